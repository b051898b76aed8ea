package com.velvevia.solution.framework.core.utils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.log4j.Logger;

/**
 * Logs each request's method and URL and the reply's code, and hands the reply on unchanged.
 */
public class LoggingInterceptor implements Interceptor {

	private static final Logger logger = Logger.getLogger(LoggingInterceptor.class);

	@Override
	public Response intercept(Chain chain) throws IOException {
		Request request = chain.request();
		logger.info("request " + request.method() + " " + request.url());
		Response response = chain.proceed(request);
		logger.info("response " + response.code() + " for " + request.url());
		return response;
	}
}
