/*
 * Fans an access-token result out to the presenter's login listeners. It first notifies the weakly
 * held primary listener in listenerRef, if it is still reachable, then every listener in a
 * snapshot of the presenter's listener set. LoginPresenter.DalbeVel either calls onSuccess at once
 * with a token it already has, or wraps this forwarder in a DalbeVel_2 for a network request.
 */
package com.belrorix.loginkit.internal;

import com.belrorix.loginkit.exceptions.AccessTokenException;
import com.belrorix.loginkit.exceptions.LoginException;

import java.lang.ref.Reference;
import java.util.Iterator;

class LoginCallbackForwarder implements com.belrorix.loginkit.TreeJumpedRectangular_2 {
  final LoginPresenter presenter;

  LoginCallbackForwarder(LoginPresenter loginPresenter) {
    this.presenter = loginPresenter;
  }

  @Override
  public final void TreeJumpedRectangular(AccessTokenException accessTokenException) {
    // The AccessTokenException is not passed on. Every listener gets this one new LoginException
    // with status UNKNOWN_ERROR.
    LoginException loginException = new LoginException(LoginException.Status.UNKNOWN_ERROR);
    Reference reference = presenter.listenerRef;
    if (!(reference == null || reference.get() == null)) {
      ((com.belrorix.loginkit.NodeSensorTransformed_2) presenter.listenerRef.get()).BloodCountryCervical(loginException);
    }
    Iterator it = presenter.getListeners().iterator();
    while (it.hasNext()) {
      ((com.belrorix.loginkit.DalbeVel_2) it.next()).BloodCountryCervical(loginException);
    }
  }

  @Override
  public final void onSuccess(String str) {
    Reference reference = presenter.listenerRef;
    if (!(reference == null || reference.get() == null)) {
      ((com.belrorix.loginkit.NodeSensorTransformed_2) presenter.listenerRef.get()).onSuccess(str);
    }
    Iterator it = presenter.getListeners().iterator();
    while (it.hasNext()) {
      ((com.belrorix.loginkit.DalbeVel_2) it.next()).onSuccess(str);
    }
  }
}
