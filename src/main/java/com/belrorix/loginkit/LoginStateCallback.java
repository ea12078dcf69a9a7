package com.belrorix.loginkit;

/**
 * Returns the user log in state.
 */
public interface LoginStateCallback extends LoginCallback{
  /**
   * Adds the logged-out event to the success, start and failure events of LoginCallback.
   */
  void onLoggedOut();
}
