/*
 * Base for clients whose result is a plain ServiceToken; toString prints the class name, adding a
 * dash and the token only when one is held.
 */
package com.velvevia.solution.framework.core.common;

import com.velvevia.solution.framework.core.vo.ServiceToken;

public abstract class ActionClient extends ServiceClient<ServiceToken> {
	protected ActionClient(ServiceToken token) {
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
