/*
 * A plain holder of one mail's fields, filled through setters before a sender reads them. Nothing
 * is checked, split or defaulted here.
 */
package com.selrato.vividsense.mail;

import java.io.InputStream;

/**
 * What a chart mail carries: comma-separated recipients and cc, subject, body and one attachment
 * (its file name and content).
 */
public class MailParams {

	private String recepients;
	private String cc;
	private String subject;
	private String message;
	private String fileName;
	/**
	 * The attachment content; this holder only keeps the reference and never reads, resets or
	 * closes the stream.
	 */
	private InputStream istream;

	public String getRecepients() {
		return recepients;
	}

	public void setRecepients(String recepients) {
		this.recepients = recepients;
	}

	public String getCc() {
		return cc;
	}

	public void setCc(String cc) {
		this.cc = cc;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public InputStream getIstream() {
		return istream;
	}

	public void setIstream(InputStream istream) {
		this.istream = istream;
	}
}
