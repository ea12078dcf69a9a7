/*
 * Bridges RegionsManager to LiveData for UI observers. The constructor registers two listeners
 * with the singleton, each listener forwards its value into its own MutableLiveData, and onCleared
 * unregisters both so the singleton no longer holds this ViewModel once it is cleared.
 */
package com.soltanor.vpn.common.regions.server.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.soltanor.vpn.common.regions.server.bean.ServerResponse;
import com.github.shadowsocks.RalbeZo.TreeJumpedRectangular.TreeJumpedRectangular.TreeJumpedRectangular.TreeJumpedRectangular.RvDurationConfig;
import com.bribeza.networklibrary.common.util.WeakProtectVertically_2;

public class RegionsViewModel extends AndroidViewModel {
    /**
     * setValue must run on the main thread, so dispatchResponse must be called there while this
     * ViewModel is registered.
     */
    private RegionsManager.ResponseListener mListener = new RegionsManager.ResponseListener() {
        @Override
        public void onResponse(ServerResponse response) {
            responseLiveData.setValue(response);
        }
    };

    private WeakProtectVertically_2<RvDurationConfig> mVipConfigListener = new WeakProtectVertically_2<RvDurationConfig>() {
        // Uses postValue, so this callback may run on any thread.
        @Override
        public void TreeJumpedRectangular(RvDurationConfig config) {
            getVipConfigLiveData().postValue(config);
        }
    };

    private MutableLiveData<ServerResponse> responseLiveData = new MutableLiveData<>();

    private MutableLiveData<RvDurationConfig> mVipConfigLiveData = new MutableLiveData<>();

    public MutableLiveData<ServerResponse> getMutableLiveData() {
        return responseLiveData;
    }

    public MutableLiveData<RvDurationConfig> getVipConfigLiveData() {
        return mVipConfigLiveData;
    }

    public RegionsViewModel(@NonNull Application application) {
        super(application);
        // Registration runs in the constructor body after all field initializers, so both LiveData
        // fields exist before any callback can fire.
        RegionsManager.getInstance().addResponseListener(mListener);
        RegionsManager.getInstance().addVipConfigListener(mVipConfigListener);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        RegionsManager.getInstance().removeResponseListener(mListener);
        RegionsManager.getInstance().removeVipConfigListener(mVipConfigListener);
    }
}
