/*
 * Turns exceptions thrown while handling a request into HTTP responses through three nested JAX-RS
 * providers. JAX-RS picks the mapper whose generic type is nearest to the thrown class.
 * BaseException subtypes get a chosen status and a JSON body of code and message.
 * WebApplicationException keeps only its status, and any other Exception becomes a 500 with a
 * fixed message. CustomExceptionResponse is the body bean for both JSON cases, and the outer class
 * only holds the shared logger.
 */
package com.selrato.vividsense.web.ws;

import com.selrato.vividsense.exception.BadRequestException;
import com.selrato.vividsense.exception.BaseException;
import com.selrato.vividsense.exception.InternalServerException;
import com.selrato.vividsense.exception.ResourceNotFoundException;
import com.selrato.vividsense.exception.UnauthorizedRequestException;

import java.io.Serializable;

import javax.ws.rs.Produces;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

import org.glassfish.jersey.message.internal.HeaderValueException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

public final class CustomExceptionMapper
{
	/**
	 * Package-private and shared by the nested mappers, so all of them log under the outer class
	 * name.
	 */
	static final Logger LOGGER = LoggerFactory.getLogger(CustomExceptionMapper.class);
	
	@Provider
	@Produces(MediaType.APPLICATION_JSON)
	@Service
	public static final class BaseExceptionMapper implements ExceptionMapper<BaseException>
	{
		@Override
		public Response toResponse(BaseException runtimeException)
		{
			// Checks run top to bottom and the first instanceof match wins, so the order only
			// matters if these exception types extend one another.
			if(runtimeException instanceof BadRequestException)
			
				return Response.status(Status.BAD_REQUEST)
						.entity(new CustomExceptionResponse(Status.BAD_REQUEST.getStatusCode(),
								runtimeException.getMessage())).build();	
			
			if(runtimeException instanceof UnauthorizedRequestException)
			{
				// An unauthorized request is answered with 403 Forbidden, not 401.
				return Response.status(Status.FORBIDDEN)
						.entity(new CustomExceptionResponse(Status.FORBIDDEN.getStatusCode(),
								runtimeException.getMessage())).build();
			}
			if(runtimeException instanceof ResourceNotFoundException)
			{
				return Response.status(Status.NOT_FOUND)
						.entity(new CustomExceptionResponse(Status.NOT_FOUND.getStatusCode(),
								runtimeException.getMessage())).build();
			}
			if(runtimeException instanceof InternalServerException)
			{
				// Only internal errors and the unmatched fallback are logged; the 400, 403 and 404
				// cases above return without logging.
				LOGGER.error("error", runtimeException);
				return Response.status(Status.INTERNAL_SERVER_ERROR)
						.entity(new CustomExceptionResponse(Status.INTERNAL_SERVER_ERROR.getStatusCode(),
								runtimeException.getMessage())).build();
			}
			// Any other BaseException subtype also becomes 400, but unlike an explicit
			// BadRequestException it is logged with its stack trace.
			LOGGER.error("error", runtimeException);
			return Response.status(Status.BAD_REQUEST)
					.entity(new CustomExceptionResponse(Status.BAD_REQUEST.getStatusCode(),
							runtimeException.getMessage())).build();
		}
	}

	@Provider
	@Service
	public static final class CustomWebApplicationExceptionMapper implements ExceptionMapper<WebApplicationException>
	{

		@Override
		public javax.ws.rs.core.Response toResponse(WebApplicationException runtimeException)
		{
			// Only the status of the exception's own response is kept and its entity and headers
			// are dropped, so a 404 thrown by MainController reaches the client as an empty 404.
			javax.ws.rs.core.Response r=	runtimeException.getResponse();
			return Response.status(r.getStatus()).build();
		}
	}
	
	@Provider
	@Service
	public static final class FinalExceptionMapper implements ExceptionMapper<Exception>
	{
		@Override
		public Response toResponse(Exception runtimeException)
		{
				// Every exception reaching this catch-all is logged first, including
				// malformed-header errors.
				LOGGER.error("exception in processing request ",runtimeException);
			// Jersey raises HeaderValueException for a bad request header, which gets an empty
			// 400; everything else gets a 500 whose body carries "unknown error" rather than the
			// exception's own message.
			if(runtimeException instanceof HeaderValueException)
				return Response.status(Status.BAD_REQUEST).build(); 
				
			// The content type is set here because this provider declares no @Produces.
			return Response.status(Status.INTERNAL_SERVER_ERROR)
			.entity(new CustomExceptionResponse(Status.INTERNAL_SERVER_ERROR.getStatusCode(),
					"unknown error")).type(MediaType.APPLICATION_JSON).build();
		}
		
	}
	
	/**
	 * Serializable JSON body with bean-style accessors and a no-arg constructor; errorCode holds
	 * the numeric HTTP status, e.g. 404.
	 */
	public static final class CustomExceptionResponse implements Serializable
	{
		private static final long serialVersionUID = 1L;
		private Integer errorCode;
		private String errorMessage;
		public CustomExceptionResponse()
		{
			
		}
		public CustomExceptionResponse(Integer errorCode, String message)
		{
			this.errorCode = errorCode;
			this.errorMessage = message;
		}
		public Integer getErrorCode()
		{
			return errorCode;
		}
		public void setErrorCode(Integer errorCode)
		{
			this.errorCode = errorCode;
		}
		public String getErrorMessage()
		{
			return errorMessage;
		}
		public void setErrorMessage(String errorMessage)
		{
			this.errorMessage = errorMessage;
		}
	}

	/**
	 * Never instantiated; the outer class only groups the nested types.
	 */
	private CustomExceptionMapper()
	{
		
	}
}
