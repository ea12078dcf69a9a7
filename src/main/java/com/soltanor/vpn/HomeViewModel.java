package com.soltanor.vpn;

import android.util.Pair;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.soltanor.vpn.vip.VipTimer;

/**
 * Carries the connect-time states of VipTimer to the screens that show the rest time.
 */
public class HomeViewModel extends ViewModel {

    private final MutableLiveData<Pair<Integer, Long>> mConnectLiveData = new MutableLiveData<>();
    private final VipTimer.StateListener mListener = mConnectLiveData::postValue;

    public HomeViewModel() {
        VipTimer.getInstance().addListener(mListener);
    }

    public MutableLiveData<Pair<Integer, Long>> getConnectLiveData() {
        return mConnectLiveData;
    }

    @Override
    protected void onCleared() {
        VipTimer.getInstance().removeListener(mListener);
    }
}
