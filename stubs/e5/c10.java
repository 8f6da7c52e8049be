package e5;

/** Stand-in for Google Mobile Ads' mediation adapter creator (short name e5.c10): none here. */
public final class c10 {
}
