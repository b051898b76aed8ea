/*
 * Concrete TokenClient with no behavior of its own; its protected constructor takes the token.
 */
package com.velvevia.solution.framework.core.common;

import com.velvevia.solution.framework.core.vo.webservice.UserTokenResponse;

public class UserTokenClient extends TokenClient {
	protected UserTokenClient(UserTokenResponse token) {
		super(token);
	}
}
