/*
 * Static helpers for null-or-empty checks on strings, lists and maps, timestamp formatting, random
 * UUIDs and the local host's address and name.
 */
package com.velvevia.solution.framework.core.utils;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class CommonUtils {

	public static final String StringEmpty = "";
	public static final String SysUser = "-1";
	
	public static boolean isNullOrEmpty(String str) {
		// Only null and zero length count as empty; a string of spaces is not empty.
		return null == str || str.length() == 0;
	}
	
	public static String formatDate(Date date) {
		// Z writes the zone offset without a colon, such as +0000, after the seconds.
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
		return df.format(date);
	}
	
	public static String getUUID() {
		return UUID.randomUUID().toString();
	}
	
	public static String getLocalHostIP() {
		InetAddress address = getLocalHostInetAddress();
		if(null == address)
			return null;
		
		return address.getHostAddress();
	}
	
	public static String getLocalHostName() {
		InetAddress address = getLocalHostInetAddress();
		if(null == address)
			return null;
		
		return address.getHostName();
	}
	
	public static InetAddress getLocalHostInetAddress() {
		try {
			// An UnknownHostException is swallowed and null is returned, which is why the IP and
			// name helpers return null rather than throw.
			return InetAddress.getLocalHost();
		} catch (UnknownHostException e) {
		}
		return null;
	}

	public static boolean isNullOrEmpty(List<?> list) {
		if(null == list)
			return true;
		return list.size() == 0;
	}
	
	public static boolean isNullOrEmpty(Map<?,?> map) {
		if(null == map)
			return true;
		return map.isEmpty();
	}
}
