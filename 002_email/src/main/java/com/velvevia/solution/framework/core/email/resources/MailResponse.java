package com.velvevia.solution.framework.core.email.resources;

import com.velvevia.solution.framework.core.vo.ServiceToken;

/**
 * The result of sending a mail: a MAIL_RESULT_* return code and a message.
 */
public class MailResponse extends ServiceToken {

    private String returnCode;
    private String returnMessage;

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public String getReturnMessage() {
        return returnMessage;
    }

    public void setReturnMessage(String returnMessage) {
        this.returnMessage = returnMessage;
    }

}
