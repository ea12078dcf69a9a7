package com.google.android.ump;

import androidx.annotation.RecentlyNonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Container class for an error code and a message indicating the error that occurred during form
 * related operations.
 */
public class FormError {

  /** Values for the {@code errorCode} field in {@link FormError}. */
  @Retention(RetentionPolicy.SOURCE)
  public @interface FormErrorCode {
    /**
     * Codes are kept only in source; at runtime the error code is a plain int.
     */
    int ERROR_CODE_1 = 1;

    int ERROR_CODE_2 = 2;

    int ERROR_CODE_3 = 3;

    int ERROR_CODE_4 = 4;
  }

  private final int errorCode;

  private final String message;

  /**
   * The code is not checked, so any int is stored as given.
   */
  public FormError(@FormErrorCode int errorCode, @RecentlyNonNull String message) {
    this.errorCode = errorCode;
    this.message = message;
  }

  /** Get the code associated with this error. */
  @FormErrorCode
  public int getErrorCode() {
    return this.errorCode;
  }

  /** Get a human readable description of the error. */
  @RecentlyNonNull
  public String getMessage() {
    return this.message;
  }
}
