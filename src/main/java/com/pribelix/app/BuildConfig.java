package com.pribelix.app;

/**
 * Build constants, as the Android build would generate them for the release build of 5.0.4.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.pribelix.app";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "release";
  public static final int VERSION_CODE = 66;
  public static final String VERSION_NAME = "5.0.4";
}
