/*
 * Pushes a widget's data stream to the browser as server-sent events. The handler looks up the
 * stream for the application, dashboard, widget and stream id, attaches an anonymous sink and
 * returns the EventOutput at once. The stream then calls process for each item, which is written
 * as a JSON event. When the client goes away, the next item finds the output closed and the sink
 * closes both output and stream.
 */
package com.selrato.vividsense.web.ws;

import com.selrato.vividsense.datasource.stream.IVividStream;
import com.selrato.vividsense.datasource.stream.IVividStreamSink;
import com.selrato.vividsense.exception.BaseException;
import com.selrato.vividsense.service.IVividDashboardService;
import com.selrato.vividsense.service.IVividStreamingService;

import java.io.IOException;
import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;

import org.glassfish.jersey.media.sse.EventOutput;
import org.glassfish.jersey.media.sse.OutboundEvent;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Path("/{application}/api/dashboards")
@Service
public final class VividDashboardStreamWS
{
	private static final Logger LOGGER = LoggerFactory.getLogger(VividDashboardStreamWS.class);
	
	@Autowired
	private IVividDashboardService dataManager;


	@GET
	@Produces(value = "text/event-stream")
	@Path("/{dashboard}/widgets/{widget}/stream/{streamId}")
	public EventOutput getWidgetDataForStreamSSE(@PathParam("application") final String app,
			@PathParam("dashboard") final String dashboard, @PathParam("widget") final String widget,
			@PathParam("streamId") final String streamId, @Context HttpServletRequest serRequest)
	{
		final EventOutput eventOutput = new EventOutput();

		try
		{
			IVividStreamingService.StreamParams sp = new IVividStreamingService.StreamParams();
			sp.setApplicationName(app).setDashboardName(dashboard).setWidget(widget).setStreamName(streamId);
			IVividStream<Serializable> stream = (IVividStream<Serializable>) dataManager.getStream(sp);
			stream.apply(new IVividStreamSink<Serializable>()
			{

				// Volatile, so a close made on one thread is seen by isClosed on any other.
				private volatile boolean close = false;

				@Override
				public void close() throws IOException
				{
					// Set before releasing resources, so isClosed reports true even if a close
					// call throws.
					close = true;
					if (!eventOutput.isClosed())
						eventOutput.close();
					stream.close();
				}

				@Override
				public void process(Serializable e, IVividStream<Serializable> ref)
				{
					try
					{
						OutboundEvent.Builder eventBuilder = new OutboundEvent.Builder();
						eventBuilder.data(e);
						eventBuilder.mediaType(MediaType.APPLICATION_JSON_TYPE);
						// The delay is in milliseconds, asking the client to reconnect almost at
						// once after a drop.
						eventBuilder.reconnectDelay(1);

						final OutboundEvent event = eventBuilder.build();

						// A closed output means the client has gone, so the stream is released
						// instead of writing to a dead connection.
						if (eventOutput.isClosed())
						{
							close();
						} else
							eventOutput.write(event);
						return;
					} catch (IOException e1)
					{
						// On a failed write both resources are closed, close errors are ignored,
						// and the failure is rethrown to the stream's caller.
						try
						{
							close();
						} catch (IOException e2)
						{
							
						}
						throw new RuntimeException("Error when writing the event.", e1);
					}
					catch (Exception e1)
					{
						try
						{
							close();
						} catch (IOException e2)
						{
							LOGGER.error("unable to close stream :" + e2);
						}
						throw new RuntimeException("Error when writing the event.", e1);
					}

				}

				@Override
				public boolean isClosed()
				{
					return close;
				}
			});

		} catch (BaseException e1)
		{
			// Only BaseException is caught here; the output is closed but still returned, so the
			// client sees an event stream that ends at once.
			LOGGER.error("uanble to create stream",e1);
			try
			{
				eventOutput.close();
			} catch (IOException e2)
			{
				LOGGER.error("unable to close event output", e2);
			}
		}
		return eventOutput;
	}
}
