/*
 * Sends mails through MailSender to StubServices on port 8089 and reads back the JSON the stub
 * received, checking recipients, template filling and the attachment field. A service that can't
 * be reached, or one that answers with an error status, comes back as MAIL_RESULT_MAIL_SEND_ERR
 * rather than as an exception. An invalid request throws MailValidateException before any call is
 * made.
 */
package com.velvevia.solution.framework.email.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpServer;
import com.velvevia.solution.framework.core.email.exception.MailValidateException;
import com.velvevia.solution.framework.core.email.resources.MailRequest;
import com.velvevia.solution.framework.stubs.StubServices;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class MailSenderTest {

	private final StubServices services = new StubServices();

	@Before
	public void startServices() throws IOException {
		services.start(8089);
	}

	@After
	public void stopServices() {
		services.stop();
	}

	/**
	 * Valid without a template: a sender, two recipients, an app id and plain content.
	 */
	private static MailRequest plainMail() {
		MailRequest request = new MailRequest();
		request.setMailFrom("from@example.com");
		request.setMailTo(Arrays.asList("ann@example.com", "bob@example.com"));
		request.setAppId("app");
		request.setMailContent("Hello");
		return request;
	}

	/**
	 * Parses the newest body the stub kept, since getMails lists them oldest first.
	 */
	private JsonNode lastMail() throws IOException {
		return new ObjectMapper().readTree(services.getMails().get(services.getMails().size() - 1));
	}

	@Test
	public void plainMailIsSent() throws Exception {
		assertEquals("MAIL_RESULT_MAIL_SEND_OK", MailSender.send(plainMail()).getReturnCode());
		assertEquals("[\"ann@example.com\",\"bob@example.com\"]", lastMail().get("mailTo").toString());
		// A null attachment id leaves the mailAttachment key out.
		assertFalse(lastMail().has("mailAttachment"));
	}

	@Test
	public void templateMailWithAttachmentIsFilledAndSent() throws Exception {
		MailRequest request = plainMail();
		request.setMailTemplate("Hi {name}, {name}!");
		// The $ checks that values go in literally, and the repeated {name} checks that every
		// occurrence is filled.
		request.setMailTemplateParam(Collections.singletonList(new String[] { "name", "$Ann" }));
		request.setAttachmentId("file-1");
		assertEquals("MAIL_RESULT_MAIL_SEND_OK", MailSender.send(request).getReturnCode());
		assertEquals("Hi $Ann, $Ann!", lastMail().get("mailContent").asText());
		assertEquals("file-1", lastMail().get("mailAttachment").asText());
	}

	@Test
	public void stoppedServiceGivesError() throws Exception {
		// With nothing listening the call fails, yet send returns an error code instead of
		// throwing.
		services.stop();
		assertEquals("MAIL_RESULT_MAIL_SEND_ERR", MailSender.send(plainMail()).getReturnCode());
	}

	@Test
	public void errorStatusGivesError() throws Exception {
		services.stop();
		// Takes the freed port with a server that answers every path with 500 and no body.
		HttpServer failing = HttpServer.create(new InetSocketAddress(8089), 0);
		failing.createContext("/", exchange -> exchange.sendResponseHeaders(500, -1));
		failing.start();
		try {
			assertEquals("MAIL_RESULT_MAIL_SEND_ERR", MailSender.send(plainMail()).getReturnCode());
		} finally {
			// Stopped in finally so the port is free for the next test even when the assertion
			// fails.
			failing.stop(0);
		}
	}

	@Test
	public void invalidRequestIsRefusedBeforeSending() {
		MailRequest request = plainMail();
		request.setAppId(null);
		try {
			MailSender.send(request);
			fail("a request without app id is refused");
		} catch (MailValidateException expected) {
		}
		// The stub received nothing, so validation ran before any HTTP call.
		assertTrue(services.getMails().isEmpty());
	}
}
