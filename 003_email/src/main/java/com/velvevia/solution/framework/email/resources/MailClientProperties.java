/*
 * Loads the mail service address and send timeout once, in a static block, when the class is first
 * used, and exposes them through static getters. The base and send addresses must be present or
 * class loading fails; the timeout is optional. MailServiceBuilder joins the two addresses into
 * the POST URL.
 */
package com.velvevia.solution.framework.email.resources;

import com.velvevia.solution.framework.core.email.exception.MailValidateException;
import com.velvevia.solution.framework.core.email.validate.MailValidator;
import com.velvevia.solution.framework.core.exception.FrameworkException;
import com.velvevia.solution.framework.core.utils.CommonUtils;
import com.velvevia.solution.framework.core.utils.PropertiesUtils;
import com.velvevia.solution.framework.email.constants.MailClientConstants;
import com.velvevia.solution.framework.email.constants.MailClientExceptionMessage;

import java.io.IOException;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * 
 * MailClientProperties.java<br>
 * Loading mail properties from mail.properties
 * 
 */
public class MailClientProperties {

	private static Logger logger = Logger
			.getLogger(MailClientProperties.class);

	private static final String baseAddress;
	private static final String sendAddress;
	private static int timeOut;

	static {
		try {
			Properties prop = PropertiesUtils.loadPropertiesFromFile(
					MailClientProperties.class, MailClientConstants.MAIL_PROPS_FILE_NAME);
			// Both checks run before any field is set. A failure throws MailValidateException,
			// which is caught below and rethrown as FrameworkException.
			MailValidator.isNullOrEmpty(prop.getProperty(MailClientConstants.MAIL_PROPS_BASE_ADDRESS),
					MailClientExceptionMessage.MAIL_PROPS_VALID_NO_BASE_ADDRESS);
			MailValidator.isNullOrEmpty(prop.getProperty(MailClientConstants.MAIL_PROPS_SEND_ADDRESS),
					MailClientExceptionMessage.MAIL_PROPS_VALID_NO_SEND_ADDRESS);

			baseAddress = prop.getProperty(MailClientConstants.MAIL_PROPS_BASE_ADDRESS);
			sendAddress = prop.getProperty(MailClientConstants.MAIL_PROPS_SEND_ADDRESS);
			// A missing or empty timeout uses the default; a non-numeric value throws
			// NumberFormatException, which neither catch handles.
			if (CommonUtils.isNullOrEmpty(prop.getProperty(MailClientConstants.MAIL_PROPS_SEND_TIMEOUT))) {
				timeOut = MailClientConstants.MAIL_DEFAULT_SEND_TIMEOUT;
			} else {
				timeOut = Integer.parseInt(prop.getProperty(MailClientConstants.MAIL_PROPS_SEND_TIMEOUT));
			}

		} catch (IOException e) {
			logger.error(MailClientExceptionMessage.MAIL_PROPS_ERROR_OR_NOT_EXISTS
					+ e.getMessage());
			// Thrown from a static initializer, this reaches the first caller as
			// ExceptionInInitializerError, and later uses of the class fail with
			// NoClassDefFoundError.
			throw new FrameworkException(
					MailClientExceptionMessage.MAIL_PROPS_ERROR_OR_NOT_EXISTS
							+ e.getMessage());
		} catch (MailValidateException e) {
			logger.error(e.getMessage());
			throw new FrameworkException(e.getMessage());
		}
	}

	public static String getBaseAddress() {
		return baseAddress;
	}

	public static String getSendAddress() {
		return sendAddress;
	}

	public static int getTimeOut() {
		return timeOut;
	}

	public static String getSendAddressUrl() {
		// This is plain concatenation with no separator added: base "B/" and send "send" give
		// "B/send", so the slash must be in one of the two values.
		return baseAddress + sendAddress;
	}
}
