package app.util;

/** Maps a log priority 1..4 (debug, info, warn, error) to its ordinal 0..3. */
public final class EnumSupport {
    public static int ordinal(int priority) {
        return priority - 1;
    }
}
