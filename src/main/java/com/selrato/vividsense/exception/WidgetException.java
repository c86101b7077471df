/*
 * Ties an error to a widget name, either alone with BaseException defaults or by wrapping another
 * BaseException.
 */
package com.selrato.vividsense.exception;

public class WidgetException extends BaseException 
{
	private static final long serialVersionUID = 1L;
	private String widgetName;
	
	public WidgetException(String widgetName)
	{
		super();
		this.widgetName = widgetName;
	}
	
	public WidgetException(String widgetName, BaseException be)
	{
		// be must be non-null; its code, message and details are copied, it becomes the cause, and
		// its stack trace replaces this one's.
		super(be.getErrorCode(), be.getErrorMessage(), be.getErrorDetails(), be);
		this.widgetName = widgetName;
	}
	
	/**
	 * @return the widgetName
	 */
	public String getWidgetName() 
	{
		return widgetName;
	}
	/**
	 * @param widgetName the widgetName to set
	 */
	public void setWidgetName(String widgetName) 
	{
		this.widgetName = widgetName;
	}
	
	/* (non-Javadoc)
	 * @see com.selrato.vividsense.exception.BaseException#toString()
	 */
	@Override
	public String toString() 
	{
		StringBuilder builder = new StringBuilder();
		// Prints only the widget name, not the code or message.
		builder.append("WidgetException [widgetName=").append(widgetName)
				.append("]");
		return builder.toString();
	}
}
