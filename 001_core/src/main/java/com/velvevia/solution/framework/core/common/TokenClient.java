/*
 * Base for clients built from a UserTokenResponse, which the constructor passes up as the
 * ServiceToken; toString prints the class name, plus a dash and the token when present.
 */
package com.velvevia.solution.framework.core.common;

import com.velvevia.solution.framework.core.vo.ServiceToken;
import com.velvevia.solution.framework.core.vo.webservice.UserTokenResponse;

public abstract class TokenClient extends ServiceClient<ServiceToken> {
	protected TokenClient(UserTokenResponse token) {
		super(token);
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer().append(this.getClass().getName());
		if (serviceToken == null) {
			return sb.toString();
		}
		return sb.append("-").append(serviceToken).toString();
	}
}
