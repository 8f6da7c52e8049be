package y6;

/** Stand-in for Play Core's in-app update component (short name y6.e_2): field `a` provides the update manager. */
public class e_2 {
    public final h_2 a;

    public e_2(h_2 module) {
        this.a = module;
    }
}
