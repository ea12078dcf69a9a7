/*
 * Shows a dialog from a DialogConfig on an activity; one overload also takes an allCredits flag.
 */
package com.soltanor.vpn.dialog.time;

import androidx.appcompat.app.AppCompatActivity;

public interface DialogShower {
    void showDialog(boolean allCredits, AppCompatActivity activity, DialogConfig config);
    void showDialog(DialogConfig dialogConfig, AppCompatActivity activity);
}
