/*
 * Builds a UserTokenClient through ServiceClient.Builder against StubServices on port 8089. It
 * checks that a token comes back either from the loaded config or from a reload with a token URL.
 * It also checks that missing settings or an unserved URL end in FrameworkException. The static
 * TOKEN_CONFIG map is shared by every test, so it is put back after each one.
 */
package com.velvevia.solution.framework.core.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.velvevia.solution.framework.core.exception.FrameworkException;
import com.velvevia.solution.framework.core.vo.TokenConfig;
import com.velvevia.solution.framework.core.vo.webservice.UserTokenResponse;
import com.velvevia.solution.framework.stubs.StubServices;

import java.io.IOException;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class UserTokenServiceBuilderTest {

	private final StubServices services = new StubServices();
	/**
	 * Read when the test instance is created, before its test runs; the restore in stopServices
	 * keeps it the loaded config for the next test.
	 */
	private final TokenConfig loadedConfig = UserTokenServiceBuilder.TOKEN_CONFIG.get(Constants.USER_TOKEN_PROP_KEY);

	@Before
	public void startServices() throws IOException {
		services.start(8089);
	}

	@After
	public void stopServices() {
		services.stop();
		// a reload rewrites the shared config
		UserTokenServiceBuilder.TOKEN_CONFIG.put(Constants.USER_TOKEN_PROP_KEY, loadedConfig);
	}

	private static ServiceClient.Builder<UserTokenClient, UserTokenServiceBuilder> builder() {
		return new ServiceClient.Builder<UserTokenClient, UserTokenServiceBuilder>()
				.loadBuilerConfig(UserTokenServiceBuilder.USER_KEY, "ann")
				.loadBuilerConfig(UserTokenServiceBuilder.PROP_APP_ID, "app");
	}

	/**
	 * The cast assumes the built client's result is a UserTokenResponse.
	 */
	private static String token(ServiceClient.Builder<UserTokenClient, UserTokenServiceBuilder> builder) {
		UserTokenClient client = builder.build(UserTokenClient.class, UserTokenServiceBuilder.class);
		return ((UserTokenResponse) client.getServiceResult()).getToken();
	}

	/**
	 * Only FrameworkException counts as refused; any other exception fails the test.
	 */
	private static void assertRefused(ServiceClient.Builder<UserTokenClient, UserTokenServiceBuilder> builder) {
		try {
			token(builder);
			fail("expected FrameworkException");
		} catch (FrameworkException expected) {
		}
	}

	@Test
	public void loadedConfigGivesToken() {
		String token = token(builder().loadBuilerConfig(UserTokenServiceBuilder.CONFIG_KEY, loadedConfig));
		// The round trip through UUID checks that the token is a UUID in canonical form, which is
		// what the stub hands out.
		assertEquals(token, UUID.fromString(token).toString());
	}

	@Test
	public void reloadWithTokenUrlGivesToken() {
		UUID.fromString(token(builder().loadBuilerConfig(UserTokenServiceBuilder.RELOAD_KEY, "true")
				.loadBuilerConfig(UserTokenServiceBuilder.PROP_TOKEN_URL, "http://localhost:8089/token")));
	}

	@Test
	public void incompleteSettingsAreRefused() {
		// A reload with no token URL is refused.
		assertRefused(builder().loadBuilerConfig(UserTokenServiceBuilder.RELOAD_KEY, "true"));
		// Without the user key, the loaded config alone is refused.
		assertRefused(new ServiceClient.Builder<UserTokenClient, UserTokenServiceBuilder>()
				.loadBuilerConfig(UserTokenServiceBuilder.PROP_APP_ID, "app")
				.loadBuilerConfig(UserTokenServiceBuilder.CONFIG_KEY, loadedConfig));
	}

	@Test
	public void unservedTokenUrlIsRefused() {
		// The stub answers /none with 404.
		assertRefused(builder().loadBuilerConfig(UserTokenServiceBuilder.RELOAD_KEY, "true")
				.loadBuilerConfig(UserTokenServiceBuilder.PROP_TOKEN_URL, "http://localhost:8089/none"));
	}
}
