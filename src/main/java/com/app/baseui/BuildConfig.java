package com.app.baseui;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  @Deprecated
  public static final String APPLICATION_ID = "com.app.baseui";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 2;
  public static final String VERSION_NAME = "1.0.1";
  public static final String APP_DIR_NAME = "health_guest";
  public static final String HOST_URL = "https://api.clinic-portal.example/";
  public static final String LIBRARY_PACKAGE_NAME = "com.app.baseui";
}
