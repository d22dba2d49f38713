package com.valrerio.mgnrega;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.valrerio.mgnrega";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 19;

  public static final String VERSION_NAME = "1.16";

  public static final String SIPRI_TAG = "SIPRI_RELEASE_VERSION";
}
