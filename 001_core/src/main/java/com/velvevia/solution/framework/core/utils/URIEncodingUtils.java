/*
 * Builds a filename="..." value for a download, URL-encoding the name for Internet Explorer agents
 * or an empty agent, and reinterpreting its UTF-8 bytes as ISO-8859-1 for other agents.
 */
package com.velvevia.solution.framework.core.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

public class URIEncodingUtils {

	private static final String CHARSET = "utf-8";
	private static final String CHARSET_DEFAULT = "ISO-8859-1";
	
	private static final String AGENT_IE = "msie".toUpperCase();
	private static final String AGENT_IE11_1 = "Mozilla".toUpperCase();
	private static final String AGENT_IE11_2 = "rv:11.0".toUpperCase();
	
	public static String convertByDecoder(String str, String charset) throws UnsupportedEncodingException {
		return URLDecoder.decode(str, charset);
	}

	public static String convertByEncoder(String str, String charset) throws UnsupportedEncodingException {
		
		// The UTF-8 round trip leaves well-formed text unchanged; URLEncoder then turns spaces
		// into '+', so "a b.txt" becomes a+b.txt.
		byte[] bytes = str.getBytes(CHARSET);
		str = new String(bytes, CHARSET);
		
		return URLEncoder.encode(str, charset);
	}
	
	public static boolean getUserAgentTypeIE(String userAgent) {
		
		userAgent = userAgent.toUpperCase();
		// Case-insensitive after upper-casing: true for any agent containing MSIE, or containing
		// both MOZILLA and RV:11.0; a null agent throws.
		if(!userAgent.contains(AGENT_IE) && !(userAgent.contains(AGENT_IE11_1) & userAgent.contains(AGENT_IE11_2)))
			return false;
		return true;
	}
	
	public static String fileNameEncoding(String userAgent, String showName) throws UnsupportedEncodingException {
		if (!CommonUtils.isNullOrEmpty(userAgent)) {

			if (getUserAgentTypeIE(userAgent)) {
				return "filename=\"" + convertByEncoder(showName, CHARSET)
						+ "\"";
			}else{
				byte[] bytes = showName.getBytes(CHARSET);
				// Each UTF-8 byte becomes one char, so "é" turns into the two chars Ã©, which an
				// ISO-8859-1 header writer sends out as the original UTF-8 bytes.
				showName = new String(bytes, CHARSET_DEFAULT);
				return "filename=\"" + showName + "\"";
			}
		} else {
			return "filename=\""
					+ convertByEncoder(showName, CHARSET) + "\"";
		}
	}

}
