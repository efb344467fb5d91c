/*
 * Passes its Application up to ApplicationAware and adds no behavior of its own.
 */
package app.startup;

import android.app.Application;

import appbase.ApplicationAware;

public final class AppInitializer extends ApplicationAware {
  public AppInitializer(Application application) {
    super(application);
  }
}
