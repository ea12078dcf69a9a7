/*
 * Turns a push bean into a user-facing action: handlePush picks one of four ways to open the
 * landing URL by push type, and any other type does nothing. For type 1, openLanding sends market
 * or Play Store links to an external opener and other links to the in-app browser, then saves the
 * bean as JSON in PrefsStore under a key that buildObserveUtm derives from the package name;
 * parseBean turns such JSON back into a bean. buildUtmParams separately formats a utm query string
 * from the channel, platform type, creative id and title. All members are static and this class
 * keeps no state of its own.
 */
package com.telsavio.telsavio.ad.platform.telsavio;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.telsavio.telsavio.ModesFailureAssociated.CreativeIds;
import com.telsavio.telsavio.NowLegacyContained.AdIdProvider;
import com.telsavio.telsavio.NowLegacyContained.ChannelInfo;
import com.telsavio.telsavio.NowLegacyContained.UrlOpener;
import com.telsavio.telsavio.TelleRix.PrefsStore;
import com.telsavio.telsavio.TelleRix.UtmHelper;
import com.telsavio.telsavio.ad.platform.telsavio.bean.TelsaVioPushBean;
import com.telsavio.telsavio.ad.ui.browser.BrowserLauncher;
import com.telsavio.telsavio.ad.ui.browser.BrowserParams;
import com.telsavio.telsavio.ad.ui.browser.JumpGPBrowserActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Random;

public class TelsaVioPushHandler {

    private static final String MARKET_SCHEME = "market";

    private static final int CLICK_ID_MIN = 1000;
    private static final int CLICK_ID_BOUND = 10000;//[1000,10000)

    public static final String PLAY_STORE_HOST = "play.google.com";

    private static void openInBrowser(Context context, TelsaVioPushBean bean){
        BrowserParams.BrowserConfig browserConfig = new BrowserParams.BrowserConfig();
        browserConfig.setLandingUrl(bean.getLandingUrl());
        browserConfig.setPlatformType(bean.getPlatformType());
        browserConfig.setCid(bean.getCid());
        // Passes JumpGPBrowserActivity as the activity class, whereas push type 3 passes null.
        BrowserLauncher.getInstance(context).openBrowser(bean.getLandingUrl(), browserConfig, JumpGPBrowserActivity.class);

    }

    public static String buildObserveUtm(String pkg){
        // Builds the PrefsStore key for a package: the package name plus a fixed suffix goes
        // through CreativeIds, and the result is combined with UtmHelper.PREFIX by
        // UtmHelper.buildUtm.
        String creativeId = CreativeIds.getCreativeId(pkg + "observe_package_install_subfix");
        return UtmHelper.buildUtm(UtmHelper.PREFIX, creativeId);
    }

    private static String randomClickId(){
        // nextInt(9000) yields 0 to 8999, and adding 1000 shifts it to 1000 to 9999, e.g. 0
        // becomes 1000.
        return String.valueOf((long) (new Random().nextInt(CLICK_ID_BOUND - CLICK_ID_MIN) + CLICK_ID_MIN));
    }


    public static void handlePush(Context context, TelsaVioPushBean bean, String appendString){
        // bean must not be null here, since getPushType is called on it before any check.
        switch (bean.getPushType()){
            // Type 1 is the only path that tells market links apart and records the bean for the
            // package.
            case 1:
                openLanding(context, bean, appendString);
                break;
            // Type 2 hands the URL to the system browser with no extra parameters and nothing
            // stored.
            case 2:
                BrowserLauncher.getInstance(context).openInSystemBrowser(bean.getLandingUrl());
                break;
            // Type 3 opens the in-app browser with the same config as openInBrowser but a null
            // activity class.
            case 3:
                BrowserParams.BrowserConfig browserConfig = new BrowserParams.BrowserConfig();
                browserConfig.setLandingUrl(bean.getLandingUrl());
                browserConfig.setPlatformType(bean.getPlatformType());
                browserConfig.setCid(bean.getCid());
                BrowserLauncher.getInstance(context).openBrowser(bean.getLandingUrl(), browserConfig, null);
                break;
            // The gaid and click_id are joined with & and no ?, so the landing URL needs an
            // existing query string; FLAG_ACTIVITY_NEW_TASK lets the start work from a context
            // that is not an activity.
            case 4:
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(bean.getLandingUrl() + "&gaid=" + AdIdProvider.getAdvertisingId(context)
                        + "&click_id=" + randomClickId()));
                context.startActivity(intent);
                break;
        }
    }

    private static void openLanding(Context context, TelsaVioPushBean bean, String appendString){
        // A null bean or empty landing URL returns before anything is opened or stored.
        if(bean == null || TextUtils.isEmpty(bean.getLandingUrl())) return;
        Uri uri = Uri.parse(bean.getLandingUrl());
        // getScheme() or getHost() returns null for a relative or host-less URL, so neither is
        // dereferenced directly.
        boolean isMarketUrl = MARKET_SCHEME.equals(uri.getScheme())
                || (uri.getHost() != null && uri.getHost().startsWith(PLAY_STORE_HOST));

        // appendString is added raw after the URL, so the caller supplies any separator it needs.
        if(isMarketUrl){
            UrlOpener.openExternal(context, bean.getLandingUrl() + appendString);
        }else {
            openInBrowser(context, bean);
        }
        // Runs after either branch, storing the whole bean as JSON under the package's observe
        // key.
        PrefsStore.putString(buildObserveUtm(bean.getPkg()), toJson(bean));
    }

    private static String toJson(TelsaVioPushBean bean){
        // A null bean is stored as an empty string rather than the JSON literal null.
        if(bean == null) return "";
        Gson gson = new Gson();
        return gson.toJson(bean);
    }

    public static TelsaVioPushBean parseBean(String json){

        // Null or empty input gives null; malformed JSON makes Gson throw instead.
        if(TextUtils.isEmpty(json)) return null;
        Gson gson = new Gson();
        return gson.fromJson(json, TelsaVioPushBean.class);
    }

    public static String buildUtmParams(String platformType, String creativeId, String title){
        String result = "";

        try {
            // A null channel becomes an empty source, and any other channel is trimmed.
            String channelSource = ChannelInfo.getInstance().channel == null ? "" : ChannelInfo.getInstance().channel;
            // platformType, creativeId and title are used without null checks, so all three must
            // be non-null; only the title is URL-encoded, e.g. a space becomes +.
            result = "utm_source=" + channelSource.trim() + "&utm_medium=" + platformType.trim()
                    + "&utm_creative_id=" + creativeId.trim()
                    + "&utm_content=" + URLEncoder.encode(title, "utf-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this branch does not run in
            // practice; if it did, the empty result would be returned.
            e.printStackTrace();
        }
        return result;
    }
}
