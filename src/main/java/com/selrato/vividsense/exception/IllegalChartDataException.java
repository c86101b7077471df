/*
 * Chart-data failure that reuses BaseException but starts with error code 5002; the message
 * constructor first runs the no-argument one.
 */
package com.selrato.vividsense.exception;

public class IllegalChartDataException extends BaseException 
{
	private static final long serialVersionUID = 1L;
	private static final int ERROR_CODE = 5002;
	public IllegalChartDataException()
	{
		super();
		setErrorCode(ERROR_CODE);
	}	
	public IllegalChartDataException(String message) 
	{
		this();
		setErrorMessage(message);
	}	
}
