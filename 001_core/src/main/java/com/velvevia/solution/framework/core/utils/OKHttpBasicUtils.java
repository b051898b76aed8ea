/*
 * Wraps OkHttp around one shared client, built once in the static initializer with a user-agent
 * interceptor and then a logging interceptor. It offers synchronous and asynchronous sending, plus
 * helpers that turn name-value lists or maps into headers, query strings and a Cookie header
 * value. getCloneOkHttpClient builds a separate client with the same interceptors when custom
 * timeouts are needed.
 */
package com.velvevia.solution.framework.core.utils;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Cookie;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;
import org.apache.log4j.Logger;

public class OKHttpBasicUtils {

	private static final Logger logger = Logger.getLogger(OKHttpBasicUtils.class);
	private static final OkHttpClient mOkHttpClient;
	private static final String CHARSET_NAME = "UTF-8";

	static {
		mOkHttpClient = initOkClient();
	}

	private static OkHttpClient initOkClient() {
		return initOkClientBuilder().build();
	}

	private static OkHttpClient.Builder initOkClientBuilder() {
		return new OkHttpClient.Builder().addInterceptor(new UserAgentInterceptor("we are bugs")).addInterceptor(new LoggingInterceptor());
	}

	/**
	 * @Description send http request with OkHttpClient
	 */
	public static Response execute(Request request) throws IOException {
		// This blocks until the response arrives; the caller owns the returned Response and must
		// close it to free the connection.
		return mOkHttpClient.newCall(request).execute();
	}
	
	/**
	 * @Description send http request with diff OkHttpClient
	 */
	public static Response execute(OkHttpClient client, Request request) throws IOException {
		return client.newCall(request).execute();
	}

	/**
	 * @Description send async http request with OkHttpClient and a callback
	 */
	public static void enqueue(Request request, Callback responseCallback) {
		// A null callback is only logged, and the request is never sent.
		if (responseCallback == null)
			logger.error("responseCallback can not be null");
		else
			mOkHttpClient.newCall(request).enqueue(responseCallback);
	}

	public static void enqueueNoCallBack(Request request) {
		mOkHttpClient.newCall(request).enqueue(new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
			}

			@Override
			public void onResponse(Call call, Response response) throws IOException {
				// Closing the ignored response releases its connection; failures are dropped
				// silently.
				response.close();
			}

		});
	}

	/**
	 * @Description construct custom okhttpclient
	 */
	protected static OkHttpClient getCloneOkHttpClient(int connectTimeOut, int readTimeOut, int writeTimeout) {
		// Starting from a fresh builder gives this client its own connection pool and dispatcher
		// rather than the shared client's; all three timeouts are in milliseconds.
		return initOkClientBuilder().connectTimeout(connectTimeOut, TimeUnit.MILLISECONDS).readTimeout(readTimeOut, TimeUnit.MILLISECONDS)
				.writeTimeout(writeTimeout, TimeUnit.MILLISECONDS).build();
	}

	private static String formatParams(List<BasicNameValuePair> params) {
		// Form-encodes in UTF-8, so [(q, "a b"), (n, "1")] becomes q=a+b&n=1.
		return URLEncodedUtils.format(params, CHARSET_NAME);
	}

	/**
	 * @Description attach basic header list to okhttp
	 */
	public static Headers attachHttpHeaders(List<BasicNameValuePair> headerList) {
		Headers.Builder builder = new Headers.Builder();
		if (headerList != null && headerList.size() > 0) {
			for (int i = 0; i < headerList.size(); i++) {
				BasicNameValuePair basicNameValuePair = headerList.get(i);
				// Headers.Builder.add throws on a null or illegal name or value; repeated names
				// are kept as separate headers.
				builder.add(basicNameValuePair.getName(), basicNameValuePair.getValue());
			}
		}
		return builder.build();
	}
	
	public static Headers attachHttpHeaders(Map<String, String> headerMap) {
		Headers.Builder builder = new Headers.Builder();
		if (headerMap != null && headerMap.size() > 0) {
			for (Map.Entry<String, String> header : headerMap.entrySet()) {
				builder.add(header.getKey(), header.getValue());
			}
		}
		return builder.build();
	}

	/**
	 * @Description attach basic param list to "get" request
	 */
	public static String attachHttpUrlParams(String url, List<BasicNameValuePair> params) {
		// A null list leaves url as it is, but an empty list still appends a bare '?'; url is
		// expected to carry no query string yet.
		return url + (params == null ? "" : "?" + formatParams(params));
	}

	/**
	 * @Description join cookie list into a Cookie header value
	 */
	public static String attachHttpCookies(List<Cookie> cookies) {
		StringBuffer buffer = new StringBuffer(512);
		for (int i = 0; i < cookies.size(); i++) {
			// Pairs are joined as name=value separated by "; ", for example a=1; b=2; an empty
			// list gives an empty string and null throws.
			buffer.append(cookies.get(i).name()).append("=").append(cookies.get(i).value());
			if (i < cookies.size() - 1)
				buffer.append("; ");
		}
		return buffer.toString();
	}

}
