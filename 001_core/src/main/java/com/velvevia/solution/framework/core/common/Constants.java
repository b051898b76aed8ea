/*
 * Shared string and number constants for HTTP headers, response checks, the user-token properties
 * file, download timeouts, remote-URL property keys, encryption markers and mail results.
 * UserTokenServiceBuilder reads the header values, the success status and the empty-content marker
 * from here.
 */
package com.velvevia.solution.framework.core.common;

public class Constants {
	// --- http header -----------------------------------
	public static final String HEADER_USER_AGENT = "User-Agent";
	/**
	 * Sent as the User-Agent header value by UserTokenServiceBuilder.
	 */
	public static final String HEADER_USER_AGENT_HC = "USER_AGENT_HC";
	public static final String HEADER_USER_AGENT_OK = "USER_AGENT_OK";
	public static final String HEADER_ACCEPT_LANGUAGE = "Accept-Language";
	public static final String HEADER_ACCEPT_LANGUAGE_ZH_CN = "zh-cn,zh;q=0.5";
	public static final String HEADER_ACCEPT_CHARSET = "Accept-Charset";
	public static final String HEADER_ACCEPT_CHARSET_UTF8 = "UTF-8";
	public static final String HEADER_CONNECTION = "Connection";
	public static final String HEADER_ACCEPT = "Accept";
	/**
	 * The token request sends this as the Accept header value, not as Content-Type.
	 */
	public static final String HEADER_CONTENT_TYPE_JSON = "application/json;charset=UTF-8";
	public static final String HEADER_CONNECTION_ALIVE = "keep-alive";
	// --- http common ---------------------------------------
	public static final int INIT_RESPONSE_STATUS = -1;
	/**
	 * Marker that a response body is compared against; a body equal to it is treated as having no
	 * content.
	 */
	public static final String INIT_RESPONSE_CONTENT = "NOCONTENT";
	public static final int RESPONSE_SUCCESS = 200;
	public static final int TIME_OUT = 30;
	// ---  usertoken --------------------------------------------
	public static final String USER_TOKEN_PROP_FILE_PATH = "usertoken.properties";
	/**
	 * These hold the same values as UserTokenServiceBuilder's own FILE_TOKEN_PROP_PATH,
	 * PROP_TOKEN_URL and PROP_CONFIG, so changing one copy leaves the other unchanged.
	 */
	public static final String USER_TOKEN_PROP_TOKEN_URL = "token_url";
	public static final String USER_TOKEN_PROP_KEY = "com.velvevia.solution.framework.core.common.UserTokenClient";
	// --- download -----------------------------------
	public static final int DEFAULT_DOWNLOAD_CONNECT_TIMEOUT = 30 * 1000;
	public static final int DEFAULT_DOWNLOAD_READ_TIMEOUT = 30 * 60 * 1000;
	public static final int DEFAULT_DOWNLOAD_WRITE_TIMEOUT = 30 * 60 * 1000;
	// --- remote url -----------------------------------
	public static final String FILE_DOWNLOAD_SERVICE_PROP_REMOTE_URL = "remote_url";
	/**
	 * The download and upload keys have the same value, remote_url.
	 */
	public static final String FILE_UPLOAD_SERVICE_PROP_REMOTE_URL = "remote_url";
	// --- encrypt -----------------------------------
	public static final String ENCRYPT_SIGN_SEPR = "||";
	public static final String ENCRYPT_PARAM_PRE = "**";
	public static final String ENCRYPT_PARAM_LST = "##";

	
	// --- mail result
	public static final String MAIL_RESULT_MAIL_SEND_OK = "MAIL_RESULT_MAIL_SEND_OK";
	public static final String MAIL_RESULT_MAIL_SEND_ERR = "MAIL_RESULT_MAIL_SEND_ERR";
}
