import com.valmeto.loggingfw.loggingframework.FrameworksLoggerConfigurator;

import org.apache.log4j.Logger;

/** A caller of the library: configure once, then log through log4j. */
public class LogExample {

    public static void main(String[] args) {
        // Runs before the first logger call, so these lines follow the frameworks configuration.
        FrameworksLoggerConfigurator.getInstance().initializeFrameworksLogger();
        Logger logger = Logger.getLogger(LogExample.class);
        logger.info("Service started");
        logger.warn("Disk almost full");
    }
}
