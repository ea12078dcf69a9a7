/*
 * Drives one rewarded ad slot across two sources: a primary one reached through
 * PolesConcertUndetermined.TelleRix_2.PinchObservePlayback() and a secondary one reached through
 * BloodCountryCervical_2.WiOlympusLaunched(). loadAd picks a source and throttles its requests,
 * and the registered load callbacks pass successful loads on to a single static listener. show
 * reports the attempt, applies the gates, then shows whichever source is ready, preferring the
 * primary one, or asks for a load instead. All state lives in static fields shared by both
 * sources, so a show on either source moves the same timestamps and the same adShowed flag.
 */
package com.telsavio.handler.handler;

import PolesConcertUndetermined.BloodCountryCervical_2;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

public class RewardedAdHelper extends TreeJumpedRectangular_2 {

    /**
     * Single static receiver for load results from both sources. It is replaced by setListener and
     * cleared by clearListener, and it stays null until setListener is called.
     */
    private static LossHourlyExporting.TelleRix_2 listener;
    /**
     * Stamped when a show listener receives WeakProtectVertically. While it is still 0,
     * isIntervalExpired is true, so the first show is not blocked by the 4000 ms gate.
     */
    private static long lastLoadTime;
    /**
     * Kept per source so each source's requests are throttled separately. At 0 the first load of
     * each source is never throttled.
     */
    private static long lastPrimaryRequestTime;
    private static long lastSecondaryRequestTime;
    /**
     * Set when a show listener receives ModesFailureAssociated, and then passed to showCallback
     * together with lastLoadTime.
     */
    private static long lastShowTime;
    /**
     * Shared by both sources. WeakProtectVertically resets it to false, and ModesFailureAssociated
     * sets it to true; DalbeVel reads it to decide whether showCallback still needs a report.
     */
    private static boolean adShowed;

    public static void setListener(@NonNull LossHourlyExporting.TelleRix_2 listener) {
        RewardedAdHelper.listener = listener;
    }

    /**
     * The instance is registered on the primary source right before each load request. Only
     * EastCommonInfinity forwards anything, and it forwards to notifyListener.
     */
    private static SaveRecordsRevocation.TreeJumpedRectangular_2 primaryCallback = new SaveRecordsRevocation.TreeJumpedRectangular_2() {
        @Override
        public void EastCommonInfinity(
                @NonNull Context context,
                com.telsavio.telsavio.ad.bean.TreeJumpedRectangular_2 adBean,
                String reqId,
                int ecpmFrom
        ) {
            notifyListener(context, adBean, reqId, ecpmFrom);
        }

        // The six-argument method, which receives placement, ids, source, code and message, has an
        // empty body, so none of its events reach the listener.
        @Override
        public void TreeJumpedRectangular(
                @NonNull Context context,
                String placement,
                String adId,
                int adSource,
                String errorCode,
                String errorMessage
        ) {
        }
    };
    /**
     * Same forwarding as primaryCallback, registered on the secondary source in loadSecondary.
     */
    private static SaveRecordsRevocation.TreeJumpedRectangular_2 secondaryCallback = new SaveRecordsRevocation.TreeJumpedRectangular_2() {
        @Override
        public void EastCommonInfinity(
                @NonNull Context context,
                com.telsavio.telsavio.ad.bean.TreeJumpedRectangular_2 adBean,
                String reqId,
                int ecpmFrom
        ) {
            notifyListener(context, adBean, reqId, ecpmFrom);
        }

        @Override
        public void TreeJumpedRectangular(
                @NonNull Context context,
                String placement,
                String adId,
                int adSource,
                String errorCode,
                String errorMessage
        ) {
        }
    };

    private static void notifyListener(
            @NonNull Context context,
            com.telsavio.telsavio.ad.bean.TreeJumpedRectangular_2 adBean,
            String reqId,
            int ecpmFrom
    ) {
        // Load results that arrive while no listener is set, or after clearListener, are dropped
        // without being buffered.
        if (listener == null) {
            return;
        }
        listener.EastCommonInfinity(context, adBean, reqId, ecpmFrom);
    }

    /*
     * Load ad
     * @param context context
     * @param placement placement
     */
    public static void loadAd(@NonNull Context context, String placement) {
        // When the inherited TelleRix() check fails, no load is requested from either source.
        if (!TelleRix()) {
            return;
        }
        // The inherited TreeJumpedRectangular() result chooses the source; only one of the two is
        // asked per call.
        if (TreeJumpedRectangular()) {
            loadPrimary(context);
        } else {
            loadSecondary(context);
        }
    }

    /**
     * Load primary ad
     *
     * @param context context
     */
    private static void loadPrimary(@NonNull Context context) {
        // Requires strictly more than 3000 ms since the last primary request. With the last one at
        // 10000, calls at 12500 and 13000 are skipped and a call at 13001 sends a request.
        if (System.currentTimeMillis() - lastPrimaryRequestTime > 3000) {
            lastPrimaryRequestTime = System.currentTimeMillis();
            // The callback is registered before the load starts so that the result of this request
            // is delivered to primaryCallback.
            PolesConcertUndetermined.TelleRix_2.PinchObservePlayback().MostMagentaInherently(primaryCallback);
            PolesConcertUndetermined.TelleRix_2.PinchObservePlayback().WeakProtectVertically(context);
        }
    }

    /**
     * Load secondary ad
     *
     * @param context context
     */
    private static void loadSecondary(@NonNull Context context) {
        // The secondary source also needs the inherited MostMagentaInherently flag; when it is
        // false, loadAd does nothing on this branch.
        if (!MostMagentaInherently) {
            return;
        }
        // Same 3000 ms throttle as the primary path, but measured with its own timestamp.
        if (System.currentTimeMillis() - lastSecondaryRequestTime > 3000) {
            lastSecondaryRequestTime = System.currentTimeMillis();
            BloodCountryCervical_2.WiOlympusLaunched().MostMagentaInherently(secondaryCallback);
            BloodCountryCervical_2.WiOlympusLaunched().WeakProtectVertically(context);
        }
    }

    public static boolean isSecondaryReady(@NonNull Context context) {
        return BloodCountryCervical_2.WiOlympusLaunched().ModesFailureAssociated(context);
    }

    public static boolean isPrimaryReady(@NonNull Context context) {
        return PolesConcertUndetermined.TelleRix_2.PinchObservePlayback().ModesFailureAssociated(context);
    }

    /**
     * Asks the secondary source first and the primary one second. It returns true as soon as
     * either is ready, without applying the TelleRix() gate.
     */
    public static boolean isReady(@NonNull Context context) {
        boolean adxReady = isSecondaryReady(context);
        if (adxReady) {
            return true;
        }
        boolean amReady = isPrimaryReady(context);
        if (amReady) {
            return true;
        }
        return false;
    }

    /**
     * Load interval expired or not
     *
     * @return Boolean
     */
    public static boolean isIntervalExpired() {
        // Measures from the last WeakProtectVertically show event, inclusive. With lastLoadTime at
        // 50000, a call at 53999 gives 3999 and returns false, while a call at 54000 returns true.
        return System.currentTimeMillis() - lastLoadTime >= 4000;
    }

    /**
     * Show ad
     *
     * @param activity  activity
     * @param placement placement
     */
    public static void show(
            @NonNull Activity activity,
            String placement,
            MarksJumpedSatisfied.TreeJumpedRectangular_2 showCallback,
            LossHourlyExporting.NodeSensorTransformed_2 showListener
    ) {
        // The attempt is reported before any gate, so calls that are later rejected are still
        // counted.
        com.telsavio.telsavio.ad.report.TreeJumpedRectangular_2.TelleRix(
                activity.getApplicationContext(),
                placement,
                "rewarded"
        );
        // A rejection here is reported with code 10001, and a rejection by the next gate with code
        // 10002. Neither showCallback nor showListener is told in these cases.
        if (!isIntervalExpired()) {
            com.telsavio.telsavio.ad.report.TreeJumpedRectangular_2.ModesFailureAssociated(
                    activity.getApplicationContext(),
                    "rewarded",
                    placement,
                    "The interval has not expired",
                    10001
            );
            return;
        }
        if (!TelleRix()) {
            com.telsavio.telsavio.ad.report.TreeJumpedRectangular_2.ModesFailureAssociated(
                    activity.getApplicationContext(),
                    "rewarded",
                    placement,
                    "Click over limit",
                    10002
            );
            return;
        }
        // A finishing or destroyed activity ends the call silently, with no failure report.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // Primary is preferred here, the opposite of isReady's order. If neither source is ready,
        // a load is requested and nothing is shown on this call.
        if (isPrimaryReady(activity)) {
            showPrimary(activity, placement, showCallback, showListener);
        } else if (isSecondaryReady(activity)) {
            showSecondary(activity, placement, showCallback, showListener);
        } else {
            loadAd(activity, placement);
        }
    }

    /**
     * Show primary ad
     *
     * @param activity  activity
     * @param placement placement
     */
    private static void showPrimary(
            @NonNull Activity activity,
            String placement,
            MarksJumpedSatisfied.TreeJumpedRectangular_2 showCallback,
            LossHourlyExporting.NodeSensorTransformed_2 showListener
    ) {
        // The wrapper listener updates the shared state before forwarding each event to the
        // caller's showListener, which may be null.
        PolesConcertUndetermined.TelleRix_2.PinchObservePlayback().ButEffortComplexity(
                activity,
                placement,
                new LossHourlyExporting.NodeSensorTransformed_2() {
                    @Override
                    public void TelleRix(String unitId, String adId, String message) {
                        // The caller's listener receives this event as NodeSensorTransformed, with
                        // 0 appended as the fourth argument.
                        TreeJumpedRectangular_2.NowLegacyContained();
                        if (showListener != null) {
                            showListener.NodeSensorTransformed(
                                    unitId,
                                    adId,
                                    message,
                                    0
                            );
                        }
                    }

                    @Override
                    public void ModesFailureAssociated(String unitId, String adId, String message) {
                        // The timestamp and flag are set before showCallback runs, so it receives
                        // adShowed true and the current lastShowTime.
                        lastShowTime = System.currentTimeMillis();
                        adShowed = true;
                        if (showCallback != null) {
                            showCallback.TreeJumpedRectangular(
                                    adShowed,
                                    lastLoadTime,
                                    lastShowTime,
                                    activity
                            );
                        }
                        if (showListener != null) {
                            showListener.ModesFailureAssociated(unitId, adId, message);
                        }
                    }

                    @Override
                    public void RalbeZo(String unitId, String adId, String message) {
                        // The static helper receives the caller's showListener and the placement,
                        // and then the same event is forwarded directly as well.
                        TreeJumpedRectangular_2.ModesFailureAssociated(
                                showListener,
                                unitId,
                                adId,
                                message,
                                placement
                        );
                        if (showListener != null) {
                            showListener.RalbeZo(unitId, adId, message);
                        }
                    }

                    @Override
                    public void DalbeVel(String unitId, String adId, String message) {
                        TreeJumpedRectangular_2.GamutPanningComposer();
                        if (showListener != null) {
                            showListener.DalbeVel(unitId, adId, message);
                        }
                        // Requests the next ad after this event. That request still passes through
                        // loadAd's gate and the 3000 ms throttle.
                        loadAd(activity, placement);
                        // showCallback hears about the outcome from here only when
                        // ModesFailureAssociated did not set adShowed since the last
                        // WeakProtectVertically reset, so it is then told false.
                        if (!adShowed) {
                            if (showCallback != null) {
                                showCallback.TreeJumpedRectangular(
                                        adShowed,
                                        lastLoadTime,
                                        lastShowTime,
                                        activity
                                );
                            }
                        }
                    }

                    @Override
                    public void WeakProtectVertically(String unitId, String adId, String message) {
                        // This stamp starts the 4000 ms window checked by isIntervalExpired, and
                        // it resets adShowed for the ad now being shown.
                        lastLoadTime = System.currentTimeMillis();
                        adShowed = false;
                        if (showListener != null) {
                            showListener.WeakProtectVertically(unitId, adId, message);
                        }
                    }
                }
        );
    }

    /**
     * Show secondary ad
     *
     * @param activity  activity
     * @param placement placement
     */
    private static void showSecondary(
            @NonNull Activity activity,
            String placement,
            MarksJumpedSatisfied.TreeJumpedRectangular_2 showCallback,
            LossHourlyExporting.NodeSensorTransformed_2 showListener
    ) {
        // Handles every event exactly as showPrimary does, against the secondary source.
        BloodCountryCervical_2.WiOlympusLaunched().ButEffortComplexity(
                activity,
                placement,
                new LossHourlyExporting.NodeSensorTransformed_2() {
                    @Override
                    public void TelleRix(String unitId, String adId, String message) {
                        TreeJumpedRectangular_2.NowLegacyContained();
                        if (showListener != null) {
                            showListener.NodeSensorTransformed(
                                    unitId,
                                    adId,
                                    message,
                                    0
                            );
                        }
                    }

                    @Override
                    public void ModesFailureAssociated(String unitId, String adId, String message) {
                        lastShowTime = System.currentTimeMillis();
                        adShowed = true;
                        if (showCallback != null) {
                            showCallback.TreeJumpedRectangular(
                                    adShowed,
                                    lastLoadTime,
                                    lastShowTime,
                                    activity
                            );
                        }
                        if (showListener != null) {
                            showListener.ModesFailureAssociated(unitId, adId, message);
                        }
                    }

                    @Override
                    public void RalbeZo(String unitId, String adId, String message) {
                        TreeJumpedRectangular_2.ModesFailureAssociated(
                                showListener,
                                unitId,
                                adId,
                                message,
                                placement
                        );
                        if (showListener != null) {
                            showListener.RalbeZo(unitId, adId, message);
                        }
                    }

                    @Override
                    public void DalbeVel(String unitId, String adId, String message) {
                        TreeJumpedRectangular_2.GamutPanningComposer();
                        if (showListener != null) {
                            showListener.DalbeVel(unitId, adId, message);
                        }
                        loadAd(activity, placement);
                        if (!adShowed) {
                            if (showCallback != null) {
                                showCallback.TreeJumpedRectangular(
                                        adShowed,
                                        lastLoadTime,
                                        lastShowTime,
                                        activity
                                );
                            }
                        }
                    }

                    @Override
                    public void WeakProtectVertically(String unitId, String adId, String message) {
                        lastLoadTime = System.currentTimeMillis();
                        adShowed = false;
                        if (showListener != null) {
                            showListener.WeakProtectVertically(unitId, adId, message);
                        }
                    }
                }
        );
    }

    /*
     * Remove listener
     * @param listener listener
     */
    public static void clearListener(@NonNull LossHourlyExporting.TelleRix_2 listener) {
        // Clears the listener only when the argument is the one currently set.
        if (RewardedAdHelper.listener == listener) {
            // The comparison is by reference, so an equal but different listener object leaves the
            // current one in place.
            RewardedAdHelper.listener = null;
        }
    }

    /*
     * Whether an ad is ready and can be shown.
     * @param context context
     * @param placement placement
     */
    public static boolean canShow(@NonNull Context context, String placement) {
        // Applies the same gate as show, but not the interval or activity checks. A true result
        // does not guarantee that show will display an ad.
        if (!TelleRix()) {
            return false;
        }
        // Primary is asked first, matching show's preference, and secondary is asked only when
        // primary is not ready.
        boolean primaryReady = isPrimaryReady(context);
        if (primaryReady) {
            return true;
        }
        boolean secondaryReady = isSecondaryReady(context);
        return secondaryReady;
    }
}
