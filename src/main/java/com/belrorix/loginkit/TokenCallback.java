package com.belrorix.loginkit;

import androidx.annotation.NonNull;

import com.belrorix.loginkit.exceptions.FirebaseCustomTokenException;

/**
 * Exactly one of the two methods is expected per fetchToken request.
 */
public interface TokenCallback {

  /**
   * Callback on error finding a user's Firebase custom token.
   *
   * @param tokenException - The exception thrown if there is an error fetching the user's Firebase token.
   *                      See {@link FirebaseCustomTokenException} for more info.
   */
  void onFailure(@NonNull FirebaseCustomTokenException tokenException);

  /**
   * Callback on success finding a user's token.
   *
   * @param userToken - The user's requested Firebase token.
   */
  void onSuccess(@NonNull String userToken);
}
