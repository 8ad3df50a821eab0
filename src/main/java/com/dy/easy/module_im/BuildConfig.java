package com.dy.easy.module_im;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.dy.easy.module_im";
  public static final String BUILD_TYPE = "release";

  public static final String IM_TYPE = "release";
}
