package com.dy.easy.library_common;

/**
 * 公共库的构建配置
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.dy.easy.library_common";
    public static final String BUILD_TYPE = "release";
    public static final String URL = "https://api.example/app/";
    public static final String RONG_APP_KEY = "YOUR_RONG_APP_KEY";
    public static final String WEB_URL = "https://web.example/sfc_h5_v2/#/";
}
