/*
 * Validates a mail request, fills its content from a template when one is given, then sends it
 * through a client built from the request's fields. send is the only entry point; the two private
 * helpers differ only in whether the attachment ID is passed as builder config, and each returns
 * the client's service result as the response.
 */
package com.velvevia.solution.framework.email.client;

import com.velvevia.solution.framework.core.common.ServiceClient;
import com.velvevia.solution.framework.core.email.exception.MailValidateException;
import com.velvevia.solution.framework.core.email.resources.MailRequest;
import com.velvevia.solution.framework.core.email.resources.MailResponse;
import com.velvevia.solution.framework.core.email.validate.MailRequestValidator;
import com.velvevia.solution.framework.core.utils.CommonUtils;
import com.velvevia.solution.framework.email.common.MailClient;
import com.velvevia.solution.framework.email.common.MailServiceBuilder;

import java.util.regex.Matcher;

public class MailSender {

	/**
	 * Validation runs first, so a rejected request throws MailValidateException before the
	 * template is touched or anything is sent.
	 */
	public static MailResponse send(MailRequest mailRequest)
			throws MailValidateException {
		// validate
		MailRequestValidator.validate(mailRequest);

		// process mail content
		if (!CommonUtils.isNullOrEmpty(mailRequest.getMailTemplate())) {
			// Each parameter is a key/value pair, and every {key} occurrence is replaced in list
			// order, so a later pair also sees text an earlier one inserted. Example: template "Hi
			// {name}" with pair ("name","Ann") gives "Hi Ann"; placeholders with no matching pair
			// stay as written.
			String tempContent = mailRequest.getMailTemplate();
			for (String[] tempParam : mailRequest.getMailTemplateParam()) {
				// The key goes into a regular expression unescaped, so regex characters in it keep
				// their meaning, while quoteReplacement makes $ and \ in the value literal.
				tempContent = tempContent.replaceAll("\\{" + tempParam[0]
						+ "\\}", Matcher.quoteReplacement(tempParam[1]));
			}
			// This overwrites any content already on the request; with no template, the existing
			// content is sent unchanged.
			mailRequest.setMailContent(tempContent);
		}

		// A null or empty attachment ID picks the plain send; any other value is added as an extra
		// config entry.
		return CommonUtils.isNullOrEmpty(mailRequest.getAttachmentId()) ? sendWithoutAttachment(mailRequest) :
			sendWithAttachment(mailRequest);
	}

	private static MailResponse sendWithoutAttachment(MailRequest mailRequest) {
		MailClient mailClient = new ServiceClient.Builder<MailClient, MailServiceBuilder>()
				.loadBuilerConfig(MailServiceBuilder.KEY_MAIL_FROM,
						mailRequest.getMailFrom())
				.loadBuilerConfig(MailServiceBuilder.KEY_MAIL_TO,
						mailRequest.getMailTo())
				.loadBuilerConfig(MailServiceBuilder.KEY_MAIL_CC,
						mailRequest.getMailCc())
				.loadBuilerConfig(MailServiceBuilder.KEY_MAIL_BCC,
						mailRequest.getMailBcc())
				.loadBuilerConfig(MailServiceBuilder.KEY_MAIL_SUBJECT,
						mailRequest.getMailSubject())
				.loadBuilerConfig(MailServiceBuilder.KEY_MAIL_CONTENT,
						mailRequest.getMailContent())
				.loadBuilerConfig(MailServiceBuilder.KEY_MAIL_APPID,
						mailRequest.getAppId())
				.build(MailClient.class, MailServiceBuilder.class);
		return (MailResponse) mailClient.getServiceResult();
	}

	private static MailResponse sendWithAttachment(MailRequest mailRequest) {
		MailClient mailClient = new ServiceClient.Builder<MailClient, MailServiceBuilder>()
				.loadBuilerConfig(MailServiceBuilder.KEY_MAIL_FROM,
						mailRequest.getMailFrom())
				.loadBuilerConfig(MailServiceBuilder.KEY_MAIL_TO,
						mailRequest.getMailTo())
				.loadBuilerConfig(MailServiceBuilder.KEY_MAIL_CC,
						mailRequest.getMailCc())
				.loadBuilerConfig(MailServiceBuilder.KEY_MAIL_BCC,
						mailRequest.getMailBcc())
				.loadBuilerConfig(MailServiceBuilder.KEY_MAIL_SUBJECT,
						mailRequest.getMailSubject())
				.loadBuilerConfig(MailServiceBuilder.KEY_MAIL_CONTENT,
						mailRequest.getMailContent())
				.loadBuilerConfig(MailServiceBuilder.KEY_MAIL_APPID,
						mailRequest.getAppId())
				.loadBuilerConfig(MailServiceBuilder.KEY_MAIL_ATTACHMENT,
						mailRequest.getAttachmentId())
				.build(MailClient.class, MailServiceBuilder.class);
		return (MailResponse) mailClient.getServiceResult();
	}

}
