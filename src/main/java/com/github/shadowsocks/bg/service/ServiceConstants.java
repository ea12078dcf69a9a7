/*
 * Shared constants for the background service: an intent action suffix, the work-service process
 * name, push preference keys and a message code.
 */
package com.github.shadowsocks.bg.service;

import com.github.shadowsocks.bg.service.manager.ServiceManager;

/**
 * 后台服务相关常量
 */
public class ServiceConstants {
    /**
     * Holds only an action suffix that begins with a dot and has no package part.
     */
    public static final String ACTION_JACK_SERVICE = ".intent.action.JACK_SERVICE";

    public static final String WORK_SERVICE_PROCESS =
            ServiceManager.PKG_NAME + ":work_service";

    // 推送相关的配置键
    public static final String PUSH_PREFERENCE_HOST_PACKAGE_NAME = "push_preference_host_package_name";
    public static final String PUSH_PREFERENCE_DATA = "push_preference_data";

    public static class Messages {
        public static final int WORK_SERVICE_MSG = 101;
    }
}
