/*
 * Holds the fixed values the mail module shares: a default send timeout of 30, the UTF-8 default
 * charset, a system user id, a properties file name with three key names, the request parameter
 * names, two result codes and two HTML entity strings. All are public static final primitives or
 * Strings, so the compiler inlines them into callers, and a changed value needs those callers
 * recompiled.
 */
package com.velvevia.solution.framework.core.email.constants;

/**
 * This class contains all mail service constants.
 */
public class MailConstants {
    public static final int MAIL_DEFAULT_SEND_TIMEOUT = 30;
    public static final String MAIL_DEFAULT_CHARSET = "UTF-8";
    public static final long MAIL_SYSTEM_USER_ID = -1L;

    public static final String MAIL_PROPS_FILE_NAME = "mail.properties";
    public static final String MAIL_PROPS_BASE_ADDRESS = "BASE_ADDRESS";
    public static final String MAIL_PROPS_SEND_ADDRESS = "SEND_ADDRESS";
    public static final String MAIL_PROPS_SEND_TIMEOUT = "SEND_TIMEOUT";


    public static final String MAIL_PARAM_USER_ACCOUNT = "userAccount";
    public static final String MAIL_PARAM_USER_ID = "userId";
    public static final String MAIL_PARAM_CONTENT = "mailContent";
    public static final String MAIL_PARAM_FROM = "mailFrom";
    public static final String MAIL_PARAM_SUBJECT = "mailSubject";
    public static final String MAIL_PARAM_TO = "mailTo";
    public static final String MAIL_PARAM_CC = "mailCc";
    public static final String MAIL_PARAM_BCC = "mailBcc";
    public static final String MAIL_PARAM_ATTACHMENT = "mailAttachment";
    public static final String MAIL_PARAM_APPID = "appId";

    /**
     * Each result code's text is the same as its name.
     */
    public static final String MAIL_RESULT_MAIL_SEND_OK = "MAIL_RESULT_MAIL_SEND_OK";
    public static final String MAIL_RESULT_MAIL_SEND_ERR = "MAIL_RESULT_MAIL_SEND_ERR";

    public static final String MAIL_SYMBOL_RETURN = "&lt;br/&gt";
    public static final String MAIL_SYMBOL_SPACE = "&nbsp;";

}
