package com.bribeza.chat.widget;


import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.telsavio.handler.ConnectState;
import com.bribeza.chat.R;
import com.bribeza.chat.callback.StartServiceCallback;
import com.bribeza.chat.config.ChatConfig;
import com.bribeza.chat.conversation.MainReport;
import com.bribeza.chat.conversation.ConversationChatActivity;
import com.bribeza.chat.data.response.RoleItem;
import com.bribeza.chat.model.ChatDataViewModel;
import com.bribeza.chat.model.ChatUserInfo;

import java.util.Random;

/**
 * Header that shows the current role's avatar with an unread badge; a click opens a chat with that
 * role.
 */
public class HelloChatContainerView extends ConstraintLayout {
    private MutableLiveData<Boolean> mNeedUpdateUILivedata;
    private ChatDataViewModel mChatDataViewModel;
    private StartServiceCallback mStartServiceCallBack;

    private View mChatHeader;
    private ImageView mRoleAvatarMasker;
    private TextView mAvatarUnreadCount;

    public HelloChatContainerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initUI(attrs);
    }

    public HelloChatContainerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUI(attrs);
    }

    public HelloChatContainerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initUI(attrs);
    }

    private void initUI(AttributeSet attrs) {
        TypedArray tArray =  getContext().getTheme().obtainStyledAttributes(attrs,
                R.styleable.HelloChatContainerView, 0, 0);
        // Clicks open a chat unless the layout sets h_is_jump_role to false.
        boolean isJumpRole = tArray.getBoolean(R.styleable.HelloChatContainerView_h_is_jump_role, true);

        final View root = LayoutInflater.from(this.getContext()).inflate(R.layout.view_hello_chat_container, this);
        mChatHeader = findViewById(R.id.chat_header);
        mRoleAvatarMasker = findViewById(R.id.iv_user_avatar_masker);
        mAvatarUnreadCount = findViewById(R.id.iv_user_avatar_unread_count);

        // Runs after the views are found, because its observers update those views.
        initVM();
        if (isJumpRole) {
            root.setOnClickListener((it) -> {
                // Without a connection, the click only fires the callback (if one is set) and
                // shows a toast.
                if (!ConnectState.isConnected()) {
                    if (mStartServiceCallBack != null)
                        mStartServiceCallBack.onStartService();
                    ToastUtils.showShort("Please connect vpn firstly");
                    return;
                }
                RoleItem data = mChatDataViewModel.getRoleItemLiveData().getValue();
                // Nothing happens until a role item has been loaded.
                if (data == null) return;
                if (mStartServiceCallBack == null)
                    ConversationChatActivity.Companion.start(getContext(), data, "Home");
                else {
                    ConversationChatActivity.Companion.startWithCallBack(getContext(),
                            data, "Home",
                            mStartServiceCallBack);
                }
            });
        }
    }

    private void initVM() {
        if (!(getContext() instanceof AppCompatActivity)) return;
        AppCompatActivity chatActivity = ((AppCompatActivity) getContext());
        mNeedUpdateUILivedata = new MutableLiveData<>();
        mNeedUpdateUILivedata.observe(chatActivity, (it) -> updateChatAvatarUI());
        mChatDataViewModel = new ViewModelProvider(chatActivity).get(ChatDataViewModel.class);
        mChatDataViewModel.getRoleItemLiveData().observe(chatActivity, (roleItem) -> updateChatAvatarUI());
        mChatDataViewModel.getEntranceStatusUpdateLiveData()
                .observe(chatActivity, (it) -> updateChatAvatarUI());
    }

    /**
     * Hides the header and the whole view when the check is false. The badge and mask change only
     * once a role item exists.
     */
    private void updateChatAvatarUI() {
        if (!ChatConfig.isChatEnabled()) {
            mChatHeader.setVisibility(GONE);
            setVisibility(GONE);
            return;
        }

        MainReport.INSTANCE.logChatFeatureAvailable(getContext());
        setVisibility(VISIBLE);
        mChatHeader.setVisibility(VISIBLE);
        final RoleItem currentRoleItem = mChatDataViewModel.getRoleItemLiveData().getValue();
        if (currentRoleItem == null) return;

        if (ChatConfig.entranceMaskHidden) {
            mRoleAvatarMasker.setVisibility(GONE);
        } else {
            mRoleAvatarMasker.setVisibility(VISIBLE);
        }

        final ChatUserInfo chatUserInfo = mChatDataViewModel.getRoleItemChatUserInfo();
        if (chatUserInfo != null) {
            int unreadCount = chatUserInfo.getUnreadCount();
            // A count of zero or less is shown as a random 1 to 3. Example: nextInt(3) returns 0,
            // 1 or 2, which becomes 1, 2 or 3.
            if (unreadCount <= 0) {
                unreadCount = new Random().nextInt(3) + 1;
            }
            mAvatarUnreadCount.setText(String.valueOf(unreadCount));
        }
    }

    public void setStartServiceCallBack(StartServiceCallback mStartServiceCallBack) {
        this.mStartServiceCallBack = mStartServiceCallBack;
    }

    /**
     * postValue lets these be called from any thread; the observer redraws the avatar on the main
     * thread.
     */
    public void doChatStateServiceConnected() {
        mNeedUpdateUILivedata.postValue(true);
    }

    public void doChatStateServiceUnConnected() {
        mNeedUpdateUILivedata.postValue(true);
    }

    public void doChatStateServiceStopped() {
        mNeedUpdateUILivedata.postValue(true);
    }

    public void onActivityResume() {
        // Reloads the current role; the role item observer then redraws the avatar.
        mChatDataViewModel.fetchCurrentRoleItem();
    }

}
