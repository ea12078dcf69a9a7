package com.bribeza.chat.widget;

import android.content.Context;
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
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.telsavio.handler.ConnectState;
import com.bribeza.networklibrary.http.librequest.task.TelleRix_2;
import com.bribeza.chat.R;
import com.bribeza.chat.callback.StartServiceCallback;
import com.bribeza.chat.config.ChatConfig;
import com.bribeza.chat.conversation.ConversationChatActivity;
import com.bribeza.chat.data.response.RoleItem;
import com.bribeza.chat.model.ChatDataViewModel;
import com.bribeza.chat.model.ChatUserInfo;

import java.util.Random;

public class ChatHiItemContainerView extends ConstraintLayout {

    private ConstraintLayout mChatHeader;
    private ImageView mRoleAvatarMasker;
    private ImageView mRoleAvatar;
    private LottieAnimationView mLottieRingView;
    private TextView mAvatarUnreadCount;
    private ChatDataViewModel mChatDataViewModel;
    private MutableLiveData<Boolean> mNeedUpdateUILivedata;

    @Nullable
    private StartServiceCallback mStartServiceCallBack;

    public ChatHiItemContainerView(@NonNull Context context) {
        super(context);
        initUI();
    }

    public ChatHiItemContainerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initUI();
    }

    public ChatHiItemContainerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUI();
    }

    public ChatHiItemContainerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initUI();
    }

    private void initUI() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_chat_hi_item_container, this);
        mChatHeader = findViewById(R.id.chat_header);
        mRoleAvatarMasker = findViewById(R.id.iv_user_avatar_masker);
        mRoleAvatar = findViewById(R.id.iv_user_avatar);
        mLottieRingView = findViewById(R.id.ring_view);
        mAvatarUnreadCount = findViewById(R.id.iv_user_avatar_unread_count);
        initVM();

        mChatHeader.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ConnectState.isConnected()) {
                    if (mStartServiceCallBack != null) {
                        mStartServiceCallBack.onStartService();
                    }

                    ToastUtils.showShort("Please connect vpn firstly");
                    return;
                }
                RoleItem roleItem = mChatDataViewModel.getRoleItemLiveData().getValue();
                if (roleItem == null) {
                    return;
                }
                if (mStartServiceCallBack == null) {
                    ConversationChatActivity.Companion.start(getContext(), roleItem, "Home");
                } else {
                    ConversationChatActivity.Companion.startWithCallBack(getContext(), roleItem, "Home", mStartServiceCallBack);
                }
            }
        });
    }

    private void initVM() {
        if (!(getContext() instanceof AppCompatActivity)) {
            return;
        }
        AppCompatActivity appCompatActivity = (AppCompatActivity)getContext();
        mNeedUpdateUILivedata = new MutableLiveData<>();
        mNeedUpdateUILivedata.observe(appCompatActivity, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                updateChatAvatarUI();
            }
        });

        mChatDataViewModel = new ViewModelProvider(appCompatActivity).get(ChatDataViewModel.class);
        mChatDataViewModel.getRoleItemLiveData().observe(appCompatActivity, new Observer<RoleItem>() {
            @Override
            public void onChanged(RoleItem roleItem) {
                updateChatAvatarUI();
            }
        });

        mChatDataViewModel.getEntranceStatusUpdateLiveData().observe(appCompatActivity, new Observer<TelleRix_2<Object>>() {
            @Override
            public void onChanged(TelleRix_2<Object> requestTask) {
                updateChatAvatarUI();
            }
        });
    }

    private void updateChatAvatarUI() {

        if (!ChatConfig.isChatEnabled()) {
            mChatHeader.setVisibility(View.GONE);
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        mChatHeader.setVisibility(View.VISIBLE);

        RoleItem roleItem = mChatDataViewModel.getRoleItemLiveData().getValue();
        if (roleItem == null) {
            return;
        }

        String avatarUrl = roleItem.getRoleIcon();
        Glide.with(getContext()).load(avatarUrl)
                .transition(new DrawableTransitionOptions().crossFade(400))
                .into(mRoleAvatar);

        if (ChatConfig.entranceMaskHidden) {
            mRoleAvatarMasker.setVisibility(View.GONE);
        } else {
            mRoleAvatarMasker.setVisibility(View.VISIBLE);
        }

        ChatUserInfo userInfo = mChatDataViewModel.getRoleItemChatUserInfo();
        if (userInfo != null) {
            int unReadNum = userInfo.getUnreadCount();
            if (unReadNum <=0) {
                unReadNum = new Random().nextInt(3) + 1;
            }
            mAvatarUnreadCount.setText(String.valueOf(unReadNum));
        }
    }

    public void doChatStateServiceConnected() {
        mNeedUpdateUILivedata.postValue(true);
    }

    public void doChatStateServiceStopped() {
        mNeedUpdateUILivedata.postValue(true);
    }

    public void doChatStateServiceUnConnected() {
        mNeedUpdateUILivedata.postValue(true);
    }

    public void setStartServiceCallBack(StartServiceCallback callBack) {
        mStartServiceCallBack = callBack;
    }

    public void onActivityResume() {
        mChatDataViewModel.fetchCurrentRoleItem();
    }
}
