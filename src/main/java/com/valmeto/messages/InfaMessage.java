package com.valmeto.messages;

import java.util.Locale;

/**
 * One message: its constant and the arguments it is shown with (null for none).
 */
public class InfaMessage {

    private final InfaMessageEnum msgId;
    private final Object[] args;

    public InfaMessage(InfaMessageEnum msgId, Object[] args) {
        this.msgId = msgId;
        this.args = args;
    }

    public String getMessage() {
        // The text is built anew on each call, in whatever the default locale is then.
        return msgId.getText(Locale.getDefault(), args);
    }
}
