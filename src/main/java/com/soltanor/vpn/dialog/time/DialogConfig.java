/*
 * Mutable holder for dialog settings: a credit amount, a reward multiple, share, double and
 * all-credits flags, and a type code. Some setters return this so calls can be chained.
 */
package com.soltanor.vpn.dialog.time;

import android.content.DialogInterface;
import android.view.View;

public class DialogConfig {
    /**
     * Codes stored in dialogType. The field starts at -1, which matches neither of them.
     */
    public static class DialogType {
        public static final int TYPE_1 = 1;
        public static final int TYPE_2 = 2;
    }

    /**
     * Each field starts at zero, false, null or -1 until a setter runs.
     */
    private long credit = 0L;
    private boolean showShare = false;
    private boolean canGetDouble = false;
    private boolean showDouble = false;
    private int rewardMultiple = 0;
    private View.OnClickListener onClickListener = null;
    private DialogInterface.OnDismissListener onDismissListener = null;
    private int dialogType = -1;
    private boolean allCredits = false;

    /**
     * setAllCredits, setDialogType and setCanGetDouble return void, so they cannot sit inside a
     * chain of the setters that return this.
     */
    public void setAllCredits(boolean allCredits) {
        this.allCredits = allCredits;
    }

    public long getCredit() {
        return credit;
    }

    public void setDialogType(int dialogType) {
        this.dialogType = dialogType;
    }

    public int getDialogType() {
        return dialogType;
    }

    public void setCanGetDouble(boolean canGetDouble) {
        this.canGetDouble = canGetDouble;
    }

    public boolean isCanGetDouble() {
        return canGetDouble;
    }

    public DialogConfig setShowDouble(boolean showDouble) {
        this.showDouble = showDouble;
        return this;
    }

    public boolean isAllCredits() {
        return allCredits;
    }

    public DialogConfig setCredit(long credit) {
        this.credit = credit;
        return this;
    }

    public DialogConfig setRewardMultiple(int rewardMultiple) {
        this.rewardMultiple = rewardMultiple;
        return this;
    }

    public int getRewardMultiple() {
        return rewardMultiple;
    }

    public boolean isShowDouble() {
        return showDouble;
    }

    public DialogConfig setShowShare(boolean showShare) {
        this.showShare = showShare;
        return this;
    }
}
