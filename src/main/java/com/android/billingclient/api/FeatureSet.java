/*
 * Collects int feature types in a Builder whose HashSet collapses repeated values, then has build
 * copy them into the FeatureSet's list, which package code reads through getFeatures.
 */
package com.android.billingclient.api;

import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class FeatureSet {
    private final ArrayList features;

    @Retention(RetentionPolicy.SOURCE)
    public @interface FeatureType {
        public static final int BASIC = 0;
        public static final int EXTRA = 2;
    }

    final ArrayList getFeatures() {
        return this.features;
    }

    @NonNull
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Copies the set at construction, so builder calls made after build do not change an existing
     * FeatureSet; element order follows the HashSet's iteration order.
     */
    FeatureSet(Set set, FeatureSetToken token) {
        this.features = new ArrayList(Collections.unmodifiableList(new ArrayList(set)));
    }

    public static final class Builder {
        private final Set features = new HashSet();

        @NonNull
        public Builder addFeature(@FeatureType int feature) {
            this.features.add(feature);
            return this;
        }

        @NonNull
        public FeatureSet build() {
            return new FeatureSet(this.features, null);
        }

        /**
         * Same effect as addFeature(FeatureType.EXTRA); calling both stores the value 2 only once.
         */
        @NonNull
        public Builder addExtra() {
            this.features.add(2);
            return this;
        }
    }
}
