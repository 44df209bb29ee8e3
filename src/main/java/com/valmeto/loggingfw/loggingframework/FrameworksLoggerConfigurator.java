/*
 * Configures log4j from an XML file once per class load. The configuration path comes from a
 * system property read when the singleton is built; it is tried as a file on disk, then as a class
 * path resource, and with no property the default resource is used.
 */
package com.valmeto.loggingfw.loggingframework;

import com.valmeto.loggingfw.LogframeworkMsg;

import java.io.File;
import java.net.URL;

import org.apache.log4j.helpers.Loader;
import org.apache.log4j.xml.DOMConfigurator;

public final class FrameworksLoggerConfigurator {

    private static final String PROPERTY_LOG_CONF_PATH = "FrameworksLogConfigurationPath";
    private static boolean isInitialized = false;
    private static String logConfigurationPath = null;
    private static final FrameworksLoggerConfigurator INSTANCE = new FrameworksLoggerConfigurator();

    public FrameworksLoggerConfigurator() {
        // Read once at class load, so later changes to the property are not seen.
        logConfigurationPath = System.getProperty(PROPERTY_LOG_CONF_PATH);
    }

    public static FrameworksLoggerConfigurator getInstance() {
        return INSTANCE;
    }

    /**
     * The lock and flag make every call after the first a no-op, and the flag is set even when no
     * configuration was found, so a failed attempt is not retried.
     */
    public synchronized void initializeFrameworksLogger() {
        if (!isInitialized) {
            if (!isEmptyString(logConfigurationPath)) {
                File f = new File(logConfigurationPath);
                // Only an existing regular file is read from disk; anything else is treated as a
                // resource name.
                if (f.exists() && !f.isDirectory()) {
                    DOMConfigurator.configure(logConfigurationPath);
                } else {
                    URL url = Loader.getResource(logConfigurationPath);
                    if (url != null) {
                        DOMConfigurator.configure(url);
                    } else {
                        // Reported on stderr, because no log4j configuration has been loaded at
                        // this point.
                        System.err.println(LogframeworkMsg.XML_CONFIG_FILE_NOT_FOUND.getInfaMessage(logConfigurationPath).getMessage());
                    }
                }
            } else {
                // Default resource; if absent, it is reported like a missing named file.
                URL url = Loader.getResource("frameworksLogging.xml");
                if (url != null) {
                    DOMConfigurator.configure(url);
                } else {
                    System.err.println(LogframeworkMsg.XML_CONFIG_FILE_NOT_FOUND.getInfaMessage("frameworksLogging.xml").getMessage());
                }
            }
            isInitialized = true;
        }
    }

    private boolean isEmptyString(String value) {
        return (value == null || value.length() == 0);
    }
}
