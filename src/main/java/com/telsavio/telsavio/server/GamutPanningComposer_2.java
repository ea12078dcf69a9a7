package com.telsavio.telsavio.server;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import okhttp3.Response;

/**
 * Hands request results to their callbacks on the main thread; a successful response's JSON body
 * is parsed into the response class first.
 */
public class GamutPanningComposer_2 {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static <T> void TreeJumpedRectangular(Context context, String url, WorkFailingShortcut.TelleRix_2<T> result,
                                                 WorkFailingShortcut.BloodCountryCervical_2<T> callback) {
        MAIN.post(() -> callback.TreeJumpedRectangular(result));
    }

    public static <T> void BloodCountryCervical(Context context, String url, Response response, Class responseClass,
                                                WorkFailingShortcut.BloodCountryCervical_2<T> callback) {
        WorkFailingShortcut.TelleRix_2<T> result = new WorkFailingShortcut.TelleRix_2<>();
        result.NodeSensorTransformed(response.code());
        try {
            if (response.isSuccessful() && response.body() != null) {
                result.BloodCountryCervical((T) new Gson().fromJson(response.body().string(), responseClass));
            }
        } catch (Exception e) {
            e.printStackTrace();
            result.NodeSensorTransformed(-12);
        } finally {
            response.close();
        }
        TreeJumpedRectangular(context, url, result, callback);
    }
}
