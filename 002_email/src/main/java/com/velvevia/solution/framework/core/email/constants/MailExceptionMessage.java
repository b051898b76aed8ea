/*
 * Names the failures the mail validators report. Each constant's text is the same as its name, and
 * MailRequestValidator passes these strings as the message of MailValidateException, so a caller
 * can tell causes apart by comparing getMessage() with these constants.
 */
package com.velvevia.solution.framework.core.email.constants;

/**
 * This class contains all exception messages which might happen during mail service.
 */
public class MailExceptionMessage {

    /**
     * Raised first, when the request itself is null, before any field is read.
     */
    public static final String MAIL_REQUEST_VALID_NO_REQUEST = "MAIL_REQUEST_VALID_NO_REQUEST";
    public static final String MAIL_REQUEST_VALID_NO_MAIL_FROM = "MAIL_REQUEST_VALID_NO_MAIL_FROM";
    public static final String MAIL_REQUEST_VALID_NO_MAIL_FORWARD = "MAIL_REQUEST_VALID_NO_MAIL_FORWARD";
    public static final String MAIL_REQUEST_VALID_NO_SUBJECT = "MAIL_REQUEST_VALID_NO_SUBJECT";
    public static final String MAIL_REQUEST_VALID_NO_CONTENT = "MAIL_REQUEST_VALID_NO_CONTENT";
    public static final String MAIL_REQUEST_VALID_NO_APPID = "MAIL_REQUEST_VALID_NO_APPID";
    public static final String MAIL_REQUEST_VALID_NO_TEMPLATE_PARAM = "MAIL_REQUEST_VALID_NO_TEMPLATE_PARAM";
    public static final String MAIL_REQUEST_VALID_TEMPLATE_PARAM_NUMBER_NOT_MATCH = "MAIL_REQUEST_VALID_TEMPLATE_PARAM_NUMBER_NOT_MATCH";

    public static final String MAIL_PROPS_ERROR_OR_NOT_EXISTS = "MAIL_PROPS_ERROR_OR_NOT_EXISTS";

}
