/*
 * Carries the single token text; the tests read it by casting a UserTokenClient's service result
 * to this type.
 */
package com.velvevia.solution.framework.core.vo.webservice;

import com.velvevia.solution.framework.core.vo.ServiceToken;

/**
 * JSON reply of the user-token service.
 */
public class UserTokenResponse extends ServiceToken {
	private String token;

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
