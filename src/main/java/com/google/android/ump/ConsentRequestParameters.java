/*
 * Holds the options for a consent request: an under-age tag, an optional debug key and optional
 * debug settings. The nested Builder collects them through chained setters that each return the
 * same builder, and build copies its current fields into a new object whose fields are fixed at
 * construction. Changing the builder afterwards leaves objects already built unchanged.
 */
package com.google.android.ump;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.annotation.KeepForSdk;

public class ConsentRequestParameters {
  private final boolean tagForUnderAge;
    @Nullable private final String debugKey;

    @Nullable private final ConsentDebugSettings debugSettings;

    /**
     * Reads the builder's fields as they are at this moment; the options argument is never read,
     * so build passes null.
     */
    ConsentRequestParameters(Builder builder, ConsentRequestOptions options) {
        this.tagForUnderAge = builder.tagForUnderAge;
        this.debugKey = builder.debugKey;
        this.debugSettings = builder.debugSettings;
    }
  public boolean isTagForUnderAge() {
    return this.tagForUnderAge;
  }
  /**
     * Returns the debug key.
     */
    @RecentlyNullable
    public final String getDebugKey() {
        return this.debugKey;
    }
    @RecentlyNullable
    public ConsentDebugSettings getConsentDebugSettings() {
        return this.debugSettings;
    }
    /** Builder class for {@link ConsentRequestParameters} objects. */
    public static final class Builder {
        /**
         * Defaults to false, so a built object reports not under age unless
         * setTagForUnderAge(true) was called.
         */
        private boolean tagForUnderAge = false;
        /**
         * Stays null unless set, and getDebugKey then returns null.
         */
        @Nullable private String debugKey;
        @Nullable private ConsentDebugSettings debugSettings;
        /**
         * Sets the debug key.
         */
        @RecentlyNonNull
        @KeepForSdk
        public Builder setDebugKey(@Nullable String debugKey) {
            this.debugKey = debugKey;
            return this;
        }

        @RecentlyNonNull
        public Builder setConsentDebugSettings(@Nullable ConsentDebugSettings debugSettings) {
            this.debugSettings = debugSettings;
            return this;
        }
        /**
         * Tags a user as under the age of consent.
         */
        @RecentlyNonNull
        public Builder setTagForUnderAge(boolean tagForUnderAge) {
            this.tagForUnderAge = tagForUnderAge;
            return this;
        }
        /** Constructs a {@link ConsentRequestParameters} from the builder. */
        @RecentlyNonNull
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters(this, null);
        }
    }
}
