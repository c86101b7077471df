/*
 * Holds two around-advice methods. One covers public methods of classes under web.ws, reads the
 * current Spring Security principal and puts its username at the front of the log line. The other
 * covers service.impl methods and logs no user. Both hand off to logging, which logs the call with
 * its arguments at info level, then the elapsed time in seconds, and logs and rethrows any
 * Exception. The web advice also fills a UserLog record with class, method, user and start time
 * before the wrapped call runs.
 */
package com.selrato.vividsense.aspect;

import com.selrato.vividsense.authorization.VividUser;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.security.core.context.SecurityContextHolder;

public class UserLoggingAspect {

	private static Logger LOGGER = LoggerFactory.getLogger(UserLoggingAspect.class);
	
	@Around("execution(public * com.selrato.vividsense.web.ws..*.*(..))")
	public Object inWebService(ProceedingJoinPoint pjp) throws Throwable{
		return loggingUserLog(pjp);
	}
	
	private static final Object loggingUserLog(ProceedingJoinPoint pjp) throws Throwable{
		Object retValue = null;
		String methodName = null;
		try{
			String userName = "";
			
			// getUserDetails returns null when there is no usable VividUser principal, leaving
			// userName empty so no "User :" prefix is logged.
			VividUser vividUser = getUserDetails();
			if(vividUser!=null)
				userName = vividUser.getUsername();
			
			methodName = pjp.getSignature().toShortString();
			long startTime = System.nanoTime();
			// UserLog is an inner class, so building one from this static method needs an
			// enclosing UserLoggingAspect instance.
			UserLog userLog = new UserLoggingAspect().new UserLog();
			userLog.setClassAccessed(pjp.getTarget().getClass().getCanonicalName());
			userLog.setMethodAccessed(methodName);
			userLog.setUsername(userName);
			// The start time comes from System.nanoTime(), which only measures intervals and is
			// not a wall-clock time.
			userLog.setInTime(startTime);
			retValue = logging(pjp,userName);
		}catch(Exception ex){
			LOGGER.error(methodName, ex);
			throw ex;
		}
		return retValue;
	}
	
	
	/**
	 * log all service invocations
	 */
	@Around("execution(public * com.selrato.vividsense.service.impl..*(..))")
	public Object inService(ProceedingJoinPoint pjp) throws Throwable{
		// A null userName makes logging skip the "User :" prefix.
		return logging(pjp, null);
	}
	
	/**
	 * log all service invocations
	 */
	private static final Object logging(ProceedingJoinPoint pjp, String userName) throws Throwable{
		Object retValue = null;
		String methodName = null;
		try{
			methodName = pjp.getSignature().toShortString();
			if(LOGGER.isInfoEnabled()){
				StringBuilder sb = new StringBuilder();
				Object[] params = pjp.getArgs();
				for(Object param: params){
					sb.append(param!=null?param.toString():null).append(", ");
				}
			
				String methodParams = "";
				if(sb.length()>0){
					methodParams = sb.toString().substring(0,sb.toString().lastIndexOf(','));
				}
				String msgStr = "";
				// For user "ann" the line starts "User :ann**********", with no space between the
				// user and the method text.
				if(userName!=null&&!userName.isEmpty()){
					msgStr = "User :"+userName;
				}
				msgStr += String.format("********** Method Invoked :: %s%s) **********", methodName.substring(0, methodName.indexOf('(')+1), methodParams);
				LOGGER.info(msgStr);
			}
			long startTime = System.nanoTime();
			retValue = pjp.proceed();
			if(LOGGER.isInfoEnabled()){
				// Nanoseconds are divided by 10^9, so 1,500,000,000 ns prints as 1.500000 with
				// %f's six decimals. The product 1000*1000*1000 still fits in an int.
				LOGGER.info(String.format("%s - method execution time : %f (sec)", methodName, (System.nanoTime()-startTime)*1.0/(1000*1000*1000)));
			}
		}catch(Exception ex){
			LOGGER.error(methodName, ex);
			throw ex;
		}
		return retValue;
	}
	
	
	private static final VividUser getUserDetails() {
		try{
			// Any failure, such as a null authentication or a principal that is not a VividUser,
			// is turned into a null return.
			return (VividUser) SecurityContextHolder.getContext().getAuthentication().getPrincipal();
		}catch(Exception e){
			return null;
		}
		
	}
	
	public class UserLog {
		private String username;
		/**
		 * Holds a System.nanoTime() reading rather than a clock time.
		 */
		private Long inTime;
		private String classAccessed;
		private String methodAccessed;
		private String message;
		public String getUsername() {
			return username;
		}
		public void setUsername(String username) {
			this.username = username;
		}
		public Long getInTime() {
			return inTime;
		}
		public void setInTime(Long inTime) {
			this.inTime = inTime;
		}
		public String getClassAccessed() {
			return classAccessed;
		}
		public void setClassAccessed(String classAccessed) {
			this.classAccessed = classAccessed;
		}
		public String getMethodAccessed() {
			return methodAccessed;
		}
		public void setMethodAccessed(String methodAccessed) {
			this.methodAccessed = methodAccessed;
		}
		public String getMessage() {
			return message;
		}
		public void setMessage(String message) {
			this.message = message;
		}
	}
}
