package com.valmeto.messages;

import java.util.Locale;

/**
 * A message constant that can give its text in a locale, formatted with arguments.
 */
public interface InfaMessageEnum {

    /**
     * args may be null, since InfaMessage passes null when it has none.
     */
    String getText(Locale locale, Object... args);
}
