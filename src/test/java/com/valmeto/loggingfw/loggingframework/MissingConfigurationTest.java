/*
 * Checks that a configuration file that cannot be found is reported on System.err with the
 * XML_CONFIG_FILE_NOT_FOUND sentence. This covers a name given by FrameworksLogConfigurationPath
 * and the bundled default frameworksLogging.xml. The second case needs a class path without that
 * resource, so it runs main in a separate JVM.
 */
package com.valmeto.loggingfw.loggingframework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

import org.apache.log4j.Logger;
import org.junit.Test;

public class MissingConfigurationTest {

    /** Entry point of the JVM started by missingDefaultResourceIsReportedOnSystemErr. */
    public static void main(String[] args) {
        FrameworksLoggerConfigurator.getInstance().initializeFrameworksLogger();
    }

    @Test
    public void nameFoundNowhereIsReportedOnSystemErr() {
        System.setProperty("FrameworksLogConfigurationPath", "nowhere/missing.xml");
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        PrintStream original = System.err;
        // The autoflushing stream collects what is printed, and the finally block restores the
        // real System.err even if initialization throws.
        System.setErr(new PrintStream(err, true));
        try {
            FrameworksLoggerConfigurator.getInstance().initializeFrameworksLogger();
        } finally {
            System.setErr(original);
        }
        assertTrue(err.toString().contains("The XML configuration file nowhere/missing.xml was not found."));
    }

    @Test
    public void missingDefaultResourceIsReportedOnSystemErr() throws Exception {
        // The main classes are copied without frameworksLogging.xml and run in a JVM of their own.
        Path classes = location(FrameworksLoggerConfigurator.class);
        Path copy = Files.createTempDirectory("noDefault");
        try (Stream<Path> files = Files.walk(classes)) {
            // Files.walk yields the root first, so skip(1) avoids copying it onto the existing
            // directory. Each directory is listed before its contents, so its copy exists before
            // its files arrive.
            for (Path p : (Iterable<Path>) files.skip(1)::iterator) {
                if (!p.endsWith("frameworksLogging.xml")) {
                    Files.copy(p, copy.resolve(classes.relativize(p).toString()));
                }
            }
        }
        // The copy supplies the library classes, Logger's location supplies log4j, and the test
        // classes supply this class's main.
        String classPath = copy + File.pathSeparator + location(Logger.class) + File.pathSeparator + location(getClass());
        // Standard error is merged into standard output, and all of it is read before waitFor, so
        // the child cannot block on a full pipe.
        Process java = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", classPath, getClass().getName()).redirectErrorStream(true).start();
        String output = new String(java.getInputStream().readAllBytes());

        // The output serves as the assertion message. Exit code 0 shows the missing resource does
        // not end main with an uncaught exception.
        assertEquals(output, 0, java.waitFor());
        assertTrue(output, output.contains("The XML configuration file frameworksLogging.xml was not found."));
    }

    /**
     * Resolves the directory or archive a class was loaded from. Going through toURI decodes
     * escaped characters such as spaces.
     */
    private static Path location(Class<?> type) throws Exception {
        return Paths.get(type.getProtectionDomain().getCodeSource().getLocation().toURI());
    }
}
