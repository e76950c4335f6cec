package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;

/**
 * The default handler of uncaught exceptions: writes the crash to crash.log in its directory, then
 * hands it to the handler that was the default before.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    private final Thread.UncaughtExceptionHandler previous;
    private final File dir;

    public CrashHandler(Thread.UncaughtExceptionHandler previous, File dir) {
        this.previous = previous;
        this.dir = dir;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        // The log holds the last crash: its thread, its time and the stack trace.
        try (PrintWriter out = new PrintWriter(new File(dir, "crash.log"), "UTF-8")) {
            out.println("Thread: " + thread.getName());
            out.println("Time: " + new Date());
            error.printStackTrace(out);
        } catch (IOException e) {
            // A log that cannot be written is lost; the crash is still handed on.
        }
        if (previous != null) previous.uncaughtException(thread, error);
    }
}
