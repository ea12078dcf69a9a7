package com.bribeza.chat;

public final class ChatBuildConfig {

    public static final String PACKAGE_NAME = "com.bribeza.chat";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "gp";
    public static final String APPLICATION_ID = "com.x.free.file.manager.app";
    public static final boolean DEBUG = false;
}
