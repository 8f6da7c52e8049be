package v3;

/** Stand-in for Google Mobile Ads' ad size (short name v3.f): h, the 320x50 banner. */
public final class f {
    public static final f h = new f(320, 50);
    public final int width;
    public final int height;

    public f(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
