package com.soltanor.vpn;

import LeanMotionOrthography.BloodCountryCervical_2;
import LeanMotionOrthography.EastCommonInfinity;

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
import androidx.lifecycle.ViewModelProvider;

import com.soltanor.vpn.common.appproxy.ProxyAppsActivity;
import com.soltanor.vpn.common.more.AboutActivity;
import com.soltanor.vpn.common.more.faq.FAQActivity;
import com.soltanor.vpn.common.more.share.ShareActivity;
import com.soltanor.vpn.common.ui.GuideView;
import com.soltanor.vpn.dialog.RegionsLimitDialogFragment;
import com.soltanor.vpn.gottime.AddConnectTimeItemView;
import com.soltanor.vpn.vpn.TimeRemindDialogFragment;
import com.telsavio.handler.handler.TelleRix;
import com.bribeza.base.app.TelleRix_2;
import com.bribeza.base.auth.GamutPanningComposer_2;
import com.bribeza.base.auth.AuthManager;
import com.bribeza.base.auth.bean.User;
import com.bribeza.base.viewmodel.RegionsLimitViewModel;
import DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.WeakProtectVertically_2;

import java.util.Calendar;

/**
 * Static helpers for opening screens, showing the VIP guide and reporting daily activity. The
 * guide and pulse animation state is static and shared by every caller.
 */
public class HomeNavigator {


    private static AnimatorSet pulseAnimatorSet;

    public static boolean jsDoubleFlag = false;

    private final RegionsLimitViewModel regionsLimitViewModel = new ViewModelProvider.AndroidViewModelFactory(TelleRix_2.INSTANCE.NodeSensorTransformed())
            .create(RegionsLimitViewModel.class);

    private static final int DEFAULT_MODE = 1;


    private static String TAG = "NeedTransitSelection";

    /**
     * Launch-source codes written under EXTRA_LAUNCH_SRC by the open methods below. Each method
     * sends exactly one of them.
     */
    public static final int SRC_REWARD_GUIDE = 1001;
    public static final int SRC_GET_TIME_VIDEO = 1002;
    public static final int SRC_GET_TIME_NORMAL = 1003;
    public static final int SRC_WIDGET = 6002;
    public static final int SRC_SHORTCUT = 6003;

    public static final String EXTRA_LAUNCH_SRC = "home_activity_launch_src";
    public static Boolean anonymousFlag = false;

    public static final String EXTRA_AD_ACTION = "key_extra_ad_action";
    public static boolean pairLinkingFlag = false;
    public static boolean gamutPanningFlag = false;

    public static final String ACTION_LAUNCH_HOME = "rocket.vpn.intent.launch.home.action";


    public static final int SRC_LIMIT = 11010;

    public static void openHomeFromReward(Activity activity) {
        Intent intent = new Intent(activity, HomeActivity.class);
        intent.putExtra(EXTRA_LAUNCH_SRC, SRC_REWARD_GUIDE);
        com.bribeza.base.util.ActivityUtils.startActivity(activity, intent);
    }

    public static void openHomeGetTimeVideo(Activity activity) {
        Intent intent = new Intent(activity, HomeActivity.class);
        intent.putExtra(EXTRA_LAUNCH_SRC, SRC_GET_TIME_VIDEO);
        com.bribeza.base.util.ActivityUtils.startActivity(activity, intent);
    }

    public static void openHomeGetTimeNormal(Activity activity) {
        Intent intent = new Intent(activity, HomeActivity.class);
        intent.putExtra(EXTRA_LAUNCH_SRC, SRC_GET_TIME_NORMAL);
        com.bribeza.base.util.ActivityUtils.startActivity(activity, intent);
    }

    public static void incrementConnectCount() {
        // Reads and writes the same key as getConnectCount, whose default is 0, so the first call
        // stores 1.
        WeakProtectVertically_2.PinchObservePlayback("sp_key_app_user_connect_count", getConnectCount() + 1);
    }


    /**
     * Both checks run before either result is tested. The result is true if at least one holds.
     */
    public static boolean hasAccessOrTime() {
        boolean hasAccess = !GamutPanningComposer_2.INSTANCE.isDefault();
        boolean hasTime = BloodCountryCervical_2.EastCommonInfinity();
        if (hasAccess) {
            return true;
        }
        if (hasTime) {
            return true;
        }
        return false;
    }

    public static int getConnectCount() {
        return WeakProtectVertically_2.BytesMotionEvaluation("sp_key_app_user_connect_count", 0);
    }


    public static void openHomeFromShortcut(Context context) {
        if (context == null) {
            return;
        }
        Intent launchIntent = new Intent(context, HomeActivity.class);
        launchIntent.putExtra(EXTRA_LAUNCH_SRC, SRC_SHORTCUT);
        com.bribeza.base.util.ActivityUtils.startActivity(context, launchIntent);
    }

    public static void openHomeFromWidget(Context context) {
        if (context == null) {
            return;
        }
        Intent launchIntent = new Intent(context, HomeActivity.class);
        launchIntent.putExtra(EXTRA_LAUNCH_SRC, SRC_WIDGET);
        com.bribeza.base.util.ActivityUtils.startActivity(context, launchIntent);
    }


    /**
     * Starts the home screen in a new task. Any Throwable, including a missing home activity, is
     * printed and swallowed.
     */
    public static void goToLauncher(AppCompatActivity activity) {
        try {
            Intent localIntent = new Intent(Intent.ACTION_MAIN);
            localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            localIntent.addCategory(Intent.CATEGORY_HOME);
            activity.startActivity(localIntent);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    /**
     * The first call shows the guide and sets guideShown. Nothing in this class sets it back to
     * false, so every later call shows the remind dialog and the pulse instead.
     */
    public static void onVipClick(AppCompatActivity activity, final AddConnectTimeItemView vipTextView, View guideTriangleView) {
        if (guideShown) {
            TimeRemindDialogFragment.showTimeRemindDialogFragment(activity.getSupportFragmentManager());
            if (pulseAnimatorSet != null) {
                pulseAnimatorSet.cancel();
            }
            pulseAnimatorSet = new AnimatorSet();
            // Eight keyframes per axis, peaking at 1.11 and 1.1 and ending at 1.0, so each restart
            // begins from the view's normal size without a jump.
            pulseAnimatorSet.playTogether(ObjectAnimator.ofFloat(guideTriangleView, "scaleY",
                    new float[]{1.0f, 1.11f, 1.0f, 1.0f, 1.1f, 1f, 1.1f, 1.0f}),
                    ObjectAnimator.ofFloat(guideTriangleView, "scaleX",
                            new float[]{1.0f, 1.11f, 1.0f, 1.0f, 1.1f, 1f, 1.1f, 1f}));
            startPulseAnimation(guideTriangleView);
        } else {
            showVipGuide(activity, vipTextView);
        }
    }


    /**
     * Does nothing unless onVipClick has built the set. AnimatorSet has no repeat of its own, so
     * each child is set to repeat forever (-1). It runs until hideGuide cancels it.
     */
    private static void startPulseAnimation(View guideTriangleView) {
        if (guideTriangleView == null) return;
        if (pulseAnimatorSet != null) {
            for (Animator a : pulseAnimatorSet.getChildAnimations()) {
                if (a instanceof ValueAnimator) {
                    ValueAnimator valueAnimator = (ValueAnimator) a;
                    valueAnimator.setRepeatCount(-1);
                    valueAnimator.setRepeatMode(ValueAnimator.RESTART);
                }
            }
            // Pivot at the top-left corner, so the view grows right and downward rather than from
            // its centre.
            guideTriangleView.setPivotX(0);
            guideTriangleView.setPivotY(0);
            // Applies 1500 ms to each child, which is one pulse cycle.
            pulseAnimatorSet.setDuration(1500);
            pulseAnimatorSet.start();
            guideTriangleView.setVisibility(View.VISIBLE);
        }
    }


    private static boolean guideShown = false;

    private static GuideView guideView;

    private static GuideView secondGuideView;

    /**
     * Each part is checked before use, so this works even if the guide or the pulse was never
     * created.
     */
    public static void hideGuide(@NonNull View guideTriangleView) {
        TimeRemindDialogFragment.hideTimeRemindDialogFragment();
        if (pulseAnimatorSet != null) {
            pulseAnimatorSet.cancel();
        }
        if (guideTriangleView != null) {
            guideTriangleView.setVisibility(View.GONE);
        }
        if (guideView != null) {
            guideView.hide();
            guideView = null;
        }
    }


    /**
     * The click listeners read the static guideView when clicked, so they hide whichever guide was
     * built most recently.
     */
    private static void showVipGuide(final Activity activity, final AddConnectTimeItemView sosTextView) {
        if (guideView != null) {
            guideView = null;
        }
        guideShown = true;
        View vipGuideView = View.inflate(activity, R.layout.view_vip_home_guide, null);
        TextView guideBugVipText = vipGuideView.findViewById(R.id.guide_bug_vip_text);
        // The string resource holds markup, which is rendered through Html.fromHtml.
        guideBugVipText.setText(Html.fromHtml(activity.getString(R.string.dialog_guide_ads_time2)));
        guideView = GuideView.EastCommonInfinity.BloodCountryCervical(activity)
                .NowLegacyContained(sosTextView)
                .DidPassiveAcceptable(new TextView(activity))
                .NodeSensorTransformed(vipGuideView)
                .RalbeZo(0, 0)
                .DalbeVel(GuideView.Direction.BOTTOM)
                .WeakProtectVertically(GuideView.MyShape.RECTANGULAR)
                .ModesFailureAssociated((int) activity.getResources().getDimension(R.dimen.vip_remind_corner_radius))
                .TelleRix(false)
                .EastCommonInfinity(activity.getResources().getColor(R.color.color_80_000000))
                .TreeJumpedRectangular();
        guideView.show();
        vipGuideView.findViewById(R.id.layout_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    guideView.hide();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
        vipGuideView.findViewById(R.id.view_empty_get_time_normal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    guideView.hide();
                    openHomeGetTimeNormal(activity);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
        vipGuideView.findViewById(R.id.view_empty_get_time_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    guideView.hide();
                    openHomeGetTimeVideo(activity);

                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }


    public static void handleAdAction(Activity activity, String action) {
        PowerVitaminAllocator.TreeJumpedRectangular_2.TelleRix();
        com.telsavio.handler.handler.EastCommonInfinity_2.NikeCosmicCollapsed(activity, action);
        TelleRix.FlushWritingSeventeen(activity, action);
    }


    public static void showRegionsLimit(AppCompatActivity activity) {
        RegionsLimitDialogFragment.showRegionsLimitDialogFragment(activity.getSupportFragmentManager());
    }


    private static Calendar addOneDay(Calendar calendar) {
        // Calendar is lenient by default, so day 366 of a 365-day year rolls into the first day of
        // the next year. The passed instance is changed and returned.
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + 1);
        return calendar;
    }


    // Midnight at the start of the day after the given time.
    private static long startOfDay(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar = addOneDay(calendar);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Example: start at 10:00 on day 1, end at 09:00 on day 3. The next midnight is day 2 at
     * 00:00, 33 hours before end, and 33 / 24 truncates to 1; plus 1 gives 2. An end on the same
     * day as start gives a negative difference that truncates to 0, so days is 1. One day is
     * counted as a fixed 86,400,000 ms.
     */
    private static int daysBetween(long start, long end) {
        long s1 = startOfDay(start);
        int days = (int) ((end - s1) / (24 * 60 * 60 * 1000)) + 1;
        // Returns days when this check on start and end holds, otherwise one more.
        if (com.telsavio.telsavio.util.DateUtils.isSameDay(start, end)) {
            return days;
        }
        return days + 1;
    }


    /**
     * The time under the NodeSensorTransformed key is written only in the first branch below,
     * together with the report time. It is later read back as the start for daysBetween.
     */
    public static void reportDailyActive(Context context) {
        long lastDayActiveReportTime = WeakProtectVertically_2.PinchBinaryApplicable(BeatsConcertReporting.BloodCountryCervical_2.DalbeVel,
                0L);
        // Stops here, without writing anything, when the check on the last report time and now
        // holds.
        if (com.telsavio.telsavio.util.DateUtils.isSameDay(lastDayActiveReportTime, System.currentTimeMillis())) {
            return;
        }

        // A zero value means no report time was ever stored. This path reports DEFAULT_MODE (1)
        // instead of a day count.
        if (com.bribeza.base.install.InstallTracker.isFirstInstall() ||
                lastDayActiveReportTime == 0) {
            WeakProtectVertically_2.PinchObservePlayback(BeatsConcertReporting.BloodCountryCervical_2.NodeSensorTransformed,
                    System.currentTimeMillis());
            WeakProtectVertically_2.PinchObservePlayback(BeatsConcertReporting.BloodCountryCervical_2.DalbeVel,
                    System.currentTimeMillis());
            com.soltanor.vpn.common.report.biz.TelleRix_2.GamutPanningComposer(context, DEFAULT_MODE);
            return;
        }
        long installTimeLong = WeakProtectVertically_2.PinchBinaryApplicable(BeatsConcertReporting.BloodCountryCervical_2.NodeSensorTransformed,
                -1L);
        // With no start time stored, returns without updating the report time, so the next call
        // tries again.
        if (installTimeLong == -1) {
            return;
        }
        // Written before the report call, so the time is stored even if that call throws.
        WeakProtectVertically_2.PinchObservePlayback(BeatsConcertReporting.BloodCountryCervical_2.DalbeVel,
                System.currentTimeMillis());
        int days = daysBetween(installTimeLong, System.currentTimeMillis());
        com.soltanor.vpn.common.report.biz.TelleRix_2.GamutPanningComposer(context, days);
    }


    public static boolean didPassiveFlag = false;

    public static boolean hooksRotorsFlag = false;

    /**
     * Only ids 1, 3, 4, 5 and 6 open anything. Any other id, including 2, is ignored.
     */
    public static void openMenuItem(int itemId, AppCompatActivity activity) {
        switch (itemId) {
            case 3:
                com.bribeza.base.util.BloodCountryCervical_2.BloodCountryCervical(activity, activity.getPackageName());
                break;
            case 1:
                com.bribeza.base.util.ActivityUtils.start(activity, ProxyAppsActivity.class);
                break;
            case 4:
                com.bribeza.base.util.ActivityUtils.start(activity, ShareActivity.class);
                break;
            case 5:
                com.bribeza.base.util.ActivityUtils.start(activity, FAQActivity.class);
                break;
            case 6:
                com.bribeza.base.util.ActivityUtils.start(activity, AboutActivity.class);
                break;
            default:
        }
    }

    public static void maybeShowAdPrompt(Activity activity) {
        // isVip is true when this check returns false.
        boolean isVip = !EastCommonInfinity.TreeJumpedRectangular.DalbeVel();
        boolean hasTimeBalance = BloodCountryCervical_2.EastCommonInfinity();
        // The two conditions are independent, so when both hold the same call runs twice.
        if (isVip) {
            com.soltanor.vpn.tool.TelleRix_2.TreeJumpedRectangular.EastCommonInfinity(activity);
        }
        // The count is raised in connectServer before each connect, so this needs at least two
        // connect attempts.
        if (hasTimeBalance && HomeNavigator.getConnectCount() >= 2) {
            com.soltanor.vpn.tool.TelleRix_2.TreeJumpedRectangular.EastCommonInfinity(activity);
        }
    }

    /**
     * Sets the text at once when a UID is known. Otherwise it waits for the callback, which reads
     * the user again and leaves the text unchanged if the UID is still empty.
     */
    public static void bindUid(TextView taskUidTv) {
        User user = AuthManager.Companion.currentUserOrLoad();
        if (user != null && !TextUtils.isEmpty(user.getUid())) {
            taskUidTv.setText("UID: " + user.getUid());
        } else {
            // The listener is registered before the following call so that a result delivered
            // during that call still reaches it.
            AuthManager.Companion.requireAuthManager().addAuthStateListener(new com.bribeza.base.auth.EastCommonInfinity() {
                @Override
                public void TreeJumpedRectangular() {
                    User user = AuthManager.Companion.currentUserOrLoad();
                    if (user != null && !TextUtils.isEmpty(user.getUid())) {
                        taskUidTv.setText("UID: " + user.getUid());
                    }
                }
            });
            AuthManager.Companion.requireAuthManager().refreshVisitor();
        }
    }

}
