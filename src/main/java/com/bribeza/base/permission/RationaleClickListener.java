/*
 * Handles the buttons of a permission rationale dialog. The positive button passes the request's
 * NodeSensorTransformed array and EastCommonInfinity value to PermissionUtils.BloodCountryCervical
 * together with the cached activity. Any other button reports the same values to the optional
 * callbacks as denied.
 */
package com.bribeza.base.permission;

import android.content.DialogInterface;
import android.os.Build;

import androidx.annotation.RequiresApi;

import java.util.Arrays;

/**
 * 权限说明对话框的点击监听
 */
public class RationaleClickListener implements DialogInterface.OnClickListener {
    /**
     * Stored as Object because that is what PermissionUtils.BloodCountryCervical receives; it is
     * read once at construction, so it is null if the fragment had no activity at that moment.
     */
    private Object activity;
    private NodeSensorTransformed_2 request;

    private PermissionUtils.PermissionCallbacks callbacks;

    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    RationaleClickListener(RationaleDialogFragment dialogFragment,
                           NodeSensorTransformed_2 request,
                           PermissionUtils.PermissionCallbacks callbacks) {
        // 创建时缓存 Activity，供点击时使用
        this.activity = dialogFragment.getActivity();
        this.request = request;
        this.callbacks = callbacks;
    }

    /**
     * 被拒绝权限时，请求回调方法执行
     */
    private void notifyDenied() {
        // With no callbacks supplied, dismissing the dialog reports nothing.
        if (callbacks != null) {
            // The array is wrapped with Arrays.asList, so the callback sees every permission of
            // the request in its original order.
            callbacks.onPermissionDenied(
                    request.EastCommonInfinity,
                    Arrays.asList(request.NodeSensorTransformed));
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {  // 确定：发起系统的权限请求
            PermissionUtils.BloodCountryCervical(activity, request.NodeSensorTransformed, request.EastCommonInfinity);
        } else {
            //取消：权限被拒绝
            notifyDenied();
        }
    }
}
