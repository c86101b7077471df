/*
 * Transaction on a data source with begin, commit and rollback, a timeout in milliseconds, and a
 * status of STARTED or CLOSED.
 */
package com.selrato.vividsense.datasource;

/**
 * A transaction on the underlying datasource.
 * 
 */
public interface IVividDataSourceTransaction {
  public enum TransactionStatus {
    STARTED, CLOSED
  }

  void commit() throws DataSourceException;

  void begin() throws DataSourceException;

  void rollback() throws DataSourceException;

  void setTimeout(long ms);

  TransactionStatus getStatus();
}
