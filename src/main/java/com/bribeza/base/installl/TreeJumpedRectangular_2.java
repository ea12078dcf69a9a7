/*
 * Collects install attribution from two asynchronous sources, the Google Play install referrer and
 * AppsFlyer conversion data, picks one result and hands it to the analytics and install reporters,
 * to storage and to registered listeners. NeedTransitSelection starts both requests. Each callback
 * fills a shared static bean, referrerInstallInfo or afInstallInfo, and reads the referrerState
 * and appsFlyerState fields to see whether the other side has already answered, so
 * resolveAndReport runs once both are in, or early for a telsavio referrer. The getters and source
 * predicates afterwards read the cached or stored result. All state lives in static fields shared
 * by the callbacks.
 */
package com.bribeza.base.installl;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.google.gson.Gson;
import com.bribeza.base.auth.GamutPanningComposer_2;
import com.bribeza.base.installl.bean.ForTelsavioInstallInfoBean;
import com.bribeza.base.installl.bean.InstallInfoBean;
import com.bribeza.base.installl.bean.InstallParamsRequest;
import com.bribeza.base.report.AnalyticsReporter;
import DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.NodeSensorTransformed_2;
import DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.WeakProtectVertically_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class TreeJumpedRectangular_2 {
    /**
     * Values for referrerState and appsFlyerState: 0 before any answer, 1 once that side has
     * started the report, 2 once it has answered. The callbacks write the literal numbers rather
     * than these names.
     */
    private static final int STATE_FINISHED = 2;
    private static final int STATE_IDLE = 0;
    private static final int STATE_PENDING = 1;
    /**
     * Labels returned by inferUtmSource when the referrer names no source.
     */
    private static String facebookSource = "Facebook";
    private static String googleAdsSource = "Google Ads ACI";
    /**
     * Set only for "Non-organic" AppsFlyer data and reset to null for any other status, so
     * resolveAndReport then falls back to the Play referrer bean.
     */
    private static InstallInfoBean afInstallInfo = null;
    /**
     * Built by the Play referrer callback, or created empty by the AppsFlyer organic and failure
     * paths, which also append "_af" to its info source.
     */
    private static InstallInfoBean referrerInstallInfo = null;
    /**
     * In-memory copy of the Play referrer utm source, filled lazily from storage by
     * FinDisposeVolatile.
     */
    private static String gpReferrerUtmSource = null;
    /**
     * Stays "" until the referrer callback gets a response, and is copied into every bean built
     * here, including AppsFlyer ones.
     */
    private static String gpReferrerUrl = "";
    /**
     * Blocks a second NeedTransitSelection while one is in flight; resolveAndReport and the end of
     * NeedTransitSelection clear it.
     */
    private static boolean referrerRequested = false;
    /**
     * Filled by every parseReferrer call and never cleared in this class, so keys from an earlier
     * parse stay visible to later lookups and to inferUtmSource.
     */
    private static final Map<String, String> referrerParams = new HashMap<>();
    /**
     * Stays null until the first RugbyVisitsDistributing call creates it.
     */
    private static List<InstallListener> listeners = null;
    private static int referrerState = 0;
    private static int appsFlyerState = 0;
    private static String afValueNullSource = "Af value null";
    private static String tikTokSource = "TikTok";
    public static final String TreeJumpedRectangular = "InstallReferrer";
    // Replaces the Play install referrer when ButEffortComplexity is set
    public static String BytesMotionEvaluation = "";
    // Enables the overrides in BytesMotionEvaluation and PinchBinaryApplicable
    public static boolean ButEffortComplexity = false;
    // Replaces the AppsFlyer conversion data when ButEffortComplexity is set, as "key=value, key=value"
    public static String PinchBinaryApplicable = "";
    /**
     * Memory copy of the stored install info; InputFramerBasketball sets it and
     * ButEffortComplexity() reloads it when it is missing or has no source.
     */
    private static InstallInfoBean cachedInstallInfo = null;

    /**
     * Splits a query-style referrer into referrerParams and maps the known keys onto a new bean.
     * An empty referrer gives a bean with nothing set. Example: "utm_source=abc&utm_medium=cpc&x"
     * stores two pairs, skips "x" because it has no "=", and sets source "abc", medium "cpc", the
     * other fields to "" and the referrer URL to the whole string.
     */
    private static InstallInfoBean parseReferrer(String referrer) {
        InstallInfoBean parsedInfo = new InstallInfoBean();
        if (!TextUtils.isEmpty(referrer)) {
            StringBuilder sb = new StringBuilder();
            sb.append("install referrer");
            sb.append(referrer);
            if (!TextUtils.isEmpty(referrer)) {
                String[] params = referrer.split("&");
                for (String param : params) {
                    if (!TextUtils.isEmpty(param)) {
                        // "a=" splits into one part and "a=b=c" into three, so both are dropped;
                        // "=b" gives two parts but fails the empty-key check.
                        String[] keyValue = param.split("=");
                        if (keyValue.length == 2) {
                            String key = keyValue[0];
                            String value = keyValue[1];
                            if (!TextUtils.isEmpty(key)) {
                                if (!TextUtils.isEmpty(value)) {
                                    // A repeated key overwrites the earlier value, so the last
                                    // occurrence wins.
                                    referrerParams.put(key, value);
                                }
                            }
                        }
                    }
                }
                parsedInfo.setCnl(getReferrerParam("cnl"));
                // The source falls back from utm_source to pid, then to a guess from the raw text.
                String utmSource = getReferrerParam("utm_source");
                if (TextUtils.isEmpty(utmSource)) {
                    utmSource = getReferrerParam("pid");
                }
                if (TextUtils.isEmpty(utmSource)) {
                    utmSource = inferUtmSource(referrer);
                }
                parsedInfo.setUtmSource(utmSource);
                parsedInfo.setUtmCampaign(getReferrerParam("utm_campaign"));
                parsedInfo.setUtmMedium(getReferrerParam("utm_medium"));
                parsedInfo.setUtmContent(getReferrerParam("utm_content"));
                parsedInfo.setInfoSource(getReferrerParam("info_source"));
                parsedInfo.setCpiCost(getReferrerParam("cpi_cost"));
                parsedInfo.setReferrerUrl(referrer);
            }
        }
        return parsedInfo;
    }

    /**
     * Saves a subset of the install info as JSON under "file_key_install_info_for_telsavio"; a null
     * bean leaves the stored copy untouched.
     */
    public static void BedUnloadGrandnephew(InstallInfoBean installInfoBean) {
        if (installInfoBean == null) {
            return;
        }
        ForTelsavioInstallInfoBean forTelsavioInstallInfoBean = new ForTelsavioInstallInfoBean();
        forTelsavioInstallInfoBean.setUtmSource(installInfoBean.getUtmSource());
        forTelsavioInstallInfoBean.setUtmCampaign(installInfoBean.getUtmCampaign());
        forTelsavioInstallInfoBean.setmUtmCampaignNamem(installInfoBean.getUtmCampaignName());
        forTelsavioInstallInfoBean.setUtmContent(installInfoBean.getUtmContent());
        forTelsavioInstallInfoBean.setUtmMedium(installInfoBean.getUtmMedium());
        forTelsavioInstallInfoBean.setmUtmMediumName(installInfoBean.getUtmMediumName());
        forTelsavioInstallInfoBean.setUtmCountry(installInfoBean.getUtmCountry());
        forTelsavioInstallInfoBean.setUtmCreativeId(installInfoBean.getUtmCreativeId());
        forTelsavioInstallInfoBean.setmUtmCreativeName(installInfoBean.getUtmCreativeName());
        forTelsavioInstallInfoBean.setmUtmMediumSource(installInfoBean.getUtmMediaSource());
        WeakProtectVertically_2.SwipeInputsSelected("file_key_install_info_for_telsavio", new Gson().toJson(forTelsavioInstallInfoBean), true);
    }

    /**
     * Returns the cached install info, reloading from storage whenever the cache is null or its
     * source is empty; the reload result, which may be null, replaces the cache. Callers here
     * invoke it several times in a row, so the storage read may repeat while the source stays
     * empty.
     */
    public static InstallInfoBean ButEffortComplexity() {
        InstallInfoBean installInfoBean = cachedInstallInfo;
        if (installInfoBean == null || TextUtils.isEmpty(installInfoBean.getUtmSource())) {
            cachedInstallInfo = BytesMotionEvaluation();
            return cachedInstallInfo;
        }
        return cachedInstallInfo;
    }

    public static InstallInfoBean BytesMotionEvaluation() {
        // Reads back the bean that InputFramerBasketball writes under the same key, with null as
        // the fallback.
        return WeakProtectVertically_2.NeedTransitSelection("file_key_install_info", null, InstallInfoBean.class);
    }

    /**
     * Keeps the Play referrer source both in memory and under the key that FinDisposeVolatile
     * reads.
     */
    public static void DualWrittenRecently(String utmSource) {
        gpReferrerUtmSource = utmSource;
        WeakProtectVertically_2.PinchObservePlayback("file_key_install_gp_referrer_utm_source", utmSource);
    }

    /**
     * Sends the report only while the DalbeVel flag is unset; its adjust Facebook referrer
     * is sent as the Facebook install referrer.
     */
    public static void reportInstallInfo(InstallInfoBean installInfoBean) {
        if (installInfoBean == null) {
            return;
        }
        if (!WeakProtectVertically_2.MostMagentaInherently(NodeSensorTransformed_2.DalbeVel_4, false)) {
            InstallParamsRequest installParamsRequest = new InstallParamsRequest();
            installParamsRequest.mGpReferrer = installInfoBean.getGpReferrerUrl();
            installParamsRequest.mInfoSource = installInfoBean.getInfoSource();
            installParamsRequest.mCpiCost = installInfoBean.getCpiCost();
            installParamsRequest.mAdjustReferrer = installInfoBean.getAdjustReferrer();
            installParamsRequest.mAfReferrer = installInfoBean.getAfReferrer();
            installParamsRequest.setCnl(installInfoBean.getCnl());
            installParamsRequest.setPcnl(installInfoBean.getPCnl());
            installParamsRequest.setUtmSource(installInfoBean.getUtmSource());
            installParamsRequest.setUtmCampaign(installInfoBean.getUtmCampaign());
            installParamsRequest.setUtmCampaignName(installInfoBean.getUtmCampaignName());
            installParamsRequest.setUtmMedium(installInfoBean.getUtmMedium());
            installParamsRequest.setUtmMediumName(installInfoBean.getUtmMediumName());
            installParamsRequest.setUtmContent(installInfoBean.getUtmContent());
            installParamsRequest.setUtmCountry(installInfoBean.getUtmCountry());
            installParamsRequest.setUtmCreativeId(installInfoBean.getUtmCreativeId());
            installParamsRequest.setUtmCreativeName(installInfoBean.getUtmCreativeName());
            installParamsRequest.setFbInstallReferrer(installInfoBean.getAdjustFbReferrer());
            com.bribeza.base.report.BloodCountryCervical_2.NodeSensorTransformed(installParamsRequest);
        }
    }

    public static void EndPolishNecessary() {
        List<InstallListener> list = listeners;
        if (list != null && list.size() != 0) {
            // Iterates over a snapshot copy, so a listener that unregisters inside onFinish does
            // not disturb the loop.
            for (InstallListener listener : new CopyOnWriteArrayList<>(listeners)) {
                listener.onFinish();
            }
        }
    }

    /**
     * Same snapshot iteration as EndPolishNecessary, calling onError instead.
     */
    public static void EndsNumbersRational() {
        List<InstallListener> list = listeners;
        if (list != null && list.size() != 0) {
            for (InstallListener listener : new CopyOnWriteArrayList<>(listeners)) {
                listener.onError();
            }
        }
    }

    /**
     * Memory first, then storage with "" as the default. An empty result is cached as well, and
     * because the check is for emptiness, the next call reads storage again.
     */
    public static String FinDisposeVolatile() {
        if (!TextUtils.isEmpty(gpReferrerUtmSource)) {
            return gpReferrerUtmSource;
        }
        String ret = WeakProtectVertically_2.NikeCosmicCollapsed("file_key_install_gp_referrer_utm_source", "");
        gpReferrerUtmSource = ret;
        return ret;
    }

    /**
     * Last step once attribution is known. It clears referrerRequested so a later
     * NeedTransitSelection can run again, then, unless the DalbeVel_4 flag is set, picks a bean,
     * stores it, reports it and notifies listeners.
     */
    private static void resolveAndReport(Context context) {
        referrerRequested = false;
        if (WeakProtectVertically_2.MostMagentaInherently(NodeSensorTransformed_2.DalbeVel_4, false)) {
            return;
        }
        // A telsavio Play referrer wins, then AppsFlyer data, then the plain Play referrer
        InstallInfoBean referrerForReport = null;
        InstallInfoBean installInfoBean = referrerInstallInfo;
        if (installInfoBean != null && containsTelsavio(installInfoBean.getReferrerUrl())) {
            referrerForReport = referrerInstallInfo;
        } else {
            InstallInfoBean installInfoBean2 = afInstallInfo;
            if (installInfoBean2 != null) {
                referrerForReport = installInfoBean2;
            } else {
                referrerForReport = referrerInstallInfo;
            }
        }
        // Reached with both beans null when AppsFlyer sends null data before the Play referrer
        // callback has set anything.
        if (referrerForReport == null) {
            return;
        }
        InstallInfoBean installInfoBean1 = BytesMotionEvaluation();
        // The first stored result wins: once a stored bean has an info source, later runs still
        // report the new bean but keep the stored one, so ButEffortComplexity() goes on returning
        // the earlier attribution.
        if (installInfoBean1 == null || TextUtils.isEmpty(installInfoBean1.getInfoSource())) {
            InputFramerBasketball(referrerForReport);
        }
        BedUnloadGrandnephew(referrerForReport);
        reportAll(context, referrerForReport);
        // The flag handed to listeners comes from MemFactoryDecompress, which reads the cached or
        // stored info, not referrerForReport; the two differ when the stored bean was kept.
        MostPendingPresence(MemFactoryDecompress(), referrerForReport);
    }

    /**
     * Updates the memory cache and the stored copy together, so ButEffortComplexity() and
     * BytesMotionEvaluation() agree.
     */
    public static void InputFramerBasketball(InstallInfoBean bean) {
        cachedInstallInfo = bean;
        WeakProtectVertically_2.SwipeInputsSelected("file_key_install_info", bean, true);
    }

    /**
     * Both reporters run only while the RalbeZo flag is unset.
     */
    public static void MealArraysParticipants(@NonNull Context context, @NonNull InstallInfoBean installInfo) {
        if (!WeakProtectVertically_2.MostMagentaInherently(NodeSensorTransformed_2.RalbeZo, false)) {
            AnalyticsReporter.setInstallProperties(context, installInfo);
            AnalyticsReporter.logCampaignDetails(context, installInfo.getUtmSource(), installInfo.getUtmMedium(), installInfo.getUtmCampaign());
        }
    }

    /**
     * Takes the utm source from the cached install info, or else the Play referrer source, and
     * lets GamutPanningComposer_2 judge whether it is a Google Play source; an empty source is
     * passed on as it is.
     */
    public static boolean MemFactoryDecompress() {
        String utmSource = (ButEffortComplexity() == null || TextUtils.isEmpty(ButEffortComplexity().getUtmSource())) ? "" : ButEffortComplexity().getUtmSource();
        if (TextUtils.isEmpty(utmSource)) {
            if (TextUtils.isEmpty(gpReferrerUtmSource)) {
                gpReferrerUtmSource = FinDisposeVolatile();
            }
            utmSource = gpReferrerUtmSource;
        }
        return GamutPanningComposer_2.INSTANCE.isGooglePlaySource(utmSource);
    }

    /**
     * Case-sensitive match, unlike PinchObservePlayback, which lower-cases first.
     */
    private static boolean containsTelsavio(String referrerUrl) {
        if (TextUtils.isEmpty(referrerUrl)) {
            return false;
        }
        return referrerUrl.contains("telsavio");
    }

    /**
     * Gives a fresh bean an info source of "", so the later "_af" append yields "_af" whatever the
     * bean's default is.
     */
    private static InstallInfoBean ensureReferrerInstallInfo() {
        if (referrerInstallInfo == null) {
            referrerInstallInfo = new InstallInfoBean();
            referrerInstallInfo.setInfoSource("");
        }
        return referrerInstallInfo;
    }

    public static void MostPendingPresence(boolean isTelsavio, InstallInfoBean installInfoBean) {
        List<InstallListener> list = listeners;
        if (list != null && list.size() != 0) {
            // Snapshot iteration as in EndPolishNecessary, passing the same flag and bean to each
            // listener.
            for (InstallListener listener : new CopyOnWriteArrayList<>(listeners)) {
                listener.onResult(isTelsavio, installInfoBean);
            }
        }
    }

    @WorkerThread
    public static void NeedTransitSelection(Context context, String devKey) {
        // Starts the Play referrer connection and AppsFlyer, whose callbacks arrive later, then
        // reports any stored install info right away. A repeated call while referrerRequested is
        // true returns at once.
        if (referrerRequested) {
            return;
        }
        referrerRequested = true;
        try {
            final InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(context).build();
            referrerClient.startConnection(new InstallReferrerStateListener() {
                public void onInstallReferrerSetupFinished(int responseCode) {
                    switch (responseCode) {
                        // With the referrer library's response codes, 0 is success; 1 (service
                        // unavailable) and 2 (feature not supported) only mark the referrer side
                        // as answered, without reporting.
                        case 0:
                            ReferrerDetails response = null;
                            try {
                                response = referrerClient.getInstallReferrer();
                            } catch (Throwable throwable) {
                                // If the fetch throws, response stays null and the code goes on
                                // with an empty referrer, which yields an empty bean marked "gp".
                                TreeJumpedRectangular_2.referrerState = 2;
                                throwable.printStackTrace();
                            }
                            String referrerUrl = "";
                            if (response != null) {
                                // For a raw referrer "utm_source=x", referrerUrl becomes
                                // "utm_source=x&info_source=gp" and gpReferrerUrl gets a second
                                // "&info_source=gp"; parsing still reads info_source as "gp".
                                referrerUrl = response.getInstallReferrer() + "&info_source=gp";
                                if (TreeJumpedRectangular_2.ButEffortComplexity) {
                                    // The override replaces the whole URL, so the "gp" marker is
                                    // not appended to it.
                                    referrerUrl = TreeJumpedRectangular_2.BytesMotionEvaluation;
                                }
                                TreeJumpedRectangular_2.gpReferrerUrl = referrerUrl + "&info_source=gp";
                            }
                            TreeJumpedRectangular_2.referrerInstallInfo = TreeJumpedRectangular_2.parseReferrer(referrerUrl);
                            TreeJumpedRectangular_2.referrerInstallInfo.setGpReferrerUrl(TreeJumpedRectangular_2.gpReferrerUrl);
                            TreeJumpedRectangular_2.referrerInstallInfo.setInfoSource("gp");
                            // Only a non-empty source is saved and fires onFinish; the source may
                            // come from inferUtmSource rather than from the referrer itself.
                            if (!TextUtils.isEmpty(TreeJumpedRectangular_2.referrerInstallInfo.getUtmSource())) {
                                TreeJumpedRectangular_2.DualWrittenRecently(TreeJumpedRectangular_2.referrerInstallInfo.getUtmSource());
                                TreeJumpedRectangular_2.EndPolishNecessary();
                            }
                            TreeJumpedRectangular_2.referrerState = 2;
                            // Report right away when the referrer mentions telsavio, or when
                            // AppsFlyer has already answered; otherwise the AppsFlyer callback
                            // reports once it sees referrerState 2.
                            if (TreeJumpedRectangular_2.containsTelsavio(referrerUrl) || TreeJumpedRectangular_2.appsFlyerState == 2) {
                                // Setting 1 before reporting means a later AppsFlyer non-organic
                                // callback, which reports only when referrerState is 2, does not
                                // report a second time.
                                TreeJumpedRectangular_2.referrerState = 1;
                                TreeJumpedRectangular_2.resolveAndReport(context);
                            } else {
                                TreeJumpedRectangular_2.referrerState = 2;
                            }
                            break;
                        case 1:
                            TreeJumpedRectangular_2.referrerState = 2;
                            break;
                        case 2:
                            TreeJumpedRectangular_2.referrerState = 2;
                            break;
                    }
                    try {
                        // The connection is closed after every response code, including failures.
                        referrerClient.endConnection();
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                }

                public void onInstallReferrerServiceDisconnected() {
                    // A dropped service only marks the referrer side as answered; no report starts
                    // here.
                    TreeJumpedRectangular_2.referrerState = 2;
                    try {
                        referrerClient.endConnection();
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                }
            });
            AppsFlyerLib client = AppsFlyerLib.getInstance();
            client.setDebugLog(true);
            // devKey is the AppsFlyer developer key; the listener below receives the conversion
            // data.
            client.init(devKey, new AppsFlyerConversionListener() {
                public void onConversionDataSuccess(Map<String, Object> conversionData) {
                    // Marked first, so a Play referrer callback that arrives after this reports by
                    // itself.
                    TreeJumpedRectangular_2.appsFlyerState = 2;
                    if (conversionData == null) {
                        TreeJumpedRectangular_2.resolveAndReport(context);
                        return;
                    }
                    if (TreeJumpedRectangular_2.ButEffortComplexity) {
                        conversionData.clear();
                        // Each entry must have the form "key=value", separated by ", ". For
                        // example, "af_status=Non-organic, media_source=x" gives two entries and
                        // takes the non-organic branch.
                        String[] customAfParam = TreeJumpedRectangular_2.PinchBinaryApplicable.split(", ");
                        for (String param : customAfParam) {
                            String[] paramSplit = param.split("=");
                            conversionData.put(paramSplit[0], paramSplit[1]);
                        }
                    }
                    // A missing status counts as non-"Non-organic"; the comparison is exact and
                    // case-sensitive.
                    String status = conversionData.get("af_status") == null ? "" : (String) conversionData.get("af_status");
                    if (status.equals("Non-organic")) {
                        // The three checkers are tried in order and the first match builds
                        // afInstallInfo; EastCommonInfinity_2 is the fallback and also receives
                        // the saved Play referrer source.
                        if (CrClearedAperture.TelleRix.BloodCountryCervical(conversionData)) {
                            TreeJumpedRectangular_2.afInstallInfo = CrClearedAperture.TelleRix.TreeJumpedRectangular(conversionData);
                        } else if (CrClearedAperture.TreeJumpedRectangular_2.BloodCountryCervical(conversionData)) {
                            TreeJumpedRectangular_2.afInstallInfo = CrClearedAperture.TreeJumpedRectangular_2.TreeJumpedRectangular(conversionData);
                        } else if (CrClearedAperture.BloodCountryCervical_2.BloodCountryCervical(conversionData)) {
                            TreeJumpedRectangular_2.afInstallInfo = CrClearedAperture.BloodCountryCervical_2.TreeJumpedRectangular(conversionData);
                        } else {
                            TreeJumpedRectangular_2.afInstallInfo = CrClearedAperture.EastCommonInfinity_2.TreeJumpedRectangular(conversionData, TreeJumpedRectangular_2.gpReferrerUtmSource);
                        }
                        TreeJumpedRectangular_2.afInstallInfo.setGpReferrerUrl(TreeJumpedRectangular_2.gpReferrerUrl);
                        // Reports only if the Play referrer side has already answered; otherwise
                        // the Play callback sees appsFlyerState 2 and reports itself.
                        if (TreeJumpedRectangular_2.referrerState == 2) {
                            TreeJumpedRectangular_2.appsFlyerState = 1;
                            TreeJumpedRectangular_2.resolveAndReport(context);
                        }
                    } else {
                        TreeJumpedRectangular_2.afInstallInfo = null;
                        StringBuilder afParams = new StringBuilder();
                        // Flattens the data into "key=value&" pairs with a trailing "&". For
                        // example, {af_status=Organic} gives "af_status=Organic&".
                        for (String key : conversionData.keySet()) {
                            afParams.append(key);
                            afParams.append("=");
                            afParams.append(conversionData.get(key));
                            afParams.append("&");
                        }
                        String afParams2 = afParams.toString();
                        // This reads referrerInstallInfo; if AppsFlyer answers before the Play
                        // referrer callback, an empty bean is created first.
                        TreeJumpedRectangular_2.ensureReferrerInstallInfo();
                        if (TextUtils.isEmpty(TreeJumpedRectangular_2.referrerInstallInfo.getUtmSource())) {
                            // When the referrer gave no source, the status text, such as
                            // "Organic", becomes the source.
                            TreeJumpedRectangular_2.referrerInstallInfo.setUtmSource((String) conversionData.get("af_status"));
                        }
                        TreeJumpedRectangular_2.referrerInstallInfo.setInfoSource(TreeJumpedRectangular_2.referrerInstallInfo.getInfoSource() + "_af");
                        TreeJumpedRectangular_2.referrerInstallInfo.setAfReferrer(afParams2);
                        TreeJumpedRectangular_2.referrerInstallInfo.setGpReferrerUrl(TreeJumpedRectangular_2.gpReferrerUrl);
                        // Reports whatever referrerState is, so a Play callback that arrives later
                        // and sees appsFlyerState 2 runs the report path again.
                        TreeJumpedRectangular_2.resolveAndReport(context);
                    }
                }

                public void onConversionDataFail(String s) {
                    // Only marks AppsFlyer as answered. The message is built, but no report starts
                    // here, so a Play callback arriving later reports by itself.
                    TreeJumpedRectangular_2.appsFlyerState = 2;
                    StringBuilder sb = new StringBuilder();
                    sb.append("error getting conversion data: ");
                    sb.append(s);
                }

                public void onAppOpenAttribution(Map<String, String> map) {
                    // Deep-link attribution only marks AppsFlyer as answered.
                    TreeJumpedRectangular_2.appsFlyerState = 2;
                }

                public void onAttributionFailure(String s) {
                    TreeJumpedRectangular_2.appsFlyerState = 2;
                    StringBuilder sb = new StringBuilder();
                    sb.append("error onAttributionFailure : ");
                    sb.append(s);
                    // Same as the organic branch: an empty referrerInstallInfo is created when the
                    // Play referrer callback has not set it yet.
                    TreeJumpedRectangular_2.ensureReferrerInstallInfo();
                    TreeJumpedRectangular_2.referrerInstallInfo.setInfoSource(TreeJumpedRectangular_2.referrerInstallInfo.getInfoSource() + "_af");
                    TreeJumpedRectangular_2.referrerInstallInfo.setAfReferrer("onAttributionFailure=" + s);
                    TreeJumpedRectangular_2.referrerInstallInfo.setGpReferrerUrl(TreeJumpedRectangular_2.gpReferrerUrl);
                    TreeJumpedRectangular_2.resolveAndReport(context);
                }
            }, context);
            // Started after init, so the listener above is in place before any data can arrive.
            AppsFlyerLib.getInstance().start(context);
        } catch (Throwable t) {
            // A failure while starting either client is only printed, and the stored-info report
            // below still runs.
            t.printStackTrace();
        }
        // With the flag unset and a stored bean present, the earlier attribution is reported again
        // at once, before the asynchronous callbacks. With nothing stored, referrerRequested stays
        // true until resolveAndReport clears it.
        if (!WeakProtectVertically_2.MostMagentaInherently(NodeSensorTransformed_2.DalbeVel_4, false)) {
            InstallInfoBean bean = BytesMotionEvaluation();
            if (bean != null) {
                referrerRequested = false;
                BedUnloadGrandnephew(BytesMotionEvaluation());
                reportAll(context, bean);
                MostPendingPresence(MemFactoryDecompress(), bean);
                return;
            }
            return;
        }
        // On this path the flag is set, so only the telsavio bean is refreshed from storage; nothing
        // is reported.
        referrerRequested = false;
        BedUnloadGrandnephew(BytesMotionEvaluation());
    }

    /**
     * Duplicates are allowed, so a listener registered twice is notified twice.
     */
    public static void RugbyVisitsDistributing(InstallListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(listener);
    }

    /**
     * ArrayList.remove drops only the first occurrence of a listener that was registered twice.
     */
    public static void NeedsAscentArbitrary(InstallListener listener) {
        List<InstallListener> list = listeners;
        if (list != null && list.size() != 0) {
            listeners.remove(listener);
        }
    }

    /**
     * Returns the cached info's source even when it is empty; only a null bean falls back to the
     * Play referrer source.
     */
    public static String NikeCosmicCollapsed() {
        if (ButEffortComplexity() == null) {
            return FinDisposeVolatile();
        }
        return ButEffortComplexity().getUtmSource();
    }

    @NonNull
    private static String getReferrerParam(String key) {
        if (referrerParams == null) {
            return "";
        }
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        String value = referrerParams.containsKey(key) ? referrerParams.get(key) : "";
        return TextUtils.isEmpty(value) ? "" : value;
    }

    /**
     * True when the install info source, or failing that the saved Play referrer source, contains
     * "telsavio" in any letter case.
     */
    public static boolean PinchObservePlayback() {
        String utmSource = "";
        if (ButEffortComplexity() != null && !TextUtils.isEmpty(ButEffortComplexity().getUtmSource())) {
            utmSource = ButEffortComplexity().getUtmSource();
        }
        if (TextUtils.isEmpty(utmSource)) {
            utmSource = FinDisposeVolatile();
        }
        if (TextUtils.isEmpty(utmSource)) {
            return false;
        }
        if (utmSource.toLowerCase(Locale.ROOT).contains("telsavio")) {
            return true;
        }
        return false;
    }

    private static void reportAll(@NonNull Context context, InstallInfoBean referrerForReport) {
        if (referrerForReport == null) {
            return;
        }
        MealArraysParticipants(context, referrerForReport);
        reportInstallInfo(referrerForReport);
    }

    /**
     * Same source lookup as MemFactoryDecompress, but no source at all counts as organic and
     * returns true; otherwise GamutPanningComposer_2 decides.
     */
    public static boolean SwipeInputsSelected() {
        String utmSource = "";
        if (!(ButEffortComplexity() == null || TextUtils.isEmpty(ButEffortComplexity().getUtmSource()))) {
            utmSource = ButEffortComplexity().getUtmSource();
        }
        if (TextUtils.isEmpty(utmSource)) {
            if (TextUtils.isEmpty(gpReferrerUtmSource)) {
                gpReferrerUtmSource = FinDisposeVolatile();
            }
            utmSource = gpReferrerUtmSource;
        }
        if (TextUtils.isEmpty(utmSource)) {
            return true;
        }
        return GamutPanningComposer_2.INSTANCE.isOrganicSource(utmSource);
    }

    // Guesses the source from the referrer when it carries neither utm_source nor pid
    private static String inferUtmSource(String referrer) {
        // Returns "" when no pair has been parsed, for example for a referrer without any
        // "key=value", before any text check runs.
        if (referrerParams.isEmpty()) {
            return "";
        }
        String result = "";
        // Order matters. "gclid=1&utm_medium=facebook" yields the "Google Ads ACI" label, not
        // "Facebook". A referrer that matches none of the checks but contains "google-play" yields
        // "", which leaves the source empty.
        if (referrerParams.containsKey("gclid")) {
            result = googleAdsSource;
        } else if (referrerParams.containsKey("af_tranid") || referrerParams.containsKey("not%20set")) {
            result = afValueNullSource;
        } else if (referrer.contains("facebook")) {
            result = facebookSource;
        } else if (referrer.contains("bytedance")) {
            result = tikTokSource;
        } else if (!referrer.contains("google-play")) {
            result = afValueNullSource;
        }
        return result;
    }

    /**
     * Returns true when no source is found at all, otherwise GamutPanningComposer_2's
     * isGoogleSource verdict. Unlike SwipeInputsSelected it does not assign gpReferrerUtmSource
     * itself, although FinDisposeVolatile caches what it reads.
     */
    public static boolean WiOlympusLaunched() {
        String utmSource = "";
        if (!(ButEffortComplexity() == null || TextUtils.isEmpty(ButEffortComplexity().getUtmSource()))) {
            utmSource = ButEffortComplexity().getUtmSource();
        }
        if (TextUtils.isEmpty(utmSource)) {
            utmSource = FinDisposeVolatile();
        }
        if (TextUtils.isEmpty(utmSource)) {
            return true;
        }
        return GamutPanningComposer_2.INSTANCE.isGoogleSource(utmSource);
    }

    /**
     * Names for the referrer keys; parseReferrer and getReferrerParam use the same strings written
     * as literals.
     */
    private static class ReferrerKeys {
        public static final String UTM_SOURCE = "utm_source";

        public static final String INFO_SOURCE = "info_source";

        public static final String UTM_CAMPAIGN = "utm_campaign";

        public static final String UTM_MEDIUM = "utm_medium";

        public static final String UTM_CONTENT = "utm_content";

        public static final String PID = "pid";

        public static final String GAID = "gaid";

        public static final String CNL = "cnl";

        public static final String CPI_COST = "cpi_cost";
    }
}
