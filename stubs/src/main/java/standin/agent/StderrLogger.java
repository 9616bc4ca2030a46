// Stand-in for the launcher's logging of Mixin: WARN and above to stderr, nothing to stdout.
package standin.agent;

import org.spongepowered.asm.logging.Level;
import org.spongepowered.asm.logging.LoggerAdapterAbstract;

public class StderrLogger extends LoggerAdapterAbstract {
    public StderrLogger(String name) {
        super(name);
    }

    @Override
    public String getType() {
        return "stderr";
    }

    private static boolean shown(Level level) {
        // Mixin's Level runs FATAL, ERROR, WARN, INFO, DEBUG, TRACE, so only the first three are
        // printed, while the launcher's log4j logger follows its logging configuration.
        return level.ordinal() <= Level.WARN.ordinal();
    }

    @Override
    public void catching(Level level, Throwable t) {
        log(level, "Catching " + t, t);
    }

    @Override
    public void log(Level level, String message, Object... params) {
        if (shown(level)) {
            FormattedMessage m = new FormattedMessage(message, params);
            log(level, m.getMessage(), m.hasThrowable() ? m.getThrowable() : null);
        }
    }

    @Override
    public void log(Level level, String message, Throwable t) {
        if (shown(level)) {
            System.err.println("[mixin/" + level + "] " + message);
            if (t != null) {
                t.printStackTrace(System.err);
            }
        }
    }

    @Override
    public <T extends Throwable> T throwing(T t) {
        log(Level.WARN, "Throwing " + t, t);
        return t;
    }
}
