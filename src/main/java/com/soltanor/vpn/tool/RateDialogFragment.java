package com.soltanor.vpn.tool;

import NowEnablesAdjustment.BloodCountryCervical_2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.soltanor.vpn.R;
import com.soltanor.vpn.common.more.feedback.FeedbackActivity;
import com.bribeza.base.util.DalbeVel_2;
import com.bribeza.base.widget.BaseDialogFragment;
import DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.WeakProtectVertically_2;

/**
 * Five-star rating dialog; one tap picks a score, locks the stars and after a delay routes high
 * scores to one screen and low ones to feedback.
 */
public class RateDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    private ImageView mOneStarLikeButton, mTwoStarLikeButton, mThreeStarLikeButton,
            mFourStarLikeButton, mFiveStarLikeButton;

    private Context mContext;

    private void initEvent() {
        // getView() is not null-checked here, unlike initView, so this must run after the view
        // exists.
        getView().findViewById(R.id.iv_un_finish_close).setOnClickListener(v -> dismiss());
        mOneStarLikeButton.setOnClickListener(this);
        mTwoStarLikeButton.setOnClickListener(this);
        mThreeStarLikeButton.setOnClickListener(this);
        mFourStarLikeButton.setOnClickListener(this);
        mFiveStarLikeButton.setOnClickListener(this);
    }

    private void initView() {
        if (getView() == null) {
            return;
        }
        mOneStarLikeButton = getView().findViewById(R.id.one_call_result_imageView);
        mTwoStarLikeButton = getView().findViewById(R.id.two_call_result_imageView);
        mThreeStarLikeButton = getView().findViewById(R.id.three_call_result_imageView);
        mFourStarLikeButton = getView().findViewById(R.id.four_call_result_imageView);
        mFiveStarLikeButton = getView().findViewById(R.id.five_call_result_imageView);
    }


    private void initWindowParams() {
        // Uses getDialog() and getActivity() without checks; call only while the fragment is
        // attached and showing.
        Window localWindow = getDialog().getWindow();
        DisplayMetrics localDisplayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(localDisplayMetrics);
        WindowManager.LayoutParams localLayoutParams = localWindow.getAttributes();
        localLayoutParams.gravity = Gravity.TOP;
        localLayoutParams.width = localDisplayMetrics.widthPixels;
        localLayoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        localWindow.setAttributes(localLayoutParams);
    }

    /**
     * Stops a second tap from firing another delayed action before the dialog closes.
     */
    private void setDisable() {
        mFiveStarLikeButton.setEnabled(false);
        mFourStarLikeButton.setEnabled(false);
        mThreeStarLikeButton.setEnabled(false);
        mTwoStarLikeButton.setEnabled(false);
        mOneStarLikeButton.setEnabled(false);
    }

    /**
     * The context is stored before show so it is set whenever the dialog's own callbacks run.
     */
    public static RateDialogFragment showFiveStarsDialogFragment(Context context, FragmentManager fm) {
        RateDialogFragment rateDialogFragment = new RateDialogFragment();
        rateDialogFragment.setCallBackListener(context);
        rateDialogFragment.show(fm, RateDialogFragment.class.getSimpleName());
        return rateDialogFragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views must be found before listeners are set, or initEvent would dereference null
        // fields.
        initView();
        initEvent();
        // Only the close icon or a star tap can end the dialog.
        setCancelable(false);
        initWindowParams();
    }

    @Override
    public void onClick(final View v) {
        // Records that a rating was given before any UI change, for every tap, including ids
        // outside the switch.
        WeakProtectVertically_2.PinchObservePlayback(BloodCountryCervical_2.TelleRix, Boolean.TRUE);
        int score = 0;
        // Cases fall through on purpose: tapping star N fills star N and every lower star.
        switch (v.getId()) {
            case R.id.five_call_result_imageView:
                mFiveStarLikeButton.setImageResource(R.mipmap.rocket_ic_popup_star_selected);
                // Marks that the five-star case was the entry point; every lower case leaves it at
                // zero.
                score = 1;
            case R.id.four_call_result_imageView:
                mFourStarLikeButton.setImageResource(R.mipmap.rocket_ic_popup_star_selected);
            case R.id.three_call_result_imageView:
                mThreeStarLikeButton.setImageResource(R.mipmap.rocket_ic_popup_star_selected);
            case R.id.two_call_result_imageView:
                mTwoStarLikeButton.setImageResource(R.mipmap.rocket_ic_popup_star_selected);
            case R.id.one_call_result_imageView:
                mOneStarLikeButton.setImageResource(R.mipmap.rocket_ic_popup_star_selected);
                // Lower entries never reached the five-star case, so it is reset to the normal
                // image here.
                if (score == 0){
                    mFiveStarLikeButton.setImageResource(R.mipmap.rocket_ic_popup_star_normal);
                }
                break;
            default:
        }
        setDisable();

        // The 500 ms delay lets the filled stars show before leaving; getActivity() may already be
        // null if the fragment detaches meanwhile.
        DalbeVel_2.TreeJumpedRectangular().postDelayed(() -> {
            switch (v.getId()) {
                case R.id.five_call_result_imageView:
                // Four and five stars go to the same destination; one to three open feedback.
                case R.id.four_call_result_imageView:
                    TelleRix.TreeJumpedRectangular.EastCommonInfinity(getActivity());
                    break;
                case R.id.one_call_result_imageView:
                case R.id.two_call_result_imageView:
                case R.id.three_call_result_imageView:
                    FeedbackActivity.openFeedBackActivity(getActivity(),
                            "https://forms.example/feedback/viewform");
                    break;
                default:
            }
            // Dismisses after navigation so the dialog is not left open behind the new screen.
            dismiss();
        }, 500);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Title feature must be requested before content is inflated into the dialog window.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Transparent background lets the layout's own shape show without the default dialog
        // frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return LayoutInflater.from(getContext()).inflate(R.layout.dialog_rate_us, container, false);
    }

    public RateDialogFragment setCallBackListener(Context context) {
        mContext = context;
        return this;
    }
}
