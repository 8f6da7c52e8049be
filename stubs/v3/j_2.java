package v3;

/** Stand-in for Google Mobile Ads' load error (short name v3.j_2): a code and a message. */
public final class j_2 {
    public final int a;
    public final String b;

    public j_2(int code, String message) {
        a = code;
        b = message;
    }

    /** Code 3: no ad to show. */
    public static j_2 noFill() {
        return new j_2(3, "No fill.");
    }

    @Override
    public String toString() {
        return "Code: " + a + " Message: " + b;
    }
}
