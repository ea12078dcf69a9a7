/*
 * Gives typed references to the nineteen views of the connected-summary layout, rooted in a
 * ConstraintLayout. These include two custom view classes imported from other packages. inflate
 * builds the layout and passes its root to bind, and bind may also be called on a root inflated
 * elsewhere. bind looks the views up one by one and either returns a binding with all nineteen or
 * throws with the name of the first ID not found. The fields are public and final, so callers read
 * the same view objects for the binding's whole life but cannot swap them.
 */
package com.soltanor.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltanor.vpn.R;
import com.soltanor.vpn.gottime.AddConnectTimeItemView;
import com.bribeza.chat.widget.ChatHiListContainerView;

public final class ActivitySummaryConnectedBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout, the class the cast in bind demands.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCotSummaryDownloadFlag;

  @NonNull
  public final ImageView imgCotSummaryUploadFlag;

  @NonNull
  public final ConstraintLayout layoutConnectInfo;

  @NonNull
  public final LinearLayout llCotSummaryCotInfo;

  @NonNull
  public final LinearLayout llCotSummarySpeedInfo;

  @NonNull
  public final ImageView regionsCurrentRegionsIcon;

  /**
   * Declared with its own view class, so the layout must place exactly this class or a subclass
   * under the ID. A plain View there fails with ClassCastException in bind.
   */
  @NonNull
  public final AddConnectTimeItemView summaryAddTimeViewContainer;

  /**
   * The same type rule as the field above applies to this custom view class.
   */
  @NonNull
  public final ChatHiListContainerView summaryChatListView;

  @NonNull
  public final TextView tvConnectSummaryChatTitle;

  @NonNull
  public final TextView tvCotSummaryDownloadDesc;

  @NonNull
  public final TextView tvCotSummaryTopDesc;

  @NonNull
  public final TextView tvCotSummaryUploadDesc;

  /**
   * IDs such as tv_summary_connected_time also appear in the summary layout's binding. R.id holds
   * one value per name for the whole app, but each binding searches only beneath its own root, so
   * neither picks up the other's views.
   */
  @NonNull
  public final TextView tvSummaryConnectedTime;

  @NonNull
  public final TextView tvSummaryConnectedTimeDesc;

  @NonNull
  public final TextView tvSummaryRegionsName;

  @NonNull
  public final TextView tvSummaryTotalDownload;

  @NonNull
  public final TextView tvSummaryTotalUpload;

  /**
   * Both top-line fields are typed as plain View, so any view class under those IDs passes the
   * lookup.
   */
  @NonNull
  public final View viewTopLine1;

  @NonNull
  public final View viewTopLine2;

  /**
   * Private; bind calls it only after all nineteen lookups returned non-null, so no field of a
   * built binding is ever null.
   */
  private ActivitySummaryConnectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCotSummaryDownloadFlag, @NonNull ImageView imgCotSummaryUploadFlag,
      @NonNull ConstraintLayout layoutConnectInfo, @NonNull LinearLayout llCotSummaryCotInfo,
      @NonNull LinearLayout llCotSummarySpeedInfo, @NonNull ImageView regionsCurrentRegionsIcon,
      @NonNull AddConnectTimeItemView summaryAddTimeViewContainer,
      @NonNull ChatHiListContainerView summaryChatListView,
      @NonNull TextView tvConnectSummaryChatTitle, @NonNull TextView tvCotSummaryDownloadDesc,
      @NonNull TextView tvCotSummaryTopDesc, @NonNull TextView tvCotSummaryUploadDesc,
      @NonNull TextView tvSummaryConnectedTime, @NonNull TextView tvSummaryConnectedTimeDesc,
      @NonNull TextView tvSummaryRegionsName, @NonNull TextView tvSummaryTotalDownload,
      @NonNull TextView tvSummaryTotalUpload, @NonNull View viewTopLine1,
      @NonNull View viewTopLine2) {
    this.rootView = rootView;
    this.imgCotSummaryDownloadFlag = imgCotSummaryDownloadFlag;
    this.imgCotSummaryUploadFlag = imgCotSummaryUploadFlag;
    this.layoutConnectInfo = layoutConnectInfo;
    this.llCotSummaryCotInfo = llCotSummaryCotInfo;
    this.llCotSummarySpeedInfo = llCotSummarySpeedInfo;
    this.regionsCurrentRegionsIcon = regionsCurrentRegionsIcon;
    this.summaryAddTimeViewContainer = summaryAddTimeViewContainer;
    this.summaryChatListView = summaryChatListView;
    this.tvConnectSummaryChatTitle = tvConnectSummaryChatTitle;
    this.tvCotSummaryDownloadDesc = tvCotSummaryDownloadDesc;
    this.tvCotSummaryTopDesc = tvCotSummaryTopDesc;
    this.tvCotSummaryUploadDesc = tvCotSummaryUploadDesc;
    this.tvSummaryConnectedTime = tvSummaryConnectedTime;
    this.tvSummaryConnectedTimeDesc = tvSummaryConnectedTimeDesc;
    this.tvSummaryRegionsName = tvSummaryRegionsName;
    this.tvSummaryTotalDownload = tvSummaryTotalDownload;
    this.tvSummaryTotalUpload = tvSummaryTotalUpload;
    this.viewTopLine1 = viewTopLine1;
    this.viewTopLine2 = viewTopLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySummaryConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so LayoutInflater drops the root's layout_ attributes, and whatever
    // container later holds the root decides its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySummaryConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root layout parameters from parent and
    // keeps root as the returned view; addView attaches only when asked. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_summary_connected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySummaryConnectedBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Each lookup first stores its ID in id, so a break leaves id naming the failed view. For
    // example, if the first six lookups succeed and summary_add_time_view_container is absent, the
    // message ends in id/summary_add_time_view_container. Views later in the order are not checked
    // after a break.
    missingId: {
      id = R.id.img_cot_summary_download_flag;
      ImageView imgCotSummaryDownloadFlag = rootView.findViewById(id);
      if (imgCotSummaryDownloadFlag == null) {
        break missingId;
      }

      id = R.id.img_cot_summary_upload_flag;
      ImageView imgCotSummaryUploadFlag = rootView.findViewById(id);
      if (imgCotSummaryUploadFlag == null) {
        break missingId;
      }

      id = R.id.layout_connect_info;
      ConstraintLayout layoutConnectInfo = rootView.findViewById(id);
      if (layoutConnectInfo == null) {
        break missingId;
      }

      id = R.id.ll_cot_summary_cot_info;
      LinearLayout llCotSummaryCotInfo = rootView.findViewById(id);
      if (llCotSummaryCotInfo == null) {
        break missingId;
      }

      id = R.id.ll_cot_summary_speed_info;
      LinearLayout llCotSummarySpeedInfo = rootView.findViewById(id);
      if (llCotSummarySpeedInfo == null) {
        break missingId;
      }

      id = R.id.regions_current_regions_icon;
      ImageView regionsCurrentRegionsIcon = rootView.findViewById(id);
      if (regionsCurrentRegionsIcon == null) {
        break missingId;
      }

      id = R.id.summary_add_time_view_container;
      // findViewById searches all descendants of rootView, so this custom view may sit at any
      // depth of the layout tree.
      AddConnectTimeItemView summaryAddTimeViewContainer = rootView.findViewById(id);
      if (summaryAddTimeViewContainer == null) {
        break missingId;
      }

      id = R.id.summary_chat_list_view;
      ChatHiListContainerView summaryChatListView = rootView.findViewById(id);
      if (summaryChatListView == null) {
        break missingId;
      }

      id = R.id.tv_connect_summary_chat_title;
      TextView tvConnectSummaryChatTitle = rootView.findViewById(id);
      if (tvConnectSummaryChatTitle == null) {
        break missingId;
      }

      id = R.id.tv_cot_summary_download_desc;
      TextView tvCotSummaryDownloadDesc = rootView.findViewById(id);
      if (tvCotSummaryDownloadDesc == null) {
        break missingId;
      }

      id = R.id.tv_cot_summary_top_desc;
      TextView tvCotSummaryTopDesc = rootView.findViewById(id);
      if (tvCotSummaryTopDesc == null) {
        break missingId;
      }

      id = R.id.tv_cot_summary_upload_desc;
      TextView tvCotSummaryUploadDesc = rootView.findViewById(id);
      if (tvCotSummaryUploadDesc == null) {
        break missingId;
      }

      id = R.id.tv_summary_connected_time;
      TextView tvSummaryConnectedTime = rootView.findViewById(id);
      if (tvSummaryConnectedTime == null) {
        break missingId;
      }

      id = R.id.tv_summary_connected_time_desc;
      TextView tvSummaryConnectedTimeDesc = rootView.findViewById(id);
      if (tvSummaryConnectedTimeDesc == null) {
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

      id = R.id.view_top_line_1;
      View viewTopLine1 = rootView.findViewById(id);
      if (viewTopLine1 == null) {
        break missingId;
      }

      id = R.id.view_top_line_2;
      View viewTopLine2 = rootView.findViewById(id);
      if (viewTopLine2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a root of any other class
      // throws ClassCastException here rather than the missing-view error.
      return new ActivitySummaryConnectedBinding((ConstraintLayout) rootView,
          imgCotSummaryDownloadFlag, imgCotSummaryUploadFlag, layoutConnectInfo,
          llCotSummaryCotInfo, llCotSummarySpeedInfo, regionsCurrentRegionsIcon,
          summaryAddTimeViewContainer, summaryChatListView, tvConnectSummaryChatTitle,
          tvCotSummaryDownloadDesc, tvCotSummaryTopDesc, tvCotSummaryUploadDesc,
          tvSummaryConnectedTime, tvSummaryConnectedTimeDesc, tvSummaryRegionsName,
          tvSummaryTotalDownload, tvSummaryTotalUpload, viewTopLine1, viewTopLine2);
    }
    // Reached only through a break; getResourceName gives the package:type/entry name, and the
    // NullPointerException goes straight to the caller of bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
