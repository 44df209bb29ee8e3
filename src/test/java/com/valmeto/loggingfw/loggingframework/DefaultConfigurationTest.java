/*
 * Configures logging with the default setup, with only FrameworksLogFilePath set to a fresh
 * temporary file, and checks that a logged line is written to that file.
 */
package com.valmeto.loggingfw.loggingframework;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.apache.log4j.Logger;
import org.junit.Test;

public class DefaultConfigurationTest {

    @Test
    public void lineLandsInTheFrameworksLogFile() throws Exception {
        File log = new File(Files.createTempDirectory("fw").toFile(), "frameworks.log");
        System.setProperty("FrameworksLogFilePath", log.getAbsolutePath());

        FrameworksLoggerConfigurator.getInstance().initializeFrameworksLogger();
        Logger.getLogger(getClass()).info("default configuration line");

        assertTrue(Files.readString(log.toPath()).contains("default configuration line"));
        // No ignored.log may appear in the working directory, so the default setup must not create
        // a file of that name there.
        assertFalse(new File("ignored.log").exists());
    }
}
