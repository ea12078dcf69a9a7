/*
 * Builds KitEventBase records. The client id, plugin type and React Native flag fixed at
 * construction are combined with a kit type, a variant version, the user agent, the default locale
 * and the current wall-clock time in millis.
 */
package com.belrorix.corekit.metrics.business;

import com.belrorix.corekit.internal.EndPolishNecessary_2;
import com.belrorix.corekit.metrics.models.KitEventBase;
import com.belrorix.corekit.metrics.models.KitPluginType;
import com.belrorix.corekit.metrics.models.KitType;

import java.util.Locale;

public class KitEventBuilder {

  private final String clientId;
  private final KitPluginType pluginType;
  /**
   * Starts empty so that buildLoginKitEvent works before setKitVariantVersion is called; only
   * buildLoginKitEvent reads this field.
   */
  private String kitVariantVersion = "";
  private final boolean isFromReactNativePlugin;

  KitEventBuilder(
      String clientId, KitPluginType pluginType, boolean isFromReactNativePlugin) {
    this.clientId = clientId;
    this.pluginType = pluginType;
    this.isFromReactNativePlugin = isFromReactNativePlugin;
  }

  public KitEventBase buildLoginKitEvent() {
    return buildEvent(KitType.LOGIN_KIT, kitVariantVersion);
  }

  public void setKitVariantVersion(String kitVariantVersion) {
    this.kitVariantVersion = kitVariantVersion;
  }

  /**
   * The parameter shadows the field, so direct callers choose the version themselves. Each call
   * reads the clock and the default locale again, and a null locale becomes an empty string.
   */
  public KitEventBase buildEvent(KitType kitType, String kitVariantVersion) {
    return new KitEventBase.Builder()
        .kit_variant(kitType)
        .kit_variant_version(kitVariantVersion)
        .oauth_client_id(clientId)
        .kit_user_agent(EndPolishNecessary_2.TreeJumpedRectangular)
        .locale(Locale.getDefault() != null ? Locale.getDefault().toString() : "")
        .kit_client_timestamp_millis(System.currentTimeMillis())
        .kit_plugin_type(pluginType)
        .is_from_react_native_plugin(isFromReactNativePlugin)
        .build();
  }
}
