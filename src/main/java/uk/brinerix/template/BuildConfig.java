package uk.brinerix.template;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.brightcove.globi";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "globi";
  public static final int VERSION_CODE = 4;
  public static final String VERSION_NAME = "1.0.4 - P.05705412d";
  public static final String BASE_URL = "https://beacon.playback.api.brightcove.com/globitv/api/";
  public static final Boolean HAS_ADS = true;
  public static final Boolean IS_CRASHLYTICS_AVAILABLE = BuildConfig.HAS_ADS;
  public static final boolean LOCAL_OFFLINE = true;
  public static final boolean FORCE_SIDE_MENU = false;
  public static final boolean SHOW_API_CHOOSER = true;
}
