/*
 * A pair of callbacks for a dialog's confirm and cancel actions.
 */
package com.soltanor.vpn.dialog;

public interface ConfirmDialogListener {
	/**
	 * 点击确认按钮的回调事件
	 */
	void onConfirm();
	
	void onCancel();
}
