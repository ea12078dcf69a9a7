package com.soltanor.vpn.gottime.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.soltanor.vpn.common.credit.CreditServerManager;
import com.soltanor.vpn.common.gottime.server.BoxCreditResponse;
import com.soltanor.vpn.common.gottime.server.VideoCreditResponse;
import com.bribeza.networklibrary.http.librequest.HttpRequestTask;
import com.bribeza.networklibrary.http.librequest.listener.RequestTask;
import com.bribeza.networklibrary.http.librequest.listener.ResponseListener;

/**
 * Relays play and video server responses from the CreditServerManager singleton into LiveData.
 * Listeners are registered in the constructor and removed in onCleared, so the singleton does not
 * keep this ViewModel after it is cleared.
 */
public class CreditViewModel extends AndroidViewModel {

    private MutableLiveData<HttpRequestTask<BoxCreditResponse>> mBoxCreditLiveData;
    private MutableLiveData<HttpRequestTask<VideoCreditResponse>> mVideoCreditLiveData;

    private ResponseListener<BoxCreditResponse> mPlayServerResponseListener = new ResponseListener<BoxCreditResponse>() {
        @Override
        public void onResponse(RequestTask<BoxCreditResponse> task) {
            // The cast assumes every task is an HttpRequestTask; any other RequestTask throws
            // ClassCastException. postValue lets the callback come from any thread, and only the
            // latest value is delivered if several arrive before dispatch.
            getBoxCreditLiveData().postValue((HttpRequestTask<BoxCreditResponse>) task);
        }
    };

    private ResponseListener<VideoCreditResponse> mVideoServerResponseListener = new ResponseListener<VideoCreditResponse>() {
        @Override
        public void onResponse(RequestTask<VideoCreditResponse> task) {
            // This is a raw cast with the same HttpRequestTask assumption, so the generic type
            // goes unchecked.
            getVideoCatCreditLiveData().postValue((HttpRequestTask) task);
        }
    };

    public CreditViewModel(@NonNull Application application) {
        super(application);
        mBoxCreditLiveData = new MutableLiveData<>();
        mVideoCreditLiveData = new MutableLiveData<>();

        //添加监听
        CreditServerManager.getInstance().addPlayServerResponseListener(mPlayServerResponseListener);
        CreditServerManager.getInstance().addVideoServerResponseListener(mVideoServerResponseListener);
    }

    public MutableLiveData<HttpRequestTask<BoxCreditResponse>> getBoxCreditLiveData() {
        return mBoxCreditLiveData;
    }

    public MutableLiveData<HttpRequestTask<VideoCreditResponse>> getVideoCatCreditLiveData() {
        return mVideoCreditLiveData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Removes the exact instances added in the constructor.
        CreditServerManager.getInstance().removePlayServerResponseListener(mPlayServerResponseListener);
        CreditServerManager.getInstance().removeVideoServerResponseListener(mVideoServerResponseListener);
    }
}
