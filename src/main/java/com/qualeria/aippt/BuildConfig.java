package com.qualeria.aippt;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String FLAVOR = "huawei";
  public static final String APPLICATION_ID = "aippt.com.mm";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 3300000;
  public static final String VERSION_NAME = "V3.3.0";
  public static final boolean LOG_DEBUG = false;
  public static final String API_HOST = "https://m.app-api.example";
  public static final String CHANNEL_NAME = "huawei";
  public static final String UTM = "utm_type=AppAds&utm_source=huawei&utm_page=aippt&utm_plan=ppt&utm_unit=store&utm_keyword=37304473";
}
