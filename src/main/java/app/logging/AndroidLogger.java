/*
 * Writes log messages through android.util.Log after two checks, one against minLevel and one
 * against an optional tag whitelist. Priorities 1 to 4 become ordinals 0 to 3, which the switch
 * sends to debug, info, warn and error.
 */
package app.logging;

import android.util.Log;

import java.util.HashSet;

import app.util.EnumSupport;

public class AndroidLogger implements LogBackend {
  public final HashSet<String> tagWhitelist = null;
  public final int minLevel;

  public AndroidLogger() {
    this.minLevel = 2;
  }

  public final void println(int priority, String tag, String msg) {
    if (priority == 0) {
      throw null;
    }
    // Example: priority 3 gives ordinal 2, which the switch sends to Log.w.
    int ordinal = priority - 1;
    boolean localLoggable;
    if (ordinal >= EnumSupport.ordinal(this.minLevel)) {
      HashSet<String> whitelist = this.tagWhitelist;
      if (whitelist != null) {
        // With a whitelist, ordinal 0 (debug) passes only for listed tags, while every higher
        // ordinal passes whatever its tag.
        localLoggable = ordinal > 0 || whitelist.contains(tag);
      } else {
        localLoggable = true;
      }
    } else {
      localLoggable = false;
    }
    if(localLoggable) {
      switch (ordinal) {
       case 0: 
        Log.d(tag, msg);
        return;
       case 1: 
        Log.i(tag, msg);
        return;
       case 2: 
        Log.w(tag, msg);
        return;
       case 3: 
        Log.e(tag, msg);
        return;
      default:
        throw new RuntimeException("Should not reach here!");
      }
    }
  }
}
