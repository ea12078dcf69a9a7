/*
 * Builds ServerEvent metrics records for app open, login start and login completion. Each public
 * method nests model builders into a ServerEventData and wraps it in a ServerEvent through
 * event(). The two login events take a fresh base event from business.BloodCountryCervical() on
 * every call. The app-open event instead carries the stored client id and a fixed app version
 * string. Sequence ids and OS fields are left unset here.
 */
package com.belrorix.corekit.internal;

import com.belrorix.corekit.metrics.models.KitAppApplicationEvent;
import com.belrorix.corekit.metrics.models.KitAppApplicationOpen;
import com.belrorix.corekit.metrics.models.KitDeepLinkSourceType;
import com.belrorix.corekit.metrics.models.LoginKitAuthComplete;
import com.belrorix.corekit.metrics.models.LoginKitAuthStart;
import com.belrorix.corekit.metrics.models.LoginKitEventBase;
import com.belrorix.corekit.metrics.models.ServerEvent;
import com.belrorix.corekit.metrics.models.ServerEventData;
import com.belrorix.corekit.models.SnapKitFeatureOptions;

public final class EventFactory {

    private final String clientId;
    private final com.belrorix.corekit.metrics.business.TreeJumpedRectangular_2 business;

    EventFactory(com.belrorix.corekit.metrics.business.TreeJumpedRectangular_2 treeJumpedRectangular_2, String str) {
        business = treeJumpedRectangular_2;
        clientId = str;
    }

    /**
     * Common wrapper; only event_data is set, so any other ServerEvent field stays at its builder
     * default.
     */
    private ServerEvent event(ServerEventData serverEventData) {
        return new ServerEvent.Builder().event_data(serverEventData).build();
    }

    /**
     * str fills native_game_install_id and j the open timestamp. first_open_since_install is
     * always false, and the deep-link source is always the login-kit type.
     */
    public final ServerEvent appOpen(String str, long j) {
        return event(new ServerEventData.Builder().kit_app_application_open(new KitAppApplicationOpen.Builder().kit_application_base_event(new KitAppApplicationEvent.Builder().oauth_client_id(clientId).app_version("2.1.1").first_open_since_install(false).native_game_install_id(str).build()).kit_app_open_ts(j).deep_link_source_type(KitDeepLinkSourceType.KIT_APP_OPEN_LOGIN_KIT).build()).build());
    }

    /**
     * z becomes is_success and z2 the is_for_firebase_authentication flag, boxed with
     * Boolean.valueOf.
     */
    public final ServerEvent loginComplete(boolean z, boolean z2) {
        return event(new ServerEventData.Builder().login_kit_auth_complete(new LoginKitAuthComplete.Builder().log_kit_event_base(new LoginKitEventBase.Builder().kit_event_base(business.BloodCountryCervical()).is_for_firebase_authentication(Boolean.valueOf(z2)).build()).is_success(z).build()).build());
    }

    /**
     * features_requested_string_list gets "PROFILE_LINK" only when profileLinkEnabled is true,
     * otherwise null. For example, options with profileLinkEnabled false yield a start event with
     * no requested features.
     */
    public final ServerEvent loginStart(SnapKitFeatureOptions snapKitFeatureOptions, boolean z) {
        return event(new ServerEventData.Builder().login_kit_auth_start(new LoginKitAuthStart.Builder().log_kit_event_base(new LoginKitEventBase.Builder().kit_event_base(business.BloodCountryCervical()).is_for_firebase_authentication(z).build()).features_requested_string_list(snapKitFeatureOptions.profileLinkEnabled ? "PROFILE_LINK" : null).build()).build());
    }
}
