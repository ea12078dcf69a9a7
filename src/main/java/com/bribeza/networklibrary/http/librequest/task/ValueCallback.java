/*
 * Callback that receives one non-null result value through onValue.
 */
package com.bribeza.networklibrary.http.librequest.task;

import androidx.annotation.NonNull;

/**
 * 声明：返回结果值CallBack
 */

public interface ValueCallback<TResult>
{
    void onValue(@NonNull TResult value);
}
