/*
 * Checks that the app has installed a CrashHandler as the default uncaught-exception handler. It
 * then checks that a handler built with a next handler and a log directory writes a file naming
 * the thread and the exception, and passes the very same Throwable on to the next handler.
 */
package unnamed;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void crashIsLoggedThenHandedOn() throws Exception {
        // The app put its handler in front of the default one.
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
        File dir = tmp.newFolder();
        // A one-slot array lets the lambda record what it receives, since a captured local must be
        // effectively final.
        Throwable[] handed = new Throwable[1];
        RuntimeException crash = new RuntimeException("boom");
        new CrashHandler((thread, error) -> handed[0] = error, dir).uncaughtException(Thread.currentThread(), crash);
        // Reads the first file in the directory; the fresh folder holds only what the handler
        // wrote.
        String log = new String(Files.readAllBytes(dir.listFiles()[0].toPath()), UTF_8);
        assertTrue(log, log.contains(Thread.currentThread().getName()) && log.contains("RuntimeException: boom"));
        assertSame(crash, handed[0]);
    }
}
