/*
 * Exercises the OkHttp helpers against StubServices on port 8089. A JSON post arrives as sent, a
 * 404 raises IOException, and cookies join into one Cookie header value.
 */
package com.velvevia.solution.framework.core.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.velvevia.solution.framework.stubs.StubServices;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class OKHttpAdvancedUtilsTest {

	private final StubServices services = new StubServices();

	@Before
	public void startServices() throws IOException {
		services.start(8089);
	}

	@After
	public void stopServices() {
		services.stop();
	}

	@Test
	public void postedJsonReachesService() throws IOException {
		// The stub keeps each /mail/send body, so the exact JSON text can be compared.
		OKHttpAdvancedUtils.postJsonReturnString("http://localhost:8089/mail/send", new ArrayList<>(), "{\"a\":1}", null);
		assertEquals(Collections.singletonList("{\"a\":1}"), services.getMails());
	}

	@Test
	public void unservedPathThrows() {
		try {
			OKHttpAdvancedUtils.getStringFromServer("http://localhost:8089/none", null, null, null);
			fail("expected IOException");
		} catch (IOException e) {
			// The message carries the status code: 404 for a path the stub doesn't serve.
			assertEquals("Unexpected code 404", e.getMessage());
		}
	}

	@Test
	public void cookieHeaderHoldsNamesAndValuesOnly() {
		HttpUrl url = HttpUrl.get("http://localhost/");
		// The Max-Age attribute is dropped, and the pairs are joined with a semicolon and a space.
		assertEquals("a=1; b=2", OKHttpBasicUtils.attachHttpCookies(Arrays.asList(Cookie.parse(url, "a=1; Max-Age=60"), Cookie.parse(url, "b=2"))));
	}
}
