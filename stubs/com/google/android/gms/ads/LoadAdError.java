package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' load error: a code and a message. */
public final class LoadAdError {
    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** Code 3: no ad to show. */
    public static LoadAdError noFill() {
        return new LoadAdError(3, "No fill.");
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "Code: " + code + " Message: " + message;
    }
}
