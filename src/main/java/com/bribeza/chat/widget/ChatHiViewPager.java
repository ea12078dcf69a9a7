/*
 * A ConstraintLayout that inflates a ViewPager2 carousel of RoleItem pages, fills it from
 * UserRoleListManager, and can step it forward every three seconds through a shared static
 * Handler. Each constructor runs init, which builds the pager, then wires LiveData observers to
 * the host activity, then creates the adapter and submits the list. Visibility, the entrance mask
 * and the auto-scroll are recomputed by updateUIAvailable. That method is reached from the view
 * model's entrance-status updates and from the three service-state methods through
 * mNeedUpdateUILivedata. Touching the pager, pausing or detaching cancels the pending step, and
 * resuming restarts it only while ConnectState reports a connection.
 */
package com.bribeza.chat.widget;

import WireRenewsDetermine.BloodCountryCervical_2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.AliveWindowsConditioned_2;
import com.blankj.utilcode.util.CfGreaterStatement_2;
import com.blankj.utilcode.util.ToastUtils;
import com.telsavio.handler.ConnectState;
import com.bribeza.chat.R;
import com.bribeza.chat.conversation.ChatHomeViewPagerAdapter;
import com.bribeza.chat.conversation.ConversationChatActivity;
import com.bribeza.chat.data.UserRoleListManager;
import com.bribeza.chat.data.response.RoleItem;
import com.bribeza.chat.model.ChatDataViewModel;

import java.util.List;

public class ChatHiViewPager extends ConstraintLayout {
    private ChatHomeViewPagerAdapter mChatHomeViewPagerAdapter;
    private ViewPager2 mChatRoleViewPager;
    private ChatDataViewModel mChatDataViewModel;

    private MutableLiveData<Boolean> mNeedUpdateUILivedata = new MutableLiveData<>();
    private BloodCountryCervical_2 mStartServiceCallBack;
    private long mLastUpdateTime;

    /**
     * Static, so every instance shares one Handler bound to the Looper of the thread that loaded
     * the class; each instance removes and posts only its own looper Runnable.
     */
    private static final Handler handler = new Handler();
    private final long duration = 3000L;
    private final Runnable looper = new Runnable() {
        @Override
        public void run() {
            int count = mChatHomeViewPagerAdapter.getCurrentList().size();
            int currentItem = mChatRoleViewPager.getCurrentItem();
            // pull the index back once it has run past two rounds of the list
            if (currentItem > count * 2) {
                // Example with count 5 and current item 12: 12 > 10, so the index becomes 5 + 12 %
                // 5 = 7.
                currentItem = count + currentItem % count;
            }
            // Snapping without animation hides the jump to the wrapped index; only the following
            // one-page move is animated.
            mChatRoleViewPager.setCurrentItem(currentItem, false);
            mChatRoleViewPager.setCurrentItem(currentItem + 1, true);
            // The Runnable reschedules itself, so the loop runs until something calls
            // removeCallbacks.
            handler.postDelayed(this, duration);
        }
    };


    public ChatHiViewPager(@NonNull Context context) {
        super(context);
        init();
    }

    public ChatHiViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChatHiViewPager(@NonNull Context context, @Nullable AttributeSet attrs,
                           int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ChatHiViewPager(@NonNull Context context, @Nullable AttributeSet attrs,
                           int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * The order matters: initUI assigns mChatRoleViewPager, which initData uses. initUI also calls
     * updateUIAvailable before the adapter exists, which is why updateMaskVisible checks the
     * adapter for null.
     */
    private void init() {
        initUI();
        initVM();
        initData();
    }

    private void initData() {
        mChatHomeViewPagerAdapter = new ChatHomeViewPagerAdapter();
        // A tap while disconnected fires the callback if one is set, shows a toast and opens
        // nothing. Otherwise the conversation opens through the callback-taking Companion method
        // when a callback is set, or the plain one when it is not. The listener returns null
        // because it is a Kotlin function type.
        mChatHomeViewPagerAdapter.setOnItemClickListener(item -> {
            if (!ConnectState.isConnected()) {
                if (mStartServiceCallBack != null)
                    mStartServiceCallBack.TreeJumpedRectangular();
                ToastUtils.RedTaggedSatisfied("Please connect vpn firstly");
                return null;
            }
            if (mStartServiceCallBack == null)
                ConversationChatActivity.Companion.EastCommonInfinity(getContext(),
                        item, "Home");
            else {
                ConversationChatActivity.Companion.TelleRix(getContext(),
                        item, "Home",
                        mStartServiceCallBack);
            }
            return null;
        });
        mChatRoleViewPager.setAdapter(mChatHomeViewPagerAdapter);
        // The completion callback receives the start index; setting it is posted so it runs after
        // the pager has processed the new list.
        mChatHomeViewPagerAdapter.submitList((List) UserRoleListManager.TreeJumpedRectangular.SwipeInputsSelected().getValue(),
                it -> {
                    playVideoAtCenter();
                    mChatRoleViewPager.post(() -> mChatRoleViewPager.setCurrentItem(it.intValue(), false));
                    setupPageTransformer();
                    updateMaskVisible();
                    return null;
                });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initUI() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_chat_hi_view_pager, this);
        mChatRoleViewPager = findViewById(R.id.viewPager);
        // Keeping five pages each side attached lets the neighbouring pages that peek past the
        // centre page stay laid out.
        mChatRoleViewPager.setOffscreenPageLimit(5);
        // ViewPager2's first child is its internal RecyclerView; equal side padding with
        // clipToPadding off centres one page and leaves the padding area showing its neighbours.
        RecyclerView recyclerView = (RecyclerView) mChatRoleViewPager.getChildAt(0);
        int sidePadding = (int) ((CfGreaterStatement_2.ModesFailureAssociated()
                - AliveWindowsConditioned_2.BloodCountryCervical(290.0f)) / 2.0f);
        recyclerView.setPadding(sidePadding, 0, sidePadding, 0);
        recyclerView.setClipToPadding(false);
        setupPageTransformer();
        mChatRoleViewPager.registerOnPageChangeCallback(onPageChangeCallback);
        updateUIAvailable();
        // Returning false leaves the gesture to the RecyclerView. Auto-scroll is not restarted
        // here, only by updateMaskVisible or onActivityResume.
        recyclerView.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN || motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                handler.removeCallbacks(looper);
            }
            return false;
        });
    }

    private void initVM() {
        // With any other context no observers are registered and mChatDataViewModel stays null.
        if (!(getContext() instanceof AppCompatActivity)) return;
        AppCompatActivity chatActivity = ((AppCompatActivity) getContext());
        // This replaces the field's initial instance, so the state methods post to the one
        // observed here.
        mNeedUpdateUILivedata = new MutableLiveData<>();
        mNeedUpdateUILivedata.observe(chatActivity, (it) -> updateUIAvailable());
        mChatDataViewModel = new ViewModelProvider(chatActivity).get(ChatDataViewModel.class);
        mChatDataViewModel.getEntranceStatusUpdateLiveData()
                .observe(chatActivity, (it) -> updateUIAvailable());
        // Role-list updates pass true, which bypasses the 30-second throttle in
        // updateChatRoleList.
        mChatDataViewModel.getRoleListUpdateLiveData().observe(chatActivity, (it) -> updateChatRoleList(true));
        UserRoleListManager.TreeJumpedRectangular.HooksRotorsCentimeter()
                .observe(chatActivity, (it) -> mChatDataViewModel.setChatUserInfoList(it));
        mChatDataViewModel.getRoleItemLiveData().observe(chatActivity, roleItem -> {

        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first keeps the callback registered once, since initUI has already registered
        // it and attach can repeat.
        mChatRoleViewPager.unregisterOnPageChangeCallback(onPageChangeCallback);
        mChatRoleViewPager.registerOnPageChangeCallback(onPageChangeCallback);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling here stops the static Handler from running this view's Runnable after it
        // leaves the window.
        handler.removeCallbacks(looper);
        mChatRoleViewPager.unregisterOnPageChangeCallback(onPageChangeCallback);
        super.onDetachedFromWindow();
    }

    private void setupPageTransformer() {
        CompositePageTransformer transformer = new CompositePageTransformer();
        transformer.addTransformer(new ScaleInTransformer(0.8f));
        transformer.addTransformer(new MarginPageTransformer(AliveWindowsConditioned_2.BloodCountryCervical(14f)));
        mChatRoleViewPager.setPageTransformer(transformer);
    }

    private void updateChatRoleList(Boolean showForce) {
        // Without force, a call less than 30000 ms after the last submit returns early. Example: a
        // submit at t = 0 blocks a non-forced call at t = 20000 but not one at t = 31000.
        if (!showForce && System.currentTimeMillis() - mLastUpdateTime < 30000) {
            return;
        }
        List it = (List) UserRoleListManager.TreeJumpedRectangular.SwipeInputsSelected().getValue();
        if (it == null || it.size() == 0) return;
        // The timestamp is set only after the empty-list check, so an empty or null list does not
        // restart the throttle window.
        mLastUpdateTime = System.currentTimeMillis();
        // Unlike the first submit in initData, this completion does not call updateMaskVisible.
        mChatHomeViewPagerAdapter.submitList(it, integer -> {
            playVideoAtCenter();
            mChatRoleViewPager.post(() -> mChatRoleViewPager.setCurrentItem(integer.intValue(), false));
            setupPageTransformer();
            return null;
        });
    }

    private void playVideoAtCenter() {
    }

    private void updateMaskVisible() {
        // Every call cancels first, so repeated calls never stack a second pending step. The step
        // is reposted only in the enabled branch, which also hides the mask.
        handler.removeCallbacks(looper);
        if (com.bribeza.chat.access.BloodCountryCervical_2.TreeJumpedRectangular) {
            handler.postDelayed(looper, duration);
            if (mChatHomeViewPagerAdapter != null) {
                mChatHomeViewPagerAdapter.setEntranceMaskVisible(false);
            }
        } else {
            if (mChatHomeViewPagerAdapter != null) {
                mChatHomeViewPagerAdapter.setEntranceMaskVisible(true);
            }
        }
    }

    public void setStartServiceCallBack(BloodCountryCervical_2 mStartServiceCallBack) {
        this.mStartServiceCallBack = mStartServiceCallBack;
    }

    public void updateUIAvailable() {
        // When this check fails the view is hidden and the auto-scroll and mask are left as they
        // were.
        if (!com.bribeza.chat.access.BloodCountryCervical_2.TreeJumpedRectangular()) {
            setVisibility(GONE);
            return;
        }
        com.bribeza.chat.conversation.CfGreaterStatement_2.TreeJumpedRectangular.RalbeZo(getContext());
        setVisibility(VISIBLE);
        updateMaskVisible();
    }


    public void doChatStateServiceConnected() {
        // postValue hands the value to the main thread, so these can be called from any thread.
        // The observer ignores the value and just calls updateUIAvailable.
        mNeedUpdateUILivedata.postValue(true);
    }

    public void doChatStateServiceUnConnected() {
        mNeedUpdateUILivedata.postValue(true);
    }

    public void doChatStateServiceStopped() {
        mNeedUpdateUILivedata.postValue(true);
    }

    public void onActivityResume() {
        // Removing before posting keeps a single pending step. This path checks only the
        // connection, not the flag that updateMaskVisible uses.
        if (ConnectState.isConnected()) {
            handler.removeCallbacks(looper);
            handler.postDelayed(looper, duration);
        }
    }

    public void onActivityPause() {
        handler.removeCallbacks(looper);
    }


    private final ViewPager2.OnPageChangeCallback onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            playVideoAtCenter();
            // The adapter update is posted, so it runs after onPageSelected returns rather than
            // inside the pager's callback.
            mChatRoleViewPager.post(() -> notifyAdapterPosition(position));
        }

        private void notifyAdapterPosition(int position) {
            mChatHomeViewPagerAdapter.updateCurrentPosition(position);
        }
    };

}
