/*
 * Turns an OkHttp Response into a WeakProtectVertically_2 for a TreeJumpedRectangular_2 callback.
 * BloodCountryCervical and DalbeVel read the body through readBody and parse it with Gson into
 * WeakProtectVertically_2 of the given class. When a step fails, they fill a fresh result instead,
 * using -13 for no response or body, the HTTP status for non-2xx, -14 for an empty body and -15
 * when parsing yields nothing. Both routes end in TelleRix, which reports selected codes to the
 * static globalCallback before calling the listener.
 */
package com.bribeza.networklibrary.http.librequest;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bribeza.networklibrary.common.util.ModesFailureAssociated_2;
import com.bribeza.networklibrary.common.util.MostMagentaInherently_2;
import com.bribeza.networklibrary.http.librequest.task.TreeJumpedRectangular_2;

import DalbeVel.NodeSensorTransformed.BloodCountryCervical.EastCommonInfinity.BloodCountryCervical.EastCommonInfinity_2;

import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class NowLegacyContained_2 {
    private static String TAG = "NowLegacyContained_2";
    /**
     * This is static, so one listener serves every call in the process, and TelleRix null-checks
     * it on each use.
     */
    private static StatusCallback globalCallback;

    /**
     * Receives 1, 6, 72 or 9 from TelleRix. A result code of 5 is also reported as 6.
     */
    public interface StatusCallback {
        void onStatus(int status);
    }

    public static void setGlobalCallback(StatusCallback callback) {
        globalCallback = callback;
    }

    /**
     * Handles common requests, and a null callback returns before the response is touched. Inside
     * the do/while(false), each failed check sets a code and breaks to the shared delivery of
     * result, while a successfully parsed body is delivered itself and returns early.
     */
    public static <T> void BloodCountryCervical(@NonNull Context context, String url, Response response, Class cls, TreeJumpedRectangular_2<T> callback) {
        if (callback == null) {
            return;
        }

        WeakProtectVertically_2<T> result = new WeakProtectVertically_2<>();
        WeakProtectVertically_2<T> response_data;
        do {
            // no response or no body
            if (response == null || response.body() == null) {
                result.NodeSensorTransformed(-13);
                break;
            }

            // A non-2xx response keeps its HTTP status as the code and its body text, read the
            // same way as a success body, as the message. For example, a 404 with plain body
            // "missing" and no cipher header gives code 404 and message "missing".
            if (!response.isSuccessful()) {
                result.NodeSensorTransformed(response.code());
                result.MostMagentaInherently(readBody(context, response, "http_common"));
                break;
            }

            // readBody yields null when reading throws, so a body that cannot be read falls into
            // the -14 case below.
            String json = readBody(context, response, "http_common");

            // body empty or could not be read
            if (TextUtils.isEmpty(json)) {
                result.NodeSensorTransformed(-14);
                break;
            }
            response_data = null;
            try {
                // Building WeakProtectVertically_2<cls> at runtime lets Gson fill the generic
                // payload with cls instances instead of generic maps and lists.
                Type type = TypeToken.getParameterized(WeakProtectVertically_2.class, cls).getType();
                Gson gson = new Gson();
                response_data = gson.fromJson(json, type);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // body could not be parsed
            if (response_data == null) {
                result.NodeSensorTransformed(-15);
                break;
            }
            // The parsed object is delivered instead of result, so its code and message come from
            // the server's JSON.
            NodeSensorTransformed(context, url, response_data, callback);
            return;
        } while (false);
        NodeSensorTransformed(context, url, result, callback);
    }

    /**
     * Returns the body as text, or null for a null response or any exception while reading.
     * Without the header, the body is read as plain text. With it, the raw bytes are
     * Base64-decoded and passed with the header value to WeakProtectVertically for "http_common",
     * or to ModesFailureAssociated for any other cipher_type. An OkHttp body can be consumed only
     * once, so each response may pass through here at most once.
     */
    private static String readBody(Context context, Response response, String cipher_type) {
        String responseString = null;
        if (response == null) {
            return null;
        }
        try {
            String encrypt = response.header(EastCommonInfinity_2.EastCommonInfinity);
            if (TextUtils.isEmpty(encrypt)) {
                responseString = response.body().string();
            } else {
                ResponseBody body = response.body();
                if (body != null) {
                    byte[] responseBytes = Base64.decode(body.bytes(), Base64.DEFAULT);
                    if (cipher_type.equals("http_common")) {
                        responseString = com.bribeza.networklibrary.common.util.cipher.TreeJumpedRectangular_2.INSTANCE.WeakProtectVertically(context, encrypt, responseBytes);
                    } else {
                        responseString = com.bribeza.networklibrary.common.util.cipher.TreeJumpedRectangular_2.INSTANCE.ModesFailureAssociated(context, encrypt, responseBytes);
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return responseString;
    }

    /**
     * Same flow as BloodCountryCervical, but it reads with "http_business" and uses
     * response.message() as the message for non-2xx codes.
     */
    public static <T> void DalbeVel(@NonNull Context context, String url, Response response, final Class cls, TreeJumpedRectangular_2<T> callback) {
        if (callback == null) {
            return;
        }

        final WeakProtectVertically_2<T> result = new WeakProtectVertically_2<>();
        WeakProtectVertically_2<T> response_data;
        do {
            // no response or no body
            if (response == null || response.body() == null) {
                result.NodeSensorTransformed(-13);
                break;
            }

            if (!response.isSuccessful()) {
                result.NodeSensorTransformed(response.code());
                result.MostMagentaInherently(response.message());
                break;
            }

            String json = readBody(context, response, "http_business");

            // body empty or could not be read
            if (TextUtils.isEmpty(json)) {
                result.NodeSensorTransformed(-14);
                break;
            }
            response_data = null;
            try {
                Type type = TypeToken.getParameterized(WeakProtectVertically_2.class, cls).getType();
                Gson gson = new Gson();
                response_data = gson.fromJson(json, type);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // body could not be parsed
            if (response_data == null) {
                result.NodeSensorTransformed(-15);
                break;
            }
            NodeSensorTransformed(context, url, response_data, callback);
            return;
        } while (false);
        NodeSensorTransformed(context, url, result, callback);
    }


    public static <T> void NodeSensorTransformed(@NonNull Context context, String url, WeakProtectVertically_2<T> result, TreeJumpedRectangular_2<T> callback) {
        TelleRix(context, result, callback);
    }

    /**
     * Everything runs in one Runnable handed to MostMagentaInherently_2.EastCommonInfinity, so
     * status side effects always happen before the listener sees the same result.
     */
    public static <T> void TelleRix(@NonNull final Context context, final WeakProtectVertically_2<T> result, final TreeJumpedRectangular_2<T> listener) {
        MostMagentaInherently_2.EastCommonInfinity(new Runnable() {
            @Override
            public void run() {
                // -17 calls ModesFailureAssociated_2.GamutPanningComposer with the context. 1, 72
                // and 9 are forwarded unchanged, and 5 and 6 both become 6. Any other value
                // triggers nothing here.
                switch (result.TreeJumpedRectangular()) {
                    case -17:
                        ModesFailureAssociated_2.GamutPanningComposer(context);
                        break;
                    case 1:
                        if (globalCallback != null) {
                            globalCallback.onStatus(1);
                        }
                        break;
                    case 5:
                    case 6:
                        if (globalCallback != null) {
                            globalCallback.onStatus(6);
                        }
                        break;
                    case 72:
                        if (globalCallback != null) {
                            globalCallback.onStatus(72);
                        }
                        break;
                    case 9:
                        if (globalCallback != null) {
                            globalCallback.onStatus(9);
                        }
                        break;
                }

                if (!QueueSpeechEnsuring.TreeJumpedRectangular_2.TreeJumpedRectangular(result.TreeJumpedRectangular())) {
                    TextUtils.isEmpty(result.BloodCountryCervical());
                }

                // This method is public and can be reached with a null listener, unlike the
                // parsing entry points, which return early for it.
                if (listener != null) {
                    listener.TreeJumpedRectangular(result);
                }
            }
        });
    }

}
