/*
 * Turns a resource-defined list of invite channels into share targets, matches each to an
 * installed ACTION_SEND handler, and dispatches a share according to the chosen target's key.
 * preloadShareTargets runs loadShareTargets on a new thread. That method first calls
 * initShareTargets to fill the static shareTargets cache and KNOWN_PACKAGES from resources, then
 * fills each target's icon, label and ResolveInfo from the package manager. It hands the targets
 * that have an icon to the registered listeners. shareTo then formats the invite text around an
 * app link and routes it to the clipboard, a chooser, the SMS app, one of three fixed messaging
 * packages, or the target's resolved activity.
 */
package com.soltanor.vpn.common.more.share;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Telephony;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.soltanor.vpn.common.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ShareUtils {

    /**
     * These keys are compared against ShareTarget.getKey() in shareTo and loadShareTargets.
     * KEY_MORE and KEY_COPY trigger built-in actions. KEY_MAIL makes matching accept any entry in
     * MAIL_PACKAGES.
     */
    public static final String KEY_MORE = "more";
    public static final String KEY_MAIL = "mail";
    public static final String KEY_SMS = "sms";
    public static final String KEY_COPY = "copy";
    /**
     * The package and activity-name constants double as channel keys. loadShareTargets matches
     * keys as substrings of handler activity class names.
     */
    public static final String MMS_PACKAGE = "com.android.mms";
    public static final String TELEGRAM_PACKAGE = "org.telegram.messenger";
    public static final String LINE_PACKAGE = "jp.naver.line.android";
    public static final String SLASH = "/";
    public static final String RESOURCE_URI_PREFIX = "android.resource://";
    public static final String WHATSAPP_CONTACT_PICKER = "com.whatsapp.ContactPicker";
    public static final String FACEBOOK_COMPOSER_ACTIVITY = "com.facebook.composer.shareintent.ImplicitShareIntentHandler";
    public static final String MESSENGER_SHARE_ACTIVITY = "com.facebook.messenger.intents.ShareIntentHandler";
    public static final String HIKE_ACTIVITY = "com.bsb.hike.ui.ComposeChatActivity";
    public static final String TWITTER_PACKAGE = "com.twitter.android";
    public static final String TWITTER_DM_ACTIVITY = "com.twitter.android.DMActivity";
    public static final String IMO_SHARING_ACTIVITY = "com.imo.android.imoim.activities.SharingActivity";
    /**
     * These are the row sizes in a channel's typed array. The first four fields are key, title,
     * order and summary. Index 4 is an enable flag, and index 5 is an icon resource.
     */
    private static final int FIELD_COUNT_MIN = 4;
    private static final int FIELD_COUNT_MIN_FLAG = 5;
    private static final int FIELD_COUNT_ICON = 6;

    /**
     * Mail matching is a substring test of these prefixes against either the activity class name
     * or the package name.
     */
    private static final ArrayList<String> MAIL_PACKAGES = new ArrayList<>();
    static {
        MAIL_PACKAGES.add("com.android.mail");
        MAIL_PACKAGES.add("com.android.email");
        MAIL_PACKAGES.add("com.google.android.gm");
    }

    /**
     * Filled only once, by initShareTargets. The same ShareTarget instances are later changed by
     * loadShareTargets and passed to listeners.
     */
    private static List<ShareTarget> shareTargets = new ArrayList<>();
    /**
     * Holds the keys of enabled channel rows. Writes happen under the class lock, but
     * isKnownTarget reads without it, which is why a copy-on-write list is used.
     */
    private static final List<String> KNOWN_PACKAGES = new CopyOnWriteArrayList<>();

    /**
     * For an activity-alias, targetActivity names the real class; otherwise it is null and the
     * declared name is used.
     */
    private static String getActivityName(ResolveInfo info) {
        ActivityInfo activityInfo = info.activityInfo;
        String activityClassName = activityInfo.targetActivity;
        if (null == activityClassName) {
            activityClassName = activityInfo.name;
        }
        return activityClassName;
    }

    private static Intent buildShareIntent(Context context, Uri shareImage, String shareText) {
        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        if (shareImage != null) {
            // share image
            shareIntent.setType("image/*");
            shareIntent.putExtra(android.content.Intent.EXTRA_STREAM, shareImage);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            // share text
            shareIntent.setType("text/plain");
        }

        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareText);
        shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
                context.getString(R.string.feedback_mail_title));
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return shareIntent;
    }

    /**
     * Set only for the duration of shareViaMore, so a second call made while one is running
     * returns at once.
     */
    private static boolean sharingInProgress;

    // Call share.
    private static void shareViaMore(@NonNull Context context, String title, Uri shareImage, String shareText) {
        // A call made while the flag is set does nothing: no chooser is shown.
        if (sharingInProgress) {
            return;
        }
        sharingInProgress = true;

        final Intent intent = buildShareIntent(context, shareImage, shareText);

        // When no activity can handle the intent, no chooser is started and the method just clears
        // the flag.
        List<ResolveInfo> infoList = context.getPackageManager().queryIntentActivities(intent, 0);
        if(!infoList.isEmpty()) {
            Intent targetedShareIntent ;
            List<Intent> targetedShareIntents = new ArrayList<>();
            List<LabeledIntent> intentList         = new ArrayList<>();
            boolean first = false;

            // Build intent list for chooser.
            for (ResolveInfo info : infoList) {
                targetedShareIntent = new Intent(android.content.Intent.ACTION_SEND);
                targetedShareIntent.setType(intent.getType());
                String packageName = info.activityInfo.packageName;
                // Handlers that already appear as configured channels are left out. isKnownTarget
                // matches them by substring against KNOWN_PACKAGES, so this list contains only
                // apps that are not offered elsewhere.
                if (!isKnownTarget(getActivityName(info))) {
                    if (!first) {
                        // The first unlisted package becomes the chooser's base intent. The check
                        // below then skips every handler from that package, so it is not offered
                        // twice as an extra initial intent.
                        intent.setPackage(packageName);
                        first = true;
                    }
                    targetedShareIntent.setPackage(packageName);
                    targetedShareIntents.add(targetedShareIntent);
                    if (packageName.equals(intent.getPackage())) {
                        continue;
                    }

                    // Build a labeled intent for this target.
                    final Intent to = new Intent();
                    to.setComponent(new ComponentName(packageName, info.activityInfo.name));
                    to.setAction(Intent.ACTION_SEND);
                    to.setType(intent.getType());
                    // The text and any shared image are copied into the labeled intent.
                    to.putExtra(Intent.EXTRA_TEXT, shareText);
                    if (shareImage != null) {
                        to.putExtra(Intent.EXTRA_STREAM, shareImage);
                        to.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                    // Each remaining handler is pinned to its exact component and shown with its
                    // own label and icon. The text and any image extras are carried over because
                    // this intent is built fresh rather than copied.
                    LabeledIntent targetIntent = new LabeledIntent(to, packageName, info.loadLabel(context.getPackageManager()), info.icon);

                    // Add target
                    intentList.add(targetIntent);
                }
            }

            // Build LabeledIntent array.
            LabeledIntent[] extraIntents = intentList.toArray( new LabeledIntent[intentList.size()] );

            // Create chooser.
            Intent chooser = Intent.createChooser(intent, title);
            // The labeled intents are listed ahead of the base package's handlers in the chooser.
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntents);
            context.startActivity(chooser);
        }

        sharingInProgress = false;
    }

    /**
     * Returns true when any configured key occurs in the given activity name. Before
     * initShareTargets has run, the list is empty and nothing is excluded.
     */
    private static boolean isKnownTarget(@NonNull String key) {
        for (String known : KNOWN_PACKAGES) {
            if (key.contains(known)) {
                return true;
            }
        }
        return false;
    }


    public static Uri getResourceUri(Context context, int id) {
        Uri uri = Uri.parse(ShareUtils.RESOURCE_URI_PREFIX +
                context.getPackageName() + ShareUtils.SLASH + id);
        return uri;
    }

    /**
     * The resource must have exactly one format placeholder, which receives arg0.
     */
    private static String getFormattedString(Context context,@StringRes int id, String arg0) {
        return context.getResources().getString(id, arg0);
    }

    /**
     * Stays null until the first addListener. The list is copy-on-write so the preload thread can
     * walk it while it changes; the callbacks are not synchronized.
     */
    private static List<ShareListener<List<ShareTarget>>> listeners = null;
    /**
     * Set while a preload thread is running, so overlapping preload calls return early.
     */
    private static boolean loadingShareTargets;

    /**
     * Listeners are called on the thread that calls this method, which is the preload thread, and
     * the targets may be null.
     */
    private static void notifyListeners(List<ShareTarget> targets) {
        if(listeners == null) return;
        for(ShareListener<List<ShareTarget>> listener : listeners) {
            listener.onResult(targets);
        }
    }

    /**
     * The text is stored as a plain-text clip; the clip label "Label" is not the content.
     */
    private static void copyToClipboard(@NonNull Context context, String shareText) {

        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(
                Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", shareText);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * Acts only when key is KEY_SMS; shareTo always passes that value. The smsto: URI has no
     * recipient, so the user chooses one in the SMS app.
     */
    private static void shareViaSms(@NonNull Context context, String key, String shareText) {
        if(KEY_SMS.equals(key)) {
            final Uri smsUri = Uri.parse("smsto:");
            final Intent sms = new Intent(Intent.ACTION_SENDTO, smsUri);
            try {
                // From KitKat onward, the intent is pinned to the default SMS package when one
                // exists. Otherwise any smsto: handler may take it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // Prefer the default SMS app if there is one.
                    final String packageName = Telephony.Sms.getDefaultSmsPackage(context);
                    if (null != packageName)
                    {
                        sms.setPackage(packageName);
                    }
                    sms.putExtra("sms_body", shareText);
                    context.startActivity(sms);

                } else {
                    sms.putExtra("sms_body", shareText);
                    context.startActivity(sms);
                }
            } catch (ActivityNotFoundException e) {
                // Shown when no activity handles the SENDTO intent.
                Toast.makeText(context, R.string.invite_no_sms_client, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Passes data and source through to AppLinkHelper unchanged.
     */
    public static String buildAppLink(Context context, String data, String source) {
        return AppLinkHelper.buildLink(context, data, source);
    }

    /**
     * Creates the list lazily. A listener that is already registered is not added again.
     */
    public static void addListener(ShareListener<List<ShareTarget>> listener) {
        if(listeners == null) {
            listeners = new CopyOnWriteArrayList<>();
        }
        if(!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void removeListener(ShareListener<List<ShareTarget>> listener) {
        if(listeners == null) return;
        listeners.remove(listener);
    }

    /**
     * The target's ResolveInfo comes from loadShareTargets. When none was matched, nothing is
     * started. The image argument is honored here, but shareTo always passes null.
     */
    private static void shareWithTarget(@NonNull Context context, ShareTarget target, Uri shareImage, String shareText) {
        final Intent intent = buildShareIntent(context, shareImage, shareText);
        final ResolveInfo info = target.getResolveInfo();

        // for mails, share to all mail clients
        if(info != null && target.getKey().equals(ShareUtils.KEY_MAIL)) {
            for(String mailPackage : MAIL_PACKAGES) {
                if (info.activityInfo.packageName.contains(mailPackage)) {
                    shareWithResolveInfo(context, intent, info);
                    return;
                }
            }
        }

        if(info != null) {
            shareWithResolveInfo(context, intent, info);
        }
    }

    /**
     * Runs on non-UI thread
     */
    private static synchronized List<ShareTarget> loadShareTargets(Context context) {
        // Resource parsing happens only the first time; after that the cached targets are reused.
        initShareTargets(context);
        // Returns null, not an empty list, when no channel is enabled. Listeners therefore receive
        // null.
        if(shareTargets == null || shareTargets.size() == 0) return null;

        // The handlers are queried with a text/plain ACTION_SEND and empty text, so handlers that
        // accept only images are not matched.
        final List<ResolveInfo> resolveInfos = queryShareActivities(context, buildShareIntent(context, null, ""),
                0);
        final List<ShareTarget> result = new ArrayList<>();
        for(ShareTarget target : shareTargets) {
            // The first handler whose activity name contains the key wins. For mail, any of the
            // MAIL_PACKAGES matches.
            resolveLoop:
            for (ResolveInfo resolveInfo : resolveInfos) {
                final String activityClassName = getActivityName(resolveInfo);

                // For mail, the first handler in query order whose activity name contains any
                // MAIL_PACKAGES prefix wins. The labeled break is needed to leave both loops from
                // inside the prefix loop.
                if(ShareUtils.KEY_MAIL.equals(target.getKey())) {
                    for(String mailPackage : MAIL_PACKAGES) {
                        if (activityClassName.contains(mailPackage)) {
                            // Set icon
                            target.setIcon(resolveInfo.loadIcon(context.getPackageManager()));
                            // Set label
                            target.setLabel(resolveInfo.loadLabel(context.getPackageManager()).toString());
                            target.setResolveInfo(resolveInfo);
                            break resolveLoop;
                        }
                    }
                } else if (activityClassName.contains(target.getKey())) {
                    // Set icon
                    target.setIcon(resolveInfo.loadIcon(context.getPackageManager()));
                    // Set label
                    target.setLabel(resolveInfo.loadLabel(context.getPackageManager()).toString());
                    target.setResolveInfo(resolveInfo);
                    break;
                }
            }

            // The built-in and SMS targets get fixed labels from resources, replacing any label a
            // matched handler supplied.
            switch (target.getKey()) {
                case ShareUtils.KEY_MORE:
                    target.setLabel(context.getResources().getString(R.string.invite_friends_via_more));
                    break;
                case ShareUtils.KEY_COPY:
                    target.setLabel(context.getResources().getString(R.string.invite_friends_via_copy));
                    break;
                case ShareUtils.MMS_PACKAGE:
                    target.setLabel(context.getResources().getString(R.string.invite_friends_via_mms_1));
                    break;
            }
            // A target is kept only if it has an icon, either from its resource row or from a
            // matched handler. A channel whose app is not installed and that has no resource icon
            // drops out here.
            if(target.getIcon() != null) result.add(target);
        }

        return result;
    }

    @SuppressLint("ResourceType")
    private static synchronized void initShareTargets(@NonNull Context context) {
        // Skips parsing once any target exists. If every row was disabled, the method parses again
        // on the next call.
        if(shareTargets != null && shareTargets.size() > 0) return;

        // Each element of this array is a resource id pointing to another typed array that
        // describes one channel.
        TypedArray array = context.getResources().obtainTypedArray(R.array.invite_friends_channel_order);
        int len = array.length();
        for(int i = 0; i < len; i++) {
            final int resId= array.getResourceId(i, 0);
            TypedArray subArray = context.getResources().obtainTypedArray(resId);
            int subLen = subArray.length();
            // A row is used only when it has at least 5 fields and a non-zero flag at index 4.
            // Rows with 4 fields are therefore also skipped.
            if(subLen >= FIELD_COUNT_MIN) {

                // Decide whether append target to our channels.
                if ((subLen < FIELD_COUNT_MIN_FLAG) || (0 == subArray.getInt(FIELD_COUNT_MIN_FLAG-1, 0))) {
                    continue;
                }

                final ShareTarget shareTarget = new ShareTarget();
                final String key = subArray.getString(0);
                // The key is recorded even when the row has no icon. Its apps are then excluded
                // from the KEY_MORE chooser even if loadShareTargets later drops the target.
                KNOWN_PACKAGES.add(key);
                shareTarget.setKey(key);
                shareTarget.setTitle(subArray.getString(1));
                // The order is narrowed to a byte, so values outside -128..127 wrap; for example,
                // 300 becomes 44.
                shareTarget.setOrder((byte) subArray.getInt(2, 0));
                shareTarget.setSummary(subArray.getString(3));
                // icon
                if(subLen >= FIELD_COUNT_ICON) {
                    shareTarget.setIcon(ContextCompat.getDrawable(context, subArray.getResourceId(5, 0)));
                }
                shareTargets.add(shareTarget);
            }
        }
    }

    /**
     * Preloads share targets.
     */
    public static void preloadShareTargets(@NonNull final Context context) {
        // Each call starts a new thread. The loading flag is checked on that thread, not before
        // the thread is started.
        new Thread(new Runnable() {
            public void run() {
                if(loadingShareTargets) return;

                loadingShareTargets = true;
                // loadShareTargets is synchronized on the class, so it never runs at the same time
                // as initShareTargets called elsewhere.
                notifyListeners(loadShareTargets(context));
                loadingShareTargets = false;
            }
        }).start();
    }

    /**
     * The intent is pinned to one explicit activity in LINE_PACKAGE and wrapped in a chooser
     * titled with the activity's title.
     */
    public static void shareToLine(Activity activity, Bitmap shareImage, String title, String shareText) {
        String packageName = LINE_PACKAGE;
        String className = "jp.naver.line.android.activity.selectchat.SelectChatActivity";
        ComponentName cn = new ComponentName(packageName, className);
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        if (shareImage != null) {
            // The bitmap is written into the media store to get a shareable URI. A null or empty
            // result falls back to a text-only share.
            String extr = MediaStore.Images.Media.insertImage(activity.getContentResolver(), shareImage, null, null);
            if (!TextUtils.isEmpty(extr)) {
                share.putExtra(Intent.EXTRA_STREAM, Uri.parse(extr));
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                share.setType("image/*");
            } else {
                share.setType("text/plain");
            }
        } else {
            share.setType("text/plain");
        }
        share.putExtra(Intent.EXTRA_SUBJECT, title);
        share.putExtra(Intent.EXTRA_TEXT, shareText);
        share.setComponent(cn);
        activity.startActivity(Intent.createChooser(share, activity.getTitle()));
    }

    /**
     * This works like shareToLine but pins only the package, so that app decides which of its
     * activities handles the share.
     */
    public static void shareToTelegram(Activity activity, Bitmap shareImage, String title, String shareText) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setPackage(TELEGRAM_PACKAGE);
        if (shareImage != null) {
            String extr = MediaStore.Images.Media.insertImage(activity.getContentResolver(), shareImage, null, null);
            if (!TextUtils.isEmpty(extr)) {
                share.putExtra(Intent.EXTRA_STREAM, Uri.parse(extr));
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                share.setType("image/*");
            } else {
                share.setType("text/plain");
            }
        } else {
            share.setType("text/plain");
        }
        share.putExtra(Intent.EXTRA_SUBJECT, title);
        share.putExtra(Intent.EXTRA_TEXT, shareText);
        activity.startActivity(Intent.createChooser(share, activity.getTitle()));
    }

    /**
     * The same flow as shareToTelegram, for the com.whatsapp package. Any exception during insert
     * or start is caught here.
     */
    private static void shareToWhatsApp(Activity activity, Bitmap shareImage, String title, String shareText) {
        Intent share = new Intent(Intent.ACTION_SEND);
        String packageName = "com.whatsapp";
        share.setPackage(packageName);
        try {
            if (shareImage != null) {
                String extr = MediaStore.Images.Media.insertImage(activity.getContentResolver(), shareImage, null, null);
                if (!TextUtils.isEmpty(extr)) {
                    share.putExtra(Intent.EXTRA_STREAM, Uri.parse(extr));
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    share.setType("image/*");
                } else {
                    share.setType("text/plain");
                }
            } else {
                share.setType("text/plain");
            }
            share.putExtra(Intent.EXTRA_SUBJECT, title);
            share.putExtra(Intent.EXTRA_TEXT, shareText);
            activity.startActivity(Intent.createChooser(share, activity.getTitle()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The query is an ACTION_SEND with no MIME type. It reports whether any handler's activity
     * class name contains the literal prefix.
     */
    public static boolean hasFacebookShareTarget(Context context) {
        List<ResolveInfo> infoList = queryShareActivities(context, new Intent(Intent
                .ACTION_SEND), 0);
        for (ResolveInfo resolveInfo : infoList) {
            String name = getActivityName(resolveInfo);
            if (name.contains("com.facebook")) {
                return true;
            }
        }
        return false;
    }

    /**
     * shareImage is forwarded only to the KEY_MORE chooser, and shareBitmap only to the three
     * fixed messaging packages. Other routes share text only.
     */
    public static void shareTo(@NonNull Activity context, @NonNull ShareTarget target, Uri shareImage, Bitmap shareBitmap, @StringRes int shareTextId, String reportType) {
        // The target's label and reportType become the link, and the link fills the single
        // placeholder in shareTextId.
        String linkContainedText = getFormattedString(context, shareTextId, buildAppLink(context, target.getLabel(), reportType));
        if (KEY_COPY.equals(target.getKey())) {
            copyToClipboard(context, linkContainedText);
            Toast.makeText(context, R.string.share_copy_link_tips, Toast.LENGTH_SHORT).show();
        } else if (KEY_MORE.equals(target.getKey())) {
            shareViaMore(context, context.getResources().getString(R.string.share_invite_more_title), shareImage, linkContainedText);
        } else if (MMS_PACKAGE.equals(target.getKey())) {
            shareViaSms(context, KEY_SMS, linkContainedText);
        } else if (WHATSAPP_CONTACT_PICKER.equals(target.getKey())) {
            // The same text is passed as both subject and body.
            shareToWhatsApp(context, shareBitmap, linkContainedText, linkContainedText);
        } else if (LINE_PACKAGE.equals(target.getKey())) {
            shareToLine(context, shareBitmap, linkContainedText, linkContainedText);
        } else if (TELEGRAM_PACKAGE.equals(target.getKey())) {
            shareToTelegram(context, shareBitmap, linkContainedText, linkContainedText);
        } else {
            // All other keys, including KEY_MAIL, go to the target's matched activity.
            shareWithTarget(context, target, null, linkContainedText);
        }
    }


    /**
     * Query activities which can show share or send intent.
     *
     * @return A list of ResolveInfo of the specified intent.
     */
    public static List<ResolveInfo> queryShareActivities(Context context,
                                                         final Intent intent,
                                                         int flag) {
        final PackageManager pm = context.getPackageManager();
        List<ResolveInfo> shareActivities = null;
        try {
            shareActivities = pm.queryIntentActivities(intent, flag);
        } catch (RuntimeException e) {
            // A failed query yields an empty list instead of null, so callers can iterate without
            // a null check.
            shareActivities = new ArrayList<>();
        }

        return shareActivities;
    }

    public static boolean startActivitySafely(Context context, Intent intent) {
        boolean started = false;
        try {
            context.startActivity(intent);
            started = true;
        } catch (Throwable tr) {
        }
        // False means the start threw; any Throwable is swallowed here.
        return started;
    }

    public static void shareWithResolveInfo(Context context, Intent shareIntent, ResolveInfo target) {
        Intent targetIntent = buildTargetIntent(shareIntent, target);
        startActivitySafely(context, targetIntent);
    }

    /**
     * The caller's intent is copied, so it is left unchanged. A non-null target pins the copy to
     * that activity's component; a null target leaves it unpinned.
     */
    public static Intent buildTargetIntent(Intent shareIntent, ResolveInfo target) {
        Intent targetIntent = new Intent(shareIntent);
        if (target != null) {
            ActivityInfo activityInfo = target.activityInfo;
            targetIntent.setComponent(new ComponentName(
                    activityInfo.applicationInfo.packageName,
                    activityInfo.name));
        }
        // These flags are added to the copy in every case, whether or not a target was given.
        targetIntent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT | Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP);

        return targetIntent;
    }
}
