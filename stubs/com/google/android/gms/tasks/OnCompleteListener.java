// Stand-in for Play Services tasks (com.google.android.gms:play-services-tasks, not served), not the real library.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
