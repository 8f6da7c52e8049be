/*
 * Abstract server-side base for AppUpdateService, built on BinderStub with a null interface
 * descriptor.
 */
package app.update.ipc;

public abstract class AppUpdateServiceStub extends BinderStub implements AppUpdateService {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  protected AppUpdateServiceStub() {
    super(null);
  }
}
