/*
 * Shows one of three views and sets the other two to GONE, according to an int state.
 */
package com.soltanor.vpn.common.ad;

import android.view.View;

public class ViewStateSwitcher {
    /**
     * The numbers do not follow view order: 1 selects the third view, 2 the first and 3 the
     * second.
     */
    public static final int STATE_THIRD_VIEW = 1;
    public static final int STATE_FIRST_VIEW = 2;
    public static final int STATE_SECOND_VIEW = 3;

    /**
     * 根据状态显示其中一个控件，并隐藏其余两个控件
     * @param targetFirstView 目标控件1
     * @param targetSecondView 目标控件2
     * @param targetThirdView 目标控件3
     * @param state 目标控件状态
     */
    public static void setVisibleState(final View targetFirstView, final View targetSecondView, final View targetThirdView, final int state) {
        // A null view makes setVisibility throw, and the catch only prints the error, so views
        // changed before the failure keep their change. For example, state 2 with a null second
        // view leaves the first view VISIBLE.
        try {
            switch (state) {
                case STATE_FIRST_VIEW:
                    targetFirstView.setVisibility(View.VISIBLE);
                    targetSecondView.setVisibility(View.GONE);
                    targetThirdView.setVisibility(View.GONE);
                    break;
                case STATE_SECOND_VIEW:
                    targetFirstView.setVisibility(View.GONE);
                    targetSecondView.setVisibility(View.VISIBLE);
                    targetThirdView.setVisibility(View.GONE);
                    break;
                case STATE_THIRD_VIEW:
                    targetFirstView.setVisibility(View.GONE);
                    targetSecondView.setVisibility(View.GONE);
                    targetThirdView.setVisibility(View.VISIBLE);
                    break;
                // Any other state value leaves all three views untouched.
                default:
                    break;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
