package com.cydetor.drawing;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.cydetor.drawing.spongebob";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "spongebob";
  public static final int VERSION_CODE = 7;
  public static final String VERSION_NAME = "1.2.1";
}
