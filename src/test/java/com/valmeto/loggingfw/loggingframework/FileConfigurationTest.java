/*
 * Writes a small log4j XML configuration to a temporary directory and points
 * FrameworksLogConfigurationPath at it. The test then checks that log output follows that file's
 * layout pattern instead of the default setup.
 */
package com.valmeto.loggingfw.loggingframework;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.apache.log4j.Logger;
import org.junit.Test;

public class FileConfigurationTest {

    @Test
    public void xmlFileNamedByThePropertyIsUsed() throws Exception {
        File dir = Files.createTempDirectory("fw").toFile();
        File log = new File(dir, "frameworks.log");
        File xml = new File(dir, "conf.xml");
        // The appender's File param says x.log, yet the assertion reads the FrameworksLogFilePath
        // file, so FrameworksFileAppender is expected to take its path from that property.
        Files.writeString(xml.toPath(), "<log4j:configuration xmlns:log4j=\"http://jakarta.apache.org/log4j/\">"
                + "<appender name=\"f\" class=\"" + FrameworksFileAppender.class.getName() + "\">"
                + "<param name=\"File\" value=\"x.log\"/><layout class=\"org.apache.log4j.PatternLayout\">"
                + "<param name=\"ConversionPattern\" value=\"FROM-FILE %m%n\"/></layout></appender>"
                + "<root><priority value=\"info\"/><appender-ref ref=\"f\"/></root></log4j:configuration>");
        System.setProperty("FrameworksLogFilePath", log.getAbsolutePath());
        System.setProperty("FrameworksLogConfigurationPath", xml.getPath());

        FrameworksLoggerConfigurator.getInstance().initializeFrameworksLogger();
        Logger.getLogger(getClass()).info("hello");

        // The FROM-FILE prefix shows the line was formatted by conf.xml's pattern.
        assertTrue(Files.readString(log.toPath()).contains("FROM-FILE hello"));
    }
}
