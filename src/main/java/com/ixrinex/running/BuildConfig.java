package com.ixrinex.running;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.ixrinex.running";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "q_running";
  public static final int VERSION_CODE = 24062422;
  public static final String VERSION_NAME = "V1.1.13";
}
