/*
 * Exposes two LiveData holders, one for VIP status and one for the result of a normal VIP info
 * request. They are scoped to an AndroidViewModel, so they outlive configuration changes. Nothing
 * in this class posts values into them.
 */
package com.soltanor.vpn.home.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.soltanor.vpn.common.vip.data.bean.VipNormalInfo;
import com.soltanor.vpn.common.vip.data.bean.VipStatus;
import com.bribeza.networklibrary.http.librequest.HttpResult;

public class VipStatusViewModel extends AndroidViewModel {
    private MutableLiveData<HttpResult<VipNormalInfo>> mVipNormalLiveData = new MutableLiveData<>();
    private MutableLiveData<VipStatus> liveData = new MutableLiveData<>();

    public VipStatusViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    /**
     * Returns the mutable holder itself, so callers can both observe it and post into it.
     */
    public MutableLiveData<VipStatus> getStatusLiveData() {
        return liveData;
    }


    public MutableLiveData<HttpResult<VipNormalInfo>> getVipNormalLiveData() {
        return mVipNormalLiveData;
    }
}
