package com.soltanor.vpn.gottime.vm;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.soltanor.vpn.common.credit.CreditManager;
import com.bribeza.networklibrary.http.librequest.listener.DataListener;

/**
 * Mirrors credit state from the CreditManager singleton into LiveData. Listeners are added in the
 * constructor and removed in onCleared, so the singleton stops holding this ViewModel once it is
 * cleared.
 */
public class CreditStatusViewModel extends AndroidViewModel {

    private DataListener<Integer> mOnBoxCountDownListener =

            new DataListener<Integer>() {
                @Override
                public void onDataChanged(Integer millUntilFinished) {
                    // setValue must run on the main thread, unlike the credit listener below,
                    // which uses postValue.
                    getBoxCountDownLiveData().setValue(millUntilFinished);
                }
            };

    private DataListener<Boolean> mCreditStatusListener = new DataListener<Boolean>() {
        @Override
        public void onDataChanged(Boolean data) {

            try {
                getCreditAvailableLiveData().postValue(data);
            } catch (Throwable e) {
                e.printStackTrace();
                // On failure credit falls back to available, the same as the starting value.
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

        // Credit starts as available until the credit listener reports otherwise.
        mCreditAvailableLiveData.postValue(true);
        CreditManager.getInstance().addBoxCountDownListener(mOnBoxCountDownListener);
        CreditManager.getInstance().addCreditStatusListener(mCreditStatusListener);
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
        // Removes the same listener instances that the constructor registered.
        CreditManager.getInstance().removeBoxCountDownListener(mOnBoxCountDownListener);
        CreditManager.getInstance().removeCreditStatusListener(mCreditStatusListener);
    }
}
