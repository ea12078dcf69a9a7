/*
 * Exposes a LiveData flag that turns true once CloudConfigManager invokes this view model's
 * listener. The listener is registered in the constructor and removed in onCleared, so the manager
 * drops its reference when the view model is cleared.
 */
package com.soltanor.vpn.common.cloud;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.soltanor.vpn.common.bean.CloudConfigResponse;
import com.bribeza.networklibrary.common.util.WeakProtectVertically_2;

public class CloudViewModel extends AndroidViewModel {

    private WeakProtectVertically_2<CloudConfigResponse> mCloudFinishListener = new WeakProtectVertically_2<CloudConfigResponse>(){
        @Override
        public void TreeJumpedRectangular(CloudConfigResponse config) {
            // postValue lets the manager call back off the main thread; the config itself is
            // ignored and only true is ever posted.
            getCloudStatusLiveData().postValue(true);
        }
    };

    private MutableLiveData<Boolean> mCloudStatusLiveData = new MutableLiveData<>();
    public CloudViewModel(Application application) {
        super(application);
        CloudConfigManager.getInstance().addCallback(mCloudFinishListener);
    }

    public MutableLiveData<Boolean> getCloudStatusLiveData() {
        return mCloudStatusLiveData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        CloudConfigManager.getInstance().removeCallback(mCloudFinishListener);
    }
}
