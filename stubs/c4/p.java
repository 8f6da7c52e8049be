package c4;

import e5.gr;

/** Stand-in for Google Mobile Ads' client holder (short name c4.p): its flag reader c. */
public final class p {
    public static final p d = new p();
    public final gr c = new gr();
}
