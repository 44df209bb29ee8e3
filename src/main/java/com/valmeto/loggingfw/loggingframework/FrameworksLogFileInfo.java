/*
 * Works out the frameworks log file path once, when the singleton is created at class load, from
 * the FrameworksLogFileInfo path property and INFA_HOME.
 */
package com.valmeto.loggingfw.loggingframework;

import java.io.File;

public final class FrameworksLogFileInfo {
    private static final String PROPERTY_INFA_HOME = "INFA_HOME";
    private static final String PROPERTY_LOG_FILE_PATH = "FrameworksLogFilePath";
    /**
     * Stays at this default when the path property is empty, or when it is relative and INFA_HOME
     * is empty.
     */
    private static String logfilePath = "servicesFrameworks.log";
    private static final FrameworksLogFileInfo INSTANCE = new FrameworksLogFileInfo();
    public FrameworksLogFileInfo() {
        String infaHomeDirectory = System.getProperty(PROPERTY_INFA_HOME);
        String filePath = System.getProperty(PROPERTY_LOG_FILE_PATH);
        if (!isEmptyString(filePath)) {
            File logFile = new File(filePath);
            if (logFile.isAbsolute()) {
                logfilePath = filePath;
            } else if (!isEmptyString(infaHomeDirectory)) {
                // For example, INFA_HOME "/opt/infa" and path "logs/fw.log" give
                // "/opt/infa/logs/fw.log" on Unix.
                logfilePath = infaHomeDirectory + File.separatorChar + filePath;
            }
        }
    }
    public static FrameworksLogFileInfo getInstance() {
        return INSTANCE;
    }

    public String getLogFileName() {
        return logfilePath;

    }
    private boolean isEmptyString(String value) {
        return (value == null || value.length() == 0);
    }
}
