/*
 * Message keys naming which required mail property is missing; MailClientProperties passes them to
 * validation when the base or send address is null or empty.
 */
package com.velvevia.solution.framework.email.constants;

import com.velvevia.solution.framework.core.email.constants.MailExceptionMessage;

/**
 * 
 * MailClientExceptionMessage.java<br>
 * Constants for Mail Exception Message<br>
 * 
 */
public class MailClientExceptionMessage extends MailExceptionMessage {

	public final static String MAIL_PROPS_VALID_NO_BASE_ADDRESS = "MAIL_PROPS_VALID_NO_BASE_ADDRESS";
	public final static String MAIL_PROPS_VALID_NO_SEND_ADDRESS = "MAIL_PROPS_VALID_NO_SEND_ADDRESS";

}
