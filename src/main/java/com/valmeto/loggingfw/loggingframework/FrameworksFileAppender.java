package com.valmeto.loggingfw.loggingframework;

import org.apache.log4j.FileAppender;

public class FrameworksFileAppender extends FileAppender {

    /**
     * Resolved once at class load, so later changes to system properties have no effect.
     */
    private static final String logFileName = FrameworksLogFileInfo.getInstance().getLogFileName();
    
    // Always uses the configured frameworks log file, ignoring the given path.
    @Override
    public void setFile(String file) {
        // Any File value from the log4j configuration is replaced here.
        super.setFile(logFileName);
    }

    @Override
    public String getFile() {
        return logFileName;
    }

}
