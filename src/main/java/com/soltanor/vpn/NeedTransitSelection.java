/*
 * Static helpers around HomeActivity and its guide overlays, plus a few public static flags that
 * other code shares. The launch methods differ only in the source code they put under
 * LAUNCH_SRC_EXTRA, so the home screen can tell how it was opened. A connect counter kept through
 * WeakProtectVertically_2 decides when the rate dialog appears. The static fields vipGuideView,
 * guideAnimatorSet and isVipGuideShown tie three methods together: the first showTimeGuide call
 * shows the overlay, later calls show the remind dialog and a repeating pulse, and hideGuideView
 * undoes both. showAdIfNeeded stores first-open and last-report times and reports an open at most
 * once per calendar day.
 */
package com.soltanor.vpn;

import DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.WeakProtectVertically_2;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import BeatsConcertReporting.BloodCountryCervical_2;
import com.soltanor.vpn.common.NodeSensorTransformed.HomeSpKeys;
import com.soltanor.vpn.common.appproxy.ProxyAppsActivity;
import com.soltanor.vpn.common.more.AboutActivity;
import com.soltanor.vpn.common.more.faq.FAQActivity;
import com.soltanor.vpn.common.more.feedback.FeedbackActivity;
import com.soltanor.vpn.common.more.share.ShareActivity;
import com.soltanor.vpn.common.ui.GuideView;
import com.soltanor.vpn.dialog.RegionsLimitDialogFragment;
import com.soltanor.vpn.gottime.AddConnectTimeItemView;
import com.soltanor.vpn.tool.RateDialogFragment;
import com.soltanor.vpn.vpn.TimeRemindDialogFragment;
import com.bribeza.base.install.InstallTracker;
import com.bribeza.base.app.BaseApplication;
import com.bribeza.base.auth.AuthManager;
import com.bribeza.base.auth.bean.User;
import com.bribeza.base.util.ActivityUtils;
import com.bribeza.base.viewmodel.RegionsLimitViewModel;

import java.util.Calendar;

public class NeedTransitSelection {

    public static final String HOME_LAUNCH_ACTION = "rocket.vpn.intent.launch.home.action";
    public static Boolean wasShownFlag = false;
    public static final String AD_ACTION_EXTRA_KEY = "key_extra_ad_action";
    public static final String LAUNCH_SRC_EXTRA = "home_activity_launch_src";
    public static final int LAUNCH_SRC_EXTRA_11010 = 11010;
    public static final int LAUNCH_SRC_CONTEXT_A = 6002;
    public static final int LAUNCH_SRC_CONTEXT_B = 6003;
    public static final int LAUNCH_SRC_ACTIVITY_A = 1001;
    public static final int LAUNCH_SRC_ACTIVITY_B = 1002;
    public static boolean isHomeLaunchEnabled = false;
    public static final int LAUNCH_SRC_ACTIVITY_C = 1003;
    public static final int LAUNCH_SRC_7007 = 7007;
    private static final int TYPE_APP_PROXY = 1;
    private static String TAG = "NeedTransitSelection";
    /**
     * Set to true by showVipGuide and never reset in this class, so for the rest of the process
     * every later showTimeGuide call takes the remind-dialog branch.
     */
    private static boolean isVipGuideShown = false;
    public static boolean isFirstRun;
    public static boolean isPendingRemind = false;
    public static boolean isSplashShown = false;
    public static boolean isAdLoading = false;
    public static boolean isHomePaused = false;
    public static boolean vpnAllowed = false;
    public static boolean vpnStopPending = false;
    public static boolean rewardAdClosed = false;
    public static boolean rewardEarned = false;

    /**
     * Reads the current count and writes back count + 1 under the same key string that
     * getConnectCount reads, so the two key literals must stay identical.
     */
    public static void incrementConnectCount() {
        WeakProtectVertically_2.PinchObservePlayback("sp_key_app_user_connect_count", getConnectCount() + 1);
    }

    /**
     * Passes 0 as the fallback, which is the count used before any increment has been stored.
     */
    public static int getConnectCount() {
        return WeakProtectVertically_2.BytesMotionEvaluation("sp_key_app_user_connect_count", 0);
    }

    // show the rate dialog when the counter is 2, 4, 7 or 10
    public static void showRateIfNeeded(Context context, FragmentManager fm) {
        if (context == null)
            return;
        if (fm == null)
            return;
        // The HomeSpKeys.RATE flag is read with false as its fallback; once it reads true the
        // dialog is never offered again through this method.
        if (WeakProtectVertically_2.MostMagentaInherently(HomeSpKeys.RATE, false)) {
            return;
        }
        int connectCount = getConnectCount();
        // Only exact matches trigger the dialog: after 5 connects nothing shows, at 7 it shows,
        // and from 11 onward it never shows again here.
        if (connectCount == 2 || connectCount == 4 || connectCount == 7
                || connectCount == 10) {
            RateDialogFragment.showFiveStarsDialogFragment(context, fm);
        }
    }

    /**
     * create() builds a new RegionsLimitViewModel directly instead of going through a
     * ViewModelStore, so each instance of this class gets its own copy and no lifecycle owner
     * clears it.
     */
    private final RegionsLimitViewModel regionsLimitViewModel = new ViewModelProvider.AndroidViewModelFactory((BaseApplication.getInstance()))
            .create(RegionsLimitViewModel.class);

    //launch from video
    public static void launchHomeFromVideo(Activity activity) {
        // The activity launchers differ only in source code: normal 1001, video 1002, time 1003;
        // they do not check for a null activity.
        Intent intent = new Intent(activity, HomeActivity.class);
        intent.putExtra(LAUNCH_SRC_EXTRA, LAUNCH_SRC_ACTIVITY_B);
        ActivityUtils.startActivity(activity, intent);
    }

    /**
     * ACTION_MAIN with CATEGORY_HOME brings up the device home screen, and NEW_TASK is set for the
     * start; any Throwable is printed instead of being thrown to the caller.
     */
    public static void goToLauncher(AppCompatActivity activity) {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_HOME);
            activity.startActivity(intent);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void launchHomeFromTime(Activity activity) {
        Intent intent = new Intent(activity, HomeActivity.class);
        intent.putExtra(LAUNCH_SRC_EXTRA, LAUNCH_SRC_ACTIVITY_C);
        ActivityUtils.startActivity(activity, intent);
    }

    public static void launchHomeFromNormal(Activity activity) {
        Intent intent = new Intent(activity, HomeActivity.class);
        intent.putExtra(LAUNCH_SRC_EXTRA, LAUNCH_SRC_ACTIVITY_A);
        ActivityUtils.startActivity(activity, intent);
    }


    /**
     * The context launchers return silently on null and tag the launch with 6002 (A) or 6003 (B).
     */
    public static void launchHomeFromContextA(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra(LAUNCH_SRC_EXTRA, LAUNCH_SRC_CONTEXT_A);
        ActivityUtils.startActivity(context, intent);
    }

    public static void launchHomeFromContextB(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra(LAUNCH_SRC_EXTRA, LAUNCH_SRC_CONTEXT_B);
        ActivityUtils.startActivity(context, intent);
    }

    private static GuideView vipGuideView;
    private static GuideView guideView;
    private static AnimatorSet guideAnimatorSet;

    private static void showVipGuide(final Activity activity,
                                     final AddConnectTimeItemView vpnConnectTimeItemView) {
        if (vipGuideView != null) {
            vipGuideView = null;
        }
        // Set before anything is inflated, so even if building the overlay throws, later
        // showTimeGuide calls still take the other branch.
        isVipGuideShown = true;
        View vipContent = View.inflate(activity, R.layout.view_vip_home_guide, null);
        final TextView textView = vipContent.findViewById(R.id.guide_bug_vip_text);
        // Html.fromHtml renders the markup held in the string resource before it is placed in the
        // guide text.
        textView.setText(Html.fromHtml(activity.getString(R.string.dialog_guide_ads_time2)));
        // Builder arguments: the target vpnConnectTimeItemView, the inflated content, a BOTTOM
        // direction, a rectangular shape with the vip_remind_corner_radius dimension truncated to
        // int, and a color resource; the last call yields the view that is shown next.
        vipGuideView = GuideView.EastCommonInfinity_2
                .BloodCountryCervical(activity)
                .NowLegacyContained(vpnConnectTimeItemView)
                .DidPassiveAcceptable(new TextView(activity))
                .NodeSensorTransformed(vipContent)
                .RalbeZo(0, 0)
                .DalbeVel(GuideView.Direction.BOTTOM)
                .WeakProtectVertically(GuideView.MyShape.RECTANGULAR)
                .ModesFailureAssociated((int) activity.getResources().getDimension(R.dimen.vip_remind_corner_radius))
                .TelleRix(false)
                .EastCommonInfinity(activity.getResources().getColor(R.color.color_80_000000))
                .TreeJumpedRectangular();
        vipGuideView.show();

        // The click handlers read the static vipGuideView when clicked, so if hideGuideView has
        // already set it to null the hide call throws, the catch prints it, and in the two launch
        // handlers the launch is skipped.
        View dismissView = vipContent.findViewById(R.id.layout_dismiss);
        dismissView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    vipGuideView.hide();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });

        // Hides the overlay, then opens HomeActivity with source 1003.
        View get_time_normal = vipContent.findViewById(R.id.view_empty_get_time_normal);
        get_time_normal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    vipGuideView.hide();
                    launchHomeFromTime(activity);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });

        // Hides the overlay, then opens HomeActivity with source 1002.
        View get_time_video = vipContent.findViewById(R.id.view_empty_get_time_video);
        get_time_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    vipGuideView.hide();
                    launchHomeFromVideo(activity);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Needs showTimeGuide to have built guideAnimatorSet first. Every child is an ObjectAnimator,
     * which is a ValueAnimator, so each one is set to repeat forever with RESTART and the set runs
     * until cancel() is called.
     */
    private static void startGuideAnimation(View viewGetTime) {
        if (viewGetTime == null || guideAnimatorSet == null) {
            return;
        }
        for (Animator animator : guideAnimatorSet.getChildAnimations()) {
            if (animator instanceof ValueAnimator) {
                ((ValueAnimator) animator).setRepeatCount(ValueAnimator.INFINITE);
                ((ValueAnimator) animator).setRepeatMode(ValueAnimator.RESTART);
            }
        }
        // A pivot of (0, 0) makes the scaling grow from the view's top-left corner instead of its
        // centre.
        viewGetTime.setPivotX(0);
        viewGetTime.setPivotY(0);
        // The duration applies to each child, so the 8 keyframes span 1.5 s, about 214 ms for each
        // of the 7 segments.
        guideAnimatorSet.setDuration(1500);
        guideAnimatorSet.start();
        viewGetTime.setVisibility(View.VISIBLE);
    }

    public static void showTimeGuide(AppCompatActivity activity,
                                             final AddConnectTimeItemView vpnConnectTimeItemView,
                                             View viewGetTime) {
        if (isVipGuideShown) {
            // Cancelling the old set before replacing it keeps two endless animations from driving
            // the same view at once.
            TimeRemindDialogFragment.showTimeRemindDialogFragment(activity.getSupportFragmentManager());
            if (guideAnimatorSet != null) {
                guideAnimatorSet.cancel();
            }
            guideAnimatorSet = new AnimatorSet();
            // Keyframes: one 1.11 pulse, a hold at 1.0, then two 1.1 pulses; X and Y use identical
            // values so the view scales evenly.
            ObjectAnimator gtAnimatorV = ObjectAnimator.ofFloat(viewGetTime, "scaleY",
                    new float[]{1.0f, 1.11f, 1.0f, 1.0f, 1.1f, 1.0f, 1.1f, 1.0f});
            ObjectAnimator gtAnimatorH = ObjectAnimator.ofFloat(viewGetTime, "scaleX",
                    new float[]{1.0f, 1.11f, 1.0f, 1.0f, 1.1f, 1.0f, 1.1f, 1.0f});
            guideAnimatorSet.playTogether(gtAnimatorV, gtAnimatorH);
            startGuideAnimation(viewGetTime);
        } else {
            showVipGuide(activity, vpnConnectTimeItemView);
        }
    }

    // start (midnight) of the day after the given time
    private static long getStartOfDay(long dayTime) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dayTime);

        Calendar nexDay_1 = nextDay(calendar);
        nexDay_1.set(Calendar.HOUR_OF_DAY, 0);
        nexDay_1.set(Calendar.MINUTE, 0);
        nexDay_1.set(Calendar.SECOND, 0);
        nexDay_1.set(Calendar.MILLISECOND, 0);
        return nexDay_1.getTimeInMillis();
    }

    /**
     * Mutates and returns the same Calendar. Because Calendar is lenient by default, DAY_OF_YEAR +
     * 1 on the last day of a year rolls over to the first day of the next year.
     */
    private static Calendar nextDay(Calendar calendar) {
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + 1);
        return calendar;
    }

    /**
     * Returns a 1-based day number with the first day counted as 1. Times are measured from the
     * midnight after beforeDayTs, and the int division truncates toward zero. Example: before on
     * day D at 15:00 and later on D at 18:00 gives (-6 h)/24 h = 0, same day, so 1. Later on D+1
     * at 10:00 gives 10 h/24 h = 0, not the same day, so 2. Later on D+3 at 10:00 gives 58 h/24 h
     * = 2, so 4.
     */
    private static int daysBetween(long beforeDayTs, long laterDateTs) {
        int span_1 = (int) ((laterDateTs - getStartOfDay(beforeDayTs)) / (24 * 60 * 60 * 1000));
        if (com.telsavio.telsavio.util.DateUtils.isSameDay(beforeDayTs, laterDateTs)) {
            return span_1 + 1;
        } else {
            return span_1 + 2;
        }
    }

    public static void showAdIfNeeded(Context context) {
        // The time of the last report is read with 0 as its fallback. A report already made today
        // ends the call, which keeps it to at most one report per calendar day.
        long lastShowTime = WeakProtectVertically_2.PinchBinaryApplicable(BloodCountryCervical_2.DalbeVel, 0L);
        if (com.telsavio.telsavio.util.DateUtils.isSameDay(lastShowTime, System.currentTimeMillis())) {
            return;
        }
        // First install or no earlier record: both the first and the last time are set to now, and
        // the report is day 1.
        if (InstallTracker.isFirstInstall() || lastShowTime == 0) {
            WeakProtectVertically_2
                    .PinchObservePlayback(BloodCountryCervical_2.NodeSensorTransformed, System.currentTimeMillis());
            WeakProtectVertically_2
                    .PinchObservePlayback(BloodCountryCervical_2.DalbeVel, System.currentTimeMillis());
            com.soltanor.vpn.common.report.biz.AppReporter.reportOpen(context, 1);
        } else {
            long firstCacheTime = WeakProtectVertically_2.PinchBinaryApplicable(BloodCountryCervical_2.NodeSensorTransformed, -1L);
            // The first-open time is missing, so the call returns without updating the last time,
            // and each later call that day checks again.
            if (firstCacheTime == -1L) {
                return;
            }
            WeakProtectVertically_2
                    .PinchObservePlayback(BloodCountryCervical_2.DalbeVel, System.currentTimeMillis());
            // Example: first open on Monday, and this call on Thursday, reports day 4.
            com.soltanor.vpn.common.report.biz.AppReporter.reportOpen(context, daysBetween(firstCacheTime, System.currentTimeMillis()));
        }
    }


    public static void showRegionLimitPage(AppCompatActivity activity) {
        RegionsLimitDialogFragment.showRegionsLimitDialogFragment(activity.getSupportFragmentManager());
    }


    /**
     * Hides the remind dialog, stops the endless animation (without cancel() it would keep
     * running), hides the view, and hides and drops the overlay. It leaves isVipGuideShown set, so
     * the next showTimeGuide still shows the remind dialog.
     */
    public static void hideGuideView(@NonNull View viewGetTime) {
        TimeRemindDialogFragment.hideTimeRemindDialogFragment();
        if (guideAnimatorSet != null) {
            guideAnimatorSet.cancel();
        }
        if (viewGetTime != null) {
            viewGetTime.setVisibility(View.GONE);
        }
        if (vipGuideView != null) {
            vipGuideView.hide();
            vipGuideView = null;
        }
    }

    public static void showUid(TextView uidTv) {
        User user = AuthManager.Companion.currentUserOrLoad();
        // With a UID already loaded it is shown at once. Otherwise a listener is added before
        // refreshVisitor() is called so that a change caused by the refresh reaches it. The
        // listener reloads the user and writes the label only if a UID is present by then.
        if (user != null && !TextUtils.isEmpty(user.getUid())) {
            uidTv.setText("UID: " + user.getUid());
        } else {
            AuthManager.Companion.requireAuthManager().addAuthStateListener(new com.bribeza.base.auth.EastCommonInfinity() {
                @Override
                public void TreeJumpedRectangular() {
                    User user1 = AuthManager.Companion.currentUserOrLoad();
                    if (user1 != null && !TextUtils.isEmpty(user1.getUid())) {
                        uidTv.setText("UID: " + user1.getUid());
                    }
                }
            });
            AuthManager.Companion.requireAuthManager().refreshVisitor();
        }
    }

    /**
     * Ids 1 to 6 open app proxy, feedback, rate, share, FAQ and about; any other id does nothing.
     * Id 3 shows the rate dialog without the RATE-flag and count checks that showRateIfNeeded
     * applies.
     */
    public static void onDrawerItemClick(int settingId, AppCompatActivity activity) {
        switch (settingId) {
            case 1:
                ActivityUtils.start(activity, ProxyAppsActivity.class);
                break;
            case 2:
                FeedbackActivity.openFeedBackActivity(activity, "https://docs.google.com/forms/d/e/FEEDBACK_FORM_ID/viewform?usp=sf_link");
                break;
            case 3:
                RateDialogFragment.showFiveStarsDialogFragment(activity.getApplicationContext(),
                        activity.getSupportFragmentManager());
                break;
            case 4:
                ActivityUtils.start(activity, ShareActivity.class);
                break;
            case 5:
                ActivityUtils.start(activity, FAQActivity.class);
                break;
            case 6:
                ActivityUtils.start(activity, AboutActivity.class);
                break;
            default:
                break;
        }
    }

    public static void preloadAd(Activity context, final String adScenes) {
        // AppStateChecker.check() runs first, then the activity and scene string are passed to the
        // two handler calls in this order.
        com.soltanor.vpn.common.AppStateChecker.check();
        com.telsavio.handler.handler.EastCommonInfinity_2.NikeCosmicCollapsed(context, adScenes);
        com.telsavio.handler.handler.TelleRix.FlushWritingSeventeen(context, adScenes);
    }
}
