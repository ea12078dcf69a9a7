/*
 * Holds the settings for one dialog: a credit amount, a reward multiple, a dialog type and several
 * flags, with defaults of zero, false, -1 or null. The setters for closable, credit, reward
 * multiple and shareable return this instance so calls can be chained. The other setters return
 * void and so end a chain.
 */
package com.soltanor.vpn.dialog.time;

import android.content.DialogInterface;
import android.view.View;

public class DialogParams {
    private long credit = 0L;
    private boolean shareable = false;
    private boolean doubleReward = false;
    private boolean closable = false;
    private int rewardMultiple = 0;
    private View.OnClickListener clickListener = null;
    private DialogInterface.OnDismissListener dismissListener = null;
    /**
     * -1 means no type has been set, since the DialogType constants are 1 and 2.
     */
    private int dialogType = -1;
    private boolean allCreditsObtained = false;

    public static class DialogType {
        public static final int TYPE_ONE = 1;
        public static final int TYPE_TWO = 2;
    }

    public void setAllCreditsObtained(boolean allCreditsObtained) {
        this.allCreditsObtained = allCreditsObtained;
    }

    public long getCredit() {
        return credit;
    }

    public void setDialogType(int mCurrentDialogType) {
        dialogType = mCurrentDialogType;
    }

    public int getDialogType() {
        return dialogType;
    }

    public void setDoubleReward(boolean b) {
        doubleReward = b;
    }

    public boolean isDoubleReward() {
        return doubleReward;
    }

    /**
     * Returns this so calls can chain, for example new
     * DialogParams().setClosable(true).setCredit(1200L).setRewardMultiple(2).
     */
    public DialogParams setClosable(boolean b) {
        closable = b;
        return this;
    }

    public boolean isAllCreditsObtained() {
        return allCreditsObtained;
    }
    public DialogParams setCredit(long mCurrentCredit) {
        credit = mCurrentCredit;
        return this;
    }

    public DialogParams setRewardMultiple(int multiple) {
        rewardMultiple = multiple;
        return this;
    }

    public int getRewardMultiple() {
        return rewardMultiple;
    }

    public boolean isClosable() {
        return closable;
    }

    public DialogParams setShareable(boolean b) {
        shareable = b;
        return this;
    }
}
