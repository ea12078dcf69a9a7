// Stand-in for androidx.viewbinding:viewbinding (its runtime is not served), not the real library.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
