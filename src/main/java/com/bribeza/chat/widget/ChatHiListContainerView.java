package com.bribeza.chat.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telsavio.handler.ConnectState;
import com.bribeza.networklibrary.http.librequest.task.TelleRix_2;
import com.bribeza.chat.R;
import com.bribeza.chat.callback.StartServiceCallback;
import com.bribeza.chat.config.ChatConfig;
import com.bribeza.chat.conversation.ChatHomeRoleListAdapter;
import com.bribeza.chat.conversation.ConversationChatActivity;
import com.bribeza.chat.data.UserRoleListManager;
import com.bribeza.chat.data.response.RoleItem;
import com.bribeza.chat.model.ChatDataViewModel;
import com.bribeza.chat.model.ChatUserInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ChatHiListContainerView extends ConstraintLayout {
    private RecyclerView mRvChatRoleListRecyclerView;
    private ArrayList<RoleItem> mRoleList;
    private View mChatEntranceMaskView;
    private ChatHomeRoleListAdapter mChatHomeRoleListAdapter;

    private ChatDataViewModel mChatDataViewModel;
    private MutableLiveData<Boolean> mNeedUpdateUILivedata;

    @Nullable
    private StartServiceCallback mStartServiceCallBack;

    public ChatHiListContainerView(@NonNull Context context) {
        super(context);
        init();
    }

    public ChatHiListContainerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChatHiListContainerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ChatHiListContainerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        initUI();
        initVM();
        initData();
    }

    private void initData() {
        mRoleList = UserRoleListManager.INSTANCE.randomRoles(3);
        if (mRoleList == null) {
            mRoleList = new ArrayList<>();
        }
        mChatHomeRoleListAdapter = new ChatHomeRoleListAdapter(new Function1<RoleItem, Unit>() {
            @Override
            public Unit invoke(RoleItem item) {

                if (mStartServiceCallBack == null) {
                    ConversationChatActivity.Companion.start(getContext(), item, "Home");
                } else {
                    ConversationChatActivity.Companion.startWithCallBack(getContext(), item, "Home", mStartServiceCallBack);
                }
                return null;
            }
        });
        mChatHomeRoleListAdapter.submitList(mRoleList);
        mRvChatRoleListRecyclerView.setAdapter(mChatHomeRoleListAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        layoutManager.setReverseLayout(false);
        mRvChatRoleListRecyclerView.setLayoutManager(layoutManager);

        RecyclerView.ItemDecoration decoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = SizeUtils.dp2px(10);
            }
        };
        mRvChatRoleListRecyclerView.addItemDecoration(decoration);
    }

    private void initUI() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_chat_hi_list_container, this);
        mRvChatRoleListRecyclerView = findViewById(R.id.rv_home_recommend);
        mChatEntranceMaskView = findViewById(R.id.view_chat_entrance_mask);
        mChatEntranceMaskView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ConnectState.isConnected()){
                    if (mStartServiceCallBack != null) {
                        mStartServiceCallBack.onStartService();
                    }
                    ToastUtils.showShort("Please connect vpn firstly");
                }
            }
        });

        updateUIAvailable();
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
                updateUIAvailable();
            }
        });

        mChatDataViewModel = new ViewModelProvider(appCompatActivity).get(ChatDataViewModel.class);
        mChatDataViewModel.getEntranceStatusUpdateLiveData().observe(appCompatActivity, new Observer<TelleRix_2<Object>>() {
            @Override
            public void onChanged(TelleRix_2<Object> requestTask) {
                updateUIAvailable();
            }
        });
        mChatDataViewModel.getRoleListUpdateLiveData().observe(appCompatActivity, new Observer<ArrayList<RoleItem>>() {
            @Override
            public void onChanged(ArrayList<RoleItem> roleItems) {
                updateChatRoleList(true);
            }
        });
        UserRoleListManager.INSTANCE.getChatUserListLiveData().observe(appCompatActivity, new Observer<List<ChatUserInfo>>() {
            @Override
            public void onChanged(List<ChatUserInfo> chatUserInfoList) {
                mChatDataViewModel.setChatUserInfoList(chatUserInfoList);
            }
        });

        mChatDataViewModel.getRoleItemLiveData().observe(appCompatActivity, new Observer<RoleItem>() {
            @Override
            public void onChanged(RoleItem roleItem) {

            }
        });
    }

    private long mLastUpdateTime = 0;

    private void updateChatRoleList(Boolean isForce) {

        // 限制更新时间
        if (!isForce && (System.currentTimeMillis() - mLastUpdateTime < 30 * 1000)) {
            return;
        }

        List<RoleItem> roleItemList = UserRoleListManager.INSTANCE.randomRoles(3);
        if (roleItemList == null || roleItemList.size() == 0) {
            return;
        }

        mLastUpdateTime = System.currentTimeMillis();
        mRoleList.clear();
        mRoleList.addAll(roleItemList);
        mChatHomeRoleListAdapter.submitList(mRoleList);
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

    public void updateUIAvailable() {
        if (!ChatConfig.isChatEnabled()) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);

        if (ChatConfig.entranceMaskHidden) {
            mChatEntranceMaskView.setVisibility(View.GONE);
        } else {
            mChatEntranceMaskView.setVisibility(View.VISIBLE);
        }
    }

    public void onActivityResume() {

    }

}
