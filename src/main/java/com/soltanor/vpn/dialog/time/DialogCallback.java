/*
 * Contract for showing and dismissing a dialog for an activity, configured through DialogParams.
 */
package com.soltanor.vpn.dialog.time;

import androidx.appcompat.app.AppCompatActivity;

public interface DialogCallback {

    void showDialog(boolean b, AppCompatActivity weakRefResource, DialogParams params);

    void dismissDialog(DialogParams params, AppCompatActivity weakRefResource);
}
