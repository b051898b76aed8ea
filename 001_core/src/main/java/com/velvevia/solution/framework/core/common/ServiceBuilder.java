/*
 * Base for builders that produce a token of type T from a key-value map; the constructor's map
 * replaces the default empty one.
 */
package com.velvevia.solution.framework.core.common;

import com.velvevia.solution.framework.core.vo.ServiceToken;

import java.util.HashMap;
import java.util.Map;

public abstract class ServiceBuilder<T extends ServiceToken> {
	protected Map<String, Object> builderInfo = new HashMap<>();
	
	protected ServiceBuilder(Map<String, Object> builderInfo) {
		this.builderInfo = builderInfo;
	}
	
	public abstract T build();
}
