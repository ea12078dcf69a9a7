/*
 * Connects the shared purchase dispatcher to LiveData for one screen. The view model registers its
 * listener when it is constructed and removes it in onCleared, so its observers receive each
 * response until the view model is cleared.
 */
package com.soltanor.vpn.common.vip.server.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.soltanor.vpn.common.purchase.PurchaseResponse;

public class VipPurchaseViewModel extends AndroidViewModel {

  private PurchaseResultDispatcher manager = PurchaseResultDispatcher.getInstance();
  private PurchaseResultDispatcher.PurchaseResultListener listener = new PurchaseResultDispatcher.PurchaseResultListener() {
    @Override
    public void onResult(PurchaseResponse response) {
      // postValue can be called from any thread; if several posts arrive before the main thread
      // runs, observers see only the last one.
      liveData.postValue(response);
    }
  };
  private MutableLiveData<PurchaseResponse> liveData = new MutableLiveData<>();


  public VipPurchaseViewModel(@NonNull Application application) {
    super(application);
    manager.addListener(listener);
  }

  public MutableLiveData<PurchaseResponse> getLiveData() {
    return liveData;
  }

  @Override
  protected void onCleared() {
    super.onCleared();
    // Without this removal, the singleton would keep the listener, and through it this view model,
    // alive after it is cleared.
    manager.removeListener(listener);
  }
}
