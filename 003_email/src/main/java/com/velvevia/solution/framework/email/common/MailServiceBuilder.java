/*
 * Posts a mail request as JSON to the configured send URL and turns the outcome into a
 * MailResponse. The builder's config map is serialized whole as the request body, so keys loaded
 * into it, such as the KEY_ constants MailSender uses, become the field names sent. build never
 * throws; it reports both HTTP and other failures through the response's code and message.
 */
package com.velvevia.solution.framework.email.common;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.velvevia.solution.framework.core.common.Constants;
import com.velvevia.solution.framework.core.common.ServiceBuilder;
import com.velvevia.solution.framework.core.email.resources.MailResponse;
import com.velvevia.solution.framework.core.utils.HttpUtilsHC;
import com.velvevia.solution.framework.core.vo.HttpCallResponse;
import com.velvevia.solution.framework.email.resources.MailClientProperties;

import java.util.Map;

import org.apache.log4j.Logger;

/**
 * 
 * MailServiceBuilder.java<br>
 * Posting Mail<br>
 * 
 */
public class MailServiceBuilder extends ServiceBuilder<MailResponse> {

	private static Logger logger = Logger
			.getLogger(MailServiceBuilder.class);

	public final static String KEY_USER_ID = "userId";
	public final static String KEY_MAIL_FROM = "mailFrom";
	public final static String KEY_MAIL_TO = "mailTo";
	public final static String KEY_MAIL_CC = "mailCc";
	public final static String KEY_MAIL_BCC = "mailBcc";
	public final static String KEY_MAIL_SUBJECT = "mailSubject";
	public final static String KEY_MAIL_CONTENT = "mailContent";
	public final static String KEY_MAIL_APPID = "appId";
	public final static String KEY_MAIL_ATTACHMENT = "mailAttachment";

	protected MailServiceBuilder(Map<String, Object> builderInfo) {
		super(builderInfo);
	}

	@Override
	public MailResponse build() {
		MailResponse mailResponse = new MailResponse();
		try {
			ObjectMapper mapper = new ObjectMapper();

			// The first use of MailClientProperties here loads the properties file. The URL is the
			// base address plus the send address, and the timeout falls back to a default when
			// unset.
			HttpCallResponse response = HttpUtilsHC.postJSONByHC(
					MailClientProperties.getSendAddressUrl(), mapper
							.writeValueAsString(builderInfo), null,
					MailClientProperties.getTimeOut());
			// Only a success status gives the OK code; the status appears in the message either way.
			mailResponse.setReturnCode(response.getResponseStatus() == Constants.RESPONSE_SUCCESS
					? Constants.MAIL_RESULT_MAIL_SEND_OK : Constants.MAIL_RESULT_MAIL_SEND_ERR);
			mailResponse.setReturnMessage("Return Status is: "
					+ response.getResponseStatus());
		} catch (Exception e) {
			// Any exception, whether from JSON serialization or the HTTP call, ends here, so
			// callers get the error code with the exception's message instead of a throw.
			logger.error(Constants.MAIL_RESULT_MAIL_SEND_ERR + e.getMessage());
			mailResponse.setReturnCode(Constants.MAIL_RESULT_MAIL_SEND_ERR);
			mailResponse.setReturnMessage(e.getMessage());
		}
		return mailResponse;
	}

}
