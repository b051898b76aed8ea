/*
 * Checks MailRequestValidator.validate against a request that passes and against copies of it with
 * one field broken. Each broken copy must raise a MailValidateException whose message is the
 * matching MailExceptionMessage key.
 */
package com.velvevia.solution.framework.core.email.validate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.velvevia.solution.framework.core.email.constants.MailExceptionMessage;
import com.velvevia.solution.framework.core.email.exception.MailValidateException;
import com.velvevia.solution.framework.core.email.resources.MailRequest;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class MailRequestValidatorTest {

    /**
     * Two pairs for the template's two placeholders, with sender, recipient and app id set, so
     * every rule passes.
     */
    private static MailRequest validRequest() {
        MailRequest request = new MailRequest();
        request.setMailFrom("from@example.com");
        request.setMailTo(Collections.singletonList("to@example.com"));
        request.setAppId("app");
        request.setMailTemplate("Hi {first}{last}");
        request.setMailTemplateParam(Arrays.asList(new String[] {"first", "Ann"}, new String[] {"last", "Lee"}));
        return request;
    }

    /**
     * The exception message is the key itself, so equality with the constant identifies the rule
     * that failed.
     */
    private static void assertRefused(MailRequest request, String key) {
        try {
            MailRequestValidator.validate(request);
            fail("expected " + key);
        } catch (MailValidateException e) {
            assertEquals(key, e.getMessage());
        }
    }

    @Test
    public void validRequestPasses() throws MailValidateException {
        MailRequestValidator.validate(validRequest());
    }

    @Test
    public void firstFailedRuleIsReported() {
        // Each case starts from a fresh valid request, so only the broken field can fail.
        MailRequest noSender = validRequest();
        noSender.setMailFrom(null);
        assertRefused(noSender, MailExceptionMessage.MAIL_REQUEST_VALID_NO_MAIL_FROM);

        MailRequest noRecipient = validRequest();
        noRecipient.setMailTo(null);
        // A null recipient list is reported under the NO_MAIL_FORWARD key.
        assertRefused(noRecipient, MailExceptionMessage.MAIL_REQUEST_VALID_NO_MAIL_FORWARD);

        MailRequest missingParam = validRequest();
        // One pair for two placeholders fails the count check.
        missingParam.setMailTemplateParam(Collections.singletonList(new String[] {"first", "Ann"}));
        assertRefused(missingParam, MailExceptionMessage.MAIL_REQUEST_VALID_TEMPLATE_PARAM_NUMBER_NOT_MATCH);
    }
}
