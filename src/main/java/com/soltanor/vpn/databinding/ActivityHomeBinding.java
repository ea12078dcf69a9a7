/*
 * Holds typed references to the views of the home screen layout, whose root is a drawer layout, so
 * that callers do not need repeated lookups. inflate builds the view tree and passes it to bind.
 * bind looks up each required ID in a fixed order, casts it to its declared type and, only when
 * every lookup succeeds, passes the results to the private constructor. If any lookup returns
 * null, bind stops there and throws an exception that names the missing resource. The drawer
 * section is wrapped in its own nested binding rather than flattened into this class.
 */
package com.soltanor.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.soltanor.vpn.R;
import com.soltanor.vpn.gottime.AddConnectTimeItemView;
import com.bribeza.chat.widget.ChatHiItemContainerView;
import com.bribeza.chat.widget.ChatHiListContainerView;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * The top view of the layout; it is the same object as dlDrawerMain, because bind takes both
   * from the view it receives.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AddConnectTimeItemView addConnectTimeItemView;

  @NonNull
  public final ConstraintLayout btnLayout;

  @NonNull
  public final ConstraintLayout btnStopConnect;

  @NonNull
  public final ConstraintLayout clTimeContainer;

  /**
   * Kept as a plain View, so no cast is applied and any view class with this ID is accepted.
   */
  @NonNull
  public final View clickConnectBtn;

  @NonNull
  public final ConstraintLayout connectBtn;

  /**
   * Not looked up by ID: bind casts the root itself, so this field always equals what getRoot
   * returns.
   */
  @NonNull
  public final DrawerLayout dlDrawerMain;

  @NonNull
  public final ImageView downloadIcon;

  @NonNull
  public final TextView downloadSpeed;

  @NonNull
  public final ImageView fixIcon;

  @NonNull
  public final ChatHiItemContainerView homeChatItemContainer;

  @NonNull
  public final ChatHiListContainerView homeChatListView;

  @NonNull
  public final ImageView imgConnectTopBg;

  @NonNull
  public final ImageView imgHomeCotGuide;

  @NonNull
  public final ImageView imgHomeTimeGuide;

  @NonNull
  public final ImageView ivRegionsIcon;

  @NonNull
  public final ImageView ivSwitchServers;

  @NonNull
  public final ImageView ivToolbarDrawer;

  @NonNull
  public final ImageView ivVipIcon;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutConnect;

  @NonNull
  public final ConstraintLayout layoutFixNetwork;

  @NonNull
  public final ConstraintLayout layoutProxy;

  @NonNull
  public final FrameLayout layoutSwitchServers;

  /**
   * A nested binding over the drawer layout, built by DrawerMainBinding.bind from the view with
   * this ID; the drawer's own views are reached through it, not through fields here.
   */
  @NonNull
  public final DrawerMainBinding llDrawerMain;

  @NonNull
  public final LottieAnimationView mainConnectLottieView;

  @NonNull
  public final ImageView proxyIcon;

  @NonNull
  public final ImageView tapIcon;

  @NonNull
  public final TextView tvConnectTxt;

  @NonNull
  public final TextView tvConnecting;

  @NonNull
  public final TextView tvCurrentRegionsName;

  @NonNull
  public final TextView tvFix;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvProxy;

  @NonNull
  public final TextView tvSwitchServers;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView uploadIcon;

  @NonNull
  public final TextView uploadSpeed;

  /**
   * Like clickConnectBtn, this is held as a plain View with no cast.
   */
  @NonNull
  public final View viewCotGuide;

  @NonNull
  public final ConstraintLayout vipLayout;

  /**
   * Private, so instances come only from bind, which checks every argument for null before the
   * constructor runs; each field is final and is set once here.
   */
  private ActivityHomeBinding(@NonNull DrawerLayout rootView,
      @NonNull AddConnectTimeItemView addConnectTimeItemView, @NonNull ConstraintLayout btnLayout,
      @NonNull ConstraintLayout btnStopConnect, @NonNull ConstraintLayout clTimeContainer,
      @NonNull View clickConnectBtn, @NonNull ConstraintLayout connectBtn,
      @NonNull DrawerLayout dlDrawerMain, @NonNull ImageView downloadIcon,
      @NonNull TextView downloadSpeed, @NonNull ImageView fixIcon,
      @NonNull ChatHiItemContainerView homeChatItemContainer,
      @NonNull ChatHiListContainerView homeChatListView, @NonNull ImageView imgConnectTopBg,
      @NonNull ImageView imgHomeCotGuide, @NonNull ImageView imgHomeTimeGuide,
      @NonNull ImageView ivRegionsIcon, @NonNull ImageView ivSwitchServers,
      @NonNull ImageView ivToolbarDrawer, @NonNull ImageView ivVipIcon,
      @NonNull LinearLayout layoutBottom, @NonNull ConstraintLayout layoutConnect,
      @NonNull ConstraintLayout layoutFixNetwork, @NonNull ConstraintLayout layoutProxy,
      @NonNull FrameLayout layoutSwitchServers, @NonNull DrawerMainBinding llDrawerMain,
      @NonNull LottieAnimationView mainConnectLottieView, @NonNull ImageView proxyIcon,
      @NonNull ImageView tapIcon, @NonNull TextView tvConnectTxt, @NonNull TextView tvConnecting,
      @NonNull TextView tvCurrentRegionsName, @NonNull TextView tvFix, @NonNull TextView tvPrivacy,
      @NonNull TextView tvProxy, @NonNull TextView tvSwitchServers, @NonNull TextView tvTime,
      @NonNull ImageView uploadIcon, @NonNull TextView uploadSpeed, @NonNull View viewCotGuide,
      @NonNull ConstraintLayout vipLayout) {
    this.rootView = rootView;
    this.addConnectTimeItemView = addConnectTimeItemView;
    this.btnLayout = btnLayout;
    this.btnStopConnect = btnStopConnect;
    this.clTimeContainer = clTimeContainer;
    this.clickConnectBtn = clickConnectBtn;
    this.connectBtn = connectBtn;
    this.dlDrawerMain = dlDrawerMain;
    this.downloadIcon = downloadIcon;
    this.downloadSpeed = downloadSpeed;
    this.fixIcon = fixIcon;
    this.homeChatItemContainer = homeChatItemContainer;
    this.homeChatListView = homeChatListView;
    this.imgConnectTopBg = imgConnectTopBg;
    this.imgHomeCotGuide = imgHomeCotGuide;
    this.imgHomeTimeGuide = imgHomeTimeGuide;
    this.ivRegionsIcon = ivRegionsIcon;
    this.ivSwitchServers = ivSwitchServers;
    this.ivToolbarDrawer = ivToolbarDrawer;
    this.ivVipIcon = ivVipIcon;
    this.layoutBottom = layoutBottom;
    this.layoutConnect = layoutConnect;
    this.layoutFixNetwork = layoutFixNetwork;
    this.layoutProxy = layoutProxy;
    this.layoutSwitchServers = layoutSwitchServers;
    this.llDrawerMain = llDrawerMain;
    this.mainConnectLottieView = mainConnectLottieView;
    this.proxyIcon = proxyIcon;
    this.tapIcon = tapIcon;
    this.tvConnectTxt = tvConnectTxt;
    this.tvConnecting = tvConnecting;
    this.tvCurrentRegionsName = tvCurrentRegionsName;
    this.tvFix = tvFix;
    this.tvPrivacy = tvPrivacy;
    this.tvProxy = tvProxy;
    this.tvSwitchServers = tvSwitchServers;
    this.tvTime = tvTime;
    this.uploadIcon = uploadIcon;
    this.uploadSpeed = uploadSpeed;
    this.viewCotGuide = viewCotGuide;
    this.vipLayout = vipLayout;
  }

  /**
   * Returns the drawer layout that bind received, which is the top of the whole view tree.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root to the
   * screen, for example through setContentView.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false, so the inflater returns the layout's own root
    // rather than the parent; when a parent is given, it is still used to build the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // Attaching here, after inflation, keeps root pointing at the new layout; passing true with a
    // null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing view tree, such as one already set as content. rootView must be a
   * DrawerLayout; otherwise the cast at the drawer step throws ClassCastException, unless an
   * earlier lookup has already failed.
   */
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so that after a break it still identifies the view that
    // was not found.
    int id;
    // A labelled block used as an early exit: each failed lookup breaks out to the error path
    // below, and reaching the end returns the binding, so the code after the block runs only on
    // failure.
    missingId: {
      id = R.id.add_connect_time_item_view;
      AddConnectTimeItemView addConnectTimeItemView = (AddConnectTimeItemView) rootView.findViewById(id);
      // findViewById searches the root and all of its descendants, so the view can be at any
      // depth. A view with this ID but another type throws ClassCastException, which is a
      // different failure from a missing view.
      if (addConnectTimeItemView == null) {
        break missingId;
      }

      id = R.id.btn_layout;
      ConstraintLayout btnLayout = (ConstraintLayout) rootView.findViewById(id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.btn_stop_connect;
      ConstraintLayout btnStopConnect = (ConstraintLayout) rootView.findViewById(id);
      if (btnStopConnect == null) {
        break missingId;
      }

      id = R.id.cl_time_container;
      ConstraintLayout clTimeContainer = (ConstraintLayout) rootView.findViewById(id);
      if (clTimeContainer == null) {
        break missingId;
      }

      id = R.id.click_connect_btn;
      // No cast here, because the field's type is View.
      View clickConnectBtn = rootView.findViewById(id);
      if (clickConnectBtn == null) {
        break missingId;
      }

      id = R.id.connect_btn;
      ConstraintLayout connectBtn = (ConstraintLayout) rootView.findViewById(id);
      if (connectBtn == null) {
        break missingId;
      }

      // The root itself fills this field, so there is no lookup and no null check.
      DrawerLayout dlDrawerMain = (DrawerLayout) rootView;

      id = R.id.download_icon;
      ImageView downloadIcon = (ImageView) rootView.findViewById(id);
      if (downloadIcon == null) {
        break missingId;
      }

      id = R.id.download_speed;
      TextView downloadSpeed = (TextView) rootView.findViewById(id);
      if (downloadSpeed == null) {
        break missingId;
      }

      id = R.id.fix_icon;
      ImageView fixIcon = (ImageView) rootView.findViewById(id);
      if (fixIcon == null) {
        break missingId;
      }

      id = R.id.home_chat_item_container;
      // A custom view must be this class or a subclass of it, or the cast fails.
      ChatHiItemContainerView homeChatItemContainer = (ChatHiItemContainerView) rootView.findViewById(id);
      if (homeChatItemContainer == null) {
        break missingId;
      }

      id = R.id.home_chat_list_view;
      ChatHiListContainerView homeChatListView = (ChatHiListContainerView) rootView.findViewById(id);
      if (homeChatListView == null) {
        break missingId;
      }

      id = R.id.img_connect_top_bg;
      ImageView imgConnectTopBg = (ImageView) rootView.findViewById(id);
      if (imgConnectTopBg == null) {
        break missingId;
      }

      id = R.id.img_home_cot_guide;
      ImageView imgHomeCotGuide = (ImageView) rootView.findViewById(id);
      if (imgHomeCotGuide == null) {
        break missingId;
      }

      id = R.id.img_home_time_guide;
      ImageView imgHomeTimeGuide = (ImageView) rootView.findViewById(id);
      if (imgHomeTimeGuide == null) {
        break missingId;
      }

      id = R.id.iv_regions_icon;
      ImageView ivRegionsIcon = (ImageView) rootView.findViewById(id);
      if (ivRegionsIcon == null) {
        break missingId;
      }

      id = R.id.iv_switch_servers;
      ImageView ivSwitchServers = (ImageView) rootView.findViewById(id);
      if (ivSwitchServers == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_drawer;
      ImageView ivToolbarDrawer = (ImageView) rootView.findViewById(id);
      if (ivToolbarDrawer == null) {
        break missingId;
      }

      id = R.id.iv_vip_icon;
      ImageView ivVipIcon = (ImageView) rootView.findViewById(id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = (LinearLayout) rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_connect;
      ConstraintLayout layoutConnect = (ConstraintLayout) rootView.findViewById(id);
      if (layoutConnect == null) {
        break missingId;
      }

      id = R.id.layout_fix_network;
      ConstraintLayout layoutFixNetwork = (ConstraintLayout) rootView.findViewById(id);
      if (layoutFixNetwork == null) {
        break missingId;
      }

      id = R.id.layout_proxy;
      ConstraintLayout layoutProxy = (ConstraintLayout) rootView.findViewById(id);
      if (layoutProxy == null) {
        break missingId;
      }

      id = R.id.layout_switch_servers;
      FrameLayout layoutSwitchServers = (FrameLayout) rootView.findViewById(id);
      if (layoutSwitchServers == null) {
        break missingId;
      }

      id = R.id.ll_drawer_main;
      // Fetched as a plain View, because the nested binding handles the types inside the drawer
      // layout.
      View llDrawerMain = rootView.findViewById(id);
      if (llDrawerMain == null) {
        break missingId;
      }
      // Built before the remaining lookups, so any exception from the nested bind propagates
      // before the later IDs are checked.
      DrawerMainBinding binding_llDrawerMain = DrawerMainBinding.bind(llDrawerMain);

      id = R.id.main_connect_lottie_view;
      LottieAnimationView mainConnectLottieView = (LottieAnimationView) rootView.findViewById(id);
      if (mainConnectLottieView == null) {
        break missingId;
      }

      id = R.id.proxy_icon;
      ImageView proxyIcon = (ImageView) rootView.findViewById(id);
      if (proxyIcon == null) {
        break missingId;
      }

      id = R.id.tap_icon;
      ImageView tapIcon = (ImageView) rootView.findViewById(id);
      if (tapIcon == null) {
        break missingId;
      }

      id = R.id.tv_connect_txt;
      TextView tvConnectTxt = (TextView) rootView.findViewById(id);
      if (tvConnectTxt == null) {
        break missingId;
      }

      id = R.id.tv_connecting;
      TextView tvConnecting = (TextView) rootView.findViewById(id);
      if (tvConnecting == null) {
        break missingId;
      }

      id = R.id.tv_current_regions_name;
      TextView tvCurrentRegionsName = (TextView) rootView.findViewById(id);
      if (tvCurrentRegionsName == null) {
        break missingId;
      }

      id = R.id.tv_fix;
      TextView tvFix = (TextView) rootView.findViewById(id);
      if (tvFix == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = (TextView) rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_proxy;
      TextView tvProxy = (TextView) rootView.findViewById(id);
      if (tvProxy == null) {
        break missingId;
      }

      id = R.id.tv_switch_servers;
      TextView tvSwitchServers = (TextView) rootView.findViewById(id);
      if (tvSwitchServers == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.upload_icon;
      ImageView uploadIcon = (ImageView) rootView.findViewById(id);
      if (uploadIcon == null) {
        break missingId;
      }

      id = R.id.upload_speed;
      TextView uploadSpeed = (TextView) rootView.findViewById(id);
      if (uploadSpeed == null) {
        break missingId;
      }

      id = R.id.view_cot_guide;
      View viewCotGuide = rootView.findViewById(id);
      if (viewCotGuide == null) {
        break missingId;
      }

      // The last required view; the binding is created only after this lookup succeeds.
      id = R.id.vip_layout;
      ConstraintLayout vipLayout = (ConstraintLayout) rootView.findViewById(id);
      if (vipLayout == null) {
        break missingId;
      }

      // The root is passed twice: once cast for the root field, and once already cast as
      // dlDrawerMain.
      return new ActivityHomeBinding((DrawerLayout) rootView, addConnectTimeItemView, btnLayout,
          btnStopConnect, clTimeContainer, clickConnectBtn, connectBtn, dlDrawerMain, downloadIcon,
          downloadSpeed, fixIcon, homeChatItemContainer, homeChatListView, imgConnectTopBg,
          imgHomeCotGuide, imgHomeTimeGuide, ivRegionsIcon, ivSwitchServers, ivToolbarDrawer,
          ivVipIcon, layoutBottom, layoutConnect, layoutFixNetwork, layoutProxy, layoutSwitchServers,
          binding_llDrawerMain, mainConnectLottieView, proxyIcon, tapIcon, tvConnectTxt,
          tvConnecting, tvCurrentRegionsName, tvFix, tvPrivacy, tvProxy, tvSwitchServers, tvTime,
          uploadIcon, uploadSpeed, viewCotGuide, vipLayout);
    }
    // Turns the numeric ID into its full resource name so that the message is readable; for
    // example, if tv_time were absent, id would still hold R.id.tv_time when this runs.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers do not have to catch it; a partly filled binding is never
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
