package com.lz.smartlock;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String APPLICATION_ID = "com.lz.smartlock";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "official";

  public static final int VERSION_CODE = 100;

  public static final String VERSION_NAME = "1.0";
}
