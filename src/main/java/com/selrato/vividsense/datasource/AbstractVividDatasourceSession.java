package com.selrato.vividsense.datasource;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractVividDatasourceSession implements
		IVividDataSourceSession {
	private boolean isClosed = false;
	private List<SessionClosedEventListener> sessionCloseEventListeners = new ArrayList<SessionClosedEventListener>();
	private IVividDataSourceTransaction transaction;

	/**
	 * @param listener
	 *            For adding the {@link SessionClosedEventListener} to this
	 *            session
	 */
	public void addSessionCloseEventListener(SessionClosedEventListener listener) {
		sessionCloseEventListeners.add(listener);
	}

	/**
	 * @return the transaction started on the underlying datasource
	 */
	public abstract IVividDataSourceTransaction doBeginTransaction()
			throws Exception;

	@Override
	public IVividDataSourceTransaction beginTransaction()
			throws DataSourceException {
		try {
			transaction = doBeginTransaction();
			return transaction;
		} catch (DataSourceException e) {
			throw e;
		} catch (Exception e) {
			throw new DataSourceException(e.getMessage(), e);
		}
	}

	/**
	 * Implement your specific {@link Query} to {@link IVividData} logic
	 * 
	 * 
	 * @param query
	 *            query specifics eg: SQL statement, Parameter Name,QueryParam
	 *            etc
	 * @return
	 * @throws Exception 
	 */
	public abstract IVividData doFind(Query query) throws Exception;

	/**
	 * Common check for all operations: fails if the session is already closed
	 * 
	 * @throws DataSourceException
	 */
	protected void checkSessionClosed() throws DataSourceException {
		if (isClosed) {
			throw new DataSourceException("session already closed");
		}
	}

	/**
	 * Checks the transaction status for working with find
	 * 
	 * @throws DataSourceException
	 */
	protected void checkTransactionStatus() throws DataSourceException {
		if (transaction != null
				&& transaction.getStatus() == IVividDataSourceTransaction.TransactionStatus.CLOSED) {

		}
	}

	@Override
	public IVividData find(Query query) throws DataSourceException {
		try {
			checkSessionClosed();
			checkTransactionStatus();
			return doFind(query);
		} catch (DataSourceException e) {
			throw e;
		} catch (Exception e) {
			throw new DataSourceException(e.getMessage(), e);
		}

	}

	/**
	 * Implement your insert logic
	 * 
	 * @param query
	 * @return
	 * @throws Exception
	 */
	public abstract int doInsert(Query query) throws Exception;

	@Override
	public int insert(Query query) throws DataSourceException {
		try {
			checkSessionClosed();
			checkTransactionStatus();
			return doInsert(query);
		} catch (DataSourceException e) {
			throw e;
		} catch (Exception e) {
			throw new DataSourceException(e.getMessage(), e);
		}
	}

	/**
	 * Implement your Update logic
	 * 
	 * @param query
	 * @return
	 * @throws Exception
	 */
	public abstract int doUpdate(Query query) throws Exception;

	@Override
	public int update(Query query) throws DataSourceException {
		try {
			checkSessionClosed();
			checkTransactionStatus();
			return doUpdate(query);
		} catch (DataSourceException e) {
			throw e;
		} catch (Exception e) {
			throw new DataSourceException(e.getMessage(), e);
		}

	}

	/**
	 * Implement your delete operation
	 * 
	 * @param query
	 * @return
	 * @throws Exception
	 */
	public abstract int doDelete(Query query) throws Exception;

	@Override
	public int delete(Query query) throws DataSourceException {
		try {
			checkSessionClosed();
			checkTransactionStatus();
			return doDelete(query);
		} catch (DataSourceException e) {
			throw e;
		} catch (Exception e) {
			throw new DataSourceException(e.getMessage(), e);
		}
	}

	/**
	 * Trigger every time session is closed
	 */
	protected void triggerCloseEvent() {
		for (SessionClosedEventListener l : sessionCloseEventListeners) {
			l.onEvent(this);
		}
	}

	public abstract void doClose();

	@Override
	public void close() {
		doClose();
		this.isClosed = true;
		triggerCloseEvent();
	}

	@Override
	public boolean isClosed() {
		return this.isClosed;
	}
}
