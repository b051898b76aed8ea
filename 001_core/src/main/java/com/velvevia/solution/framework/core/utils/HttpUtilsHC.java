/*
 * Sends a POST through Apache HttpClient, with either a JSON body or a URL-encoded form, and
 * returns the reply's status and text in an HttpCallResponse. Both public methods only build the
 * entity and hand off to execute. It adds the headers, sets the timeouts, opens a fresh client,
 * runs the call, and closes the client and the response before returning.
 */
package com.velvevia.solution.framework.core.utils;

import com.velvevia.solution.framework.core.vo.HttpCallResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.Consts;
import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

/**
 * HTTP calls on Apache HttpClient. The timeout is in seconds, for connecting and for reading. The
 * reply's status and body come back whatever the status.
 */
public class HttpUtilsHC {

	public static HttpCallResponse postJSONByHC(String url, String json, Map<String, String> headers, int timeout) throws IOException {
		HttpPost post = new HttpPost(url);
		post.setEntity(new StringEntity(json, ContentType.APPLICATION_JSON));
		return execute(post, headers, timeout);
	}

	public static HttpCallResponse postNoMultiPartsFormByHC(String url, Map<String, String> params, Map<String, String> headers, int timeout)
			throws IOException {
		HttpPost post = new HttpPost(url);
		// With null params the POST goes out with no body.
		if (params != null) {
			List<NameValuePair> paramList = new ArrayList<>();
			for (Map.Entry<String, String> param : params.entrySet()) {
				paramList.add(new BasicNameValuePair(param.getKey(), param.getValue()));
			}
			// Form names and values are URL-encoded as UTF-8.
			post.setEntity(new UrlEncodedFormEntity(paramList, Consts.UTF_8));
		}
		return execute(post, headers, timeout);
	}

	private static HttpCallResponse execute(HttpPost post, Map<String, String> headers, int timeout) throws IOException {
		if (headers != null) {
			for (Map.Entry<String, String> header : headers.entrySet()) {
				// setHeader replaces an earlier header of the same name. A caller's Content-Type
				// also wins over the entity's, because the client adds the entity type only when
				// no such header is set.
				post.setHeader(header.getKey(), header.getValue());
			}
		}
		// A timeout of 5 gives 5000 ms, used for the connection and for each socket read.
		int timeoutMillis = timeout * 1000;
		post.setConfig(RequestConfig.custom().setConnectTimeout(timeoutMillis).setSocketTimeout(timeoutMillis).build());
		// An error status such as 500 comes back like any other; only a failure to connect or read
		// raises IOException.
		try (CloseableHttpClient client = HttpClients.createDefault(); CloseableHttpResponse response = client.execute(post)) {
			HttpCallResponse callResponse = new HttpCallResponse();
			callResponse.setResponseStatus(response.getStatusLine().getStatusCode());
			HttpEntity entity = response.getEntity();
			// A reply with no body keeps the initial content.
			if (entity != null && entity.getContentLength() != 0) {
				// A length of -1, unknown as for a chunked reply, is still read.
				callResponse.setResponseContent(EntityUtils.toString(entity, Consts.UTF_8));
			}
			return callResponse;
		}
	}
}
