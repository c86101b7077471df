/*
 * Resolves a StreamSource into a live stream: it builds the query through StreamQueryHelper, then
 * finds the STREAM connector registered for the application and connector name and asks it to open
 * the stream.
 */
package com.selrato.vividsense.service;

import com.selrato.vividsense.app.connector.ConnectorKey;
import com.selrato.vividsense.app.connector.IConnectorRegistry;
import com.selrato.vividsense.common.util.CommonUtil;
import com.selrato.vividsense.datasource.IVividData;
import com.selrato.vividsense.datasource.stream.IVividStream;
import com.selrato.vividsense.datasource.stream.IVividStreamSource;
import com.selrato.vividsense.datasource.stream.StreamSourceException;
import com.selrato.vividsense.exception.BaseException;
import com.selrato.vividsense.visualization.entity.data.StreamSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class StreamService implements IVividStreamingService {
	private static final Logger LOGGER = LoggerFactory.getLogger(StreamService.class);
	@Autowired
	private IConnectorRegistry connectorRegistry;

	private static final IVividStreamSource.StreamQuery buildStreamQueryFromData(StreamParams sp, StreamSource ss)
			throws BaseException {
		// A null source means the requested stream name was not matched, so the error reports the
		// name taken from the params.
		if (ss == null) {
			throw new BaseException("unknown stream source :" + sp.getStreamName());
		}

		return StreamQueryHelper.buildStreamQueryFromDatasource(sp.getApplicationName(), ss, sp.getParams());

	}

	@Override
	public IVividStream<IVividData> getStream(StreamSource ss, StreamParams params) throws BaseException {

		IVividStreamSource.StreamQuery sq = buildStreamQueryFromData(params, ss);
		if (LOGGER.isDebugEnabled()) {

			LOGGER.debug("building stream with params ::\n" + sq.toString());

		}
		// The registry lookup is keyed by application name, the source's connector name and the
		// STREAM type; a missing entry leads to the connector-not-found error at the end.
		IVividStreamSource<IVividData> streamSource = (IVividStreamSource) connectorRegistry.get(
				new ConnectorKey(params.getApplicationName(), ss.getConnector(), IConnectorRegistry.ConnectorType.STREAM));
		if (streamSource != null) {
			try {
				return streamSource.createStream(sq);
			} catch (StreamSourceException e) {
				// Connector failures are rethrown as BaseException, the only checked exception
				// getStream declares.
				throw CommonUtil.convertToBaseException(e, "unable to create stream", null);
			}

		}
		throw new BaseException(String.format("stream connector(%s) not found", ss.getConnector()));
	}

}
