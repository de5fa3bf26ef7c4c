package com.fenletro;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.fenletro";
  public static final String BUILD_TYPE = "release";
  public static final String BASE_URL = "https://app-server.example/";
  public static final String WS_URL_DEV = "https://app-server.example/";
  public static final String DOWNLOAD_URL = "https://app-server.example/";
  public static final int VERSION_CODE = 3;
  public static final String VERSION_NAME = "0.3.1";
  public static final boolean IS_HERMES_ENABLED = true;
  public static final boolean IS_NEW_ARCHITECTURE_ENABLED = false;
}
