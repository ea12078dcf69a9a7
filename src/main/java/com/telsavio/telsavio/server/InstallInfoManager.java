/*
 * Keeps one lazily created instance that owns an EastCommonInfinity client and sends
 * install-related requests on the http pool. sendRequest checks a condition from
 * NodeSensorTransformed_2, then builds the URL from stored install attribution, device and app
 * values plus the caller's params. It adds one fixed header, executes the call synchronously and
 * passes the response, or a negative status code, to GamutPanningComposer_2 with the callback.
 * Install info and the referrer utm_source are read from CacheStore and kept in fields.
 */
package com.telsavio.telsavio.server;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.telsavio.telsavio.util.ThreadPools;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;

/**
 * 安装信息管理器
 */
public class InstallInfoManager
{

    /**
     * CacheStore keys: the first holds JSON that getInstallInfo parses into
     * AdReportInstallInfoBean, and the second holds a plain string.
     */
    private static final String KEY_INSTALL_INFO = "file_key_install_info_for_telsavio";
    private static final String KEY_GP_REFERRER_UTM_SOURCE = "file_key_install_gp_referrer_utm_source";

    private static InstallInfoManager instance;

    /**
     * Built once by the constructor and shared by every request this instance sends.
     */
    private EastCommonInfinity httpClient = null;
    private String gpReferrerUtmSource;
    private AdReportInstallInfoBean installInfo;// 安装信息

    private InstallInfoManager()
    {
        initClient();
    }

    private void initClient()
    {
        ClientConfig config = new ClientConfig();
        // Only the connect timeout differs from the ClientConfig defaults; the other values are
        // set to their defaults again.
        config.connectTimeout = 8*1000L;
        config.readTimeout = 30*1000L;
        config.writeTimeout = 30*1000L;
        config.dns = null;

        httpClient = new EastCommonInfinity(config);
    }

    /**
     * Turns a status code into a TelleRix_2 result and sends it along the same
     * GamutPanningComposer_2 route that successful responses take. The callers here pass -17 or
     * -11.
     */
    private <TResult> void notifyFailure(@NonNull Context context, String url, @NonNull WorkFailingShortcut.BloodCountryCervical_2<TResult> callback, int status)
    {
        WorkFailingShortcut.TelleRix_2<TResult> result = new WorkFailingShortcut.TelleRix_2<TResult>();
        result.NodeSensorTransformed(status);
        GamutPanningComposer_2.TreeJumpedRectangular(context, url, result, callback);
    }

    /**
     * synchronized, so concurrent first calls still create only one instance, whose constructor
     * builds the HTTP client.
     */
    @NonNull
    public static synchronized InstallInfoManager getInstance()
    {
        if (instance == null)
            instance = new InstallInfoManager();
        return instance;
    }

    /**
     * 安装 通用 网络请求 不需要自己做缓存 缓存直接读安装信息
     */
    public <TResult> void sendRequest(@NonNull final Context context, @NonNull final String url, @NonNull final Map<String, String> params, final Class responseClass, @NonNull final WorkFailingShortcut.BloodCountryCervical_2<TResult> callback)
    {
        // The task runs later on a pool thread, so it holds the application context rather than
        // the one passed in.
        final Context appContext = context.getApplicationContext();

        ThreadPools.httpExecutor().execute(new Runnable() {
            public void run() {
                // When this check fails, the request is not sent and the callback gets status -17.
                if (!com.telsavio.telsavio.util.NodeSensorTransformed_2.NodeSensorTransformed(appContext)) {
                    notifyFailure(appContext, url, callback, -17);
                    return;
                }

                // url must parse as an http or https URL: HttpUrl.parse returns null otherwise,
                // and newBuilder throws here on the pool thread.
                HttpUrl.Builder builder = HttpUrl.parse(url).newBuilder();

                Map<String, String> headers = new HashMap<>();

                AdReportInstallInfoBean installInfo = InstallInfoManager.this.getInstallInfo();

                // With a stored utm_source, both cnl and utm_source come from the install info.
                // Otherwise only utm_source is sent, taken from the cached referrer value, which
                // may be empty.
                if (!TextUtils.isEmpty(installInfo.getUtmSource())){
                    builder.addEncodedQueryParameter("cnl", installInfo.getCnl());
                    builder.addEncodedQueryParameter("utm_source", installInfo.getUtmSource());
                }else{
                    builder.addEncodedQueryParameter("utm_source", InstallInfoManager.this.getGpReferrerUtmSource());
                }

                builder.addEncodedQueryParameter("mcc", com.telsavio.telsavio.util.DeviceInfoUtil.getMcc(appContext));
                builder.addEncodedQueryParameter("mnc", com.telsavio.telsavio.util.DeviceInfoUtil.getMncCode(appContext));
                builder.addEncodedQueryParameter("lang", com.telsavio.telsavio.util.DeviceInfoUtil.getLanguage(appContext));
                builder.addEncodedQueryParameter("cv", DigitPublishAccurate.TelleRix_2.BloodCountryCervical);
                builder.addEncodedQueryParameter("pkg", com.blankj.utilcode.util.AppUtils.getAppPackageName());
                builder.addEncodedQueryParameter("os", "Android");

                // Caller params go after the fixed ones, and addEncodedQueryParameter appends
                // rather than replaces, so a key such as lang would appear twice.
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    builder.addEncodedQueryParameter(entry.getKey(), entry.getValue());
                }

                headers.put(DigitPublishAccurate.TreeJumpedRectangular_2.EastCommonInfinity, DigitPublishAccurate.TreeJumpedRectangular_2.TelleRix);
                // execute blocks, which is allowed here because this code runs on a pool thread
                // and not on the caller's thread.
                Call call = httpClient.TreeJumpedRectangular(builder.build().toString(), headers);
                try {
                    okhttp3.Response response = call.execute();

                    // Every response that arrives, whatever its HTTP code, goes to
                    // GamutPanningComposer_2.BloodCountryCervical for parsing into responseClass.
                    // Only an IOException becomes status -11.
                    GamutPanningComposer_2.BloodCountryCervical(appContext, url, response, responseClass, callback);
                } catch (IOException e) {
                    e.printStackTrace();
                    notifyFailure(appContext, url, callback, -11);//-11: 网络请求异常
                }
            }
        });
    }

    /**
     * 返回gpReferrerUtmSource的值并缓存
     */
    public String getGpReferrerUtmSource() {
        // Only a non-empty value is returned from the field, so while the stored value is empty
        // each call reads CacheStore again.
        if (!TextUtils.isEmpty(gpReferrerUtmSource))
            return gpReferrerUtmSource;
        gpReferrerUtmSource = com.telsavio.telsavio.cache.CacheStore.getString(KEY_GP_REFERRER_UTM_SOURCE, "");
        return gpReferrerUtmSource;
    }

    /**
     * 返回安装信息并缓存
     */
    @NonNull
    public AdReportInstallInfoBean getInstallInfo()
    {
        // Reloads when there is no cached bean or its utm_source is empty, so a value saved later
        // is picked up on the next call.
        if ((this.installInfo == null) || (TextUtils.isEmpty(this.installInfo.getUtmSource())))
        {
            String tmpInstallInfo = com.telsavio.telsavio.cache.CacheStore.getString(KEY_INSTALL_INFO, "");
            if (!TextUtils.isEmpty(tmpInstallInfo))
                this.installInfo = ((AdReportInstallInfoBean)new Gson().fromJson(tmpInstallInfo, AdReportInstallInfoBean.class));
        }
        // The empty-bean fallback means callers such as sendRequest never receive null.
        if (this.installInfo == null)
            this.installInfo = new AdReportInstallInfoBean();
        return this.installInfo;
    }
}
