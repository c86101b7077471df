/*
 * XML failure with code 5001 that also holds a file name and an optional line and column, which
 * getErrorMessage appends to the base message.
 */
package com.selrato.vividsense.exception;

public class InvalidXmlException extends BaseException {

	private static final long serialVersionUID = 1L;
	
	private static int	ERROR_CODE = 5001;
	private String fileName;
	/**
	 * -1 means no position; getErrorMessage then omits both line and column.
	 */
	private int line = -1;
	private int column = -1;

	public InvalidXmlException(String fileName,  String erroMsg) {
		super();
		this.fileName = fileName;
		setErrorCode(ERROR_CODE);
		setErrorMessage(erroMsg);
	}
	
	@Override
	public String getErrorMessage() {
		StringBuilder sb = new StringBuilder();
		sb.append(super.getErrorMessage());
		if (getFileName() != null)
			sb.append(";\n").append("fileName : ").append(getFileName());

		if (getLine() != -1) {
			sb.append(";\n").append("lineNumber : ").append(getLine());
			sb.append(";\n").append("columnNumber : ").append(getColumn());
		}
		
		return sb.toString();
	}

	
	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public int getLine() {
		return line;
	}

	public void setLine(int line) {
		this.line = line;
	}

	public int getColumn() {
		return column;
	}

	public void setColumn(int column) {
		this.column = column;
	}
}
