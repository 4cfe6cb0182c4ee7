// Stand-in for gRPC's channel logger, which the copied subchannel tasks in binding5.TaskRunnable name.
package com.selrabex.fotoaikeyboard.channel;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class ChannelLogger {
    public final Logger logger;

    public ChannelLogger(String name) {
        this.logger = Logger.getLogger(name);
    }

    // Levels 0 to 3 run from debug to error.
    public void log(int level, String message) {
        logger.log(level >= 3 ? Level.SEVERE : level == 2 ? Level.INFO : Level.FINE, message);
    }
}
