/*
 * Gives typed references to the seventeen views of the summary layout, whose root is a
 * FrameLayout, so callers can fill them without lookups. Both inflate overloads end in bind, which
 * is also the entry point for a root inflated elsewhere. bind checks the views one by one in a
 * fixed order. It either returns a binding holding all seventeen or throws, naming the first ID it
 * could not find. Each reference is set once in the private constructor and never reassigned.
 */
package com.soltanor.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltanor.vpn.R;

public final class ActivitySummaryBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as a FrameLayout, matching the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView downloadDesc;

  @NonNull
  public final ImageView ivDownloadIcon;

  @NonNull
  public final ImageView ivSummaryRegionsIcon;

  @NonNull
  public final ImageView ivSummaryVipIcon;

  @NonNull
  public final ImageView ivUploadIcon;

  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * Typed as plain View, so its lookup accepts any view class under that ID. The typed fields
   * differ: their assignment in bind fails with ClassCastException when the view's class does not
   * match.
   */
  @NonNull
  public final View line;

  @NonNull
  public final FrameLayout rlSummaryAdBannerContainer;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvSummaryConnectedTime;

  @NonNull
  public final TextView tvSummaryRegionsName;

  @NonNull
  public final TextView tvSummaryTotalDownload;

  @NonNull
  public final TextView tvSummaryTotalUpload;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView uploadDesc;

  /**
   * Takes every view in the same order bind finds them. Adding a view to this binding means adding
   * a field, a parameter here and a lookup in bind.
   */
  private ActivitySummaryBinding(@NonNull FrameLayout rootView, @NonNull TextView downloadDesc,
      @NonNull ImageView ivDownloadIcon, @NonNull ImageView ivSummaryRegionsIcon,
      @NonNull ImageView ivSummaryVipIcon, @NonNull ImageView ivUploadIcon,
      @NonNull ConstraintLayout layoutContent, @NonNull View line,
      @NonNull FrameLayout rlSummaryAdBannerContainer, @NonNull Space space,
      @NonNull TextView tvDesc, @NonNull TextView tvIp, @NonNull TextView tvSummaryConnectedTime,
      @NonNull TextView tvSummaryRegionsName, @NonNull TextView tvSummaryTotalDownload,
      @NonNull TextView tvSummaryTotalUpload, @NonNull TextView tvTitle,
      @NonNull TextView uploadDesc) {
    this.rootView = rootView;
    this.downloadDesc = downloadDesc;
    this.ivDownloadIcon = ivDownloadIcon;
    this.ivSummaryRegionsIcon = ivSummaryRegionsIcon;
    this.ivSummaryVipIcon = ivSummaryVipIcon;
    this.ivUploadIcon = ivUploadIcon;
    this.layoutContent = layoutContent;
    this.line = line;
    this.rlSummaryAdBannerContainer = rlSummaryAdBannerContainer;
    this.space = space;
    this.tvDesc = tvDesc;
    this.tvIp = tvIp;
    this.tvSummaryConnectedTime = tvSummaryConnectedTime;
    this.tvSummaryRegionsName = tvSummaryRegionsName;
    this.tvSummaryTotalDownload = tvSummaryTotalDownload;
    this.tvSummaryTotalUpload = tvSummaryTotalUpload;
    this.tvTitle = tvTitle;
    this.uploadDesc = uploadDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, LayoutInflater drops the root's layout_ attributes, so whatever container
    // later holds the root decides its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false lets the root get layout parameters from parent and
    // keeps root as the returned view; addView then attaches it only on request. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySummaryBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // id is set before each lookup and read only after a break, so it always names the failed
    // view. When several views are absent, only the earliest in this order is reported.
    missingId: {
      id = R.id.download_desc;
      TextView downloadDesc = rootView.findViewById(id);
      if (downloadDesc == null) {
        break missingId;
      }

      id = R.id.iv_download_icon;
      ImageView ivDownloadIcon = rootView.findViewById(id);
      if (ivDownloadIcon == null) {
        break missingId;
      }

      id = R.id.iv_summary_regions_icon;
      ImageView ivSummaryRegionsIcon = rootView.findViewById(id);
      if (ivSummaryRegionsIcon == null) {
        break missingId;
      }

      id = R.id.iv_summary_vip_icon;
      ImageView ivSummaryVipIcon = rootView.findViewById(id);
      if (ivSummaryVipIcon == null) {
        break missingId;
      }

      id = R.id.iv_upload_icon;
      ImageView ivUploadIcon = rootView.findViewById(id);
      if (ivUploadIcon == null) {
        break missingId;
      }

      id = R.id.layout_content;
      // findViewById searches the whole tree under rootView, so nested containers such as this one
      // are found at any depth.
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rl_summary_ad_banner_container;
      FrameLayout rlSummaryAdBannerContainer = rootView.findViewById(id);
      if (rlSummaryAdBannerContainer == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_ip;
      TextView tvIp = rootView.findViewById(id);
      if (tvIp == null) {
        break missingId;
      }

      id = R.id.tv_summary_connected_time;
      TextView tvSummaryConnectedTime = rootView.findViewById(id);
      if (tvSummaryConnectedTime == null) {
        break missingId;
      }

      id = R.id.tv_summary_regions_name;
      TextView tvSummaryRegionsName = rootView.findViewById(id);
      if (tvSummaryRegionsName == null) {
        break missingId;
      }

      id = R.id.tv_summary_total_download;
      TextView tvSummaryTotalDownload = rootView.findViewById(id);
      if (tvSummaryTotalDownload == null) {
        break missingId;
      }

      id = R.id.tv_summary_total_upload;
      TextView tvSummaryTotalUpload = rootView.findViewById(id);
      if (tvSummaryTotalUpload == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.upload_desc;
      TextView uploadDesc = rootView.findViewById(id);
      if (uploadDesc == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root class throws
      // ClassCastException here rather than the missing-view error.
      return new ActivitySummaryBinding((FrameLayout) rootView, downloadDesc, ivDownloadIcon,
          ivSummaryRegionsIcon, ivSummaryVipIcon, ivUploadIcon, layoutContent, line,
          rlSummaryAdBannerContainer, space, tvDesc, tvIp, tvSummaryConnectedTime,
          tvSummaryRegionsName, tvSummaryTotalDownload, tvSummaryTotalUpload, tvTitle, uploadDesc);
    }
    // getResourceName gives the package:type/entry form of id, for example a name ending in
    // id/tv_ip when that lookup failed. The NullPointerException goes straight to the caller of
    // bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
