/*
 * Synchronous JSON HTTP calls built on OKHttpBasicUtils: each helper funnels into
 * executeJsonRequest, which merges cookies into the headers and builds a GET, POST, PUT or DELETE
 * with an optional JSON body. It sends the request on the shared client or, when the timeout is
 * positive, on a freshly built one. Non-2xx responses are closed and turned into IOException. The
 * String variants read and close the body, while the Response variants return an open response
 * that the caller must close.
 */
package com.velvevia.solution.framework.core.utils;

import com.velvevia.solution.framework.core.common.Constants;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.apache.http.message.BasicNameValuePair;
import org.apache.log4j.Logger;

public class OKHttpAdvancedUtils {

	private static final Logger logger = Logger.getLogger(OKHttpAdvancedUtils.class);

	protected static String getStringFromServer(String url, List<BasicNameValuePair> paramList, List<BasicNameValuePair> headerList, List<Cookie> cookieList)
			throws IOException {
		String convertUrl = OKHttpBasicUtils.attachHttpUrlParams(url, paramList);
		// A timeout of -1 selects the shared client and its default timeouts; a null paramList
		// leaves the url unchanged.
		return executeJsonRequest("get", convertUrl, headerList, null, cookieList, -1).body().string();
	}
	
	@Deprecated
	protected static String getStringFromServer(String url, List<BasicNameValuePair> paramList, List<BasicNameValuePair> headerList, List<Cookie> cookieList, int timeout)
			throws IOException {
		String convertUrl = OKHttpBasicUtils.attachHttpUrlParams(url, paramList);
		return executeJsonRequest("get", convertUrl, headerList, null, cookieList, timeout).body().string();
	}

	protected static String postJsonReturnString(String url, List<BasicNameValuePair> headerList, String body, List<Cookie> cookieList) throws IOException {
		return postJsonReturnResponse(url, headerList, body, cookieList, -1).body().string();
	}

	protected static Response postJsonReturnResponse(String url, List<BasicNameValuePair> headerList, String body, List<Cookie> cookieList) throws IOException {
		return executeJsonRequest("post", url, headerList, body, cookieList, -1);
	}

	protected static Response postJsonReturnResponse(String url, List<BasicNameValuePair> headerList, String body, List<Cookie> cookieList, int timeout)
			throws IOException {
		return executeJsonRequest("post", url, headerList, body, cookieList, timeout);
	}

	@Deprecated
	protected static Response postJsonReturnResponse(String url, Map<String, String> headerMap, String body, List<Cookie> cookieList, int timeout)
			throws IOException {
		// A new mutable list is always built, so the Cookie header can still be appended when the
		// map is null or empty.
		List<BasicNameValuePair> headerList = new ArrayList<>();
		if (headerMap != null && headerMap.size() > 0) {
			for (Map.Entry<String, String> header : headerMap.entrySet()) {
				headerList.add(new BasicNameValuePair(header.getKey(), header.getValue()));
			}
		}
		return postJsonReturnResponse(url, headerList, body, cookieList, timeout);
	}

	protected static String putJsonReturnString(String url, List<BasicNameValuePair> headerList, String body, List<Cookie> cookieList) throws IOException {
		return executeJsonRequest("put", url, headerList, body, cookieList, -1).body().string();
	}

	protected static String delJsonReturnString(String url, List<BasicNameValuePair> headerList, String body, List<Cookie> cookieList) throws IOException {
		return executeJsonRequest("delete", url, headerList, body, cookieList, -1).body().string();
	}

	private static Response executeJsonRequest(String method, String url, List<BasicNameValuePair> headerList, String body, List<Cookie> cookieList, int timeout)
			throws IOException {
		Request.Builder requestBuilder = getJsonRequestBuilder(url, headerList, cookieList);
		Request jsonRequest = getJsonRequest(requestBuilder, method, body);
		Response response = null;
		// The timeout is in milliseconds and applies to connect, read and write alike; zero or a
		// negative value falls back to the shared client.
		if (timeout > 0) {
			OkHttpClient okClient = OKHttpBasicUtils.getCloneOkHttpClient(timeout, timeout, timeout);
			response = OKHttpBasicUtils.execute(okClient, jsonRequest);
		} else {
			response = OKHttpBasicUtils.execute(jsonRequest);
		}
		if (response.isSuccessful()) {
			return response;
		}
		// This response is closed here because the caller never receives it, which releases its
		// connection.
		response.close();
		throw new IOException("Unexpected code " + response.code());
	}

	private static Request getJsonRequest(Request.Builder requestBuilder, String method, String body) {
		RequestBody requestBody = null;
		if (body != null) {
			requestBody = RequestBody.create(MediaType.parse(Constants.HEADER_CONTENT_TYPE_JSON), body);
		}
		// Method names match only in lower case, and any other string builds a plain GET. OkHttp
		// rejects a null body for post and put with IllegalArgumentException.
		if (method.equals("delete")) {
			return requestBuilder.delete(requestBody).build();
		} else if (method.equals("put")) {
			return requestBuilder.put(requestBody).build();
		} else if (method.equals("post")) {
			return requestBuilder.post(requestBody).build();
		} else {
			return requestBuilder.build();
		}
	}

	/**
	 * @Description url & headerList & cookie , get builder
	 */
	private static Request.Builder getJsonRequestBuilder(String url, List<BasicNameValuePair> headerList, List<Cookie> cookieList) {
		// The Cookie header is added to the caller's own list, so that list must be non-null and
		// mutable whenever cookies are passed.
		if (!CommonUtils.isNullOrEmpty(cookieList)) {
			headerList.add(new BasicNameValuePair("Cookie", OKHttpBasicUtils.attachHttpCookies(cookieList)));
		}
		// headers() replaces the builder's headers with exactly the given list, Cookie included.
		return new Request.Builder().url(url).headers(OKHttpBasicUtils.attachHttpHeaders(headerList));
	}
}
