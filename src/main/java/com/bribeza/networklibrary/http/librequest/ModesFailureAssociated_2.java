/*
 * Sends HTTP GET and POST requests on a background pool, adding device, attribution and login
 * data, and reports each outcome to a callback. Each public entry point hands its arguments to a
 * private do-method on ThreadPools.getHttpPool(). That method checks
 * NodeSensorTransformed(context), parses the URL, adds query parameters or fills params, and runs
 * the call synchronously on the pool thread. It then passes the Response to a NowLegacyContained_2
 * handler, or turns a failure into a negative code through deliverError. One lazily created
 * instance holds the application context and a single httpClient that every request shares.
 */
package com.bribeza.networklibrary.http.librequest;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.bribeza.networklibrary.common.model.AttributionData;
import com.bribeza.networklibrary.common.model.UserCredentials;
import com.bribeza.networklibrary.common.util.DeviceInfo;
import com.bribeza.networklibrary.common.util.InstallInfoStore;
import com.bribeza.networklibrary.common.util.PairLinkingKilobytes_2;
import com.bribeza.networklibrary.common.util.SpAuthUserLoader;
import com.bribeza.networklibrary.common.util.ThreadPools;
import com.bribeza.networklibrary.initializer.TreeJumpedRectangular.HttpConfigManager;

import DalbeVel.NodeSensorTransformed.BloodCountryCervical.EastCommonInfinity.BloodCountryCervical.EastCommonInfinity_2;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Response;

public class ModesFailureAssociated_2 {

    /**
     * Created on the first WeakProtectVertically() call and reused afterwards; the synchronized
     * accessor keeps two threads from building two instances.
     */
    private static ModesFailureAssociated_2 sInstance;
    private String TAG = "RequestManager";
    /**
     * The application context, not the one passed in, so the long-lived singleton does not keep a
     * shorter-lived context reachable.
     */
    private Context context;
    /**
     * Built once by initHttpClient in the constructor and shared by all five request paths, which
     * may run at the same time on pool threads.
     */
    private com.bribeza.networklibrary.http.librequest.http.TreeJumpedRectangular_2 httpClient = null;

    /**
     * Private, so instances come only from WeakProtectVertically(); initHttpClient must run here
     * because every do-method uses httpClient without a null check.
     */
    private ModesFailureAssociated_2(@NonNull Context context) {
        this.context = context.getApplicationContext();
        initHttpClient();
    }

    @NonNull
    public static synchronized ModesFailureAssociated_2 WeakProtectVertically() {
        if (sInstance == null) {
            sInstance = new ModesFailureAssociated_2(HttpConfigManager.context);
        }
        return sInstance;
    }

    /**
     * Returns at once and never reports a result directly; doPostEncryptedV2 runs later on the
     * HTTP pool and reports only through callback.
     */
    public <TResult> void BytesMotionEvaluation(@NonNull final String url,
                                          @NonNull final TreeJumpedRectangular_2 params,
                                          Class clazz,
                                          @NonNull final com.bribeza.networklibrary.http.librequest.task.TreeJumpedRectangular_2<TResult> callback) {
        ThreadPools.getHttpPool().execute(() -> doPostEncryptedV2(url, callback, params, clazz));
    }

    /**
     * Queues doPostEncrypted, which encrypts with PairLinkingKilobytes and uses the common-config
     * keys, unlike BytesMotionEvaluation.
     */
    public <TResult> void RalbeZo(@NonNull final String url,
                                        @NonNull final TreeJumpedRectangular_2 params,
                                        Class clazz,
                                        @NonNull final com.bribeza.networklibrary.http.librequest.task.TreeJumpedRectangular_2<TResult> callback) {
        ThreadPools.getHttpPool().execute(() -> doPostEncrypted(url, callback, params, clazz));
    }

    /**
     * Queues doPostBody, which sends params as plain JSON with no added device fields and no
     * headers.
     */
    public <TResult> void postBody(@NonNull final String url,
                                   @NonNull final TreeJumpedRectangular_2 params,
                                   Class clazz,
                                   @NonNull final com.bribeza.networklibrary.http.librequest.task.TreeJumpedRectangular_2<TResult> callback) {
        ThreadPools.getHttpPool().execute(() -> doPostBody(url, callback, params, clazz));
    }

    /**
     * Queues doGetWithOs, which is doGet plus an os=Android parameter and the common-config token.
     */
    public <TResult> void getWithOs(@NonNull final String url,
                                    @NonNull final Map<String, String> params,
                                    Class clazz,
                                    @NonNull final com.bribeza.networklibrary.http.librequest.task.TreeJumpedRectangular_2<TResult> callback) {
        ThreadPools.getHttpPool().execute(() -> doGetWithOs(url, callback, params, clazz));
    }

    /**
     * Queues doGet; every entry of params must be a String key with a String value, or the casts
     * in doGet throw.
     */
    public <TResult> void DalbeVel(@NonNull final String url,
                                        @NonNull final Map<String, String> params,
                                        Class clazz,
                                        @NonNull final com.bribeza.networklibrary.http.librequest.task.TreeJumpedRectangular_2<TResult> callback) {
        ThreadPools.getHttpPool().execute(() -> doGet(url, callback, params, clazz));
    }

    @NonNull
    public AttributionData getUserInfo() {
        AttributionData userInfo = InstallInfoStore.INSTANCE.getAccessor().fetchInstallInfo();
        if (userInfo == null) {
            userInfo = new AttributionData();
        }
        return userInfo;
    }


    /**
     * Assigns three numeric settings and a null TelleRix to the config before building the client.
     * These values then apply to every request this instance makes.
     */
    private void initHttpClient() {
        com.bribeza.networklibrary.http.librequest.http.BloodCountryCervical_2 config = new com.bribeza.networklibrary.http.librequest.http.BloodCountryCervical_2();
        config.TreeJumpedRectangular = 20000L;
        config.BloodCountryCervical = 30000L;
        config.EastCommonInfinity = 30000L;
        config.TelleRix = null;
        httpClient = new com.bribeza.networklibrary.http.librequest.http.TreeJumpedRectangular_2(config);

    }

    /**
     * Synchronous GET that runs on a pool thread. It reports -17 when
     * NodeSensorTransformed(context) is false.
     */
    private void doGet(String url, com.bribeza.networklibrary.http.librequest.task.TreeJumpedRectangular_2 callback, Map params, Class clazz) {

        if (!com.bribeza.networklibrary.common.util.ModesFailureAssociated_2.NodeSensorTransformed(context)) {
            deliverError(url, callback, -17);
            return;
        }
        // An unparseable URL reports -11 through the callback and returns here.
        if (HttpUrl.parse(url) == null) {
            deliverError(url, callback, -11);
            return;
        }
        // Parsing again cannot give null here, because the same string just passed the check
        // above.
        HttpUrl.Builder urlBuilder = HttpUrl.parse(url).newBuilder();
        Map<String, String> headers = new HashMap<>();
        AttributionData userInfo = getUserInfo();
        // Stored attribution adds cnl, pcnl and utm_source; without it only utm_source is sent,
        // taken from the stored referrer source.
        if (!TextUtils.isEmpty(userInfo.getUtmSource())) {
            urlBuilder.addEncodedQueryParameter("cnl", userInfo.getCnl())
                    .addEncodedQueryParameter("pcnl", userInfo.getPCnl())
                    .addEncodedQueryParameter("utm_source", userInfo.getUtmSource());
        } else {
            urlBuilder.addEncodedQueryParameter("utm_source",
                    InstallInfoStore.INSTANCE.getAccessor().fetchReferrerSource());
        }
        // These fixed parameters go in before the caller's, and their values are treated as
        // already percent-encoded rather than escaped again.
        urlBuilder.addEncodedQueryParameter("did", DeviceInfo.getDeviceId(context))
                .addEncodedQueryParameter("mcc", DeviceInfo.getMcc(context))
                .addEncodedQueryParameter("mnc", DeviceInfo.getMnc(context))
                .addEncodedQueryParameter("lang", DeviceInfo.getLanguage(context))
                .addEncodedQueryParameter("cv", AppUtils.getAppVersionName())
                .addEncodedQueryParameter("pkg", AppUtils.getAppPackageName());
        // Caller entries are appended, not merged. For example, params {"did":"x"} yields two did
        // parameters, while {"page":"2"} ends the query with &pkg=...&page=2.
        for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
            urlBuilder.addEncodedQueryParameter((String) entry.getKey(), (String) entry.getValue());
        }
        // The GET without os takes its token from businessConfig; doGetWithOs takes it from
        // commonConfig.
        headers.put(EastCommonInfinity_2.TelleRix,
                HttpConfigManager.INSTANCE.businessConfig().getHeaderXToken());
        // execute() blocks this pool thread until the response arrives or an IOException is
        // thrown.
        Call call = httpClient.TreeJumpedRectangular(urlBuilder.build().toString(), headers);
        try {
            Response response = call.execute();
            NowLegacyContained_2.DalbeVel(context, url, response, clazz, callback);
        } catch (IOException e) {
            // In this GET path every IOException, including a timeout, becomes -11; only the POST
            // paths report -18.
            e.printStackTrace();
            deliverError(url, callback, -11);
        }
    }

    /**
     * Matches doGet apart from the os parameter, the commonConfig token and the
     * BloodCountryCervical response handler.
     */
    private void doGetWithOs(String url, com.bribeza.networklibrary.http.librequest.task.TreeJumpedRectangular_2 callback, Map params, Class clazz) {

        if (!com.bribeza.networklibrary.common.util.ModesFailureAssociated_2.NodeSensorTransformed(context)) {
            deliverError(url, callback, -17);
            return;
        }
        if (HttpUrl.parse(url) == null) {
            deliverError(url, callback, -11);
            return;
        }
        HttpUrl.Builder urlBuilder = HttpUrl.parse(url).newBuilder();
        Map<String, String> headers = new HashMap<>();
        AttributionData userInfo = getUserInfo();
        if (!TextUtils.isEmpty(userInfo.getUtmSource())) {
            urlBuilder.addEncodedQueryParameter("cnl", userInfo.getCnl())
                    .addEncodedQueryParameter("pcnl", userInfo.getPCnl())
                    .addEncodedQueryParameter("utm_source", userInfo.getUtmSource());
        } else {
            urlBuilder.addEncodedQueryParameter("utm_source",
                    InstallInfoStore.INSTANCE.getAccessor().fetchReferrerSource());
        }
        urlBuilder.addEncodedQueryParameter("did", DeviceInfo.getDeviceId(context))
                .addEncodedQueryParameter("mcc", DeviceInfo.getMcc(context))
                .addEncodedQueryParameter("mnc", DeviceInfo.getMnc(context))
                .addEncodedQueryParameter("lang", DeviceInfo.getLanguage(context))
                .addEncodedQueryParameter("cv", AppUtils.getAppVersionName())
                .addEncodedQueryParameter("pkg", AppUtils.getAppPackageName())
                .addEncodedQueryParameter("os", "Android");
        for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
            urlBuilder.addEncodedQueryParameter((String) entry.getKey(), (String) entry.getValue());
        }
        headers.put(EastCommonInfinity_2.TelleRix,
                HttpConfigManager.INSTANCE.commonConfig().getHeaderXToken());
        Call call = httpClient.TreeJumpedRectangular(urlBuilder.build().toString(), headers);
        try {
            Response response = call.execute();
            NowLegacyContained_2.BloodCountryCervical(context, url, response, clazz, callback);
        } catch (IOException e) {
            e.printStackTrace();
            deliverError(url, callback, -11);
        }
    }


    /**
     * Writes device, attribution and login fields into the caller's params object before
     * serializing it. Reusing one params object for two concurrent requests therefore lets them
     * overwrite each other's fields.
     */
    private void doPostEncrypted(String url,
                                 com.bribeza.networklibrary.http.librequest.task.TreeJumpedRectangular_2 callback,
                                 TreeJumpedRectangular_2 params, Class clazz) {
        if (!com.bribeza.networklibrary.common.util.ModesFailureAssociated_2.NodeSensorTransformed(context)) {
            deliverError(url, callback, -17);
            return;
        }
        HttpUrl parse = HttpUrl.parse(url);
        if (parse == null) {
            deliverError(url, callback, -11);
            return;
        }
        HttpUrl.Builder urlBuilder = parse.newBuilder();
        Map<String, String> headers = new HashMap<>();
        params.setDid(DeviceInfo.getDeviceId(context));
        AttributionData userInfo = getUserInfo();
        // Without stored attribution only utm_source is set; the other utm fields, cnl and pcnl
        // keep whatever the caller put in params.
        if (!TextUtils.isEmpty(userInfo.getUtmSource())) {
            params.setCnl(userInfo.getCnl());
            params.setPcnl(userInfo.getPCnl());
            params.setUtmSource(userInfo.getUtmSource());
            params.setUtmContent(userInfo.getUtmContent());
            params.setUtmMedium(userInfo.getUtmMedium());
            params.setUtmCampaign(userInfo.getUtmCampaign());
            params.setUtmCreativeId(userInfo.getUtmCreativeId());
            params.setUtmCountry(userInfo.getUtmCountry());
        } else {
            params.setUtmSource(InstallInfoStore.INSTANCE.getAccessor().fetchReferrerSource());
        }
        params.setGaid(DeviceInfo.getCachedAdvertisingId(context));
        params.setInstallSource(DeviceInfo.getInstallerPackage(context));
        params.setMcc(DeviceInfo.getMcc(context));
        params.setMnc(DeviceInfo.getMnc(context));
        params.setLang(DeviceInfo.getLanguage(context));
        params.setCv(AppUtils.getAppVersionName());
        // Set on every send, so a resent params object carries the time of the latest attempt.
        params.setTimestamp(DeviceInfo.currentTimeSeconds());
        params.setPkg(AppUtils.getAppPackageName());
        params.setRooted(DeviceInfo.isDeviceRooted(context));
        params.setVpnUsed(DeviceInfo.isVpnActive());
        params.setPhoneBrand(PairLinkingKilobytes_2.getBrand());
        params.setPhoneModel(PairLinkingKilobytes_2.getModel());
        params.setOsVer(PairLinkingKilobytes_2.getOsVersion());
        UserCredentials loginInfo = SpAuthUserLoader.INSTANCE.getAccessor().fetchAuthUser();
        // Sets uid and token only when a user is stored; otherwise params keeps any values it
        // already had.
        if (loginInfo != null) {
            params.setUid(loginInfo.getUid());
            params.setToken(loginInfo.getToken());
        }
        // Serialization must follow every setter above; a field set after this line would not
        // reach the request body.
        String body = GsonUtils.toJson(params);
        com.bribeza.networklibrary.common.util.cipher.TreeJumpedRectangular_2 cipherUtils = com.bribeza.networklibrary.common.util.cipher.TreeJumpedRectangular_2.INSTANCE;
        // The same key value is sent in the EastCommonInfinity header and used to encrypt the
        // body.
        String key = cipherUtils.BytesMotionEvaluation();
        headers.put(EastCommonInfinity_2.EastCommonInfinity, key);
        // Base64.DEFAULT wraps lines and adds a trailing newline, and the signature below covers
        // this exact string, so changing the flags changes what is signed.
        String entity = Base64.encodeToString(cipherUtils.PairLinkingKilobytes(Utils.getApp(), key, body), Base64.DEFAULT);
        // Signs the Base64 text, not the JSON, using the common-config HMAC key.
        String sign = AreasBeaconsModifiable.TreeJumpedRectangular_2.TreeJumpedRectangular(entity, HttpConfigManager.INSTANCE.commonConfig().getHmacMd5Key());
        // The signature header is sent only when signing produced a non-empty string.
        if (!TextUtils.isEmpty(sign)) {
            headers.put(EastCommonInfinity_2.BloodCountryCervical, sign);
        }
        headers.put(EastCommonInfinity_2.TelleRix, HttpConfigManager.INSTANCE.commonConfig().getHeaderXToken());
        // Sends entity as the POST body through BloodCountryCervical, the same method doPostBody
        // and doPostEncryptedV2 use.
        Call call = httpClient.BloodCountryCervical(urlBuilder.build().toString(), headers, entity);
        try {
            Response response = call.execute();
            NowLegacyContained_2.BloodCountryCervical(context, url, response, clazz, callback);
        } catch (IOException e) {
            e.printStackTrace();
            // Compares exact classes, so only SocketTimeoutException itself maps to -18; a
            // subclass of it, like any other IOException, maps to -11.
            if (e.getClass().equals(SocketTimeoutException.class)) {
                deliverError(url, callback, -18);
            } else {
                deliverError(url, callback, -11);
            }

        }
    }

    /**
     * Unlike the encrypted paths, it leaves params untouched and serializes it exactly as the
     * caller built it.
     */
    private void doPostBody(String url,
                            com.bribeza.networklibrary.http.librequest.task.TreeJumpedRectangular_2 callback,
                            TreeJumpedRectangular_2 params, Class clazz) {
        if (!com.bribeza.networklibrary.common.util.ModesFailureAssociated_2.NodeSensorTransformed(context)) {
            deliverError(url, callback, -17);
            return;
        }
        HttpUrl parse = HttpUrl.parse(url);
        if (parse == null) {
            deliverError(url, callback, -11);
            return;
        }
        HttpUrl.Builder urlBuilder = parse.newBuilder();
        String entity = GsonUtils.toJson(params);
        // Passes null headers, so this request carries no token, key or signature header from this
        // class.
        Call call = httpClient.BloodCountryCervical(urlBuilder.build().toString(), null, entity);
        try {
            Response response = call.execute();
            // Plain body and V2 responses are handled by DalbeVel. doPostEncrypted and
            // doGetWithOs use BloodCountryCervical instead.
            NowLegacyContained_2.DalbeVel(context, url, response, clazz, callback);
        } catch (IOException e) {
            e.printStackTrace();
            // Uses the same -18 and -11 split as the encrypted POSTs.
            if (e.getClass().equals(SocketTimeoutException.class)) {
                deliverError(url, callback, -18);
            } else {
                deliverError(url, callback, -11);
            }
        }
    }

    /**
     * Fills params exactly as doPostEncrypted does. It differs in the cipher call, the
     * businessConfig keys and the DalbeVel response handler.
     */
    private void doPostEncryptedV2(String url,
                                   com.bribeza.networklibrary.http.librequest.task.TreeJumpedRectangular_2 callback,
                                   TreeJumpedRectangular_2 params, Class clazz) {
        if (!com.bribeza.networklibrary.common.util.ModesFailureAssociated_2.NodeSensorTransformed(context)) {
            deliverError(url, callback, -17);
            return;
        }
        HttpUrl parse = HttpUrl.parse(url);
        if (parse == null) {
            deliverError(url, callback, -11);
            return;
        }
        HttpUrl.Builder urlBuilder = parse.newBuilder();
        Map<String, String> headers = new HashMap<>();
        params.setDid(DeviceInfo.getDeviceId(context));
        AttributionData userInfo = getUserInfo();
        if (!TextUtils.isEmpty(userInfo.getUtmSource())) {
            params.setCnl(userInfo.getCnl());
            params.setPcnl(userInfo.getPCnl());
            params.setUtmSource(userInfo.getUtmSource());
            params.setUtmContent(userInfo.getUtmContent());
            params.setUtmMedium(userInfo.getUtmMedium());
            params.setUtmCampaign(userInfo.getUtmCampaign());
            params.setUtmCreativeId(userInfo.getUtmCreativeId());
            params.setUtmCountry(userInfo.getUtmCountry());
        } else {
            params.setUtmSource(InstallInfoStore.INSTANCE.getAccessor().fetchReferrerSource());
        }
        params.setGaid(DeviceInfo.getCachedAdvertisingId(context));
        params.setInstallSource(DeviceInfo.getInstallerPackage(context));
        params.setMcc(DeviceInfo.getMcc(context));
        params.setMnc(DeviceInfo.getMnc(context));
        params.setLang(DeviceInfo.getLanguage(context));
        params.setCv(AppUtils.getAppVersionName());
        params.setTimestamp(DeviceInfo.currentTimeSeconds());
        params.setPkg(AppUtils.getAppPackageName());
        params.setRooted(DeviceInfo.isDeviceRooted(context));
        params.setVpnUsed(DeviceInfo.isVpnActive());
        params.setPhoneBrand(PairLinkingKilobytes_2.getBrand());
        params.setPhoneModel(PairLinkingKilobytes_2.getModel());
        params.setOsVer(PairLinkingKilobytes_2.getOsVersion());
        UserCredentials loginInfo = SpAuthUserLoader.INSTANCE.getAccessor().fetchAuthUser();
        if (loginInfo != null) {
            params.setUid(loginInfo.getUid());
            params.setToken(loginInfo.getToken());
        }
        String body = GsonUtils.toJson(params);
        com.bribeza.networklibrary.common.util.cipher.TreeJumpedRectangular_2 cipherUtils = com.bribeza.networklibrary.common.util.cipher.TreeJumpedRectangular_2.INSTANCE;
        // Generated and placed in the header before encryption, so the header and the body are
        // built from the same key.
        String key = cipherUtils.BytesMotionEvaluation();
        headers.put(EastCommonInfinity_2.EastCommonInfinity, key);
        // This variant encrypts with DidPassiveAcceptable instead of PairLinkingKilobytes and
        // signs with the business HMAC key. The server side of
        // each endpoint must match the variant used.
        String entity = Base64.encodeToString(cipherUtils.DidPassiveAcceptable(Utils.getApp(), key, body), Base64.DEFAULT);
        // Signs the Base64 text with the business HMAC key; an empty result leaves the signature
        // header out, as in doPostEncrypted.
        String sign = AreasBeaconsModifiable.TreeJumpedRectangular_2.TreeJumpedRectangular(entity, HttpConfigManager.INSTANCE.businessConfig().getHmacMd5Key());
        if (!TextUtils.isEmpty(sign)) {
            headers.put(EastCommonInfinity_2.BloodCountryCervical, sign);
        }
        // The V2 path takes its header value from DalbeVel(), while doPostEncrypted uses
        // GamutPanningComposer(). The two are not interchangeable.
        headers.put(EastCommonInfinity_2.TelleRix, HttpConfigManager.INSTANCE.businessConfig().getHeaderXToken());
        Call call = httpClient.BloodCountryCervical(urlBuilder.build().toString(), headers, entity);
        try {
            Response response = call.execute();
            NowLegacyContained_2.DalbeVel(context, url, response, clazz, callback);
        } catch (IOException e) {
            e.printStackTrace();
            // Handles timeouts the same way as doPostEncrypted.
            if (e.getClass().equals(SocketTimeoutException.class)) {
                deliverError(url, callback, -18);
            } else {
                deliverError(url, callback, -11);
            }

        }
    }


    /**
     * Wraps code in an empty WeakProtectVertically_2 and passes it to
     * NowLegacyContained_2.TelleRix, which, unlike deliverError, receives no URL.
     */
    private <TResult> void deliverResultCode(@NonNull com.bribeza.networklibrary.http.librequest.task.TreeJumpedRectangular_2<TResult> callback, int code) {
        WeakProtectVertically_2<TResult> response = new WeakProtectVertically_2<>();
        response.NodeSensorTransformed(code);
        NowLegacyContained_2.TelleRix(context, response, callback);
    }

    /**
     * Every early return and caught IOException in the do-methods goes through here. The negative
     * code is set on a fresh WeakProtectVertically_2 and passed with the URL to
     * NowLegacyContained_2.NodeSensorTransformed.
     */
    private <TResult> void deliverError(String url, @NonNull com.bribeza.networklibrary.http.librequest.task.TreeJumpedRectangular_2<TResult> callback, int code) {
        WeakProtectVertically_2<TResult> response = new WeakProtectVertically_2<>();
        response.NodeSensorTransformed(code);
        NowLegacyContained_2.NodeSensorTransformed(context, url, response, callback);
    }

}
