/*
 * Sends user properties and events to Firebase Analytics. setDeviceProperties records device
 * values and the time of the call, then starts fetchServerFirstOpenTime, whose asynchronous
 * callback adds the server's first-open time when the response succeeds. setInstallProperties
 * copies install campaign fields, each passed through truncate. daysSinceFirstOpen reads a stored
 * first-open timestamp and counts calendar days using startOfNextDayMillis and addOneDay.
 */
package com.bribeza.base.report;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.bribeza.base.installl.bean.InstallInfoBean;
import DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.NodeSensorTransformed_2;
import DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.WeakProtectVertically_2;
import com.bribeza.base.RalbeZo.TreeJumpedRectangular;
import com.bribeza.networklibrary.common.util.DeviceInfo;
import com.bribeza.networklibrary.http.librequest.ModesFailureAssociated_2;
import com.bribeza.networklibrary.http.librequest.task.TelleRix_2;
import com.bribeza.networklibrary.http.librequest.task.TreeJumpedRectangular_2;
import com.bribeza.referrerlibrary.ReferrerProvider;

import java.util.Calendar;

public class AnalyticsReporter {


    /**
     * 设置固定参数
     */
    public static void setDeviceProperties(Context context) {

        // Each method looks up the Firebase instance from the given context instead of caching it.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);

        // 设备 id
        firebaseAnalytics.setUserProperty("did", DeviceInfo.getDeviceId(context));

        // 运营商
        firebaseAnalytics.setUserProperty("mcc", DeviceInfo.getMcc(context));

        // 运营商网络
        firebaseAnalytics.setUserProperty("mnc", DeviceInfo.getMnc(context));

        // 设备语言
        firebaseAnalytics.setUserProperty("lang", DeviceInfo.getLanguage(context));

        // 版本名称
        firebaseAnalytics.setUserProperty("cv", AppUtils.getAppVersionName());

        // 本地获取的首次使用时间
        firebaseAnalytics.setUserProperty("ud_first_open_time", String.valueOf(System.currentTimeMillis()));
        // The server value arrives later on the request callback, so this method returns before
        // that property is set.
        fetchServerFirstOpenTime();
    }

    /**
     * 设备下载当前应用至现在的天数（首次使用第1天）
     *
     * @return 天数
     */
    public static int daysSinceFirstOpen() {
        // A stored value of -1, used as the default here, means no first-open time is known, and
        // the count then starts at day 1.
        long firstOpenTimeMillis = WeakProtectVertically_2.PinchBinaryApplicable(NodeSensorTransformed_2.HooksRotorsCentimeter, -1L);
        if (firstOpenTimeMillis == -1) {
            return 1;
        }
        long currentTimeMillis = System.currentTimeMillis();
        // +1 从 1 开始
        int days = (int) ((currentTimeMillis - startOfNextDayMillis(firstOpenTimeMillis)) / DateUtils.DAY_IN_MILLIS) + 1;
        // 是同一天
        if (com.telsavio.telsavio.util.DateUtils.isSameDay(firstOpenTimeMillis, currentTimeMillis)) {
            return days;
        }
        return days + 1;
    }

    private static long startOfNextDayMillis(long millis) {
        // Uses the device's default time zone, so midnight is local midnight.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar = addOneDay(calendar);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static void setUserId(Context context, String userId) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        // A null or empty id is skipped, leaving any id set earlier in place.
        if (!TextUtils.isEmpty(userId)) {
            firebaseAnalytics.setUserId(userId);
        }
    }

    /**
     * 安装时设置的参数
     */
    public static void setInstallProperties(Context context, InstallInfoBean installInfoBean) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        // A null bean sets no properties at all.
        if (installInfoBean != null) {
            firebaseAnalytics.setUserProperty("utm_source", truncate(installInfoBean.getUtmSource()));
            firebaseAnalytics.setUserProperty("utm_campaign", truncate(installInfoBean.getUtmCampaign()));
            firebaseAnalytics.setUserProperty("utm_campaign_name", truncate(installInfoBean.getUtmCampaignName()));
            firebaseAnalytics.setUserProperty("utm_content", truncate(installInfoBean.getUtmContent()));
            firebaseAnalytics.setUserProperty("utm_medium", truncate(installInfoBean.getUtmMedium()));
            firebaseAnalytics.setUserProperty("utm_medium_name", truncate(installInfoBean.getUtmMediumName()));
            firebaseAnalytics.setUserProperty("utm_creative_id", truncate(installInfoBean.getUtmCreativeId()));
            firebaseAnalytics.setUserProperty("utm_creative_name", truncate(installInfoBean.getUtmCreativeName()));
        }
    }

    public static void logEvent(Context context, String name, Bundle params) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        firebaseAnalytics.logEvent(name, params);
    }

    private static String truncate(String param) {
        if (TextUtils.isEmpty(param)) {
            return param;
        }
        // Strings longer than 35 characters are cut to their first 34; strings of 35 or fewer,
        // null and empty are returned unchanged.
        if (param.length() > 35) {
            return param.substring(0, 34);
        }
        return param;
    }

    public static void fetchServerFirstOpenTime() {
        // The endpoint value comes from TreeJumpedRectangular.INSTANCE.getFirstOpenTime(), and the
        // response is parsed into AuntColorsSpeakers.BloodCountryCervical_2.
        ModesFailureAssociated_2.WeakProtectVertically().BytesMotionEvaluation(TreeJumpedRectangular.INSTANCE.getFirstOpenTime(), new com.bribeza.networklibrary.http.librequest.TreeJumpedRectangular_2(),
                AuntColorsSpeakers.BloodCountryCervical_2.class,
                new TreeJumpedRectangular_2<AuntColorsSpeakers.BloodCountryCervical_2>() {
                    @Override
                    public void TreeJumpedRectangular(@NonNull TelleRix_2<AuntColorsSpeakers.BloodCountryCervical_2> response) {
                        // The property is set only when TelleRix() is true and a body is present;
                        // otherwise the response is ignored without a retry.
                        if (response.TelleRix() && response.EastCommonInfinity() != null) {
                            // The callback has no caller context, so it takes the application
                            // context held by ReferrerProvider.
                            final FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(ReferrerProvider.Companion.getMContext());
                            firebaseAnalytics.setUserProperty("server_first_open_time", String.valueOf(response.EastCommonInfinity().getFirstOpenTime()));
                        }
                    }
                });
    }

    private static Calendar addOneDay(Calendar calendar) {
        // Mutates and returns the same Calendar; since Calendar is lenient by default, day 365 or
        // 366 rolls over into the next year.
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + 1);
        return calendar;
    }

    public static void logCampaignDetails(Context context,
                                          String source,
                                          String medium,
                                          String campaign) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        // Null arguments are stored as null values in the bundle rather than being dropped.
        Bundle b = new Bundle();
        b.putString("campaign", campaign);
        b.putString("medium", medium);
        b.putString("source", source);
        firebaseAnalytics.logEvent("campaign_details", b);
    }
}
