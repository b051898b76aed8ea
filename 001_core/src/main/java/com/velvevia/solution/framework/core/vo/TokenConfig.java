package com.velvevia.solution.framework.core.vo;

/**
 * Settings of the user-token service.
 */
public class TokenConfig {
	private String url;

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
