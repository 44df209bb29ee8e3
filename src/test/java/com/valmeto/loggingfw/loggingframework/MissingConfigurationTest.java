package com.valmeto.loggingfw.loggingframework;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class MissingConfigurationTest {

    @Test
    public void nameFoundNowhereIsReportedOnSystemErr() {
        System.setProperty("FrameworksLogConfigurationPath", "nowhere/missing.xml");
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        PrintStream original = System.err;
        System.setErr(new PrintStream(err, true));
        try {
            FrameworksLoggerConfigurator.getInstance().initializeFrameworksLogger();
        } finally {
            System.setErr(original);
        }
        assertTrue(err.toString().contains("The XML configuration file nowhere/missing.xml was not found."));
    }
}
