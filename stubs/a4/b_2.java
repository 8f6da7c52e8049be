package a4;

/** Stand-in for Google Mobile Ads' initialisation listener (short name a4.b_2). */
public interface b_2 {
    void a();
}
