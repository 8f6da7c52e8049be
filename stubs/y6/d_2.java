package y6;

/** Stand-in for Play Core's in-app update component holder (short name y6.d_2): the shared component, made once by its first caller. */
public class d_2 {
    public static e_2 r;
}
