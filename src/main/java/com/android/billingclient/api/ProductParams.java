/*
 * Immutable holder of a product type string, created through a Builder obtained from newBuilder;
 * build throws IllegalArgumentException until setProductType has supplied a non-null value. The
 * ProductParams constructor reads that value through the static productTypeOf accessor.
 */
package com.android.billingclient.api;

import androidx.annotation.NonNull;

public final class ProductParams {
    private final String productType;

    public static class Builder {
        private String productType;

        // Never used; only the package-private constructor creates builders.
        private Builder() {
            throw null;
        }

        Builder(ProductParamsBuilderToken token) {
        }

        static String productTypeOf(Builder builder) {
            return builder.productType;
        }

        @NonNull
        public ProductParams build() {
            if (this.productType != null) {
                return new ProductParams(this, null);
            }
            throw new IllegalArgumentException("Product type must be set");
        }

        @NonNull
        public Builder setProductType(@NonNull String productType) {
            this.productType = productType;
            return this;
        }
    }

    /**
     * Copies the string at construction, so a later setProductType call on the same builder
     * affects only later builds.
     */
    ProductParams(Builder builder, ProductParamsToken token) {
        this.productType = Builder.productTypeOf(builder);
    }

    @NonNull
    public static Builder newBuilder() {
        return new Builder(null);
    }

    @NonNull
    public final String getProductType() {
        return this.productType;
    }
}
