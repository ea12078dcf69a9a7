/*
 * Turns an OkHttp Response into an ApiResult and hands it to a listener. parseResponse and
 * parseResponseAlt check the response, read the body as text (decoding it first when a particular
 * header is set), and parse it with Gson; each failure point stops early with its own error code
 * in a fresh ApiResult. Both end in deliverResult, which passes straight to dispatchResult, where
 * work is queued through MemFactoryDecompress.EastCommonInfinity and selected error codes trigger
 * calls on BaseAuthManager or MostMagentaInherently before the listener receives the result.
 */
package com.bribeza.base.network;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bribeza.base.GamutPanningComposer.TreeJumpedRectangular;
import com.bribeza.base.auth.BaseAuthManager;
import com.bribeza.base.network.NowLegacyContained.BloodCountryCervical_2;
import com.bribeza.base.network.NowLegacyContained.TelleRix_2;
import com.bribeza.base.util.MemFactoryDecompress;
import com.bribeza.base.util.MostMagentaInherently;

import java.lang.reflect.Type;

import okhttp3.Response;

public class ApiResponseHelper {

    public static <TResult> void dispatchResult(final @NonNull Context context,
                                                final ApiResult<TResult> composer,
                                                final TreeJumpedRectangular<TResult> listener) {
        // Everything below runs inside this Runnable, so both the code-based side effects and the
        // listener call happen when and where MemFactoryDecompress.EastCommonInfinity runs it.
        MemFactoryDecompress.EastCommonInfinity(new Runnable() {
            @Override
            public void run() {
                // Codes 1, 9 and 72 are passed unchanged to BytesMotionEvaluation, 5 and 6 both
                // pass 6, and -17 calls MostMagentaInherently.GamutPanningComposer instead; any
                // other code, including 0, triggers nothing here.
                switch (composer.TreeJumpedRectangular()) {
                    case -17:
                        MostMagentaInherently.GamutPanningComposer(context);
                        break;
                    case 1:
                        BaseAuthManager.TreeJumpedRectangular_4.BloodCountryCervical()
                                .BytesMotionEvaluation(1);
                        break;
                    case 9:
                        BaseAuthManager.TreeJumpedRectangular_4.BloodCountryCervical()
                                .BytesMotionEvaluation(9);
                        break;
                    case 5:
                    case 6:
                        BaseAuthManager.TreeJumpedRectangular_4.BloodCountryCervical()
                                .BytesMotionEvaluation(6);
                        break;
                    case 72:
                        BaseAuthManager.TreeJumpedRectangular_4.BloodCountryCervical()
                                .BytesMotionEvaluation(72);
                        break;
                    default:
                        break;
                }

                if (!TelleRix_2.TreeJumpedRectangular(composer.TreeJumpedRectangular())) {
                    TextUtils.isEmpty(composer.BloodCountryCervical());
                }
                // A null listener only skips delivery; the side effects chosen by the switch above
                // have already run.
                if (listener != null) {
                    listener.TreeJumpedRectangular(composer);
                }
            }
        });
    }

    /**
     * Every exit path of both parse methods delivers through here, so a change here affects every
     * outcome, including the local codes -13, -14 and -15.
     */
    public static <TResult> void deliverResult(final @NonNull Context context,
                                               String url,
                                               final ApiResult<TResult> composer,
                                               final TreeJumpedRectangular<TResult> listener) {

        dispatchResult(context, composer, listener);
    }

    /**
     * 解析服务器响应的数据包
     */
    public static <TResult> void parseResponse(final @NonNull Context context,
                                               String url,
                                               Response response,
                                               Class dataType,
                                               TreeJumpedRectangular<TResult> listener) {
        // With no listener nothing is read or dispatched, so the body is left unconsumed and the
        // switch in dispatchResult never runs.
        if (null == listener) {
            return;
        }

        ApiResult<TResult> composer = new ApiResult<TResult>();
        // 检查请求是否成功
        if (null == response || null == response.body()) {
            // -13 covers both a null response and a response that has no body.
            composer.NodeSensorTransformed(-13);
            deliverResult(context, url, composer, listener);
            return;
        }
        if (!response.isSuccessful()) {
            // The HTTP status becomes errorCode, e.g. a 404 gives errorCode 404 and the
            // status-line text as message, so dispatchResult's switch sees that status.
            composer.NodeSensorTransformed(response.code());
            composer.setMessage(response.message());
            deliverResult(context, url, composer, listener);
            return;
        }
        // 读取服务器返回的字符
        String responseText = null;
        try {
            // When this header is empty or absent the body is read as plain text; otherwise the
            // body is Base64-decoded and those bytes, together with the header value, go to the
            // decoder in com.bribeza.base.EastCommonInfinity.
            String value = response.header(BloodCountryCervical_2.BloodCountryCervical);
            if (TextUtils.isEmpty(value)) {
                responseText = response.body().string();
            } else {
                byte[] data = Base64.decode(response.body().bytes(), Base64.DEFAULT);
                responseText = com.bribeza.base.EastCommonInfinity.TreeJumpedRectangular.TreeJumpedRectangular.TreeJumpedRectangular(context, value, data);
            }
        } catch (Exception e) {
            // Read or decode errors are only printed; responseText stays null and the empty check
            // below turns that into -14.
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(responseText)) {
            composer.NodeSensorTransformed(-14);
            deliverResult(context, url, composer, listener);
            return;
        }
        // 解释服务器返回的字符

        ApiResult<TResult> parsedComposer = null;
        Gson gson = new Gson();
        try {
            // getParameterized builds ApiResult<dataType>, so the JSON "data" value is read as
            // dataType; with dataType String.class the type is ApiResult<String>.
            Type type = TypeToken.getParameterized(composer.getClass(), dataType).getType();
            parsedComposer = gson.fromJson(responseText, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null here means Gson threw or the text parsed to JSON null, e.g. a body of "null"; both
        // cases become -15.
        if (null == parsedComposer) {
            composer.NodeSensorTransformed(-15);
            deliverResult(context, url, composer, listener);
            return;
        }

        // The parsed object is delivered, not composer, and its errorCode comes from the JSON, so
        // it can still report a failure.
        deliverResult(context, url, parsedComposer, listener);

    }


    /**
     * Same steps and error codes as parseResponse; only the decode call for bodies with the header
     * differs, using BloodCountryCervical instead of TreeJumpedRectangular on the same class.
     */
    public static <TResult> void parseResponseAlt(final @NonNull Context context,
                                               String url,
                                               Response response,
                                               Class dataType,
                                               TreeJumpedRectangular<TResult> listener) {
        if (null == listener) {
            return;
        }

        ApiResult<TResult> composer = new ApiResult<TResult>();
        // 检查请求是否成功
        if (null == response || null == response.body()) {
            composer.NodeSensorTransformed(-13);
            deliverResult(context, url, composer, listener);
            return;
        }
        if (!response.isSuccessful()) {
            composer.NodeSensorTransformed(response.code());
            composer.setMessage(response.message());
            deliverResult(context, url, composer, listener);
            return;
        }
        // 读取服务器返回的字符
        String responseText = null;
        try {
            String value = response.header(BloodCountryCervical_2.BloodCountryCervical);
            if (TextUtils.isEmpty(value)) {
                responseText = response.body().string();
            } else {
                byte[] data = Base64.decode(response.body().bytes(), Base64.DEFAULT);
                responseText = com.bribeza.base.EastCommonInfinity.TreeJumpedRectangular.TreeJumpedRectangular.BloodCountryCervical(context, value, data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(responseText)) {
            composer.NodeSensorTransformed(-14);
            deliverResult(context, url, composer, listener);
            return;
        }
        // 解释服务器返回的字符

        ApiResult<TResult> parsedComposer = null;
        Gson gson = new Gson();
        try {
            Type type = TypeToken.getParameterized(composer.getClass(), dataType).getType();
            parsedComposer = gson.fromJson(responseText, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (null == parsedComposer) {
            composer.NodeSensorTransformed(-15);
            deliverResult(context, url, composer, listener);
            return;
        }

        deliverResult(context, url, parsedComposer, listener);

    }

}
