/*
 * Checks a mail request before it is sent and stops at the first broken rule, throwing
 * MailValidateException with a MailExceptionMessage constant. The checks run in this order:
 * request, sender, at least one recipient field, app id, then template parameters. The null check
 * runs first, so no getter is called on a null request.
 */
package com.velvevia.solution.framework.core.email.validate;

import com.velvevia.solution.framework.core.email.constants.MailExceptionMessage;
import com.velvevia.solution.framework.core.email.exception.MailValidateException;
import com.velvevia.solution.framework.core.email.resources.MailRequest;
import com.velvevia.solution.framework.core.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A mail request validator for validating mail request.
 */
public class MailRequestValidator extends MailValidator {

    public static void validate(MailRequest mailRequest) throws MailValidateException {
        isNull(mailRequest, MailExceptionMessage.MAIL_REQUEST_VALID_NO_REQUEST);
        isNullOrEmpty(mailRequest.getMailFrom(), MailExceptionMessage.MAIL_REQUEST_VALID_NO_MAIL_FROM);
        // Fails only when to, cc and bcc are all null or empty, so one filled field is enough.
        // This throws directly, so unlike the helper checks it logs nothing.
        if (CommonUtils.isNullOrEmpty(mailRequest.getMailTo()) && CommonUtils.isNullOrEmpty(mailRequest.getMailCc())
                && CommonUtils.isNullOrEmpty(mailRequest.getMailBcc()))
            throw new MailValidateException(MailExceptionMessage.MAIL_REQUEST_VALID_NO_MAIL_FORWARD);
        isNullOrEmpty(mailRequest.getAppId(), MailExceptionMessage.MAIL_REQUEST_VALID_NO_APPID);
        // Template parameters are checked only when a template is present.
        if (!CommonUtils.isNullOrEmpty(mailRequest.getMailTemplate())) {
            isNullOrEmpty(mailRequest.getMailTemplateParam(), MailExceptionMessage.MAIL_REQUEST_VALID_NO_TEMPLATE_PARAM);
            List<String> params = new ArrayList<String>();
            // The match is reluctant and allows no whitespace: "Hi {name}, {name}" yields "{name}",
            // and "{a}{b}" yields "{a}" and "{b}".
            String regex = "\\{\\S*?\\}";
            Pattern p = Pattern.compile(regex);
            Matcher m = p.matcher(mailRequest.getMailTemplate());
            while (m.find()) {
                // Duplicates are skipped, so "Dear {name}, code {code}, bye {name}" gives two
                // placeholders.
                if (!params.contains(m.group(0)))
                    params.add(m.group(0));
            }

            // Only the count is compared, not the names the parameters carry. With the example
            // above, any two parameters pass and three fail.
            if (mailRequest.getMailTemplateParam().size() != params.size())
                throw new MailValidateException(MailExceptionMessage.MAIL_REQUEST_VALID_TEMPLATE_PARAM_NUMBER_NOT_MATCH);
        }

    }

}
