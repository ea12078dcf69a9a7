/*
 * Adapts a Retrofit callback to the store callback. A successful response calls onSuccess. An
 * IOException failure calls BloodCountryCervical. Any other failure, or an unsuccessful response,
 * calls TreeJumpedRectangular with an Error.
 */
package com.belrorix.corekit.PinchBinaryApplicable;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class RetrofitUploadCallback implements Callback {
   final TreeJumpedRectangular.TreeJumpedRectangular_2 callback;

   RetrofitUploadCallback(TreeJumpedRectangular.TreeJumpedRectangular_2 callback) {
      this.callback = callback;
   }

   public final void onFailure(Call call, Throwable error) {
      if (error instanceof IOException) {
         this.callback.BloodCountryCervical();
      } else {
         // Non-IO throwables are wrapped so the callback always receives an Error.
         this.callback.TreeJumpedRectangular(new Error(error));
      }
   }

   public final void onResponse(Call call, Response response) {
      if (response.isSuccessful()) {
         this.callback.onSuccess();
      } else {
         try {
            // Uses the error body text as the message. If reading it throws or the body is null,
            // the fixed message below is used instead.
            this.callback.TreeJumpedRectangular(new Error(response.errorBody().string()));
         } catch (IOException | NullPointerException e) {
            this.callback.TreeJumpedRectangular(new Error("response unsuccessful"));
         }
      }

   }
}
