/*
 * Keeps two static inline adaptive AdView banners, a special one and a normal one, and moves a
 * loaded one into a caller's container. loadBanner is gated by
 * TreeJumpedRectangular_2.ModesFailureAssociated() and builds and requests the special banner when
 * BloodCountryCervical_2.RalbeZo() is true, the normal one otherwise. Each view's Boolean tag
 * marks a loaded ad not yet shown: onAdLoaded sets it and showBanner clears it after placing the
 * view. showBanner prefers the special banner; if neither is ready it installs delegateListener so
 * the next load calls showBanner again, then calls loadBanner. Paid events go to
 * EastCommonInfinity.TelleRix.
 */
package com.soltanor.vpn.common.ad;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;

import org.jetbrains.annotations.NotNull;

public class BannerAdManager extends com.telsavio.handler.handler.BloodCountryCervical_2 {

  /**
   * Both banners are created lazily by loadBanner and kept across calls until destroyUnusedBanners
   * clears them; each view's tag is false when created and after being shown, and true from
   * onAdLoaded until showBanner places it.
   */
  private static AdView specialBanner;
  private static AdView normalBanner;
  /**
   * One-shot listener set by showBanner when no banner is ready; the banners' listeners forward
   * load, failure, impression and open events to it, and it clears itself after its first
   * onAdLoaded.
   */
  private static AdListener delegateListener;
  /**
   * Wall-clock time of the last placement; it starts at 0, so the first showBanner call always
   * passes the 10-second check.
   */
  private static long lastShowTime;

  /**
   * Does nothing unless ModesFailureAssociated() is true; the chosen banner is created and wired
   * on first use, then passed to
   * IndexGuidedRacquetball.TreeJumpedRectangular_2.INSTANCE.TreeJumpedRectangular unless it is
   * already loading or already holds an unshown ad.
   */
  public static void loadBanner(final Activity activity) {
    if (!com.telsavio.telsavio.TreeJumpedRectangular_2.ModesFailureAssociated()) {
      return;
    }
    if (com.telsavio.handler.handler.BloodCountryCervical_2.RalbeZo()) {
      if (specialBanner == null) {
        specialBanner = new AdView(activity.getBaseContext());
        // The tag starts as false so the Boolean casts below never unbox null.
        specialBanner.setTag(false);
        specialBanner.setAdUnitId(activity.getString(AdUnitIds.getSummaryBannerSpecAdUnitId()));
        specialBanner.setAdSize(getAdaptiveSize(activity));
        // Paid events are passed on with this view's unit id, fixed scene labels and this view's
        // response info.
        specialBanner.setOnPaidEventListener(new OnPaidEventListener() {
          @Override
          public void onPaidEvent(@NonNull @NotNull AdValue adValue) {
            com.telsavio.telsavio.ad.report.EastCommonInfinity.TelleRix(activity.getBaseContext(), activity.getString(AdUnitIds.getSummaryBannerSpecAdUnitId()),
                "ad_scenes_summary_banner_special", "banner_adb_summary_special", "admob", adValue,
                specialBanner.getResponseInfo());
          }
        });
        specialBanner.setAdListener(new AdListener() {
          @Override
          public void onAdClicked() {
            super.onAdClicked();

          }

          @Override
          public void onAdFailedToLoad(LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
            new StringBuilder().append("admob summary special banner loaded onAdFailedToLoad ==")
                .append(specialBanner.getAdUnitId()).append("=")
                .append(loadAdError.getCode()).append(";=").append(loadAdError.getMessage());
            if (BannerAdManager.delegateListener != null) {
              BannerAdManager.delegateListener.onAdFailedToLoad(loadAdError);
            }
          }

          @Override
          public void onAdImpression() {
            super.onAdImpression();
            if (BannerAdManager.delegateListener != null) {
              BannerAdManager.delegateListener.onAdImpression();
            }
          }

          @Override
          public void onAdLoaded() {
            super.onAdLoaded();
            new StringBuilder().append("admob summary special banner loaded successful ==")
                .append(specialBanner.getAdUnitId());
            // The tag is set before the delegate is told, so a showBanner call made from the
            // delegate finds this banner ready.
            specialBanner.setTag(true);
            if (BannerAdManager.delegateListener != null) {
              BannerAdManager.delegateListener.onAdLoaded();
            }
          }

          @Override
          public void onAdOpened() {
            super.onAdOpened();
            if (BannerAdManager.delegateListener != null) {
              BannerAdManager.delegateListener.onAdOpened();
            }
          }
        });
      }

      // These guards stop a second request while one is in flight and keep a loaded, unshown ad
      // from being replaced.
      if (specialBanner.isLoading()) {
        return;
      }

      // The tag holds whether a loaded banner is waiting to be shown
      if ((boolean) specialBanner.getTag()) {
        return;
      }

      IndexGuidedRacquetball.TreeJumpedRectangular_2.INSTANCE.TreeJumpedRectangular(specialBanner);
    } else {

      // A special banner still holding an unshown ad wins in showBanner, so no normal banner is
      // requested in that case.
      if (specialBanner != null && (boolean) specialBanner.getTag()) {
        return;
      }

      if (normalBanner == null) {
        normalBanner = new AdView(activity.getBaseContext());
        normalBanner.setTag(false);
        normalBanner.setAdUnitId(activity.getString(AdUnitIds.getSummaryBannerAdUnitId()));
        normalBanner.setAdSize(getAdaptiveSize(activity));
        normalBanner.setOnPaidEventListener(new OnPaidEventListener() {
          @Override
          public void onPaidEvent(@NonNull @NotNull AdValue adValue) {
            com.telsavio.telsavio.ad.report.EastCommonInfinity.TelleRix(activity.getBaseContext(), activity.getString(AdUnitIds.getSummaryBannerAdUnitId()),
                "ad_scenes_summary_banner_normal", "banner_adb_summary_normal", "admob", adValue,
                normalBanner.getResponseInfo());
          }
        });
        normalBanner.setAdListener(new AdListener() {
          @Override
          public void onAdClicked() {
            super.onAdClicked();
            if (BannerAdManager.delegateListener != null) {
              BannerAdManager.delegateListener.onAdClicked();
            }
          }

          @Override
          public void onAdFailedToLoad(LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
            new StringBuilder().append("admob summary normal banner loaded onAdFailedToLoad ==")
                .append(normalBanner.getAdUnitId()).append("=")
                .append(loadAdError.getCode()).append(";=").append(loadAdError.getMessage());
            if (BannerAdManager.delegateListener != null) {
              BannerAdManager.delegateListener.onAdFailedToLoad(loadAdError);
            }
          }

          @Override
          public void onAdImpression() {
            super.onAdImpression();
            if (BannerAdManager.delegateListener != null) {
              BannerAdManager.delegateListener.onAdImpression();
            }
          }

          @Override
          public void onAdLoaded() {
            super.onAdLoaded();
            new StringBuilder().append("admob summary normal banner loaded successful ==")
                .append(normalBanner.getAdUnitId());
            normalBanner.setTag(true);
            if (BannerAdManager.delegateListener != null) {
              BannerAdManager.delegateListener.onAdLoaded();
            }
          }

          @Override
          public void onAdOpened() {
            super.onAdOpened();
            if (BannerAdManager.delegateListener != null) {
              BannerAdManager.delegateListener.onAdOpened();
            }
          }
        });
      }

      if (normalBanner.isLoading()) {
        return;
      }

      if ((boolean) normalBanner.getTag()) {
        return;
      }

      IndexGuidedRacquetball.TreeJumpedRectangular_2.INSTANCE.TreeJumpedRectangular(normalBanner);
    }
  }

  /**
   * Throttled to one placement per 10 seconds: with lastShowTime at 100000 ms, a call at 105000 ms
   * sees 5000 < 10000 and returns without placing, loading or installing a delegate.
   */
  public static void showBanner(final Activity activity, final ViewGroup container) {
    if (System.currentTimeMillis() - lastShowTime < 10 * 1000) {
      return;
    }
    if (specialBanner != null && (boolean) specialBanner.getTag()) {
      // The view is detached from its previous parent first, since Android's addView throws for a
      // child that already has a parent.
      ViewGroup parent = (ViewGroup) specialBanner.getParent();
      if (parent != null) {
        parent.removeView(specialBanner);
      }

      container.removeAllViews();
      container.addView(specialBanner);
      // Clearing the tag stops the same ad from being placed twice and lets the next loadBanner
      // request a new one.
      specialBanner.setTag(false);
      lastShowTime = System.currentTimeMillis();
    } else {
      if (normalBanner != null && (boolean) normalBanner.getTag()) {
        ViewGroup parent = (ViewGroup) normalBanner.getParent();
        if (parent != null) {
          parent.removeView(normalBanner);
        }

        container.removeAllViews();
        container.addView(normalBanner);
        normalBanner.setTag(false);
        lastShowTime = System.currentTimeMillis();
      } else {

        // Nothing ready yet: show as soon as a banner finishes loading
        delegateListener = new AdListener() {
          @Override
          public void onAdLoaded() {
            super.onAdLoaded();
            BannerAdManager.showBanner(activity, container);
            delegateListener = null;
          }
        };
        // The delegate is set before loading starts; if loadBanner returns early because a load is
        // already running, the delegate still gets that load's onAdLoaded.
        BannerAdManager.loadBanner(activity);
      }
    }
  }

  /**
   * pauseBanners and resumeBanners forward the lifecycle call to whichever banners exist.
   */
  public static void pauseBanners() {
    if (specialBanner != null) {
      specialBanner.pause();
    }

    if (normalBanner != null) {
      normalBanner.pause();
    }
  }

  public static void resumeBanners() {
    if (specialBanner != null) {
      specialBanner.resume();
    }

    if (normalBanner != null) {
      normalBanner.resume();
    }
  }

  /**
   * Keeps only a banner holding an unshown ad; because showBanner also sets the tag to false, a
   * banner currently placed in a container is destroyed and cleared as well, and the next
   * loadBanner builds a fresh view.
   */
  public static void destroyUnusedBanners() {
    if (specialBanner != null && !(boolean) specialBanner.getTag()) {
      specialBanner.destroy();
      specialBanner = null;
    }
    if (normalBanner != null && !(boolean) normalBanner.getTag()) {
      normalBanner.destroy();
      normalBanner = null;
    }
  }

  /**
   * Width in dp is pixel width divided by density, truncated: 1080 px at density 2.75 gives
   * 392.72, so 392, which is passed to the inline adaptive size for the current orientation.
   */
  public static AdSize getAdaptiveSize(@NonNull Activity activity) {
    Display display = activity.getWindowManager().getDefaultDisplay();
    DisplayMetrics displayMetrics = new DisplayMetrics();
    display.getMetrics(displayMetrics);
    float density = displayMetrics.density;
    int width = (int) ((displayMetrics.widthPixels / density));
    new StringBuilder().append("banner ad with=").append(width);

    return AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(activity.getBaseContext(), width);
  }
}
