package app.util;

/** String helpers for the logging code. */
public final class StringSupport {
    /** A StringBuilder holding first followed by second. */
    public static StringBuilder builder(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }
}
