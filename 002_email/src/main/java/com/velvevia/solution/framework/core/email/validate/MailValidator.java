/*
 * Provides the shared checks that the request validator builds on. When its input fails, each
 * static method logs the given message at error level and throws MailValidateException with that
 * same message; otherwise it returns normally. The overloads differ only in input type and leave
 * the emptiness test to CommonUtils.
 */
package com.velvevia.solution.framework.core.email.validate;

import com.velvevia.solution.framework.core.email.exception.MailValidateException;
import com.velvevia.solution.framework.core.utils.CommonUtils;

import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * A basic mail validator contains all general validate rules.
 */
public class MailValidator {

    private static Logger logger = Logger.getLogger(MailValidator.class);

    public static void isNullOrEmpty(String s, String expMsg) throws MailValidateException {
        if (CommonUtils.isNullOrEmpty(s)) {
            logger.error(expMsg);
            throw new MailValidateException(expMsg);
        }
    }

    public static void isNullOrEmpty(List<?> list, String expMsg) throws MailValidateException {
        if (CommonUtils.isNullOrEmpty(list)) {
            logger.error(expMsg);
            throw new MailValidateException(expMsg);
        }
    }

    public static void isNullOrEmpty(Map<?, ?> map, String expMsg) throws MailValidateException {
        if (CommonUtils.isNullOrEmpty(map)) {
            logger.error(expMsg);
            throw new MailValidateException(expMsg);
        }
    }

    /**
     * Tests only for null, so an empty string or collection passes; use the isNullOrEmpty
     * overloads for those.
     */
    public static void isNull(Object obj, String expMsg) throws MailValidateException {
        if (obj == null) {
            logger.error(expMsg);
            throw new MailValidateException(expMsg);
        }
    }
}
