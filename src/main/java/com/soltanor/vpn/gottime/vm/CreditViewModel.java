package com.soltanor.vpn.gottime.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.soltanor.vpn.common.gottime.CreditManager;
import com.soltanor.vpn.common.gottime.server.RewardResult;
import com.soltanor.vpn.common.gottime.server.TimeRewardConfig;
import com.bribeza.networklibrary.http.librequest.task.TelleRix_2;
import com.bribeza.networklibrary.http.librequest.task.TreeJumpedRectangular_2;

/**
 * Relays play and video server responses from the CreditManager singleton into LiveData.
 * Listeners are registered in the constructor and removed in onCleared, so the singleton does not
 * keep this ViewModel after it is cleared.
 */
public class CreditViewModel extends AndroidViewModel {

    private MutableLiveData<TelleRix_2<TimeRewardConfig>> mBoxCreditLiveData;
    private MutableLiveData<TelleRix_2<RewardResult>> mVideoCreditLiveData;

    private TreeJumpedRectangular_2<TimeRewardConfig> mPlayServerResponseListener = new TreeJumpedRectangular_2<TimeRewardConfig>() {
        @Override
        public void TreeJumpedRectangular(TelleRix_2<TimeRewardConfig> task) {
            // postValue lets the callback come from any thread, and only the latest value is
            // delivered if several arrive before dispatch.
            getBoxCreditLiveData().postValue(task);
        }
    };

    private TreeJumpedRectangular_2<RewardResult> mVideoServerResponseListener = new TreeJumpedRectangular_2<RewardResult>() {
        @Override
        public void TreeJumpedRectangular(TelleRix_2<RewardResult> task) {
            getVideoCatCreditLiveData().postValue(task);
        }
    };

    public CreditViewModel(@NonNull Application application) {
        super(application);
        mBoxCreditLiveData = new MutableLiveData<>();
        mVideoCreditLiveData = new MutableLiveData<>();

        //添加监听
        CreditManager.getInstance().registerBoxListener(mPlayServerResponseListener);
        CreditManager.getInstance().registerVideoServerListener(mVideoServerResponseListener);
    }

    public MutableLiveData<TelleRix_2<TimeRewardConfig>> getBoxCreditLiveData() {
        return mBoxCreditLiveData;
    }

    public MutableLiveData<TelleRix_2<RewardResult>> getVideoCatCreditLiveData() {
        return mVideoCreditLiveData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Removes the exact instances added in the constructor.
        CreditManager.getInstance().removeBoxListener(mPlayServerResponseListener);
        CreditManager.getInstance().removeVideoServerListener(mVideoServerResponseListener);
    }
}
