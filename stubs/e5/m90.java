package e5;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Stand-in for Google Mobile Ads' background executors (short name e5.m90). */
public final class m90 {
    public static final Executor a = Executors.newCachedThreadPool();
    public static final Executor b = a;
}
