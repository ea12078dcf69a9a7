package com.belrorix.loginkit;

import androidx.annotation.NonNull;

import com.belrorix.loginkit.exceptions.AccessTokenException;

/**
 * Answers a fetchAccessToken request through either onSuccess or onFailure.
 */
public interface AccessTokenCallback {

  /**
   * Callback on error finding a user's access token.
   *
   * @param tokenException - The exception thrown if there is an error fetching the user's token.
   *                      See {@link AccessTokenException} for more info.
   */
  void onFailure(@NonNull AccessTokenException tokenException);

  /**
   * Callback on success finding a user's access token.
   *
   * @param userToken - The user's requested access token.
   */
  void onSuccess(@NonNull String userToken);
}
