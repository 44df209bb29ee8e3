/*
 * Checks how FrameworksLogFileInfo derives its log file name from FrameworksLogFilePath and
 * INFA_HOME in three cases: relative without INFA_HOME, relative under INFA_HOME, and absolute.
 */
package com.valmeto.loggingfw.loggingframework;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.Test;

public class FrameworksLogFileInfoTest {

    @Test
    public void logFileFollowsThePathRules() {
        // Each construction updates the one static path, so the cases run in this order.
        System.setProperty("FrameworksLogFilePath", "logs/f.log");
        // With a relative path and no INFA_HOME, the property is not used and the fixed name
        // servicesFrameworks.log comes back.
        assertEquals("servicesFrameworks.log", new FrameworksLogFileInfo().getLogFileName());

        System.setProperty("INFA_HOME", "/opt/infa");
        assertEquals("/opt/infa" + File.separatorChar + "logs/f.log", new FrameworksLogFileInfo().getLogFileName());

        // INFA_HOME is still set here, so this case shows an absolute path is not prefixed with
        // it.
        String absolute = new File("/var/log/f.log").getAbsolutePath();
        System.setProperty("FrameworksLogFilePath", absolute);
        assertEquals(absolute, new FrameworksLogFileInfo().getLogFileName());
    }
}
