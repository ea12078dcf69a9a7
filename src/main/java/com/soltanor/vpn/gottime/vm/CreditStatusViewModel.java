/*
 * Relays countdown ticks from ViewCountdownManager into an Integer LiveData and finish events into
 * a Boolean credit-availability LiveData. The tick listener writes with setValue, so ticks must
 * arrive on the main thread. The finish listener writes with postValue, so it may be called from
 * any thread. Credit availability is seeded with true before either listener is registered.
 */
package com.soltanor.vpn.gottime.vm;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.soltanor.vpn.common.gottime.ViewCountdownManager;
import com.bribeza.networklibrary.http.librequest.task.ValueCallback;

/**
 * Mirrors credit state from the ViewCountdownManager singleton into LiveData. Listeners are added in the
 * constructor and removed in onCleared, so the singleton stops holding this ViewModel once it is
 * cleared.
 */
public class CreditStatusViewModel extends AndroidViewModel {

    /**
     * Each tick sets the remaining value synchronously, so every tick reaches active observers and
     * none are coalesced.
     */
    private ValueCallback<Integer> mOnBoxCountDownListener =

            new ValueCallback<Integer>() {
                @Override
                public void onValue(Integer millUntilFinished) {
                    getBoxCountDownLiveData().setValue(millUntilFinished);
                }
            };

    private ValueCallback<Boolean> mCreditStatusListener = new ValueCallback<Boolean>() {
        @Override
        public void onValue(Boolean data) {

            // If posting throws, the catch posts true as a fallback, so a failure never leaves the
            // value reported as unavailable.
            try {
                getCreditAvailableLiveData().postValue(data);
            } catch (Throwable e) {
                e.printStackTrace();
                getCreditAvailableLiveData().postValue(true);
            }
        }
    };
    private MutableLiveData<Boolean> mBoxStatusLiveData;//盒子的状态是否可用
    private MutableLiveData<Integer> mBoxCountDownLiveData;
    private MutableLiveData<Boolean> mCreditAvailableLiveData;

    public CreditStatusViewModel(Application application) {
        super(application);
        mBoxStatusLiveData = new MutableLiveData<>();
        mBoxCountDownLiveData = new MutableLiveData<>();
        mCreditAvailableLiveData = new MutableLiveData<>();

        // Observers see credit as available until the first finish event. postValue only delivers
        // the latest value, so a finish event posted before dispatch replaces this true.
        mCreditAvailableLiveData.postValue(true);
        ViewCountdownManager.getInstance().addTickListener(mOnBoxCountDownListener);
        ViewCountdownManager.getInstance().addFinishListener(mCreditStatusListener);
    }

    public MutableLiveData<Integer> getBoxCountDownLiveData() {
        return mBoxCountDownLiveData;
    }

    public MutableLiveData<Boolean> getBoxStatusLiveData() {
        return mBoxStatusLiveData;
    }

    public MutableLiveData<Boolean> getCreditAvailableLiveData() {
        return mCreditAvailableLiveData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        ViewCountdownManager.getInstance().removeTickListener(mOnBoxCountDownListener);
        ViewCountdownManager.getInstance().removeFinishListener(mCreditStatusListener);
    }
}
