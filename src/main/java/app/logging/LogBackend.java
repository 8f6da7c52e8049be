package app.logging;

/** Where TaggedLogger's lines go; AndroidLogger writes them to android.util.Log. */
public interface LogBackend {
}
