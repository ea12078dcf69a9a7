package com.soltanor.vpn.common.regions.server.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.soltanor.vpn.common.regions.server.bean.ServerResponse;
import com.github.shadowsocks.config.VipConfig;
import com.bribeza.base.task.OnFinishListener;

public class RegionsViewModel extends AndroidViewModel {
    private RegionsManager.ResponseListener mListener = new RegionsManager.ResponseListener() {
        @Override
        public void onResponse(ServerResponse response) {
            // setValue must run on the main thread, so dispatchResponse is expected to be called
            // there.
            responseLiveData.setValue(response);
        }
    };

    private OnFinishListener<VipConfig> mVipConfigListener = new OnFinishListener<VipConfig>() {
        // Uses postValue, so this callback may run on any thread; only task[0] is read, and an
        // empty array would throw.
        @Override
        public void BloodCountryCervical(VipConfig... task) {
            getVipConfigLiveData().postValue(task[0]);
        }
    };

    private MutableLiveData<ServerResponse> responseLiveData = new MutableLiveData<>();

    private MutableLiveData<VipConfig> mVipConfigLiveData = new MutableLiveData<>();

    public MutableLiveData<ServerResponse> getMutableLiveData() {
        return responseLiveData;
    }

    public MutableLiveData<VipConfig> getVipConfigLiveData() {
        return mVipConfigLiveData;
    }

    /**
     * Registers with the singleton here; onCleared must unregister both listeners or the manager
     * keeps this model alive.
     */
    public RegionsViewModel(@NonNull Application application) {
        super(application);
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
