/*
 * Fetches a user token over HTTP and parses it into a UserTokenResponse. A static block loads the
 * token URL from usertoken.properties into the shared TOKEN_CONFIG map, and build() can replace
 * that entry when a reload flag is given. It then requires a user id and a config object and joins
 * the config URL, app id and user id into a path. Next it posts to that path with fixed headers.
 * The JSON body of a 200 response becomes the result.
 */
package com.velvevia.solution.framework.core.common;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.velvevia.solution.framework.core.exception.FrameworkException;
import com.velvevia.solution.framework.core.utils.HttpUtilsHC;
import com.velvevia.solution.framework.core.utils.PropertiesUtils;
import com.velvevia.solution.framework.core.vo.HttpCallResponse;
import com.velvevia.solution.framework.core.vo.TokenConfig;
import com.velvevia.solution.framework.core.vo.webservice.UserTokenResponse;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.apache.log4j.Logger;

public class UserTokenServiceBuilder extends ServiceBuilder<UserTokenResponse> {
	private static Logger logger = Logger.getLogger(UserTokenServiceBuilder.class);
	public static final String USER_KEY = "MAIL_USER_ID";
	public static final String CONFIG_KEY = "CONFIG_KEY";
	public static final String PROP_APP_ID = "app_id";
	public static final String RELOAD_KEY ="reload";
	/**
	 * Static, so it is shared by every builder; a reload in one build replaces the entry that all
	 * others see.
	 */
	public static final Map<String, TokenConfig> TOKEN_CONFIG = new HashMap<String, TokenConfig>();
	private static final String FILE_TOKEN_PROP_PATH = "usertoken.properties";
	public static final String PROP_TOKEN_URL = "token_url";
	private static final String PROP_CONFIG = "com.velvevia.solution.framework.core.common.UserTokenClient";
	static{
		try{
			Properties prop = PropertiesUtils.loadPropertiesFromFile(UserTokenClient.class,FILE_TOKEN_PROP_PATH);
			TokenConfig tokenConfig = new TokenConfig();
	        tokenConfig.setUrl(prop.getProperty(PROP_TOKEN_URL));
	        TOKEN_CONFIG.put(PROP_CONFIG, tokenConfig);
		}catch(IOException e){
			logger.error(e.getMessage());
		}
	}
	
	protected UserTokenServiceBuilder(Map<String, Object> builderInfo) {
		super(builderInfo);
	}

	@SuppressWarnings("unchecked")
	@Override
	public UserTokenResponse build() {
		boolean reload = false;
		
		if(builderInfo.containsKey(RELOAD_KEY)){
			// reload becomes true only when the value's string form is "true", ignoring case; a
			// null value under the key throws NullPointerException.
			reload = Boolean.parseBoolean(builderInfo.get(RELOAD_KEY).toString());
		}
		// On reload, the map's token_url value replaces both the shared config entry and this
		// builder's CONFIG_KEY entry, so the new URL is used in this same call.
		if(reload){
			if(!builderInfo.containsKey(PROP_TOKEN_URL)){
				throw new FrameworkException("builder info reload error");
			}
			TokenConfig tokenConfig = new TokenConfig();
			tokenConfig.setUrl(builderInfo.get(PROP_TOKEN_URL).toString());
			TOKEN_CONFIG.remove(PROP_CONFIG);
	        TOKEN_CONFIG.put(PROP_CONFIG, tokenConfig);
	        builderInfo.remove(CONFIG_KEY);
	        builderInfo.put(CONFIG_KEY,tokenConfig);
		}
        
		// Without reload, the caller must already have put a TokenConfig under CONFIG_KEY, because
		// TOKEN_CONFIG is not read here.
		if (!builderInfo.containsKey(USER_KEY) || !builderInfo.containsKey(CONFIG_KEY)) {
			throw new FrameworkException("builder info not load");
		} 
		// app_id is not checked above; if it is absent, toString on null throws
		// NullPointerException outside the try.
		String appId = builderInfo.get(PROP_APP_ID).toString();
		// For a config URL base, app id A1 and user U7, the path is base/A1/U7.
		String url = this.getTargetPath(appId);
		Map<String,String> headerMap = new HashMap<String,String>();
		headerMap.put("Content-Type", "text/plain;charset=UTF-8");
		headerMap.put(Constants.HEADER_ACCEPT, Constants.HEADER_CONTENT_TYPE_JSON);
		headerMap.put(Constants.HEADER_USER_AGENT, Constants.HEADER_USER_AGENT_HC);
		headerMap.put(Constants.HEADER_ACCEPT_LANGUAGE, Constants.HEADER_ACCEPT_LANGUAGE_ZH_CN);
		headerMap.put(Constants.HEADER_ACCEPT_CHARSET,Constants.HEADER_ACCEPT_CHARSET_UTF8);
		headerMap.put(Constants.HEADER_CONNECTION, Constants.HEADER_CONNECTION_ALIVE);
		try {
			// Posts with no form parameters, passing 5000 as the timeout argument to HttpUtilsHC.
			HttpCallResponse response = HttpUtilsHC.postNoMultiPartsFormByHC(url,null,headerMap,5000);
			if (response.getResponseStatus() != Constants.RESPONSE_SUCCESS) {
				throw new FrameworkException("file get token error status=" + response.getResponseStatus());
			}
			if(response.getResponseContent().equals(Constants.INIT_RESPONSE_CONTENT)){
				throw new FrameworkException("file get token error response content is null");
			}
			ObjectMapper mapper = new ObjectMapper();
			UserTokenResponse obj = mapper.readValue(response.getResponseContent(), UserTokenResponse.class);
			return obj;
		} catch (Exception e) {
			throw new FrameworkException("file upload http error" + e.getMessage());
		}
	}
	

	/**
	 * A CONFIG_KEY value that is not a TokenConfig fails the cast and becomes FrameworkException,
	 * while a missing config makes getUrl throw NullPointerException.
	 */
	private String getTargetPath(String appId) throws FrameworkException {
		String userId = null;
		TokenConfig tokenConfig = null;
		try {
			userId = builderInfo.get(USER_KEY).toString();
			tokenConfig = (TokenConfig)builderInfo.get(CONFIG_KEY);
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
		StringBuffer sb = new StringBuffer();
		sb.append(tokenConfig.getUrl());
		sb.append("/");
		sb.append(appId);
		sb.append("/");
		sb.append(userId);
		return sb.toString();
	}
}
