/*
 * Checks the filename value by User-Agent. An MSIE agent or none gives URL-encoding, with a space
 * as '+' and é as %C3%A9. A Firefox agent gives é's two UTF-8 bytes as two separate characters.
 */
package com.velvevia.solution.framework.core.utils;

import static org.junit.Assert.assertEquals;

import java.io.UnsupportedEncodingException;

import org.junit.Test;

public class URIEncodingUtilsTest {

	@Test
	public void fileNameDependsOnBrowser() throws UnsupportedEncodingException {
		assertEquals("filename=\"a+b.txt\"", URIEncodingUtils.fileNameEncoding("Mozilla/4.0 (compatible; MSIE 8.0; Windows NT 6.1)", "a b.txt"));
		assertEquals("filename=\"\u00c3\u00a9.txt\"", URIEncodingUtils.fileNameEncoding("Mozilla/5.0 (X11; Linux x86_64) Firefox/120.0", "\u00e9.txt"));
		assertEquals("filename=\"a+b.txt\"", URIEncodingUtils.fileNameEncoding(null, "a b.txt"));
		assertEquals("filename=\"%C3%A9.txt\"", URIEncodingUtils.fileNameEncoding(null, "\u00e9.txt"));
	}
}
