/*
 * Rewrites each outgoing request with one fixed User-Agent before passing it down the chain.
 */
package com.velvevia.solution.framework.core.utils;

import com.velvevia.solution.framework.core.common.Constants;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Sets the User-Agent header of every request to the given text.
 */
public class UserAgentInterceptor implements Interceptor {

	private final String userAgent;

	public UserAgentInterceptor(String userAgent) {
		this.userAgent = userAgent;
	}

	@Override
	public Response intercept(Chain chain) throws IOException {
		// header() replaces any User-Agent already set; the rebuilt copy is sent and the original
		// request is left as it was.
		return chain.proceed(chain.request().newBuilder().header(Constants.HEADER_USER_AGENT, userAgent).build());
	}
}
