/*
 * Sends each purchase response to every registered listener through one process-wide instance,
 * which the holder class creates on the first getInstance call. The listener list is
 * copy-on-write, so listeners can be added or removed while a dispatch is running without breaking
 * the loop.
 */
package com.soltanor.vpn.common.vip.server.vm;

import com.soltanor.vpn.common.purchase.PurchaseResponse;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PurchaseResultDispatcher {

  public static PurchaseResultDispatcher getInstance() {
    return SingletonHolder.INSTANCE;
  }

  private static class SingletonHolder {

    private static final PurchaseResultDispatcher INSTANCE = new PurchaseResultDispatcher();
  }

  private PurchaseResultDispatcher() {
  }

  private List<PurchaseResultListener> listeners = new CopyOnWriteArrayList<>();

  public void dispatch(PurchaseResponse resp) {
    // Listeners run on the caller's thread in the order they were added, and each sees a snapshot
    // taken when the loop starts.
    for (PurchaseResultListener listener : listeners) {
      listener.onResult(resp);
    }
  }

  public void removeListener(PurchaseResultListener listener) {
    listeners.remove(listener);
  }


  public void addListener(PurchaseResultListener listener) {
    listeners.add(listener);
  }

  public interface PurchaseResultListener {

    void onResult(PurchaseResponse response);
  }
}
