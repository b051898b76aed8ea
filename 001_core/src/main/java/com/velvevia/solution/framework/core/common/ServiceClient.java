/*
 * Each client holds one final token, and the nested Builder creates clients reflectively. It
 * collects settings into a map and passes them to a ServiceBuilder subclass through its Map
 * constructor. It then calls build() for a token and hands that token to the client's first
 * declared constructor. A failure in any of the three steps is wrapped in FrameworkException.
 */
package com.velvevia.solution.framework.core.common;

import com.velvevia.solution.framework.core.exception.FrameworkException;
import com.velvevia.solution.framework.core.vo.ServiceToken;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/**
 * service client
 * 
 *
 * @param <T>
 */
public abstract class ServiceClient<T extends ServiceToken> {
	protected final T serviceToken;

	protected ServiceClient(T token) {
		this.serviceToken = token;
	}

	public T getServiceResult() {
		return serviceToken;
	}
	
	public static class Builder<T1 extends ServiceClient<?>, T2 extends ServiceBuilder<?>>{
		private Map<String, Object> builderInfo = new HashMap<>();
		public Builder() {
		}
		/**
		 * Adds one setting; a repeated key overwrites the earlier value, and returning this allows
		 * chaining.
		 */
		public Builder<T1, T2> loadBuilerConfig(String key, Object value){
			builderInfo.put(key, value);
			return this;
		}
		@SuppressWarnings("unchecked")
		public T1 build(Class<T1> clazz1, Class<T2> clazz2) {
			T2 builder = null;
			try {
				Constructor<T2> builderConstructor = clazz2.getDeclaredConstructor(Map.class);
				// Lets protected constructors, such as UserTokenServiceBuilder's, be called from
				// here.
				builderConstructor.setAccessible(true);
				builder = builderConstructor.newInstance(this.builderInfo);
			} catch (Exception e) {
				throw new FrameworkException(e);
			}
			ServiceToken token = null;
			try {
				token = builder.build();
			} catch (Exception e) {
				throw new FrameworkException(e);
			}
			try {
				// Uses index 0 of getDeclaredConstructors, so the client class should declare
				// exactly one constructor, taking the token.
				Constructor<T1> clientConstructor = (Constructor<T1>)clazz1.getDeclaredConstructors()[0];
				clientConstructor.setAccessible(true);
				return clientConstructor.newInstance(token);
			} catch (Exception e) {
				throw new FrameworkException(e);
			}
		}
	}
}
