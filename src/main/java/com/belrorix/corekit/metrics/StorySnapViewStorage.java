/*
 * Keeps unsent story snap views as one serialized string in SharedPreferences and sends batches of
 * views to the api. Each batch is wrapped with a description of the device and the client id.
 * loadUnsent and saveUnsent pass data through the serializer in opposite directions under the same
 * key, so each save replaces the whole stored list.
 */
package com.belrorix.corekit.metrics;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Debug;

import com.belrorix.corekit.models.DeviceEnvironmentInfo;
import com.belrorix.corekit.models.OsType;
import com.belrorix.corekit.models.SnapKitStorySnapView;
import com.belrorix.corekit.models.SnapKitStorySnapViews;
import com.belrorix.corekit.models.Types;

import java.util.List;
import java.util.Locale;

public final class StorySnapViewStorage implements SnapViewEventsStorage {
    private static final String UNSENT_STORY_EVENTS_KEY = "unsent_snap_view_events";

    private final EastCommonInfinity_2 api;
    private final com.belrorix.corekit.internal.NikeCosmicCollapsed_2 serializer;
    private final SharedPreferences preferences;
    private final String clientId;

    StorySnapViewStorage(
            SharedPreferences preferences,
            EastCommonInfinity_2 api,
            com.belrorix.corekit.internal.NikeCosmicCollapsed_2 serializer,
            String clientId) {
        this.preferences = preferences;
        this.api = api;
        this.serializer = serializer;
        this.clientId = clientId;
    }

    @Override
    public List loadUnsent() {
        // A missing key gives null, which is passed to the serializer unchanged.
        String serializedEvents = preferences.getString(UNSENT_STORY_EVENTS_KEY, null);
        return serializer.BloodCountryCervical(SnapKitStorySnapView.ADAPTER, serializedEvents);
    }

    @Override
    public void send(List views, final Listener listener) {
        // The OS version and locale fall back to empty strings when absent. Tests, simulator and
        // prerelease status are always reported as NONE, and only the debugger flag is actually
        // measured.
        SnapKitStorySnapViews snapKitStorySnapViews =
                new SnapKitStorySnapViews.Builder()
                        .views(views)
                        .device_environment_info(
                                new DeviceEnvironmentInfo.Builder()
                                        .os_type(OsType.Enum.ANDROID)
                                        .os_version(Build.VERSION.RELEASE != null ? Build.VERSION.RELEASE : "")
                                        .model(Build.MODEL)
                                        .target_architecture(System.getProperty("os.arch"))
                                        .locale(Locale.getDefault() != null ? Locale.getDefault().toString() : "")
                                        .running_with_debugger_attached(Debug.isDebuggerConnected() ? Types.Trilean.TRUE : Types.Trilean.FALSE)
                                        .running_in_tests(Types.Trilean.NONE)
                                        .running_in_simulator(Types.Trilean.NONE)
                                        .is_app_prerelease(Types.Trilean.NONE)
                                        .build())
                        .client_id(this.clientId)
                        .build();
        // enqueue runs the request asynchronously, so the listener learns the outcome through
        // SnapViewCallback after send has returned.
        api.EastCommonInfinity(snapKitStorySnapViews).enqueue(new SnapViewCallback(listener));
    }

    @Override
    public void saveUnsent(List views) {
        // apply updates the in-memory preferences at once and writes to disk in the background.
        preferences
                .edit()
                .putString(UNSENT_STORY_EVENTS_KEY, serializer.TreeJumpedRectangular(views))
                .apply();
    }
}
