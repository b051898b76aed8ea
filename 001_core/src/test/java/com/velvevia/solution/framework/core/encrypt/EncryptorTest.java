/*
 * Checks that Encryptor.generateSign gives 32 lowercase hex digits and that compareSign accepts
 * only the parameter the sign was made from. It also checks that an empty parameter raises an
 * exception whose message is COOKIE_ERROR_NO_COMPARE_PARAM.
 */
package com.velvevia.solution.framework.core.encrypt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class EncryptorTest {

	@Test
	public void signMatchesItsOwnParameterOnly() throws Exception {
		String sign = Encryptor.generateSign("user=42");
		assertTrue(sign.matches("[0-9a-f]{32}"));
		assertTrue(Encryptor.compareSign("user=42", sign));
		assertFalse(Encryptor.compareSign("user=43", sign));
		try {
			Encryptor.compareSign("", sign);
			fail("an empty parameter is refused");
		} catch (Exception e) {
			assertEquals("COOKIE_ERROR_NO_COMPARE_PARAM", e.getMessage());
		}
	}
}
