/*
 * Client type that MailSender builds and reads its MailResponse from; the constructor hands that
 * response to the ActionClient parent.
 */
package com.velvevia.solution.framework.email.common;

import com.velvevia.solution.framework.core.common.ActionClient;
import com.velvevia.solution.framework.core.email.resources.MailResponse;

/**
 * 
 * MailClient.java<br>
 * Client holding the mail send result<br>
 * 
 */
public class MailClient extends ActionClient {

	protected MailClient(MailResponse token) {
		super(token);
	}

}
