/*
 * Base data source that tracks the sessions it creates. createSession asks the subclass for a
 * session, registers itself as that session's close listener, and records the session both as the
 * calling thread's current session and in a shared list. When a session closes, onEvent drops it
 * from the list and clears the thread-local slot of the thread that ran the close. close() closes
 * every session still listed, then calls doClose, logging any exception instead of throwing it.
 */
package com.selrato.vividsense.datasource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractVividDataSource implements IVividDataSource,
		SessionClosedEventListener {
	private static final Logger LOGGER = LoggerFactory
			.getLogger(AbstractVividDataSource.class);

	/**
	 * Holds one session per thread, so a second createSession on the same thread replaces the
	 * first here, though both stay in sessionList.
	 */
	private ThreadLocal<IVividDataSourceSession> sessions = new ThreadLocal<IVividDataSourceSession>();

	private List<IVividDataSourceSession> sessionList = Collections
			.synchronizedList(new ArrayList<IVividDataSourceSession>());

	public abstract AbstractVividDatasourceSession doCreateSession();

	@Override
	public IVividDataSourceSession createSession() {
		AbstractVividDatasourceSession session = doCreateSession();
		session.addSessionCloseEventListener(this);
		sessions.set(session);
		sessionList.add(session);
		return session;
	}

	@Override
	public IVividDataSourceSession getCurrentSession() {
		return sessions.get();
	}

	/**
	 * Implementing classes should define its specific logic for closing the
	 * datasource
	 * 
	 * @throws Exception
	 */
	public abstract void doClose() throws Exception;

	@Override
	public void onEvent(IVividDataSourceSession session) {
		if (LOGGER.isTraceEnabled()) {
			LOGGER.trace("removing session for session " + session.getClass()
					+ " " + (sessions.get() == session));
		}
		sessions.remove();
		sessionList.remove(session);
	}

	@Override
	public void close() {
		try {
			// close the sessions still open; iterate over a copy since closing
			// a session removes it from the list
			Iterator<IVividDataSourceSession> itr = new ArrayList<IVividDataSourceSession>(
					sessionList).iterator();
			while (itr.hasNext()) {
				itr.next().close();
			}
			doClose();
		} catch (Exception e) {
			LOGGER.error("unable to close current datasource ::", e);
		}
	}
}
