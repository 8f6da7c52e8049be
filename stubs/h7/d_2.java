package h7;

/** Stand-in for Play Core's task executors (short name h7.d_2): `a` runs on the main thread. */
public class d_2 {
    public static final m_2 a = new m_2();
}
