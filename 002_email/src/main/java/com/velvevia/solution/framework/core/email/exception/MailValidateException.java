/*
 * A checked exception the mail validators throw when a rule fails; it carries a message constant,
 * a wrapped cause, or both.
 */
package com.velvevia.solution.framework.core.email.exception;

/**
 * An exception wrapper for mail exception.
 */
public class MailValidateException extends Exception {

    private static final long serialVersionUID = 1L;

    public MailValidateException(String msg) {
        super(msg);
    }

    public MailValidateException(Exception e) {
        super(e);
    }

    public MailValidateException(String msg, Exception e) {
        super(msg, e);
    }


}
