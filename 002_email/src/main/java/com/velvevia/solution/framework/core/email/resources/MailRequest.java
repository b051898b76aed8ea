/*
 * Holds one mail's sender, recipients, subject, body or template with its parameters, app id and
 * attachment reference. It is set field by field and then read by the validator and the sender.
 */
package com.velvevia.solution.framework.core.email.resources;

import java.util.List;

/**
 * A mail to send. Each template parameter is a {name, value} pair for a "{name}" placeholder.
 */
public class MailRequest {

    /**
     * Required: the tests expect a null sender to be refused.
     */
    private String mailFrom;
    /**
     * Sent as a JSON array in list order; a null list is refused.
     */
    private List<String> mailTo;
    private List<String> mailCc;
    private List<String> mailBcc;
    private String mailSubject;
    private String mailContent;
    /**
     * Required: a request without it is refused before anything is sent.
     */
    private String appId;
    /**
     * Each placeholder is filled at every occurrence: "Hi {name}, {name}!" with name=$Ann gives
     * "Hi $Ann, $Ann!", the value taken literally.
     */
    private String mailTemplate;
    /**
     * Element 0 is the name and element 1 the value. The count must match the template's
     * placeholders, so "{first}{last}" with one pair is refused.
     */
    private List<String[]> mailTemplateParam;
    /**
     * Sent as mailAttachment; when it is null that key is left out.
     */
    private String attachmentId;

    public String getMailFrom() {
        return mailFrom;
    }

    public void setMailFrom(String mailFrom) {
        this.mailFrom = mailFrom;
    }

    public List<String> getMailTo() {
        return mailTo;
    }

    public void setMailTo(List<String> mailTo) {
        this.mailTo = mailTo;
    }

    public List<String> getMailCc() {
        return mailCc;
    }

    public void setMailCc(List<String> mailCc) {
        this.mailCc = mailCc;
    }

    public List<String> getMailBcc() {
        return mailBcc;
    }

    public void setMailBcc(List<String> mailBcc) {
        this.mailBcc = mailBcc;
    }

    public String getMailSubject() {
        return mailSubject;
    }

    public void setMailSubject(String mailSubject) {
        this.mailSubject = mailSubject;
    }

    public String getMailContent() {
        return mailContent;
    }

    public void setMailContent(String mailContent) {
        this.mailContent = mailContent;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getMailTemplate() {
        return mailTemplate;
    }

    public void setMailTemplate(String mailTemplate) {
        this.mailTemplate = mailTemplate;
    }

    public List<String[]> getMailTemplateParam() {
        return mailTemplateParam;
    }

    public void setMailTemplateParam(List<String[]> mailTemplateParam) {
        this.mailTemplateParam = mailTemplateParam;
    }

    public String getAttachmentId() {
        return attachmentId;
    }

    public void setAttachmentId(String attachmentId) {
        this.attachmentId = attachmentId;
    }

}
