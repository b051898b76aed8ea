package com.velvevia.solution.framework.email.constants;

import com.velvevia.solution.framework.core.email.constants.MailConstants;

/**
 * 
 * MailClientConstants.java<br>
 * Class for The Basic Constants<br>
 * 
 */
public class MailClientConstants extends MailConstants {

}
