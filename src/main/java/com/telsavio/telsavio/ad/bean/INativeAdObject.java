/*
 * Abstract base for native ad objects wrapping an ad of type T; subclasses implement loading, and
 * getAd returns the inherited CfGreaterStatement field. bindAdView tags an item view with an
 * AdListener and registers that listener through TelleRix, using the inherited
 * SoundMarkupImmediately and CsPolishInterpolated. It also watches the lifecycle of the view's
 * context and re-registers or unregisters the listener as the item view is attached to or detached
 * from a window. Clicks reach the callback only while the ad view is visible and the lifecycle
 * owner is not paused.
 */
package com.telsavio.telsavio.ad.bean;

import SaveRecordsRevocation.EastCommonInfinity_2;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.AdListener;
import com.telsavio.telsavio.R;
import com.telsavio.telsavio.ad.platform.admob.nativead.TelleRix;

public abstract class INativeAdObject<T>
        extends TreeJumpedRectangular_2<EastCommonInfinity_2, T> {
    /**
     * Set by the lifecycle observer on pause and resume; read by the click handler.
     */
    private boolean paused = false;
    /**
     * Together with boundCallback, records the last bind so that bindAdView can tell whether it
     * can reuse the listener.
     */
    private AdListener boundListener;
    private EastCommonInfinity_2 boundCallback;
    /**
     * Prevents adding a second observer for the same owner. Binding under a different owner adds a
     * new observer, and the earlier one stays registered.
     */
    private LifecycleOwner observedOwner;

    public T getAd() {
        return CfGreaterStatement;
    }

    public abstract void loadAd(@NonNull Context context,
                                String adUnitId, ViewGroup rootView,
                                EastCommonInfinity_2 callback);

    public abstract void loadAdWithLayout(@NonNull Context context,
                                          String adUnitId, ViewGroup rootView,
                                          @LayoutRes int layoutRes,
                                          EastCommonInfinity_2 callback);

    public void bindAdView(final View context, final View itemView, String adContentId, final EastCommonInfinity_2 callback) {
        Context viewContext = context.getContext();
        viewContext.getApplicationContext();
        AdListener listener = null;
        // Reuses a listener this ad already tagged on this item view for the same callback so
        // repeated binds do not get a new one every time.
        Object tag = itemView.getTag(R.id.native_ad_listener);
        // Reuse needs all three to hold: the view's tag is an AdListener, it is the same instance
        // this object last bound, and the callback is unchanged. If another ad object has since
        // tagged this view, a new listener is made.
        final boolean reused = tag instanceof AdListener && tag == boundListener && callback == boundCallback;
        if (reused) {
            listener = (AdListener) tag;
        } else {
            listener = new ViewHoldingAdListener(itemView) {
                // Returns false if the weak reference has been cleared. getGlobalVisibleRect is
                // true if any part of the view is visible, so a partly visible ad still counts.
                boolean isViewVisible(View view) {
                    if (view == null) {
                        return false;
                    }
                    final Rect pt = new Rect();
                    return view.isShown() && view.hasWindowFocus() &&
                            (view.getWindowVisibility() == View.VISIBLE) &&
                            (view.getGlobalVisibleRect(pt));
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    // only report clicks while the ad view is really on screen and the host is active
                    if (isViewVisible(getView()) && !paused) {
                        callback.TelleRix(CsPolishInterpolated, BeenEpisodeExtensions, SoundMarkupImmediately);
                    }
                }
            };
        }
        // The tag is written even on reuse, and TelleRix registration below also runs on every
        // bind.
        itemView.setTag(R.id.native_ad_listener, listener);
        boundListener = listener;
        boundCallback = callback;
        TelleRix.TreeJumpedRectangular(SoundMarkupImmediately, CsPolishInterpolated, listener);

        if (viewContext instanceof LifecycleOwner && viewContext != observedOwner) {
            observedOwner = (LifecycleOwner) viewContext;
            ((LifecycleOwner) viewContext).getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onPause(@NonNull LifecycleOwner owner) {
                    paused = true;
                }

                @Override
                public void onDestroy(@NonNull LifecycleOwner owner) {
                    TelleRix.WeakProtectVertically(SoundMarkupImmediately, CsPolishInterpolated);
                    TelleRix.NowLegacyContained(SoundMarkupImmediately, CsPolishInterpolated);
                    TelleRix.DidPassiveAcceptable(SoundMarkupImmediately, null);
                }

                @Override
                public void onStart(@NonNull LifecycleOwner lifecycleOwner) {

                }

                @Override
                public void onResume(@NonNull LifecycleOwner owner) {
                    paused = false;
                }
            });
        }

        // Returning here means at most one window-attach listener is added for each listener
        // instance.
        if (reused) {
            return;
        }
        final AdListener finalListener = listener;
        itemView.getViewTreeObserver().addOnWindowAttachListener(new ViewTreeObserver.OnWindowAttachListener() {
            @Override
            public void onWindowAttached() {
                // Once a later bind has replaced the tag, this stale watcher removes itself on the
                // next attach. Detach below only returns and never removes it.
                if (itemView.getTag(R.id.native_ad_listener) != finalListener) {
                    itemView.getViewTreeObserver().removeOnWindowAttachListener(this);
                    return;
                }
                // Unregisters before registering, so a view that is reattached does not end up
                // with the listener registered twice.
                TelleRix.WeakProtectVertically(SoundMarkupImmediately, CsPolishInterpolated);
                TelleRix.TreeJumpedRectangular(SoundMarkupImmediately, CsPolishInterpolated, finalListener);
            }

            @Override
            public void onWindowDetached() {
                if (itemView.getTag(R.id.native_ad_listener) != finalListener) {
                    return;
                }
                TelleRix.WeakProtectVertically(SoundMarkupImmediately, CsPolishInterpolated);
            }
        });
    }
}
