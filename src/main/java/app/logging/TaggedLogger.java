/*
 * Wraps a backend with a fixed tag and an optional prefix, formats messages, and forwards them as
 * priorities 1 (debug), 3 (warn) and 4 (error). Debug output goes out only when isLoggable allows
 * it. Debug and error append the exception's stack trace after a newline. Every method casts the
 * backend to AndroidLogger, so any other LogBackend fails with ClassCastException.
 */
package app.logging;

import java.io.PrintWriter;
import java.io.StringWriter;

import app.util.EnumSupport;
import app.util.StringSupport;

public final class TaggedLogger {
  public final LogBackend backend;
  public final String tag;
  public final String prefix;

  public TaggedLogger(LogBackend backend, String tag, String prefix) {
    this.backend = backend;
    this.tag = tag;
    this.prefix = prefix;
  }

  public final boolean isLoggable() {
    return EnumSupport.ordinal(((AndroidLogger) this.backend).minLevel) <= 0;
  }
  
  public final void debug(String msg, Exception err, Object... args) {
    if(this.isLoggable()) {
      msg = this.format(msg, args);
      if(err != null) {
        StringBuilder sb = StringSupport.builder(msg, "\n");
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        err.printStackTrace(pw);
        msg = sb.append(sw.toString()).toString();
      }
      ((AndroidLogger) this.backend).println(1, this.tag, msg);
    }
  }

  public final String format(String msg, Object... args) {
    // String.format runs only when args are given, so a message with a literal percent sign and no
    // args passes unchanged. Example: prefix "Net", message "x=%d" and arg 5 give "Net - x=5".
    if(args.length > 0) {
      msg = String.format(msg, args);
    }

    if(this.prefix != null) {
      msg = this.prefix + " - " + msg;
    }

    return msg;
  }


  public final void warn(String msg) {
	    msg = this.format(msg);
	    ((AndroidLogger) this.backend).println(3, this.tag, msg);
	  }
  public final void error(String msg, Throwable t) {
    msg = this.format(msg);
    StringWriter sw = new StringWriter();
    PrintWriter pw = new PrintWriter(sw);
    t.printStackTrace(pw);
    msg = msg + "\n" + sw.toString();
    ((AndroidLogger) this.backend).println(4, this.tag, msg);
  }
}
