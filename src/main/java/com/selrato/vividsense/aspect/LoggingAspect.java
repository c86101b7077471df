/*
 * Wraps every public method run in the service package and its subpackages. At debug level it logs
 * the call with its argument values, then the time the call took in milliseconds. At error level
 * it logs any Exception and rethrows it. The advice inService hands the join point to the static
 * logging helper, which does all the work around pjp.proceed().
 */
package com.selrato.vividsense.aspect;

import com.google.common.base.Stopwatch;

import java.util.concurrent.TimeUnit;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Aspect
@Component
public final class LoggingAspect {

	private static Logger LOGGER = LoggerFactory.getLogger(LoggingAspect.class);
	
	@Around("execution(public * com.selrato.vividsense.service..*(..))")
	public Object inService(ProceedingJoinPoint pjp) throws Throwable{
		return logging(pjp);
	}
	
	/**
	 * log all service invocations
	 */
	private static final Object logging(ProceedingJoinPoint pjp) throws Throwable{
		Object retValue = null;
		String methodName = null;
		try{
			methodName = pjp.getSignature().toShortString();
			Stopwatch sw = null;
			if(LOGGER.isDebugEnabled()){
				StringBuilder sb = new StringBuilder();
				Object[] params = pjp.getArgs();
				for(Object param: params){
					// A null argument appends the literal text "null", and every argument is
					// followed by ", ".
					sb.append(param!=null?param.toString():null).append(", ");
				}
			
				String methodParams = "";
				if(sb.length()>0){
					// Cutting at the last comma drops the trailing separator, so arguments 1 and
					// "a" give "1, a, " and then "1, a".
					methodParams = sb.toString().substring(0,sb.toString().lastIndexOf(','));
				}
				// Keeps the short signature up to and including "(", so "Foo.bar(..)" becomes
				// "Foo.bar(" followed by the arguments and ")".
				String msgStr = String.format("********** Method Invoked :: %s%s) **********", methodName.substring(0, methodName.indexOf('(')+1), methodParams);
				LOGGER.debug(msgStr);
				sw = Stopwatch.createStarted();
			}
			retValue = pjp.proceed();
			if(LOGGER.isDebugEnabled()){
				// Stops the stopwatch started in the matching debug branch above, so the logged
				// time covers only pjp.proceed().
				sw.stop();
				LOGGER.debug(String.format("%s - method execution time : %d (millisec)", methodName, sw.elapsed(TimeUnit.MILLISECONDS)));
			}
		}catch(Exception ex){
			// Only Exception subclasses are logged here, and Errors pass through untouched.
			LOGGER.error(methodName, ex);
			throw ex;
		}
		return retValue;
	}
}
