/*
 * Pushes a widget's data stream over a WebSocket. On open it builds stream parameters from the
 * path, the user's roles and the query string. It then gets the stream from a DashboardService
 * looked up by bean name in the Spring context and attaches a StreamHandler, which sends each item
 * as JSON text. The close and error callbacks close the handler, which closes the stream; incoming
 * messages are ignored.
 */
package com.selrato.vividsense.web.ws;

import com.selrato.vividsense.auth.IVividUser;
import com.selrato.vividsense.common.util.CommonUtil;
import com.selrato.vividsense.confs.VividSenseContextListener;
import com.selrato.vividsense.datasource.stream.IVividStream;
import com.selrato.vividsense.datasource.stream.IVividStreamSink;
import com.selrato.vividsense.exception.BaseException;
import com.selrato.vividsense.service.DashboardService;
import com.selrato.vividsense.service.IVividStreamingService;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.websocket.CloseReason;
import javax.websocket.OnClose;
import javax.websocket.OnError;
import javax.websocket.OnMessage;
import javax.websocket.OnOpen;
import javax.websocket.Session;
import javax.websocket.server.PathParam;
import javax.websocket.server.ServerEndpoint;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeansException;
import org.springframework.security.core.Authentication;

@ServerEndpoint(value="/{application}/api/dashboards/{dashboard}/widgets/{widget}/wsstream/{streamId}")
@SuppressWarnings({"rawtypes","unchecked"})
public class VividDashboardStreamWebSocketWS 
{
	private static final Logger LOGGER = LoggerFactory.getLogger(VividDashboardStreamWebSocketWS.class);
	
	// With the default configurator the container creates one endpoint instance per connection, so
	// session and handler belong to a single socket, while the static service is shared.
	private Session session;
	private StreamHandler handler;
	private static DashboardService dashboardService;
	
	private static DashboardService getDashboardService()
	{
		// Fetched on first use by the name "dashboardService"; a missing bean throws
		// BeansException, which onOpen catches.
		if(dashboardService ==null)
			dashboardService =(DashboardService) VividSenseContextListener.getApplicationContext().getBean("dashboardService"); 
		return dashboardService;
	}
	
	@OnOpen
	public void onOpen(@PathParam("application") final String application,
			@PathParam("dashboard") final String dashboard, @PathParam("widget") final String widget,
			@PathParam("streamId") final String streamId, Session session) 
	{
		
		this.session = session;
		
		Map<String,List<String>> params =this.session.getRequestParameterMap();
		

		IVividStreamingService.StreamParams sp = new IVividStreamingService.StreamParams();
		sp.setApplicationName(application).setDashboardName(dashboard).setWidget(widget).setStreamName(streamId);
		// Roles are set only for a Spring Authentication principal, whose inner principal is cast
		// to IVividUser; otherwise the parameters carry no roles.
		if (session.getUserPrincipal() instanceof Authentication)
			sp.setUserRoles(new ArrayList<String>(((IVividUser) ((Authentication) session.getUserPrincipal()).getPrincipal()).getRoles()));
		// Every value of every query parameter is added; e.g. ?f=a&f=b adds f→a and f→b.
		for(String k: params.keySet())
		{
			List<String> sl = params.get(k);
			for(String s: sl)
			{
				sp.addParams(k, s);
			}
		}
		try
		{
			// If the lookup throws BeansException or BaseException, the socket is closed with
			// UNEXPECTED_CONDITION and handler stays null.
			IVividStream<Serializable> stream = (IVividStream<Serializable>) getDashboardService().getStream(sp);
			handler = new StreamHandler(stream, session);
				stream.apply(handler);
			
		} catch (BeansException e1)
		{
			LOGGER.error("unable to create stream, params: \n"+sp,e1);
			closeSession();
		} catch (BaseException e1)
		{
			LOGGER.error("unable to create stream, params: \n"+sp,e1);
			closeSession();
		}	  
	}

	private void closeSession()
	{
		try
		{
			session.close(new CloseReason(CloseReason.CloseCodes.UNEXPECTED_CONDITION, "unable to create stream"));
		} catch (IOException e)
		{
			LOGGER.debug("unable to close socket", e);
		}
	}

	@OnMessage
	public void onMessage(String msg) 
	{
		
	}
	
	@OnClose
	public void onClose()
	{
		try
		{
			// If onOpen failed, handler is null, and the resulting exception is caught and logged
			// at debug level.
			handler.close();
		}
		catch(Exception e)
		{
			if(LOGGER.isDebugEnabled())
			LOGGER.debug("unable to close stream handler:", e);
		}
	}
	
	@OnError
	public void onError(Session session, Throwable t)
	{
		if(LOGGER.isDebugEnabled())
		LOGGER.error("error on socket : ",t);
		// The handler is null when the stream could not be created in onOpen.
		if(handler != null)
		{
			try
			{
				handler.close();
			} catch (IOException e)
			{
				if(LOGGER.isDebugEnabled())
				LOGGER.debug("unable to close stream handler",e);
			}
		}
	}
	
 	// Sink that forwards stream items to one WebSocket session; its close flag is set before the
 	// stream is closed, so isClosed reports true even if closing throws.
 	private static class StreamHandler implements IVividStreamSink<Serializable>
	{

		private volatile boolean close = false;
		private IVividStream<Serializable> stream;
 		private Session session;

 		public StreamHandler(IVividStream<Serializable> stream, Session session)
		{
 			this.session = session;
			this.stream = stream;
		}
		
		@Override
		public void close() throws IOException
		{
			close = true;
			if (!stream.isClosed())
				stream.close();
		}

		@Override
		public void process(Serializable e, IVividStream<Serializable> ref)
		{
			try
			{
				// A closed session closes the stream instead of sending. A failed send also closes
				// it, and unlike the SSE sink nothing is rethrown.
				if(session.isOpen())
				{
					String d = CommonUtil.objectToJSONString(e);	
					session.getBasicRemote().sendText(d);
				}
				else
				{
					close();
				}
					
			} catch (IOException e1)
			{
				try
				{
					close();
				} catch (IOException e2)
				{
					;
				}
			}
		}
		
		@Override
		public boolean isClosed()
		{
			return close;
		}
		
	}
}
