/*
 * Callback pair for a dialog's confirm and cancel actions.
 */
package com.soltanor.vpn.dialog;

public interface DialogActionListener {
    void onConfirm();

    void onCancel();
}
