/*
 * Store for story snap view events. It keeps the unsent list in SharedPreferences under
 * unsent_snap_view_events and reloads it through the serializer. It uploads a batch by wrapping
 * the events with device information and the client id, then posting them with
 * MetricsApi.postStoryViews. EventBatcher calls the loader once at start, the saver after each
 * change to its sets, and the uploader from send.
 */
package com.belrorix.corekit.PinchBinaryApplicable;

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

public final class SnapViewStore implements TreeJumpedRectangular {
   private final String clientId;
   private final MetricsApi api;
   private final com.belrorix.corekit.internal.NikeCosmicCollapsed serializer;
   private final SharedPreferences preferences;

   SnapViewStore(SharedPreferences preferences, MetricsApi api, com.belrorix.corekit.internal.NikeCosmicCollapsed serializer,
         String clientId) {
      this.preferences = preferences;
      this.api = api;
      this.serializer = serializer;
      this.clientId = clientId;
   }

   public final List BloodCountryCervical() {
      // When nothing was saved, getString returns the null default, and that null is what the
      // serializer receives.
      return this.serializer.BloodCountryCervical(SnapKitStorySnapView.ADAPTER, this.preferences.getString("unsent_snap_view_events", null));
   }

   public final void EastCommonInfinity(List events, TreeJumpedRectangular.TreeJumpedRectangular_2 callback) {
      MetricsApi api = this.api;
      SnapKitStorySnapViews.Builder viewsBuilder = new SnapKitStorySnapViews.Builder().views(events);
      DeviceEnvironmentInfo.Builder environmentBuilder = new DeviceEnvironmentInfo.Builder().os_type(OsType.Enum.ANDROID);
      String release = Build.VERSION.RELEASE;
      // A null release or a null locale becomes an empty string instead of being passed to the
      // builder.
      environmentBuilder = environmentBuilder.os_version(release == null ? "" : release).model(Build.MODEL)
            .target_architecture(System.getProperty("os.arch"));
      Locale locale = Locale.getDefault();
      environmentBuilder = environmentBuilder.locale(locale != null ? locale.toString() : "")
            .running_with_debugger_attached(Debug.isDebuggerConnected() ? Types.Trilean.TRUE : Types.Trilean.FALSE);
      // Test, simulator and prerelease status are not detected here and are always reported as
      // NONE.
      Types.Trilean unknown = Types.Trilean.NONE;
      SnapKitStorySnapViews views = viewsBuilder.device_environment_info(environmentBuilder.running_in_tests(unknown)
            .running_in_simulator(unknown).is_app_prerelease(unknown).build()).client_id(this.clientId).build();
      // enqueue sends asynchronously. RetrofitUploadCallback relays the result to the callback,
      // which then submits follow-up work to the batcher's executor.
      api.postStoryViews(views).enqueue(new RetrofitUploadCallback(callback));
   }

   public final void TreeJumpedRectangular(List events) {
      String serialized = this.serializer.TreeJumpedRectangular(events);
      // apply writes asynchronously, and each call replaces the whole saved list with the latest
      // snapshot of pending and in-flight events.
      this.preferences.edit().putString("unsent_snap_view_events", serialized).apply();
   }
}
