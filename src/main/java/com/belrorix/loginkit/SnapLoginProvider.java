/*
 * Lazily creates one shared login component from the core kit config and hands out its login API.
 * Only the first call registers the library version with the config; later calls reuse the cached
 * component and ignore their context.
 */
package com.belrorix.loginkit;

import android.content.Context;

import androidx.annotation.NonNull;

import com.belrorix.corekit.SnapKit;
import com.belrorix.corekit.SnapKitConfig;
import com.belrorix.loginkit.internal.LoginComponent;
import com.belrorix.loginkit.internal.LoginComponentImpl;

public class SnapLoginProvider {

  static LoginComponentImpl component;

  static synchronized LoginComponent getComponent(@NonNull Context context) {
    // Synchronization keeps concurrent first calls from building two components.
    if (component == null) {
      SnapKitConfig config = SnapKit.getInstance(context);
      config.getLibraries().addLibrary("2.1.1");
      component =
          (LoginComponentImpl)
              LoginComponentImpl.builder()
                  .setConfig(config)
                  .build();
    }
    return component;
  }

  public static SnapLoginApi get(@NonNull Context context) {
    return getComponent(context).getLoginApi();
  }

  /**
   * @return The Login SDK version.
   **/
  public @NonNull
  static String getVersion() {
    return "2.1.1";
  }
}
