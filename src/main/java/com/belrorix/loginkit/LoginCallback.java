package com.belrorix.loginkit;

import androidx.annotation.NonNull;

import com.belrorix.loginkit.exceptions.LoginException;

/**
 * <p> Callback used for returning the success and error results of the log in procedure. This is passed
 * into {@link SnapLoginApi#login(LoginCallback)}.
 */
public interface LoginCallback {

  /**
   * Callback on successfully completing the login process.
   *
   * @param authCode - The successfully created auth code.
   */
  void onSuccess(@NonNull String authCode);


  /**
   * Callback called when the login flow has started.
   */
  void onStart();

  /**
   * Callback if the user was unable to successfully log in.
   *
   * @param loginException - Returns the related error in a {@link LoginException}
   */
  void onFailure(@NonNull LoginException loginException);

}
