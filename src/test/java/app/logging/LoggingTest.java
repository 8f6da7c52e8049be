/*
 * Robolectric tests of TaggedLogger over AndroidLogger: one checks how format joins the prefix and
 * message, the other reads ShadowLog to see which levels reach android.util.Log and how an error's
 * throwable is written.
 */
package app.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoggingTest {

    /** Job 20: messages are "prefix - message", formatted only when arguments are given. */
    @Test
    public void formatsPrefixAndArguments() {
        TaggedLogger logger = new TaggedLogger(new AndroidLogger(), "Tag", "Upd");
        assertEquals("Upd - n=5 of 7", logger.format("n=%d of %s", 5, "7"));
        // With no arguments the message is not run through a formatter, so a lone percent sign
        // stays as written.
        assertEquals("Upd - 100% done", logger.format("100% done"));
        // A null prefix drops the "prefix - " part entirely.
        assertEquals("plain", new TaggedLogger(new AndroidLogger(), "Tag", null).format("plain"));
    }

    /** Job 20: warn and error reach android.util.Log at W and E, error with its stack trace; debug is off. */
    @Test
    public void warnAndErrorReachLogDebugDoesNot() {
        TaggedLogger logger = new TaggedLogger(new AndroidLogger(), "Tag", "Upd");
        // Debug is expected to log nothing, so only the next two calls make up the two entries
        // counted below.
        logger.debug("hidden %d", null, 1);
        logger.warn("50% left");
        logger.error("failed", new IllegalStateException("boom"));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Tag");
        assertEquals(2, logs.size());
        assertEquals(Log.WARN, logs.get(0).type);
        assertEquals("Upd - 50% left", logs.get(0).msg);
        assertEquals(Log.ERROR, logs.get(1).type);
        // The stack trace follows the message after a newline, so only its start is compared; the
        // full message is the failure text.
        assertTrue(logs.get(1).msg, logs.get(1).msg.startsWith("Upd - failed\njava.lang.IllegalStateException: boom\n\tat "));
    }
}
