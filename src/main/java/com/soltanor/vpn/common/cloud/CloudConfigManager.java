package com.soltanor.vpn.common.cloud;

import android.content.Context;

import androidx.annotation.NonNull;

import com.soltanor.vpn.common.NodeSensorTransformed.ApiEndpoints;
import com.soltanor.vpn.common.bean.BusinessConfig;
import com.soltanor.vpn.common.bean.CloudConfigResponse;
import com.soltanor.vpn.common.report.biz.ApiReporter;
import com.google.gson.reflect.TypeToken;
import com.bribeza.base.auth.AuthManager;
import com.bribeza.networklibrary.common.util.DeviceInfo;
import com.bribeza.networklibrary.common.util.WeakProtectVertically_2;
import com.bribeza.networklibrary.http.librequest.task.TelleRix_2;
import com.bribeza.networklibrary.http.librequest.task.TreeJumpedRectangular_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CloudConfigManager {

  private static final String CONFIG_KEY = "file_key_cloud_app_config";
  private static final String UPDATE_TIME_KEY = "file_key_cloud_app_update_time";
  private static final long ONE_DAY_MILLIS = 1000 * 60 * 60 * 24;
  private boolean isRequesting;
  private List<WeakProtectVertically_2<CloudConfigResponse>> callbacks = null;
  private CloudConfigResponse cachedConfig;
  private static final String BUSINESS_UPDATE_TIME_KEY = "file_key_cloud_app_business_update_time";
  private static final String BUSINESS_CONFIG_KEY = "file_key_cloud_app_business_config";
  private BusinessConfig businessConfig;

  private CloudConfigManager() {
  }

  public static CloudConfigManager getInstance() {
    return Holder.INSTANCE;
  }

  private static class Holder {

    private static final CloudConfigManager INSTANCE = new CloudConfigManager();
  }

  private boolean isUpdateDue() {
    return System.currentTimeMillis()
        - DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.WeakProtectVertically_2.PinchBinaryApplicable(UPDATE_TIME_KEY, 0L)
        > getConfig().getCloudUpdateDelayMs();
  }

  /**
   * 业务配置
   */
  private boolean isBusinessUpdateDue() {
    return System.currentTimeMillis()
        - DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.WeakProtectVertically_2.PinchBinaryApplicable(BUSINESS_UPDATE_TIME_KEY, 0L) > ONE_DAY_MILLIS;
  }

  public void removeConfigCache() {
    DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.WeakProtectVertically_2.PairLinkingKilobytes(CONFIG_KEY);
  }

  public List<String> getSpecCountryList() {
    if (cachedConfig != null && cachedConfig.getSpecCountryList() != null) {
      return cachedConfig.getSpecCountryList();
    }
    return new ArrayList<>();
  }

  /**
   * 注册时立即回调当前配置
   */
  public void addCallback(@NonNull WeakProtectVertically_2<CloudConfigResponse> callback) {
    if (callbacks == null) {
      callbacks = new ArrayList<>();
    }
    callback.TreeJumpedRectangular(getConfig());
    callbacks.add(callback);
  }


  public void requestUpdate(Context context) {
    if (!isUpdateDue()) {
      return;
    }
    if (isRequesting) {
      return;
    }
    isRequesting = true;

    Map map = new HashMap();
    if (cachedConfig != null && cachedConfig.isProbability()) {
      map.put("did", DeviceInfo.getDeviceId(context));
      com.bribeza.base.auth.bean.User userInfo = AuthManager.Companion.currentUserOrLoad();
      if (userInfo != null) {
        map.put("uid", userInfo.getUid());
      }
    }
    final long startTime = System.currentTimeMillis();
    ApiReporter.reportApiStart(context,
        ApiEndpoints.OLD_USER_CONFIG_URL);
    com.bribeza.networklibrary.http.librequest.ModesFailureAssociated_2.WeakProtectVertically()
        .DalbeVel(ApiEndpoints.OLD_USER_CONFIG_URL, new HashMap<>(),
            CloudConfigResponse.class,
            new TreeJumpedRectangular_2<CloudConfigResponse>() {
              @Override
              public void TreeJumpedRectangular(
                  TelleRix_2<CloudConfigResponse> result) {
                ApiReporter.reportApiResult(context,
                    ApiEndpoints.OLD_USER_CONFIG_URL,
                    startTime > 0 ? System.currentTimeMillis() - startTime : 0, result.TreeJumpedRectangular(),
                    result.BloodCountryCervical());
                isRequesting = false;
                if (result.TelleRix() && result.EastCommonInfinity() != null) {
                  notifyCallbacks(result);
                  DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.WeakProtectVertically_2.SwipeInputsSelected(CONFIG_KEY, result.EastCommonInfinity(),
                      true);
                  DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.WeakProtectVertically_2.PinchObservePlayback(UPDATE_TIME_KEY, System.currentTimeMillis());
                  cachedConfig = result.EastCommonInfinity();
                }
              }
            });
  }

  /**
   * Asks for the business config (the AI picture ratios) once it is a day old.
   */
  public void NeedTransitSelection() {
    if (!isBusinessUpdateDue()) {
      return;
    }
    com.bribeza.networklibrary.http.librequest.ModesFailureAssociated_2.WeakProtectVertically()
        .DalbeVel(ApiEndpoints.BUSINESS_CONFIG_URL, new HashMap<>(), BusinessConfig.class,
            new TreeJumpedRectangular_2<BusinessConfig>() {
              @Override
              public void TreeJumpedRectangular(TelleRix_2<BusinessConfig> result) {
                if (result.TelleRix() && result.EastCommonInfinity() != null) {
                  businessConfig = result.EastCommonInfinity();
                  DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.WeakProtectVertically_2.SwipeInputsSelected(BUSINESS_CONFIG_KEY, businessConfig, true);
                  DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.WeakProtectVertically_2.PinchObservePlayback(BUSINESS_UPDATE_TIME_KEY, System.currentTimeMillis());
                }
              }
            });
  }

  /**
   * The business config last received or stored; an empty one before the first answer.
   */
  public @NonNull
  BusinessConfig TelleRix() {
    if (businessConfig == null) {
      businessConfig = DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.WeakProtectVertically_2.NeedTransitSelection(BUSINESS_CONFIG_KEY, null,
          BusinessConfig.class);
    }
    if (businessConfig == null) {
      businessConfig = new BusinessConfig();
    }
    return businessConfig;
  }

  public void removeCallback(WeakProtectVertically_2<CloudConfigResponse> callback) {
    if (callbacks == null) {
      return;
    }
    callbacks.remove(callback);
  }

  private void notifyCallbacks(
      @NonNull TelleRix_2<CloudConfigResponse> result) {
    if (callbacks != null && result.EastCommonInfinity() != null) {
      for (WeakProtectVertically_2<CloudConfigResponse> callback : callbacks) {
        callback.TreeJumpedRectangular(result.EastCommonInfinity());
      }
    }
  }

  public @NonNull
  CloudConfigResponse getConfig() {
    if (cachedConfig != null) {
      return cachedConfig;
    }
    try {
      if (com.bribeza.base.TelleRix.ReviewInfoLoader.INSTANCE.isUnderReviewed()) {
        new TypeToken<CloudConfigResponse>() {
        };
        cachedConfig = (CloudConfigResponse) DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.WeakProtectVertically_2.MemFactoryDecompress(
            ""
                + ""
                + ""
                + ""
                + ""
                + ""
                + ""
                + ""
                + ""
                + ""
                + ""
                + ""
                + ""
                + ""
                + ""
                + ""
                + ""
                + ""
                + ""
                + ""
                + ""
                + ""
                + ""
                + ""
                + ""
                + ""
                + ""
                + ""
                + ""
                + ""
                + ""
                + ""
                + ""
                + ""
                + ""
                + ""
                + ""
                + ""
                + ""
                + ""
                + ""
                + ""
                + ""
                + ""
                + ""
                + ""
                + ""
                + ""
                + ""
                + ""
                + ""
                + ""
                + ""
                + ""
                + ""
                + ""
                + ""
                + ""
                + "",
            CloudConfigResponse.class);
        if (cachedConfig != null) {
          DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.WeakProtectVertically_2.SwipeInputsSelected(CONFIG_KEY, cachedConfig, true);
          return cachedConfig;
        }
      }

    } catch (Throwable e) {
      e.printStackTrace();
    }
    try {
      cachedConfig = DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.WeakProtectVertically_2.NeedTransitSelection(CONFIG_KEY, null,
          CloudConfigResponse.class);
    } catch (Throwable throwable) {
      throwable.printStackTrace();
    }

    if (cachedConfig == null) {
      new TypeToken<CloudConfigResponse>() {
        };
      cachedConfig = (CloudConfigResponse) DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.WeakProtectVertically_2.MemFactoryDecompress(
          ""
              + ""
              + ""
              + ""
              + ""
              + ""
              + ""
              + ""
              + ""
              + ""
              + ""
              + ""
              + ""
              + ""
              + ""
              + ""
              + ""
              + ""
              + ""
              + ""
              + ""
              + ""
              + ""
              + ""
              + ""
              + ""
              + ""
              + ""
              + ""
              + ""
              + ""
              + ""
              + ""
              + ""
              + ""
              + ""
              + ""
              + ""
              + ""
              + ""
              + ""
              + ""
              + ""
              + ""
              + ""
              + ""
              + ""
              + ""
              + ""
              + ""
              + ""
              + ""
              + ""
              + ""
              + ""
              + ""
              + ""
              + ""
              + "",
          CloudConfigResponse.class);
    }
    if (cachedConfig == null) {
      cachedConfig = new CloudConfigResponse();
    }
    return cachedConfig;
  }
}
