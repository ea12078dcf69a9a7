/*
 * Drives the home screen's add-time area: a free normal box button and a video reward button,
 * inflated from a layout and bound to activity-scoped ViewModels. Tapping the normal box calls
 * getNormalTime, which sets mBoxAsked, asks CreditManager for credit and shows a loading dialog.
 * The box-credit observer then clears the flag, hides the dialog and, by result code, extends
 * VipTimer, shows a result dialog or a toast, and restarts the countdown. Other observers and
 * onResume refresh the button's label and clickability from CreditManager's cached countdown. The
 * guide-hand methods start or cancel a pulsing scale animation.
 */
package com.soltanor.vpn.gottime;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.soltanor.vpn.HomeActivity;
import com.soltanor.vpn.R;
import com.soltanor.vpn.common.gottime.CreditManager;
import com.soltanor.vpn.common.gottime.ViewCountdownManager;
import com.soltanor.vpn.common.report.biz.GetTimeReporter;
import com.soltanor.vpn.common.bean.CloudConfigResponse;
import com.soltanor.vpn.common.cloud.CloudViewModel;
import com.soltanor.vpn.common.cloud.CloudConfigManager;
import com.soltanor.vpn.common.gottime.server.TimeRewardConfig;
import com.soltanor.vpn.common.tool.TimeFormatUtils;
import com.soltanor.vpn.common.ui.LoadingDialogFragment;
import com.soltanor.vpn.dialog.time.TimeResultDialogFragment;
import com.soltanor.vpn.gottime.vm.CreditStatusViewModel;
import com.soltanor.vpn.gottime.vm.CreditViewModel;
import com.soltanor.vpn.gottime.widget.VpnVideoAdRewardHomeView;
import com.soltanor.vpn.vip.VipTimer;
import com.telsavio.handler.handler.TelleRix;
import com.bribeza.base.launch.LaunchStatusHelper;
import com.bribeza.base.timer.TreeJumpedRectangular_2;
import com.bribeza.networklibrary.http.librequest.task.TelleRix_2;

import java.util.List;

/**
 * <p>
 * 首页，VPN 加时区域
 */
public class AddConnectTimeItemView extends RelativeLayout {

    private ViewGroup mLlVpnTimeNormal;
    private VpnVideoAdRewardHomeView mVpnTimeVideo;
    private TextView mTvVpnTimeNormal;

    private AppCompatActivity mAppCompatActivity;
    private CreditViewModel mCreditViewModel;
    /**
     * Set by getNormalTime just before a credit request and cleared by the first box-credit
     * answer; answers that arrive while it is false are ignored.
     */
    private boolean mBoxAsked;
    /**
     * True while the loading dialog is up, so myShowLoading does not show it twice; myHideLoading
     * and the dialog's dismiss listener clear it.
     */
    private boolean mIsPageLoading;
    private LoadingDialogFragment mLoadingDialogFragment;
    /**
     * Created only in checkToShowCotHandGuide; it stays null otherwise, and startAnimation and
     * hideCotHandGuide check for that.
     */
    private AnimatorSet mAnimatorSet;

    public AddConnectTimeItemView(Context context) {
        super(context);
        initUI(context);
    }


    public AddConnectTimeItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initUI(context);
    }

    public AddConnectTimeItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUI(context);
    }

    public AddConnectTimeItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initUI(context);
    }

    /**
     * Every constructor ends here. The layout is inflated before the clicks are wired and the
     * observers are registered, so all views exist when initVM runs.
     */
    private void initUI(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_add_connect_time_item, this);

        mVpnTimeVideo = findViewById(R.id.add_connect_time_premium_btn);
        mLlVpnTimeNormal = findViewById(R.id.ll_add_connect_time_normal_btn);

        // The constructor's Context must be an AppCompatActivity, or this cast throws
        // ClassCastException.
        mAppCompatActivity = (AppCompatActivity) context;
        mTvVpnTimeNormal = findViewById(R.id.add_connect_time_normal_btn);
        mLlVpnTimeNormal.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getContext() instanceof HomeActivity) {
                    ((HomeActivity) v.getContext()).hideHomeGuideTimeView();
                }
                // Passing false tells GetTimeReporter that this request comes from a plain tap.
                getNormalTime(v.getContext(), false);
            }
        });
        mVpnTimeVideo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAppCompatActivity != null && mAppCompatActivity instanceof HomeActivity) {
                    ((HomeActivity) mAppCompatActivity).hideHomeGuideTimeView();
                }
                // Hands the video flow to the widget itself, with false as the source flag.
                mVpnTimeVideo.setClickListenerFromSource(false);
            }
        });

        initVM();
    }

    private void initVM() {
        // creditVM，涉及广告展示点击获取
        mCreditViewModel = new ViewModelProvider(mAppCompatActivity).get(CreditViewModel.class);
        // An activity-scoped provider returns one CreditViewModel per activity, so every observer
        // of this LiveData in the activity hears the same answers until the activity's lifecycle
        // ends.
        mCreditViewModel.getBoxCreditLiveData().observe(mAppCompatActivity, new Observer<TelleRix_2<TimeRewardConfig>>() {
            @Override
            public void onChanged(TelleRix_2<TimeRewardConfig> task) {
                // Home's widget and the summary's both hear every answer: only the one that asked
                // takes it, so the box is granted once
                if (!mBoxAsked) {
                    return;
                }
                // Cleared before any branch runs, so a repeated emission is not taken a second
                // time.
                mBoxAsked = false;
                myHideLoading();

                // The result code picks the outcome: 0 grants the box, -17 means a network
                // failure, 7 and 8 only restart the countdown, and every other code shows a
                // generic error.
                switch (task.TreeJumpedRectangular()) {
                    case 0:
                        GetTimeReporter.reportGetFreeThree(mAppCompatActivity);
                        // Extends by the configured normal-box seconds, the same amount the result
                        // dialog shows.
                        VipTimer.getInstance().extendBySeconds(CloudConfigManager.getInstance().getConfig().getVpnTimeNormalSec());
                        // The countdown target set after this dialog is DalbeVel() plus
                        // getNextAfter() seconds in milliseconds; a getNextAfter() of 300 adds
                        // 300000.
                        TimeResultDialogFragment.shoTimeResultDialogFragment(mAppCompatActivity.getSupportFragmentManager(),
                                CloudConfigManager.getInstance().getConfig().getVpnTimeNormalSec());
                        //pageloading指示的是normal box，normal box需要更新时间数据
                        ViewCountdownManager.getInstance().startCountdown(mTvVpnTimeNormal,
                                TreeJumpedRectangular_2.DalbeVel() + task.EastCommonInfinity().getNextAfter() * 1000L);

                        break;
                    case -17:
                        Toast.makeText(mAppCompatActivity, "Network Error", Toast.LENGTH_SHORT).show();
                        break;
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    // Codes 1 to 6 fall into default, so they show the same message as any unknown
                    // code.
                    default:
                        Toast.makeText(mAppCompatActivity, "Something Error", Toast.LENGTH_SHORT).show();
                        break;
                    case 7:
                        //pageloading指示的是normal box，normal box需要更新时间数据
                        ViewCountdownManager.getInstance().startCountdown(mTvVpnTimeNormal,
                                TreeJumpedRectangular_2.DalbeVel() + task.EastCommonInfinity().getNextAfter() * 1000L);
                        break;
                    case 8:
                        //pageloading指示的是normal box，normal box需要更新时间数据
                        ViewCountdownManager.getInstance().startCountdown(mTvVpnTimeNormal,
                                TreeJumpedRectangular_2.DalbeVel() + task.EastCommonInfinity().getNextAfter() * 1000L);
                        // Unlike code 7, code 8 also asks the user to wait.
                        Toast.makeText(mAppCompatActivity, "Wait a moment please", Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });
        // The video widget gets the same CreditViewModel, so both buttons share one instance.
        mVpnTimeVideo.initVM(mCreditViewModel, mAppCompatActivity);

        // normal box，标识的是时间加时按钮的状态
        CreditStatusViewModel model = new ViewModelProvider(mAppCompatActivity).get(CreditStatusViewModel.class);
        model.getBoxStatusLiveData().observe(mAppCompatActivity, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // This only ever enables the container; disabling happens in updateBoxStatus on
                // the container.
                if (CreditManager.getInstance().isBoxStatusAvailable()) {
                    mLlVpnTimeNormal.setClickable(true);
                }
            }
        });
        model.getBoxCountDownLiveData().observe(mAppCompatActivity, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                long countDown = CreditManager.getInstance().getNextBoxAfterFromCache();
                // The cached value is the number of seconds until the next box, and zero or less
                // means the box is ready; 42 gives status false and the label formatElapsed(42)
                // plus " s".
                updateBoxStatus(countDown <= 0, TimeFormatUtils.formatElapsed(countDown) + " s");
            }
        });

        // cloud 配置更新后，刷新加时按钮的文案
        CloudViewModel cloudModel = new ViewModelProvider(mAppCompatActivity).get(CloudViewModel.class);
        cloudModel.getCloudStatusLiveData().observe(mAppCompatActivity, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                CloudConfigResponse data = CloudConfigManager.getInstance().getConfig();
                updateBoxStatus(CreditManager.getInstance().isBoxStatusAvailable(), "");
                // Both buttons show their configured bonus as minutes or hours with a leading plus
                // sign.
                mTvVpnTimeNormal.setText("+" + TimeFormatUtils.formatMinutesOrHours(data.getVpnTimeNormalSec()));
                mVpnTimeVideo.setVideoText("+" + TimeFormatUtils.formatMinutesOrHours(data.getVpnTimeVideoSec()));
            }
        });
    }

    /**
     * Makes each ValueAnimator child repeat forever and pivots the scaling at the view's top-left
     * corner. Each cycle lasts 1.5 s, and the view becomes visible only once the set has started.
     * Nothing happens when either the view or mAnimatorSet is null.
     */
    private void startAnimation(View homeTimeGuideView) {
        if (null != homeTimeGuideView && null != mAnimatorSet) {
            List<Animator> childAnimations = mAnimatorSet.getChildAnimations();
            for (Animator animator : childAnimations) {
                if (animator instanceof ValueAnimator) {
                    ((ValueAnimator) animator).setRepeatCount(-1);
                    ((ValueAnimator) animator).setRepeatMode(ValueAnimator.RESTART);
                }
            }
            homeTimeGuideView.setPivotX(0);
            homeTimeGuideView.setPivotY(0);
            mAnimatorSet.setDuration(1500);
            mAnimatorSet.start();
            homeTimeGuideView.setVisibility(VISIBLE);
        }
    }

    /**
     * An empty countDown leaves the views untouched. When status is true, the button shows the
     * configured bonus and takes clicks; otherwise it shows the countdown text and stops taking
     * clicks.
     */
    private void updateBoxStatus(boolean status, String countDown) {
        if (TextUtils.isEmpty(countDown)) {
            return;
        }
        if (status) {
            String format = "+ " + TimeFormatUtils.formatMinutesOrHours(CloudConfigManager.getInstance().getConfig().getVpnTimeNormalSec());
            mTvVpnTimeNormal.setText(format);
            mLlVpnTimeNormal.setClickable(true);
        } else {
            mLlVpnTimeNormal.setClickable(false);
            mTvVpnTimeNormal.setText(countDown);
        }
    }

    //检查是否要显示加时引导手的动画
    public void checkToShowCotHandGuide(ImageView imgCotGuideHandView) {
        // The pulse is built and started only on a first launch with no connection; otherwise
        // mAnimatorSet keeps whatever value it had.
        boolean isFirstLaunchAndNoConn = LaunchStatusHelper.isFirstLaunchAndNoConn();
        if (isFirstLaunchAndNoConn) {
            mAnimatorSet = new AnimatorSet();
            // Both axes share the same keyframes, so the hand scales evenly and peaks 11 percent
            // larger.
            mAnimatorSet.playTogether(
                    ObjectAnimator.ofFloat(imgCotGuideHandView, "scaleY", 1.0f, 1.11f, 1.0f, 1.0f, 1.1f, 1.0f, 1.1f, 1.0f),
                    ObjectAnimator.ofFloat(imgCotGuideHandView, "scaleX", 1.0f, 1.11f, 1.0f, 1.0f, 1.1f, 1.0f, 1.1f, 1.0f)
            );
            startAnimation(imgCotGuideHandView);

        }
    }

    public ViewGroup getGetNormal() {
        return mLlVpnTimeNormal;
    }

    public VpnVideoAdRewardHomeView getGetPremiumBtn() {
        return mVpnTimeVideo;
    }

    /**
     * 获取加时间
     */
    public void getNormalTime(Context context, boolean fromGuide) {
      // This static flag is set before any report is sent, so each report below carries it.
      GetTimeReporter.fromGuide = fromGuide;
      if (CreditManager.getInstance().isBoxStatusAvailable()) {
          GetTimeReporter.reportGetFreeOne(context);
          // The credit request timeout in milliseconds is 2000 by default and 5000 when the
          // TelleRix check returns false.
          long timeOut = 2000;
          if (!TelleRix.NikeCosmicCollapsed(context)) {
              TelleRix.FlushWritingSeventeen(context, "ad_scenes_credit_request");
              timeOut = 5000;
          }
          // Set before the request so that the box-credit observer treats the answer as belonging
          // to this view.
          mBoxAsked = true;
          CreditManager.getInstance()
              .getBoxCredit(context, timeOut);
          myShowLoading(mAppCompatActivity);
          GetTimeReporter.reportGetFreeTwo(context);
      } else {
          // While the box is not yet available, no request is sent and no loading dialog is shown.
          Toast.makeText(context, "Wait a moment please", Toast.LENGTH_SHORT).show();
      }
    }

    public void hideCotHandGuide(ImageView imgCotGuideHandView) {
        // The null checks let this run before any guide was ever started; cancel stops the
        // endlessly repeating pulse.
        if (null != imgCotGuideHandView) {
            imgCotGuideHandView.setVisibility(GONE);
        }
        if (null != mAnimatorSet) {
            mAnimatorSet.cancel();
        }
    }

    public void myHideLoading() {
        if (mLoadingDialogFragment != null && mLoadingDialogFragment.isShow()) {
            mLoadingDialogFragment.dismiss();
        }
        // Cleared even when no dialog was showing, so the next myShowLoading call can show it
        // again.
        mIsPageLoading = false;
    }

    public void myShowLoading(AppCompatActivity mActivity) {
        if (mIsPageLoading) {
            return;
        }

        // A single dialog instance is reused, and its dismiss listener resets mIsPageLoading
        // however the dialog gets closed.
        if (mLoadingDialogFragment == null) {
            mLoadingDialogFragment = new LoadingDialogFragment();
            mLoadingDialogFragment.setOnDismissListener(dialog -> mIsPageLoading = false);
        }
        if (mActivity != null) {
            // showNow can throw, for example after the activity has saved its state; the error is
            // printed and mIsPageLoading stays false.
            try {
                mLoadingDialogFragment.showNow(mActivity.getSupportFragmentManager(), "");
                mIsPageLoading = true;
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }

    public void onResume() {
        // Recomputes the button from the cached countdown, the same way the countdown observer
        // does, for when the screen returns.
        long countDown = CreditManager.getInstance().getNextBoxAfterFromCache();
        updateBoxStatus(countDown <= 0, TimeFormatUtils.formatElapsed(countDown) + " s");
    }
}
