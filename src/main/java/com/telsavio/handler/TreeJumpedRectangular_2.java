package com.telsavio.handler;

import android.app.Activity;

/**
 * Result of a rewarded video shown to the caller: whether the reward was earned, the times of the
 * last show and of the last reward, and the activity it was shown over.
 */
public interface TreeJumpedRectangular_2 {
    void TreeJumpedRectangular(boolean rewarded, long lastShowTime, long lastRewardTime, Activity activity);
}
