/*
 * Application exception that carries its own integer error code, message, details and a
 * MessageType, and is shaped for Jackson 1 serialization. The annotations drop Throwable's cause,
 * stack trace, suppressed, message and localizedMessage properties and skip null fields, so for
 * this class the serialized properties are errorCode, errorMessage, errorDetails and type.
 * Constructors default the code to 5000 and the type to ERROR. getMessage reads errorMessage, so
 * setErrorMessage and subclass overrides of getErrorMessage change what getMessage reports.
 */
package com.selrato.vividsense.exception;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.map.annotate.JsonSerialize;

@JsonIgnoreProperties(value={
		"cause",
		"localizedMessage",
		"stackTrace",
		"suppressed",
		"message"
})
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
public class BaseException extends Exception
{
	public static enum MessageType { ERROR, INFO, WARNING };
	
	private static final long serialVersionUID = 1L;
	// Default code used by the constructors that take no status code; subclasses replace it
	// through setErrorCode.
	private static final int	ERROR_CODE = 5000;
	private int errorCode;
	private String errorMessage;
	private String errorDetails;
	private MessageType type;
	
	// Leaves errorMessage null, so getMessage returns null and the serialized form omits
	// errorMessage.
	public BaseException()
	{
		super();
		this.errorCode= ERROR_CODE;
		this.type = MessageType.ERROR;
	}
	
	public BaseException(String message) 
	{
		super(message);
		this.errorCode= ERROR_CODE;
		this.errorMessage = message;
		this.type = MessageType.ERROR;
	}
	
	public BaseException(int statusCode, String message) 
	{
		super(message);
		this.errorCode= statusCode;
		this.errorMessage = message;
		this.type = MessageType.ERROR;
	}
	
	public BaseException(int statusCode, String message, String errorDetails, Throwable t) 
	{
		super(message, t);
		this.errorCode= statusCode;
		this.errorMessage = message;
		this.errorDetails = errorDetails;
		this.type = MessageType.ERROR;
		// t is set as the cause, and t's stack trace is also copied onto this exception.
		if(t != null ) setStackTrace(t.getStackTrace());
	}
	
	
	/* (non-Javadoc)
	 * @see java.lang.Throwable#getMessage()
	 */
	@Override
	public String getMessage() 
	{
		return getErrorMessage();
	}

	/**
	 * @return the errorCode
	 */
	public int getErrorCode() 
	{
		return this.errorCode;
	}
	
	/**
	 * @param errorCode the errorCode to set
	 */
	public void setErrorCode(int errorCode) 
	{
		this.errorCode = errorCode;
	}
	
	/**
	 * @return the errorMessage
	 */
	public String getErrorMessage() 
	{
		return this.errorMessage;
	}
	
	/**
	 * @param errorMessage the errorMessage to set
	 */
	public void setErrorMessage(String errorMessage) 
	{
		this.errorMessage = errorMessage;
	}
	
	/**
	 * @return the errorDetails
	 */
	public String getErrorDetails() 
	{
		return this.errorDetails;
	}
	
	/**
	 * @param errorDetails the errorDetails to set
	 */
	public void setErrorDetails(String errorDetails) 
	{
		this.errorDetails = errorDetails;
	}
	
	
	public MessageType getType() 
	{
		return type;
	}
	
	public void setType(MessageType type) 
	{
		this.type = type;
	}
	
	
	/* (non-Javadoc)
	 * @see java.lang.Throwable#toString()
	 */
	@Override
	public String toString() 
	{
		StringBuilder builder = new StringBuilder();
		// Reads the fields directly rather than getErrorMessage, and prints the label
		// BaseException for subclasses that do not override it; e.g. an IllegalChartDataException
		// with message x prints BaseException [errorCode=5002, errorMessage=x, errorDetails=null].
		builder.append("BaseException [errorCode=").append(errorCode)
			   .append(", errorMessage=").append(errorMessage)
			   .append(", errorDetails=").append(errorDetails)
			   .append("]");
		return builder.toString();
	}
}
