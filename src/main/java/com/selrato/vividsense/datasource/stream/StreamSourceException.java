package com.selrato.vividsense.datasource.stream;

import com.selrato.vividsense.datasource.DataSourceException;
import com.selrato.vividsense.datasource.Query;

/**
 * exception for streams.
 */
public class StreamSourceException extends DataSourceException {
  private static final long serialVersionUID = 1L;

  /**
   * Constructs a new exception with the specified error message. The query, if
   * present, is stored as the error details.
   * 
   * @param error
   *          the error message
   * @param q
   *          the query that failed, may be null
   */
  public StreamSourceException(String error, Query q) {
    // This constructor has no cause, so the message is set through the setter.
    setErrorMessage(error);
    // A null query leaves the error details unset.
    if (q != null) {
      setErrorDetails(q.toString());
    }
  }

  /**
   * Constructs a new exception with the specified error message and cause. The
   * query, if present, is stored as the error details.
   * 
   * @param error
   *          the error message
   * @param q
   *          the query that failed, may be null
   * @param t
   *          the cause
   */
  public StreamSourceException(String error, Query q, Throwable t) {
    // The message and the cause both go to the DataSourceException constructor.
    super(error, t);
    if (q != null) {
      setErrorDetails(q.toString());
    }
  }

}
