/*
 * Reads the XML_CONFIG_FILE_NOT_FOUND message two ways: through an InfaMessage, which puts its
 * argument in place of {0}, and through getText, which leaves {0} unfilled.
 */
package com.valmeto.loggingfw;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LogframeworkMsgTest {

    @Test
    public void messageIsTheBundleSentenceWithItsArguments() {
        assertEquals("The XML configuration file a.xml was not found.",
                LogframeworkMsg.XML_CONFIG_FILE_NOT_FOUND.getInfaMessage("a.xml").getMessage());
        assertEquals("The XML configuration file {0} was not found.",
                LogframeworkMsg.getText(LogframeworkMsg.XML_CONFIG_FILE_NOT_FOUND));
    }
}
