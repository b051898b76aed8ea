package com.velvevia.solution.framework.core.vo;

import com.velvevia.solution.framework.core.common.Constants;

/**
 * Status and body text of an HTTP call. Both keep their initial values until a reply sets them.
 */
public class HttpCallResponse {
	private int responseStatus = Constants.INIT_RESPONSE_STATUS;
	private String responseContent = Constants.INIT_RESPONSE_CONTENT;

	public int getResponseStatus() {
		return responseStatus;
	}

	public void setResponseStatus(int responseStatus) {
		this.responseStatus = responseStatus;
	}

	public String getResponseContent() {
		return responseContent;
	}

	public void setResponseContent(String responseContent) {
		this.responseContent = responseContent;
	}
}
