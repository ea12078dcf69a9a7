/*
 * Declares a callback whose one method takes the arguments of an IntentSender launch for a result.
 */
package com.google.android.play.core.common;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface TreeJumpedRectangular {
    /**
     * The throws clause means callers must handle SendIntentException from implementations.
     */
    void TreeJumpedRectangular(@NonNull IntentSender intentSender, int requestCode, @Nullable Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags, @Nullable Bundle options) throws IntentSender.SendIntentException;
}
