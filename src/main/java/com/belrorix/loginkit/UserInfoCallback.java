package com.belrorix.loginkit;

import androidx.annotation.NonNull;

import com.belrorix.loginkit.exceptions.UserDataException;

/**
 * Answers a fetchUserInfo request through either onSuccess or onFailure.
 */
public interface UserInfoCallback {

  /**
   * <p>
   * Callback on requesting user info using a UserDataQuery
   *
   * @param userInfo - The user's info, {@link UserDataResponse.UserInfo}
   */
  void onSuccess(@NonNull UserDataResponse.UserInfo userInfo);

  /**
   * Callback on failing to find the user's data
   *
   * @param error - The exception detailing why the user's data could not be found.
   *              See {@link UserDataException} for more info.
   */
  void onFailure(@NonNull UserDataException error);
}
