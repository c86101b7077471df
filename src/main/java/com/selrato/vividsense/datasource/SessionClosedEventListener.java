package com.selrato.vividsense.datasource;

/**
 * Notified after a session has been closed
 * 
 */
interface SessionClosedEventListener {
	void onEvent(IVividDataSourceSession session);
}
