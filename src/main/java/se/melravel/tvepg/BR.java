/*
 * Gives each bindable property name its own int id, so that code can refer to a property by a
 * small number instead of a string. The ids run from 0 to 261 with no gaps, and they follow the
 * ASCII order of the names, so each value is the name's index in that sorted list. The class holds
 * only constants, with no state and no methods. Code outside it reads these numbers.
 */
package se.melravel.tvepg;

/**
 * Every field is a static final int set from a literal, so Java copies the value into each class
 * that reads it. A number changed here only takes effect in a caller once that caller is
 * recompiled too. Names are compared case-sensitively by character code, which puts uppercase
 * letters (65 to 90) before '_' (95) and '_' before lowercase letters (97 to 122).
 */
public class BR {
  /**
   * Id 0 comes first because '_' (code 95) sorts before 'a' (code 97), the first letter of every
   * other name. It is the only name here that starts with an underscore.
   */
  public static final int _all = 0;

  /**
   * Each value is the position of its name in sorted order. aboutAppText is the second name, so it
   * gets 1. To add a name between two existing ones and keep the list dense and ordered, every
   * later value has to go up by one.
   */
  public static final int aboutAppText = 1;

  public static final int accessibilityIDs = 2;

  public static final int account = 3;

  /**
   * A name sorts right after any name that is its prefix, so account (3) comes before
   * accountAssetInfoResponse (4). The 'c' in account ranks below the 't' in action, which puts
   * both ahead of action (5).
   */
  public static final int accountAssetInfoResponse = 4;

  public static final int action = 5;

  public static final int activeLabel = 6;

  public static final int actor = 7;

  public static final int actorTitle = 8;

  public static final int actorsText = 9;

  public static final int addressText = 10;

  public static final int agreeTermsText = 11;

  /**
   * Ids say nothing about what a property holds. The short name api falls at 12 only because of
   * its letters, between agreeTermsText (11) and appVideoFeaturesView (13).
   */
  public static final int api = 12;

  public static final int appVideoFeaturesView = 13;

  public static final int areDownloadsEnabled = 14;

  public static final int asset = 15;

  public static final int assetDirection = 16;

  public static final int assetId = 17;

  /**
   * The names ending in ViewModel are spread through the table by their first letters and not
   * grouped: channelDataListViewModel 41, contentViewModel 52, epgTabletViewModel 78, epgViewModel
   * 79, genresItemViewModel 91.
   */
  public static final int assetResponse = 18;

  public static final int associatedIDErrorText = 19;

  public static final int associatedIDText = 20;

  public static final int audioText = 21;

  public static final int avatar = 22;

  public static final int back = 23;

  public static final int backIconContentDescription = 24;

  public static final int birthDateText = 25;

  public static final int bookmarkText = 26;

  public static final int boughtText = 27;

  public static final int browseText = 28;

  public static final int build = 29;

  public static final int button = 30;

  public static final int buttonIcon = 31;

  public static final int buttonLabel = 32;

  public static final int buttonText = 33;

  public static final int cancel = 34;

  public static final int cancelText = 35;

  public static final int changeButtonText = 36;

  public static final int changeImageText = 37;

  public static final int changeLanguageText = 38;

  public static final int changePasswordButtonText = 39;

  public static final int changePinText = 40;

  public static final int channelDataListViewModel = 41;

  public static final int channelName = 42;

  public static final int channelNumber = 43;

  public static final int channelsText = 44;

  public static final int clickListener = 45;

  /**
   * imageParams (96) comes before imageUrl (97) because uppercase 'P' (80) ranks below 'U' (85).
   * Only the character codes decide the order.
   */
  public static final int clientWebsite = 46;

  public static final int closeIcon = 47;

  public static final int confirm = 48;

  public static final int confirmPasswordText = 49;

  public static final int confirmText = 50;

  public static final int content = 51;

  public static final int contentViewModel = 52;

  public static final int contents = 53;

  public static final int createText = 54;

  public static final int currentLabel = 55;

  public static final int customProductType = 56;

  public static final int deleteProfileText = 57;

  public static final int description = 58;

  public static final int detailsBaseFragment = 59;

  public static final int detailsFragment = 60;

  public static final int device = 61;

  public static final int deviceId = 62;

  public static final int deviceListFull = 63;

  public static final int director = 64;

  public static final int directorTitle = 65;

  public static final int directorsText = 66;

  public static final int doneText = 67;

  public static final int dontHaveAccountText = 68;

  public static final int downloadLayoutStatusHandler = 69;

  public static final int downloadsText = 70;

  public static final int duration = 71;

  /**
   * onWifiOnlyStateChangedListener (149) sorts before orText (150) because 'n' (110) is below 'r'
   * (114) in the second character.
   */
  public static final int emailErrorText = 72;

  public static final int emailText = 73;

  public static final int email_error = 74;

  public static final int email_label = 75;

  public static final int enterPasswordText = 76;

  public static final int enterYourCredentialsText = 77;

  public static final int epgTabletViewModel = 78;

  public static final int epgViewModel = 79;

  public static final int episode = 80;

  public static final int episodesClickListener = 81;

  public static final int episodesText = 82;

  public static final int errorText = 83;

  public static final int fabButtonsClickListener = 84;

  public static final int favouriteText = 85;

  public static final int favouritesStr = 86;

  public static final int femaleText = 87;

  public static final int forgotPasswordText = 88;

  public static final int fullButtonsClickListener = 89;

  public static final int fullscreen = 90;

  public static final int genresItemViewModel = 91;

  public static final int genresText = 92;

  public static final int goToStore = 93;

  public static final int hasTrailer = 94;

  public static final int hideTrailer = 95;

  /**
   * The names that start with "show" fill 197 to 204. showsText (205) comes after all of them
   * because the lowercase 's' after "show" outranks the uppercase letters 'A' to 'U' that follow
   * "show" in the others.
   */
  public static final int imageParams = 96;

  public static final int imageUrl = 97;

  public static final int infoButtonLabel = 98;

  public static final int insertPinText = 99;

  public static final int isAdvancedSearch = 100;

  public static final int isBottomElement = 101;

  public static final int isEntitled = 102;

  public static final int isExpanded = 103;

  public static final int isFavourite = 104;

  public static final int isFirstTimeLoad = 105;

  public static final int isFromViewAll = 106;

  public static final int isInsideTitle = 107;

  public static final int isLive = 108;

  public static final int isPriceAvailable = 109;

  public static final int isRegister = 110;

  public static final int isSelectableMode = 111;

  public static final int isSelected = 112;

  public static final int isSharingActive = 113;

  public static final int isUnderlined = 114;

  public static final int item = 115;

  public static final int itemDate = 116;

  public static final int itemHeight = 117;

  public static final int itemStateObserver = 118;

  public static final int itemTitle = 119;

  public static final int language = 120;

  public static final int lastTimeUsed = 121;

  public static final int layout = 122;

  public static final int listener = 123;

  public static final int loginText = 124;

  public static final int loginWithFacebookText = 125;

  public static final int loginWithTwitterText = 126;

  public static final int logoUrl = 127;

  public static final int logoutText = 128;

  public static final int maleText = 129;

  public static final int menuId = 130;

  public static final int menuOption = 131;

  public static final int menuTitle = 132;

  public static final int message = 133;

  public static final int metadataPositionInside = 134;

  public static final int model = 135;

  public static final int moviesText = 136;

  public static final int musicComposersText = 137;

  public static final int musicComposersTitle = 138;

  public static final int name = 139;

  public static final int nameErrorText = 140;

  public static final int nameText = 141;

  public static final int newPasswordText = 142;

  public static final int noContentAvailable = 143;

  public static final int noContentText = 144;

  public static final int oldPasswordText = 145;

  public static final int onClickListener = 146;

  public static final int onNowLabel = 147;

  public static final int onNowText = 148;

  public static final int onWifiOnlyStateChangedListener = 149;

  public static final int orText = 150;

  public static final int otherContentTitle = 151;

  public static final int parentalControlLevel = 152;

  public static final int parentalPinText = 153;

  public static final int passwordErrorText = 154;

  public static final int passwordText = 155;

  public static final int pinErrorText = 156;

  public static final int playPause = 157;

  public static final int playerContent = 158;

  public static final int playlistItemData = 159;

  public static final int presenter = 160;

  public static final int privacyPolicyText = 161;

  public static final int profile = 162;

  public static final int profileNameText = 163;

  public static final int progress = 164;

  public static final int purchaseFromLabel = 165;

  public static final int purchasesText = 166;

  public static final int rating = 167;

  public static final int ratio = 168;

  public static final int recoverToken = 169;

  public static final int registerButtonText = 170;

  public static final int registerText = 171;

  public static final int relatedClickListener = 172;

  public static final int relatedLoadMoreListener = 173;

  public static final int remindButtonLabel = 174;

  public static final int reminderIcon = 175;

  public static final int reminderStr = 176;

  public static final int renameText = 177;

  public static final int renewalDateLabel = 178;

  public static final int rentedText = 179;

  public static final int resetPasswordText = 180;

  public static final int resetPasswordTitle = 181;

  public static final int resetPinText = 182;

  public static final int saveText = 183;

  public static final int scaleType = 184;

  public static final int schedule = 185;

  public static final int scheduleNext = 186;

  public static final int scheduleNow = 187;

  public static final int scheduling = 188;

  public static final int screen = 189;

  public static final int seasonId = 190;

  public static final int seasonsClickListener = 191;

  public static final int seasonsText = 192;

  public static final int selectionType = 193;

  public static final int seriesId = 194;

  public static final int settings = 195;

  public static final int share = 196;

  public static final int showActiveLabel = 197;

  public static final int showAllEpisodes = 198;

  public static final int showAssetDescription = 199;

  public static final int showContent = 200;

  public static final int showCurrentPlayingItem = 201;

  public static final int showOverlayAssetInfoPane = 202;

  public static final int showSideAssetInfoPane = 203;

  public static final int showUsers = 204;

  public static final int showsText = 205;

  public static final int signInFacebookText = 206;

  public static final int signInText = 207;

  public static final int signInTwitterText = 208;

  public static final int singersText = 209;

  public static final int singersTitle = 210;

  public static final int skipLabel = 211;

  public static final int songWritersText = 212;

  public static final int songWritersTitle = 213;

  public static final int startEndTime = 214;

  public static final int staticItem = 215;

  public static final int statusText = 216;

  public static final int storeProductIds = 217;

  public static final int storeProductIdsByProductType = 218;

  public static final int submitText = 219;

  public static final int submit_label = 220;

  public static final int subscribeLabel = 221;

  public static final int subscriptionBtnClick = 222;

  public static final int subscriptionBtnText = 223;

  public static final int subscriptionPlan = 224;

  public static final int subscriptionPlanInterval = 225;

  public static final int subscriptionStateLabel = 226;

  public static final int subtitlesText = 227;

  public static final int summaryText = 228;

  public static final int termsConditionsText = 229;

  public static final int text = 230;

  public static final int timeInfo = 231;

  public static final int timeInfoNext = 232;

  public static final int timeInfoNow = 233;

  public static final int title = 234;

  public static final int touchListener = 235;

  public static final int tryAgainText = 236;

  public static final int unsubscribeLabel = 237;

  public static final int updateAvailable = 238;

  public static final int updateButtonText = 239;

  public static final int updateDetailsButtonText = 240;

  public static final int updateHint = 241;

  public static final int uploadPicText = 242;

  public static final int uploadText = 243;

  public static final int userEmailErrorText = 244;

  public static final int userNameErrorText = 245;

  public static final int userSubscription = 246;

  public static final int usernameErrorText = 247;

  public static final int usernameText = 248;

  public static final int usersThatHaveRated = 249;

  public static final int version = 250;

  public static final int versionNumber = 251;

  public static final int versionText = 252;

  public static final int videoFeaturesView = 253;

  public static final int videoParams = 254;

  public static final int videoText = 255;

  public static final int viewPool = 256;

  public static final int visitText = 257;

  public static final int wifi_only_description = 258;

  public static final int wifi_only_title = 259;

  public static final int writersText = 260;

  /**
   * writersTitle is the last name in sort order and so holds the highest id, 261. Counting _all at
   * 0, the table has 262 ids in all.
   */
  public static final int writersTitle = 261;
}
