/*
 * Maps a possibly null input to a possibly null output; callers may ignore the result.
 */
package com.google.common.base;

import javax.annotation.CheckForNull;

@ElementTypesAreNonnullByDefault
@Compatible
public interface ValueMapper<F, T> {
    @Nullable
    @CanIgnoreReturnValue
    T apply(@Nullable F f);
    @Override
    boolean equals(@CheckForNull Object object);
}
