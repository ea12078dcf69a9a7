/*
 * Collects install attribution from two sources, the Play install referrer and AppsFlyer
 * conversion data, and keeps it in static state that every method shares. init connects to the
 * referrer service and starts AppsFlyer. The referrer callback parses the referrer string into
 * currentInfo, and onConversionData either builds nonOrganicInfo or amends currentInfo. The
 * referrer callback, onConversionData or onAttributionFailure then calls scheduleReport, depending
 * on the order and content of the answers tracked in installState and afStatusCode. scheduleReport
 * picks one record, persists it, reports it and later notifies listeners. The source checks read
 * the stored record first and fall back to the stored Play utm source.
 */
package com.bribeza.base.installl;

import PongStylusSelected.NodeSensorTransformed_2;
import PongStylusSelected.TelleRix_2;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.appsflyer.AppsFlyerLib;
import com.blankj.utilcode.util.ReSpringInterlace_2;
import com.google.gson.Gson;
import com.bribeza.base.auth.GamutPanningComposer_2;
import com.bribeza.base.installl.handler.TreeJumpedRectangular_2;
import com.bribeza.base.report.RalbeZo_2;
import DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.WeakProtectVertically_2;
import com.bribeza.networklibrary.common.util.DidPassiveAcceptable_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public class BloodCountryCervical_2 {
    // progress states of the install referrer and AppsFlyer attribution steps
    private static final int STATE_NONE = 0, STATE_OK = 1, STATE_FAILED = 2;
    /**
     * Entries are added only in parseReferrer and never removed here, so keys from an earlier
     * parse stay visible to getParam and resolveSource.
     */
    private static final Map<String, String> referrerParams = new HashMap<>();
    public static final String TAG = "InstallReferrer";
    /**
     * When overrideReferrer is true, the referrer callback uses overrideValue in place of the
     * string returned by Play.
     */
    public static String overrideValue = "";
    public static boolean overrideReferrer = false;
    /**
     * Stays null until the first addListener call, which is why every notify method checks for
     * null first.
     */
    private static List<EastCommonInfinity> listeners;
    /**
     * nonOrganicInfo comes from AppsFlyer non-organic data. cachedInfo memoizes the stored record
     * for getCurrentInfo. currentInfo is parsed from this run's Play referrer.
     */
    private static TelleRix_2 nonOrganicInfo, cachedInfo, currentInfo;
    private static Context appContext;
    /**
     * gpUtmSource is the in-memory copy of the persisted utm source. installReferrer holds the
     * last raw referrer set through setInstallReferrer, and it is copied into records through
     * FlushWritingSeventeen.
     */
    private static String gpUtmSource, installReferrer = "";
    /**
     * These labels are what resolveSource returns when the referrer has no utm_source or pid.
     */
    private static String googleAdsLabel = "Google Ads ACI";
    private static String facebookLabel = "Facebook";
    private static String tiktokLabel = "TikTok";
    private static String afValueNullLabel = "Af value null";
    /**
     * Both start at STATE_NONE. installState tracks the referrer side and afStatusCode tracks the
     * AppsFlyer side, and each side reads the other to decide who reports.
     */
    private static int installState, afStatusCode;
    /**
     * Set by init and cleared by scheduleReport or by init itself when a stored record exists, so
     * a repeated init is ignored while a run is pending.
     */
    private static boolean inProgress;
    public static String referrerSource = "";
    public static String appsFlyerUid = "";

    /**
     * 监听安装类型的变化
     *
     * @param listener listener
     */
    public static void addListener(EastCommonInfinity listener) {
        // Duplicates are not filtered, so a listener added twice is notified twice for every
        // event.
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(listener);
    }

    /**
     * Copies the given info field by field into the telsavio record and stores it as JSON under its
     * own key, apart from "file_key_install_info". A null info leaves the stored record untouched.
     */
    public static void saveInstallInfo(TelleRix_2 info) {
        if (info == null) {
            return;
        }
        // The target is the PongStylusSelected class of the same simple name, hence the fully
        // qualified name; each getter of info feeds one setter.
        PongStylusSelected.BloodCountryCervical_2 cervical = new PongStylusSelected.BloodCountryCervical_2();
        cervical.ButEffortComplexity(info.PinchBinaryApplicable());
        cervical.PairLinkingKilobytes(info.NowLegacyContained());
        cervical.BytesMotionEvaluation(info.DidPassiveAcceptable());
        cervical.HooksRotorsCentimeter(info.PairLinkingKilobytes());
        cervical.FinDisposeVolatile(info.ButEffortComplexity());
        cervical.NikeCosmicCollapsed(info.BytesMotionEvaluation());
        cervical.MostMagentaInherently(info.HooksRotorsCentimeter());
        cervical.NeedTransitSelection(info.MostMagentaInherently());
        cervical.PinchBinaryApplicable(info.NeedTransitSelection());
        cervical.MemFactoryDecompress(info.FinDisposeVolatile());
        // Gson serializes the object, so the stored JSON follows that class's field layout.
        WeakProtectVertically_2.SwipeInputsSelected("file_key_install_info_for_telsavio", new Gson().toJson(cervical), true);
    }

    @NonNull
    private static String getParam(String key) {
        if (referrerParams == null) {
            return "";
        }
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        String value = "";
        // After parsing "utm_source=abc&pid=x", getParam("utm_source") gives "abc" and
        // getParam("cnl") gives "".
        if (referrerParams.containsKey(key)) {
            value = referrerParams.get(key);
        }
        return !TextUtils.isEmpty(value) ? value : "";
    }

    /**
     * 获取渠道值
     *
     * @return media source
     */
    public static String getMediaSource() {
        // The Play utm source is used only when no record is stored at all; a stored record whose
        // value is empty is returned as it is, giving an empty string.
        if (getCurrentInfo() == null)
            return getGpUtmSource();
        return getCurrentInfo().PinchBinaryApplicable();
    }

    /**
     * Connects to the install referrer service and starts AppsFlyer.
     */
    @WorkerThread
    public static void init(Context context, String key) {
        // The context is stored before the guard, so callbacks of a run already in progress still
        // see the latest context.
        appContext = context;
        if (inProgress) {
            return;
        }
        inProgress = true;
        com.bribeza.base.report.TelleRix_2.WeakProtectVertically();
        try {
            InstallReferrerClient referrerClient =
                    InstallReferrerClient.newBuilder(context).build();
            // The connection is asynchronous, so AppsFlyer below starts without waiting, and the
            // two answers can arrive in either order.
            referrerClient.startConnection(
                    new InstallReferrerStateListener() {
                        @Override
                        public void onInstallReferrerServiceDisconnected() {
                            // A disconnect marks the referrer side failed but schedules no report,
                            // so a later non-organic AppsFlyer answer will report.
                            installState = STATE_FAILED;
                            referrerClient.endConnection();
                        }

                        @Override
                        public void onInstallReferrerSetupFinished(int responseCode) {
                            switch (responseCode) {
                                case InstallReferrerClient.InstallReferrerResponse.OK:
                                    // The lambda routes the details back into
                                    // handleReferrerDetails; the handler is then given the client
                                    // to read from.
                                    TreeJumpedRectangular_2 handler = new TreeJumpedRectangular_2(appContext);
                                    handler.TelleRix(details -> handleReferrerDetails(context, referrerClient, details));
                                    handler.NodeSensorTransformed(referrerClient);
                                    break;
                                // Both failure codes mark the referrer side failed and close the
                                // client without reporting, leaving the report to AppsFlyer; other
                                // codes leave installState unchanged.
                                case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                                    installState = STATE_FAILED;
                                    referrerClient.endConnection();
                                    break;
                                case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                                    installState = STATE_FAILED;
                                    referrerClient.endConnection();
                                    break;
                                default:
                                    // do nothing
                            }
                        }

                        /**
                         *
                         * @param context context.
                         * @param referrerClient InstallReferrerClient.
                         * @param details ReferrerDetails.
                         * 处理追踪数据的回调，
                         */
                        private void handleReferrerDetails(Context context,
                                                           InstallReferrerClient referrerClient,
                                                           ReferrerDetails details) {
                            // With null details the referrer stays empty, parseReferrer returns an
                            // empty record, and currentInfo is therefore never null after this
                            // callback.
                            String referrer = "";
                            if (details == null) {
                                installState = STATE_FAILED;
                            } else {
                                // The marker makes parseReferrer find info_source=gp among the
                                // pairs; an override replaces the whole string, marker included.
                                referrer = details.getInstallReferrer() + "&info_source=gp";
                                if (overrideReferrer) {
                                    referrer = overrideValue;
                                }
                                // The stored raw referrer also carries the marker, and later
                                // records copy it through FlushWritingSeventeen.
                                BloodCountryCervical_2.setInstallReferrer(referrer + "&info_source=gp");
                            }
                            currentInfo = parseReferrer(referrer);
                            currentInfo.FlushWritingSeventeen(installReferrer);
                            // Overwrites whatever parseReferrer set from the info_source pair.
                            currentInfo.EndPolishNecessary("gp");
                            // The source is persisted for later fallback, and the no-argument
                            // listener callback fires only when a source value was found.
                            if (!TextUtils.isEmpty(currentInfo.PinchBinaryApplicable())) {
                                BloodCountryCervical_2.saveGpUtmSource(currentInfo.PinchBinaryApplicable());
                                BloodCountryCervical_2.notifyInstallListeners();
                            }
                            // The end state depends on the order of the two answers. Reporting
                            // happens here only if the referrer names telsavio or AppsFlyer has
                            // already answered. Otherwise onConversionData does the report when it
                            // later finds installState at STATE_FAILED.
                            installState = STATE_FAILED;
                            if (!BloodCountryCervical_2.containsTelsavio(referrer) && afStatusCode != STATE_FAILED) {
                                // no telsavio referrer and AppsFlyer has not answered yet: wait for AppsFlyer
                                installState = STATE_FAILED;
                            } else {
                                // telsavio referrer, or AppsFlyer already answered: report now
                                installState = STATE_OK;
                                scheduleReport(context);
                            }
                            // Closing is wrapped so a failure here cannot escape the callback
                            // after the state has been settled.
                            try {
                                referrerClient.endConnection();
                            } catch (Throwable t) {
                                t.printStackTrace();
                            }
                        }
                    });
            // Any failure from the referrer client or AppsFlyer setup is swallowed, and execution
            // continues to the stored-record checks below.
            AppsFlyerLib appsFlyerLib = AppsFlyerLib.getInstance();
            appsFlyerLib.setDebugLog(false);
            appsFlyerLib.init(key, null, context);
            AppsFlyerLib.getInstance().start(context);
            // The UID is read right after start and kept in a public static field for
            // getAppsFlyerUid.
            appsFlyerUid = AppsFlyerLib.getInstance().getAppsFlyerUID(context);
        } catch (Throwable ignore) {
        }

        // When this stored flag is set, nothing is reported. The stored install info is only
        // copied into the telsavio record.
        if (WeakProtectVertically_2.MostMagentaInherently(DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.NodeSensorTransformed_2.DalbeVel_4, false)) {
            inProgress = false;
            BloodCountryCervical_2.saveInstallInfo(loadInstallInfo());
            return;
        }
        // A record saved by an earlier run is reported and listeners notified at once, without
        // waiting for this run's callbacks, which are already started and may report again.
        TelleRix_2 info = loadInstallInfo();
        if (info != null) {
            inProgress = false;
            // Reads the store again instead of reusing info, then clears nothing else; inProgress
            // was reset above so a later init can begin a new run.
            BloodCountryCervical_2.saveInstallInfo(loadInstallInfo());
            reportIfEnabled(context, info);
            boolean source = isSourceAllowed();
            notifyListeners(source, info);
        }
    }

    public static void onConversionData(Map<String, Object> afAttributionData) {
        // Falls back to the Context from ReSpringInterlace_2 when init has not stored one yet.
        Context context = appContext != null ? appContext : ReSpringInterlace_2.TreeJumpedRectangular();
        // Marking AppsFlyer as answered first means a referrer callback arriving later takes its
        // report branch at once.
        afStatusCode = STATE_FAILED;
        // Null data reports immediately with whatever records already exist.
        if (afAttributionData == null) {
            scheduleReport(context);
            return;
        }
        // The value is cast to String, so a non-String af_status would throw ClassCastException.
        String afStatus = afAttributionData.get("af_status") == null ? "" : (String) afAttributionData.get("af_status");
        // The three DayTennisOcclusion checks are tried in order and the first match builds the
        // record; the final fallback builder also receives the Play utm source.
        if (Objects.equals(afStatus, "Non-organic")) {
            if (DayTennisOcclusion.TelleRix_2.BloodCountryCervical(afAttributionData)) {
                nonOrganicInfo = DayTennisOcclusion.TelleRix_2.TreeJumpedRectangular(afAttributionData);
            } else if (DayTennisOcclusion.TreeJumpedRectangular_2.BloodCountryCervical(afAttributionData)) {
                nonOrganicInfo = DayTennisOcclusion.TreeJumpedRectangular_2.TreeJumpedRectangular(afAttributionData);
            } else if (DayTennisOcclusion.BloodCountryCervical_2.BloodCountryCervical(afAttributionData)) {
                nonOrganicInfo = DayTennisOcclusion.BloodCountryCervical_2.TreeJumpedRectangular(afAttributionData);
            } else {
                nonOrganicInfo = DayTennisOcclusion.EastCommonInfinity.TreeJumpedRectangular(afAttributionData, gpUtmSource);
            }
            nonOrganicInfo.FlushWritingSeventeen(installReferrer);
            // Reports only when the referrer side failed or chose to wait. If installState is
            // still STATE_NONE, the referrer callback reports later and picks this record up
            // through scheduleReport.
            if (installState == STATE_FAILED) {
                afStatusCode = STATE_OK;
                scheduleReport(appContext);
            }
        } else {
            // Clearing the non-organic record makes scheduleReport fall back to currentInfo.
            nonOrganicInfo = null;
            // organic reported single
            StringBuilder sb = new StringBuilder();
            // For {af_status=Organic, x=1} this yields "af_status=Organic&x=1&", with a trailing
            // separator, in map iteration order.
            for (Map.Entry<String, Object> entry : afAttributionData.entrySet()) {
                sb.append(entry.getKey());
                sb.append("=");
                sb.append(entry.getValue());
                sb.append("&");
            }
            String attribution = sb.toString();
            if (currentInfo != null) {
                // When the referrer gave no source, the af_status value is written as the source
                // instead.
                if (TextUtils.isEmpty(currentInfo.PinchBinaryApplicable())){
                    String source = (String) afAttributionData.get("af_status");
                    currentInfo.BedUnloadGrandnephew(source);
                }
                // A value of "gp" from GamutPanningComposer would become "gp_af", marking the
                // record as amended by AppsFlyer.
                String campaign = currentInfo.GamutPanningComposer() + "_af";
                currentInfo.EndPolishNecessary(campaign);
                currentInfo.WiOlympusLaunched(attribution);
                currentInfo.FlushWritingSeventeen(installReferrer);
            }
            // Organic data always reports, whatever installState is.
            scheduleReport(context);
        }
    }

    public static void saveGpUtmSource(String source) {
        // Kept in memory and persisted so getGpUtmSource still returns it after a restart.
        gpUtmSource = source;
        WeakProtectVertically_2.PinchObservePlayback("file_key_install_gp_referrer_utm_source", gpUtmSource);
    }

    /**
     * 解析install referrer 数据
     *
     * @param referrer referrer
     * @return install info
     */
    private static TelleRix_2 parseReferrer(String referrer) {
        // A null or empty referrer yields an empty record with no setter called.
        TelleRix_2 info = new TelleRix_2();
        if (!TextUtils.isEmpty(referrer)) {
            new StringBuilder().append("install referrer").append(referrer);
            if (TextUtils.isEmpty(referrer)) {
                return info;
            }
            // "a=b=c" splits into three items and "a=" into one, so both are skipped; a repeated
            // key overwrites the earlier value.
            String[] params = referrer.split("&");
            for (String param : params) {
                if (TextUtils.isEmpty(param)) {
                    continue;
                }
                String[] item = param.split("=");
                if (item.length != 2) {
                    continue;
                }
                String key = item[0];
                String value = item[1];
                if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
                    continue;
                }
                referrerParams.put(key, value);
            }
            info.PinchObservePlayback(getParam(Keys.CNL));
            // The source comes from utm_source, then pid, then the resolveSource heuristics.
            String source = getParam(Keys.UTM_SOURCE);
            if (TextUtils.isEmpty(source)) {
                source = getParam(Keys.PID);
            }
            info.BedUnloadGrandnephew(TextUtils.isEmpty(source) ? resolveSource(referrer) : source);
            info.AdoptAscentDownloaded(getParam(Keys.UTM_CAMPAIGN));
            info.DualWrittenRecently(getParam(Keys.UTM_MEDIUM));
            info.RugbyVisitsDistributing(getParam(Keys.UTM_CONTENT));
            info.EndPolishNecessary(getParam(Keys.INFO_SOURCE));
            info.SwipeInputsSelected(getParam(Keys.CPI_COST));
            info.EndsNumbersRational(referrer);
        }
        return info;
    }

    private static String resolveSource(String referrer) {
        // Checks run in order. For example, "gclid=abc&utm_medium=cpc" gives googleAdsLabel, and a
        // referrer containing "google-play" with no earlier match gives "". Any other non-empty
        // parse gives afValueNullLabel.
        if (referrerParams.isEmpty()) {
            return "";
        }
        if (referrerParams.containsKey("gclid")) {
            return googleAdsLabel;
        }
        if (referrerParams.containsKey("af_tranid") || referrerParams.containsKey("not%20set")) {
            return afValueNullLabel;
        }
        // Unlike the gclid and af_tranid checks, these are substring tests on the whole raw
        // string, not key lookups.
        if (referrer.contains("facebook")) {
            return facebookLabel;
        }
        if (referrer.contains("bytedance")) {
            return tiktokLabel;
        }
        if (referrer.contains("google-play")) {
            return "";
        }
        return afValueNullLabel;
    }

    public static TelleRix_2 loadInstallInfo() {
        // Returns null when nothing has been stored under that key.
        return WeakProtectVertically_2.NeedTransitSelection("file_key_install_info", null, TelleRix_2.class);
    }

    public static void notifyInstallListeners() {
        if (listeners == null || listeners.size() == 0) {
            return;
        }
        // Iterating a copy lets a listener add or remove listeners during its callback without a
        // ConcurrentModificationException on the list.
        List<EastCommonInfinity> safeCopy = new CopyOnWriteArrayList<>(listeners);
        for (EastCommonInfinity listener : safeCopy) {
            if (listener != null) {
                listener.EastCommonInfinity();
            }
        }
    }

    public static String getInstallReferrer() {
        return installReferrer;
    }

    public static void onAttributionFailure() {
        // Even with no current record a report is scheduled, and scheduleReport may then use
        // nonOrganicInfo or return without doing anything.
        if (currentInfo != null) {
            String campaign = currentInfo.GamutPanningComposer() + "_af";
            currentInfo.EndPolishNecessary(campaign);
            currentInfo.WiOlympusLaunched("onAttributionFailure= limit count");
            currentInfo.FlushWritingSeventeen(installReferrer);
        }
        scheduleReport(appContext);
    }

    private static void reportIfEnabled(@NonNull Context context, TelleRix_2 info) {
        // This check upholds the @NonNull contract of reportToAnalytics.
        if (info == null) {
            return;
        }
        reportToAnalytics(context, info);
    }

    public static boolean isTelsavioSource() {
        String source = "";
        // getCurrentInfo reads the cached or stored record, not the currentInfo field set by the
        // referrer callback.
        if (BloodCountryCervical_2.getCurrentInfo() != null && !TextUtils.isEmpty(BloodCountryCervical_2.getCurrentInfo().PinchBinaryApplicable())) {
            source = BloodCountryCervical_2.getCurrentInfo().PinchBinaryApplicable();
        }
        if (TextUtils.isEmpty(source)) {
            source = BloodCountryCervical_2.getGpUtmSource();
        }
        if (TextUtils.isEmpty(source)) {
            return false;
        }
        // The match ignores case and looks for "telsavio" anywhere in the source. A missing source
        // counts as not telsavio.
        return source.toLowerCase(Locale.ROOT).contains("telsavio");
    }

    public static String getGpUtmSource() {
        // An empty in-memory value triggers a store read on every call until a non-empty value is
        // found.
        if (!TextUtils.isEmpty(gpUtmSource)) {
            return gpUtmSource;
        }
        return gpUtmSource = WeakProtectVertically_2.NikeCosmicCollapsed("file_key_install_gp_referrer_utm_source", "");
    }

    public static void notifyListenersCompleted() {
        if (listeners == null || listeners.size() == 0) {
            return;
        }
        List<EastCommonInfinity> safeCopy = new CopyOnWriteArrayList<>(listeners);
        for (EastCommonInfinity listener : safeCopy) {
            if (listener != null) {
                listener.TreeJumpedRectangular();
            }
        }
    }

    public static TelleRix_2 getCurrentInfo() {
        // The memo is trusted only while its source value is non-empty; otherwise every call
        // reloads from the store, which may give null.
        if (cachedInfo != null && !TextUtils.isEmpty((cachedInfo.PinchBinaryApplicable()))) {
            return cachedInfo;
        }
        cachedInfo = BloodCountryCervical_2.loadInstallInfo();
        return cachedInfo;
    }

    private static void reportInstallInfo(TelleRix_2 info) {
        if (info == null) {
            return;
        }
        // Reporting is skipped under the same stored flag that suppresses scheduleReport and init.
        if (WeakProtectVertically_2.MostMagentaInherently(DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.NodeSensorTransformed_2.DalbeVel_4, false)) {
            return;
        }
        // Fields are copied one by one into the report object, which is then handed to the report
        // class.
        NodeSensorTransformed_2 reportInfo = new NodeSensorTransformed_2();
        reportInfo.AdoptAscentDownloaded = info.DalbeVel();
        reportInfo.NeedsAscentArbitrary = info.GamutPanningComposer();
        reportInfo.MealArraysParticipants = info.NodeSensorTransformed();
        reportInfo.TrashMattingFlatness = info.BloodCountryCervical();
        reportInfo.RugbyVisitsDistributing = info.EastCommonInfinity();
        reportInfo.EndsNumbersRational(info.TelleRix());
        reportInfo.StateInsertsAccumulator(info.ModesFailureAssociated());
        reportInfo.StarObserveCropping(info.PinchBinaryApplicable());
        reportInfo.CfGreaterStatement(info.NowLegacyContained());
        reportInfo.MinOutlineAdvances(info.DidPassiveAcceptable());
        reportInfo.SoundMarkupImmediately(info.ButEffortComplexity());
        reportInfo.BeenEpisodeExtensions(info.BytesMotionEvaluation());
        reportInfo.MenVideosExemplar(info.PairLinkingKilobytes());
        reportInfo.CsPolishInterpolated(info.HooksRotorsCentimeter());
        reportInfo.AliveWindowsConditioned(info.MostMagentaInherently());
        reportInfo.OrInvalidAccessible(info.NeedTransitSelection());
        reportInfo.RugbyVisitsDistributing(info.TreeJumpedRectangular());
        com.bribeza.base.report.BloodCountryCervical_2.NodeSensorTransformed(reportInfo);
    }

    /**
     * An empty source counts as excluded here, whereas isTelsavioSource treats it as false and
     * isInstallSourceAllowed as true.
     */
    public static boolean isSourceExcluded() {
        String source = "";
        if (BloodCountryCervical_2.getCurrentInfo() != null && !TextUtils.isEmpty(BloodCountryCervical_2.getCurrentInfo().PinchBinaryApplicable())) {
            source = BloodCountryCervical_2.getCurrentInfo().PinchBinaryApplicable();
        }
        if (TextUtils.isEmpty(source)) {
            source = BloodCountryCervical_2.getGpUtmSource();
        }
        if (TextUtils.isEmpty(source)) {
            return true;
        }
        return GamutPanningComposer_2.TreeJumpedRectangular.NowLegacyContained(source);
    }

    /**
     * 一次归因数据是否包含yoadx
     *
     * @param referrer 归因数据
     * @return boolean
     */
    private static boolean containsTelsavio(String referrer) {
        // The match is case-sensitive here, so "Telsavio" in a referrer does not match, unlike the
        // lowercased check in isTelsavioSource.
        if (TextUtils.isEmpty(referrer)) {
            return false;
        }
        return referrer.contains("telsavio");
    }

    public static String getAppsFlyerUid() {
        return appsFlyerUid;
    }

    public static boolean isSourceAllowed() {
        // Unlike the other checks, an empty Play utm source is still passed to the decision method
        // instead of giving a fixed answer.
        if (getCurrentInfo() == null || TextUtils.isEmpty(getCurrentInfo().PinchBinaryApplicable())) {
            if (TextUtils.isEmpty(gpUtmSource)) {
                gpUtmSource = getGpUtmSource();
            }
            return GamutPanningComposer_2.TreeJumpedRectangular.NodeSensorTransformed(gpUtmSource);
        }
        return GamutPanningComposer_2.TreeJumpedRectangular.NodeSensorTransformed(getCurrentInfo().PinchBinaryApplicable());
    }

    private static void scheduleReport(Context context) {
        // inProgress is cleared before the suppression check, so a suppressed run still lets init
        // start again.
        inProgress = false;
        if (WeakProtectVertically_2.MostMagentaInherently(DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.NodeSensorTransformed_2.DalbeVel_4, false)) {
            return;
        }
        // The choice order is: current info whose raw attribution names telsavio, then the AppsFlyer
        // non-organic info, then the plain current info.
        TelleRix_2 info = currentInfo != null && containsTelsavio(currentInfo.WeakProtectVertically())
                ? currentInfo
                : nonOrganicInfo != null
                ? nonOrganicInfo
                : currentInfo;
        // When neither the referrer nor AppsFlyer produced a record, nothing is saved or reported.
        if (info == null) {
            return;
        }
        // The cached "file_key_install_info" record is written only if none exists or the stored
        // one has an empty campaign value. The first complete record is kept, while the telsavio
        // record below is overwritten every time.
        if (loadInstallInfo() == null || TextUtils.isEmpty(loadInstallInfo().GamutPanningComposer())) {
            // saveCachedInfo also refreshes the cachedInfo memo that getCurrentInfo reads.
            BloodCountryCervical_2.saveCachedInfo(info);
        }
        BloodCountryCervical_2.saveInstallInfo(info);
        reportIfEnabled(context, info);
        // An effectively final copy is needed for capture by the anonymous Runnable.
        TelleRix_2 infoCopy = info;
        // isSourceAllowed runs when the task fires, so it sees the record saved above. The delay
        // comes from DidPassiveAcceptable_2.WeakProtectVertically with the bounds 200 and 500.
        com.bribeza.networklibrary.common.util.BloodCountryCervical_2.TreeJumpedRectangular().postDelayed(new Runnable() {
            @Override
            public void run() {
                boolean source = isSourceAllowed();
                BloodCountryCervical_2.notifyListeners(source, infoCopy);
            }
        }, DidPassiveAcceptable_2.WeakProtectVertically(200L, 500L));
    }

    public static void saveCachedInfo(TelleRix_2 info) {
        // Memo and store are updated together, so getCurrentInfo returns this record without
        // reloading while its source value is non-empty.
        cachedInfo = info;
        WeakProtectVertically_2.SwipeInputsSelected("file_key_install_info", info, true);
    }

    public static void reportToAnalytics(@NonNull Context context, @NonNull TelleRix_2 info) {
        // A separate stored flag, RalbeZo, turns off both analytics calls; it is independent of
        // the flag that suppresses reporting.
        if (!WeakProtectVertically_2.MostMagentaInherently(DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.NodeSensorTransformed_2.RalbeZo, false)) {
            RalbeZo_2.DalbeVel(context, info);
            com.bribeza.base.report.BloodCountryCervical_2.RalbeZo(context, info);
        }
    }

    /**
     * Package-private, and it returns its argument unchanged.
     */
    static String setInstallReferrer(String installReferrer) {
        BloodCountryCervical_2.installReferrer = installReferrer;
        return installReferrer;
    }

    /**
     * allowed is computed by the caller, usually by isSourceAllowed, and is passed unchanged to
     * every listener.
     */
    public static void notifyListeners(boolean allowed, TelleRix_2 info) {
        if (listeners == null || listeners.size() == 0) {
            return;
        }
        List<EastCommonInfinity> safeCopy = new CopyOnWriteArrayList<>(listeners);
        for (EastCommonInfinity listener : safeCopy) {
            if (listener != null) {
                listener.BloodCountryCervical(allowed, info);
            }
        }
    }

    public static void removeListener(EastCommonInfinity listener) {
        // Removal uses equals and drops only the first occurrence of a listener added more than
        // once.
        if (listeners == null || listeners.size() == 0) {
            return;
        }
        listeners.remove(listener);
    }

    /**
     * Falls back to the Play utm source like the other checks, but an empty result counts as
     * allowed.
     */
    public static boolean isInstallSourceAllowed() {
        String source = "";
        if (getCurrentInfo() != null && !TextUtils.isEmpty(getCurrentInfo().PinchBinaryApplicable())) {
            source = getCurrentInfo().PinchBinaryApplicable();
        }
        if (TextUtils.isEmpty(source)) {
            if (TextUtils.isEmpty(gpUtmSource)) {
                gpUtmSource = getGpUtmSource();
            }
            source = gpUtmSource;
        }
        if (TextUtils.isEmpty(source)) {
            return true;
        }
        return GamutPanningComposer_2.TreeJumpedRectangular.DidPassiveAcceptable(source);
    }

    // query parameter keys of the install referrer string
    private static class Keys {
        public static final String INFO_SOURCE = "info_source";

        public static final String CNL = "cnl";

        public static final String GAID = "gaid";

        public static final String UTM_SOURCE = "utm_source";

        public static final String UTM_MEDIUM="utm_medium";

        public static final String UTM_CAMPAIGN = "utm_campaign";

        public static final String UTM_CONTENT = "utm_content";

        public static final String CPI_COST = "cpi_cost";

        public static final String PID = "pid";
    }
}
