/*
 * Builds a templated MailRequest, sends it with MailSender and prints the return code and message.
 * It then builds a UserTokenClient from a user, an app id and the token config already loaded into
 * UserTokenServiceBuilder.TOKEN_CONFIG, and prints the token. Any failure propagates out of main.
 */
package com.velvevia.solution.framework.example;

import com.velvevia.solution.framework.core.common.Constants;
import com.velvevia.solution.framework.core.common.ServiceClient;
import com.velvevia.solution.framework.core.common.UserTokenClient;
import com.velvevia.solution.framework.core.common.UserTokenServiceBuilder;
import com.velvevia.solution.framework.core.email.resources.MailRequest;
import com.velvevia.solution.framework.core.email.resources.MailResponse;
import com.velvevia.solution.framework.core.vo.webservice.UserTokenResponse;
import com.velvevia.solution.framework.email.client.MailSender;

import java.util.Arrays;
import java.util.Collections;

/**
 * Sends one mail from a template, then fetches a user token, with the addresses in
 * mail.properties and usertoken.properties.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		MailRequest mailRequest = new MailRequest();
		mailRequest.setMailFrom("sender@example.com");
		mailRequest.setMailTo(Arrays.asList("ann@example.com", "bob@example.com"));
		mailRequest.setMailSubject("Welcome");
		mailRequest.setAppId("example-app");
		mailRequest.setMailTemplate("Hello {team}, welcome aboard.");
		// One pair fills {team}, the template's only placeholder; the count must match or
		// validation refuses the mail.
		mailRequest.setMailTemplateParam(Collections.singletonList(new String[] { "team", "Ann and Bob" }));
		MailResponse mailResponse = MailSender.send(mailRequest);
		System.out.println(mailResponse.getReturnCode() + " " + mailResponse.getReturnMessage());

		// The loaded config is passed in directly, so neither a reload nor a token URL is needed.
		UserTokenClient tokenClient = new ServiceClient.Builder<UserTokenClient, UserTokenServiceBuilder>()
				.loadBuilerConfig(UserTokenServiceBuilder.USER_KEY, "ann")
				.loadBuilerConfig(UserTokenServiceBuilder.PROP_APP_ID, "example-app")
				.loadBuilerConfig(UserTokenServiceBuilder.CONFIG_KEY,
						UserTokenServiceBuilder.TOKEN_CONFIG.get(Constants.USER_TOKEN_PROP_KEY))
				.build(UserTokenClient.class, UserTokenServiceBuilder.class);
		// The cast assumes the result is a UserTokenResponse, the token service's reply type.
		System.out.println("token " + ((UserTokenResponse) tokenClient.getServiceResult()).getToken());
	}
}
