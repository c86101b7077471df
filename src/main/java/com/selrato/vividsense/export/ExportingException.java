/*
 * Checked exception for export failures that stores its message in its own field and also passes
 * it, with an optional cause, to Exception.
 */
package com.selrato.vividsense.export;

public class ExportingException extends Exception {

    private static final long serialVersionUID = 1L;
    private String errorMessage;

    public ExportingException(String message) {
        super(message);
        this.errorMessage = message;
    }

    public ExportingException(String message, Throwable t) {
        super(message, t);
        this.errorMessage = message;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

}
