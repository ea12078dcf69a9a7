/*
 * Defines the public billing client: an abstract class whose request methods either report through
 * a listener or, for the UI-thread launch and show methods, return a BillingResult directly, plus
 * source-retained constant groups for feature names, response codes, product types and connection
 * states. Outside this package a client is obtained by calling newBuilder, configuring the
 * returned Builder and calling build, which validates the options and creates a BillingClientImpl.
 * The connection lifecycle is exposed through startConnection, endConnection, isReady and
 * getConnectionState.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.concurrent.ExecutorService;

public abstract class BillingClient {

    /**
     * Setters store options in volatile fields, so values set on one thread are visible to a
     * thread that later calls build; each setter returns this, and a repeated call replaces the
     * earlier value.
     */
    @AnyThread
    public static final class Builder {
        /**
         * Final and assigned once by the constructor; a null Context is accepted here and rejected
         * only by build.
         */
        private final Context context;
        private volatile boolean legacyPurchasesUpdatesEnabled;
        private volatile PendingPurchasesParams pendingPurchasesParams;
        private volatile PurchasesUpdatedListener purchasesUpdatedListener;
        private volatile boolean purchasesUpdatesEnabled;
        private volatile UserChoiceBillingListener userChoiceBillingListener;
        private volatile boolean extraFlag;
        private volatile String clientTag;
        private volatile BillingOptions billingOptions;
        private volatile ServiceListener serviceListener;

        @Nullable
        private volatile ExecutorService executorService = null;
        private volatile UpdateListener updateListener = null;

        @NonNull
        public Builder setPurchasesUpdatedListener(@NonNull PurchasesUpdatedListener listener) {
            this.purchasesUpdatedListener = listener;
            return this;
        }

        /**
         * Creates PendingPurchasesParams with pending purchases enabled and stores them through
         * setPendingPurchasesParams, so whichever of the two methods is called last wins.
         */
        @Deprecated
        @NonNull
        public Builder enablePendingPurchases() {
            PendingPurchasesParams.Builder newBuilder = PendingPurchasesParams.newBuilder();
            newBuilder.enablePendingPurchases();
            setPendingPurchasesParams(newBuilder.build());
            return this;
        }

        /**
         * Setting this flag lets build succeed without a PurchasesUpdatedListener, returning a
         * client made from the Context alone, with no pending-purchases params.
         */
        @NonNull
        @ExperimentalApi
        public Builder enablePurchasesUpdates() {
            this.purchasesUpdatesEnabled = true;
            return this;
        }

        /**
         * For build this has the same effect as enablePurchasesUpdates: either flag permits a
         * missing purchases listener.
         */
        @NonNull
        @RequiresFeature
        public Builder enableLegacyPurchasesUpdates() {
            this.legacyPurchasesUpdatesEnabled = true;
            return this;
        }

        /**
         * When this listener is set, build also requires setPurchasesUpdatedListener, and then
         * passes both listeners to the client.
         */
        @NonNull
        @ExtensionsApi
        public Builder setUserChoiceBillingListener(@NonNull UserChoiceBillingListener listener) {
            this.userChoiceBillingListener = listener;
            return this;
        }

        /**
         * Required, with isEnabled returning true, whenever a purchases listener is set;
         * enablePendingPurchases is one way to supply it.
         */
        @NonNull
        @ListenerApi
        public Builder setPendingPurchasesParams(@NonNull PendingPurchasesParams pendingPurchasesParams) {
            this.pendingPurchasesParams = pendingPurchasesParams;
            return this;
        }

        /**
         * Checks run in a fixed order: Context, then the branch with no purchases listener, then
         * pending-purchases params. Example: no listeners plus enablePurchasesUpdates gives a
         * client even if pending purchases were never enabled; the same setup without either
         * enable flag throws IllegalArgumentException about the purchases-updates listener; a
         * purchases listener with no params throws about pending purchases.
         */
        @NonNull
        public BillingClient build() {
            if (this.context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (this.purchasesUpdatedListener == null) {
                if (this.userChoiceBillingListener != null) {
                    throw new IllegalArgumentException("Please provide a valid listener for Google Play Billing purchases updates when enabling User Choice Billing.");
                }
                // Without a purchases listener, updates must have been enabled explicitly.
                if (this.purchasesUpdatesEnabled || this.legacyPurchasesUpdatesEnabled) {
                    return new BillingClientImpl(null, this.context, null, null);
                }
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            // The volatile field is copied to a local so the null check and the isEnabled call
            // examine the same object even if a setter runs concurrently.
            PendingPurchasesParams pendingPurchasesParams = this.pendingPurchasesParams;
            if (pendingPurchasesParams == null || !pendingPurchasesParams.isEnabled()) {
                throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
            }
            PurchasesUpdatedListener purchasesUpdatedListener = this.purchasesUpdatedListener;
            if (purchasesUpdatedListener != null) {
                // Whether a user-choice listener was set decides which BillingClientImpl
                // constructor is used; the casts on the null arguments select the intended
                // overload.
                if (this.userChoiceBillingListener == null) {
                    return new BillingClientImpl((String) null, this.pendingPurchasesParams, this.context, purchasesUpdatedListener, (UpdateListener) null, (ServiceListener) null, (ExecutorService) null);
                }
                return new BillingClientImpl(null, this.pendingPurchasesParams, this.context, this.purchasesUpdatedListener, this.userChoiceBillingListener, null, null);
            }
            return new BillingClientImpl(null, this.pendingPurchasesParams, this.context, null, null, null);
        }

        /**
         * Only the Context is kept; newBuilder passes null for the token.
         */
        Builder(Context context, ClientBuilderToken token) {
            this.context = context;
        }
    }

    /**
     * AnyThread methods such as this deliver their outcome to the listener rather than returning
     * it; the UiThread launch and show methods take an Activity and return a BillingResult
     * synchronously.
     */
    @AnyThread
    public abstract void acknowledgePurchase(@NonNull AcknowledgePurchaseParams params, @NonNull AcknowledgePurchaseResponseListener listener);

    @AnyThread
    public abstract void consumeAsync(@NonNull ConsumeParams parameters, @NonNull ConsumeResponseListener listener);

    @AnyThread
    public abstract int getConnectionState();

    @NonNull
    @AnyThread
    public abstract BillingResult isFeatureSupported(@NonNull String feature);

    @AnyThread
    public abstract boolean isReady();

    @NonNull
    @UiThread
    public abstract BillingResult launchBillingFlow(@NonNull Activity activity, @NonNull FeatureSet featureSet, @NonNull BillingFlowParams params);

    @RequiresFeature
    @AnyThread
    public abstract void launchPriceChangeConfirmationFlow(@NonNull PriceChangeConfirmationListener listener);

    @NonNull
    @UiThread
    public abstract BillingResult launchPriceChangeFlow(@NonNull Activity activity, @NonNull PriceChangeFlowParams params);

    @NonNull
    @UiThread
    @ExperimentalApi
    public abstract BillingResult launchProductFlow(@NonNull Activity activity, @NonNull ProductFlowType productFlowType);

    @Deprecated
    @AnyThread
    public abstract void queryPurchaseHistory(@NonNull ProductParams params, @NonNull PurchasesResultListener purchaseHistoryResultWithProductTypeListener);

    @InternalApi
    @AnyThread
    public abstract void queryPurchaseHistoryAsync(@NonNull QueryPurchaseHistoryParams params, @NonNull PurchaseHistoryResponseListener purchaseHistoryResponseListener);

    /**
     * Takes a LegacyProductType string, whose values equal ProductType's INAPP and SUBS; the
     * listener type distinguishes it from the other queryPurchases overload.
     */
    @Deprecated
    @AnyThread
    public abstract void queryPurchases(@NonNull @LegacyProductType String legacyProductType, @NonNull PurchasesResultListener purchasesResultListener);

    @AnyThread
    public abstract void queryPurchasesAsync(@NonNull QueryPurchasesParams queryPurchasesParams, @NonNull PurchasesResponseListener purchasesResponseListener);

    @Deprecated
    @AnyThread
    public abstract void querySkuDetailsAsync(@NonNull SkuDetailsParams params, @NonNull SkuDetailsResponseListener listener);

    @Deprecated
    @AnyThread
    public abstract void queryPurchases(@NonNull @ProductType String productType, @NonNull PurchasesResponseListener listener);

    @RequiresFeature
    @AnyThread
    public abstract void setPurchasesUpdatedListener(@NonNull PurchasesUpdatedListener listener);

    @ExperimentalApi
    @KeepForSdk
    @AnyThread
    public abstract void setFeatureCallback(@NonNull FeatureCallback callback);

    @AnyThread
    public abstract void startConnection(@NonNull BillingClientStateListener listener);

    @AnyThread
    public abstract void endConnection();

    @NonNull
    @RequiresFeature
    @UiThread
    public abstract BillingResult showInAppMessages(@NonNull Activity activity, @NonNull ResultListener resultListener);

    /**
     * Hands the Context to the Builder unchecked; a null Context fails only when build is called.
     */
    @NonNull
    @AnyThread
    public static Builder newBuilder(@NonNull Context context) {
        return new Builder(context, null);
    }

    @AnyThread
    public abstract void draftTrigger(@NonNull DraftTriggerParams params, @NonNull DraftCallback callback);

    @AnyThread
    @ExperimentalApi
    @KeepForSdk
    public abstract void setPriceChangeListener(@NonNull PriceChangeListener listener);

    /**
     * Source retention means uses of this annotation are dropped at compile time; the nested
     * constants remain ordinary String fields.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface FeatureNames {
        @RequiresFeature
        @NonNull
        public static final String FEATURE_KKK = "kkk";

        @InternalApi
        @NonNull
        public static final String FEATURE_GGG = "ggg";
        @NonNull
        public static final String SUBSCRIPTIONS_UPDATE = "subscriptionsUpdate";

        @ExperimentalApi
        @NonNull
        public static final String FEATURE_JJJ = "jjj";
        @NonNull
        public static final String SUBSCRIPTIONS = "subscriptions";
        @NonNull
        public static final String FEATURE_BBB = "bbb";
        @NonNull
        public static final String FEATURE_FFF = "fff";
        @NonNull
        public static final String PRICE_CHANGE_CONFIRMATION = "priceChangeConfirmation";
    }

    /**
     * The codes are not contiguous: 9 to 11 are absent and three negative values exist, so code
     * mapping them must not assume a range such as 0 to 12.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ResponseCode {
        public static final int CODE_0 = 0;
        public static final int CODE_1 = 1;
        public static final int CODE_2 = 2;
        public static final int CODE_3 = 3;
        public static final int CODE_4 = 4;
        public static final int CODE_5 = 5;
        public static final int CODE_6 = 6;
        public static final int CODE_7 = 7;
        public static final int CODE_8 = 8;
        public static final int CODE_12 = 12;
        public static final int CODE_MINUS_1 = -1;
        public static final int CODE_MINUS_2 = -2;
        @Deprecated
        public static final int CODE_MINUS_3 = -3;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ProductType {
        @NonNull
        public static final String INAPP = "inapp";
        @NonNull
        public static final String SUBS = "subs";
    }

    /**
     * Numbered DISCONNECTED 0, CONNECTING 1, CONNECTED 2, CLOSED 3; getConnectionState returns a
     * plain int that can be compared against these.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ConnectionState {
        public static final int CLOSED = 3;
        public static final int CONNECTED = 2;
        public static final int CONNECTING = 1;
        public static final int DISCONNECTED = 0;
    }

    /**
     * Holds the same two strings as ProductType, so a value from either compares equal with its
     * counterpart.
     */
    @Deprecated
    @Retention(RetentionPolicy.SOURCE)
    public @interface LegacyProductType {
        @NonNull
        public static final String INAPP = "inapp";
        @NonNull
        public static final String SUBS = "subs";
    }
}
