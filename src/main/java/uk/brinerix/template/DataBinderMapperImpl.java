/*
 * Turns Android layout resource ids and the tag on a layout's root view into concrete
 * ViewDataBinding objects for 186 data-bound layouts, and answers the reverse lookups a mapper is
 * asked for. getDataBinder first maps a resource id through INTERNAL_LAYOUT_ID_LOOKUP to a dense
 * id from 1 to 186. It then splits that id into blocks of fifty so that one of four
 * internalGetViewDataBinding methods can pick the binding class by an exact tag string.
 * getLayoutId goes the other way, from a tag string to a resource id, through InnerLayoutIdLookup,
 * while convertBrIdToString turns a bindable-property id into its name through InnerBrLookup.
 * collectDependencies hands back two further mappers for layouts and properties outside this set,
 * and all shared state is static tables filled once in static initializers and only read
 * afterwards.
 */
package uk.brinerix.template;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import uk.brinerix.template.databinding.ActivityAboutBindingImpl;
import uk.brinerix.template.databinding.ActivityAutoPlayBindingImpl;
import uk.brinerix.template.databinding.ActivityChangeInfoBindingImpl;
import uk.brinerix.template.databinding.ActivityChangeInfoBindingSw600dpImpl;
import uk.brinerix.template.databinding.ActivityChangePasswordBindingImpl;
import uk.brinerix.template.databinding.ActivityChangePasswordBindingSw600dpImpl;
import uk.brinerix.template.databinding.ActivityChangeProfilePictureBindingImpl;
import uk.brinerix.template.databinding.ActivityCreateProfileBindingImpl;
import uk.brinerix.template.databinding.ActivityCreateProfileBindingSw600dpImpl;
import uk.brinerix.template.databinding.ActivityCreateProfileNewBindingImpl;
import uk.brinerix.template.databinding.ActivityCreateProfileNewBindingSw600dpImpl;
import uk.brinerix.template.databinding.ActivityCreditCardInputBindingImpl;
import uk.brinerix.template.databinding.ActivityDetailsContainerBindingImpl;
import uk.brinerix.template.databinding.ActivityDetailsOfflineFBindingImpl;
import uk.brinerix.template.databinding.ActivityDetailsOfflineFBindingSw600dpImpl;
import uk.brinerix.template.databinding.ActivityDetailsStartBindingImpl;
import uk.brinerix.template.databinding.ActivityDevicesListBindingImpl;
import uk.brinerix.template.databinding.ActivityDownloadSettingsBindingImpl;
import uk.brinerix.template.databinding.ActivityDownloadsBindingImpl;
import uk.brinerix.template.databinding.ActivityDynamicLandingScreenBindingImpl;
import uk.brinerix.template.databinding.ActivityEditProfileBindingImpl;
import uk.brinerix.template.databinding.ActivityFingerprintBindingImpl;
import uk.brinerix.template.databinding.ActivityLandingScreenBindingImpl;
import uk.brinerix.template.databinding.ActivityLandingScreenBindingSw600dpImpl;
import uk.brinerix.template.databinding.ActivityLandingScreenHorizontalCarouselBindingImpl;
import uk.brinerix.template.databinding.ActivityLandingVerticalGridBindingImpl;
import uk.brinerix.template.databinding.ActivityLanguageListBindingImpl;
import uk.brinerix.template.databinding.ActivityLivePlayerBindingImpl;
import uk.brinerix.template.databinding.ActivityLiveTvBindingImpl;
import uk.brinerix.template.databinding.ActivityLoginBindingImpl;
import uk.brinerix.template.databinding.ActivityLoginBindingSw600dpImpl;
import uk.brinerix.template.databinding.ActivityMainBindingImpl;
import uk.brinerix.template.databinding.ActivityMyAccountBindingImpl;
import uk.brinerix.template.databinding.ActivityMyStuffBindingImpl;
import uk.brinerix.template.databinding.ActivityOauthEmptyBindingImpl;
import uk.brinerix.template.databinding.ActivityOfflinePlayerBindingImpl;
import uk.brinerix.template.databinding.ActivityOfflineScreenBindingImpl;
import uk.brinerix.template.databinding.ActivityParentalControlsBindingImpl;
import uk.brinerix.template.databinding.ActivityPaymentMethodsBindingImpl;
import uk.brinerix.template.databinding.ActivityPlayerBBindingImpl;
import uk.brinerix.template.databinding.ActivityPlayerBindingImpl;
import uk.brinerix.template.databinding.ActivityPlayerCBindingImpl;
import uk.brinerix.template.databinding.ActivityPlayerDBindingImpl;
import uk.brinerix.template.databinding.ActivityRegisterBindingImpl;
import uk.brinerix.template.databinding.ActivityRegisterBindingSw600dpImpl;
import uk.brinerix.template.databinding.ActivityRenameProfileBindingImpl;
import uk.brinerix.template.databinding.ActivitySearchBindingImpl;
import uk.brinerix.template.databinding.ActivitySelectProfileBindingImpl;
import uk.brinerix.template.databinding.ActivitySelectSubscriptionPlansActivityBindingImpl;
import uk.brinerix.template.databinding.ActivitySimplePlayerBindingImpl;
import uk.brinerix.template.databinding.ActivitySplashScreenBindingImpl;
import uk.brinerix.template.databinding.ActivityStaticBindingImpl;
import uk.brinerix.template.databinding.ActivitySubscriptionPlansBindingImpl;
import uk.brinerix.template.databinding.ActivityUpdateBindingImpl;
import uk.brinerix.template.databinding.ActivityViewAllBindingImpl;
import uk.brinerix.template.databinding.ActivityViewAllEpisodesBindingImpl;
import uk.brinerix.template.databinding.ActivityViewAllEpisodesBindingSw600dpImpl;
import uk.brinerix.template.databinding.AppBarBindingImpl;
import uk.brinerix.template.databinding.AppBarMainBindingImpl;
import uk.brinerix.template.databinding.AssetDetailsMultipleInfoBindingImpl;
import uk.brinerix.template.databinding.AssetDetailsMultipleInfoBindingSw600dpImpl;
import uk.brinerix.template.databinding.BackgroundLayoutBindingImpl;
import uk.brinerix.template.databinding.DialogFragmentLivePlayerSettingsBindingImpl;
import uk.brinerix.template.databinding.DialogFragmentLivePlayerSettingsButtonsBindingImpl;
import uk.brinerix.template.databinding.DialogLoadingProgressBindingImpl;
import uk.brinerix.template.databinding.FabButtonLayoutBindingImpl;
import uk.brinerix.template.databinding.FragmentApiPickerBindingImpl;
import uk.brinerix.template.databinding.FragmentAutoPlayBindingImpl;
import uk.brinerix.template.databinding.FragmentChannelsGridBindingImpl;
import uk.brinerix.template.databinding.FragmentDownloadsBindingImpl;
import uk.brinerix.template.databinding.FragmentGuideMobileBindingImpl;
import uk.brinerix.template.databinding.FragmentListingBindingImpl;
import uk.brinerix.template.databinding.FragmentLiveDetailsABindingImpl;
import uk.brinerix.template.databinding.FragmentLivePlayerABindingImpl;
import uk.brinerix.template.databinding.FragmentLivePlayerBindingImpl;
import uk.brinerix.template.databinding.FragmentLivePlayerDBindingImpl;
import uk.brinerix.template.databinding.FragmentLivePlayerFBindingImpl;
import uk.brinerix.template.databinding.FragmentLiveTvFullScreenBindingImpl;
import uk.brinerix.template.databinding.FragmentLiveTvPreviewHorizontalBindingImpl;
import uk.brinerix.template.databinding.FragmentLiveTvPreviewMobileBindingImpl;
import uk.brinerix.template.databinding.FragmentLiveTvPreviewVerticalBindingImpl;
import uk.brinerix.template.databinding.FragmentMyStuffBindingImpl;
import uk.brinerix.template.databinding.FragmentMyStuffCategoryABindingImpl;
import uk.brinerix.template.databinding.FragmentMyStuffCategoryBBindingImpl;
import uk.brinerix.template.databinding.FragmentPlayerBBindingImpl;
import uk.brinerix.template.databinding.FragmentPlayerCBindingImpl;
import uk.brinerix.template.databinding.FragmentPlayerDBindingImpl;
import uk.brinerix.template.databinding.FragmentPlaylistTabLayoutPageBindingImpl;
import uk.brinerix.template.databinding.FragmentSearchBindingImpl;
import uk.brinerix.template.databinding.FragmentSettingsBindingImpl;
import uk.brinerix.template.databinding.FragmentSettingsDynamicContentBindingImpl;
import uk.brinerix.template.databinding.FragmentSubscriptionConfirmationBindingImpl;
import uk.brinerix.template.databinding.FragmentSubscriptionConfirmationBindingSw600dpImpl;
import uk.brinerix.template.databinding.FragmentTemplateDetailsABindingImpl;
import uk.brinerix.template.databinding.FragmentTemplateDetailsABindingSw600dpImpl;
import uk.brinerix.template.databinding.FragmentTemplateDetailsFBindingImpl;
import uk.brinerix.template.databinding.FragmentTemplateDetailsFBindingSw600dpImpl;
import uk.brinerix.template.databinding.FragmentTemplateDetailsGBindingImpl;
import uk.brinerix.template.databinding.FragmentTemplateDetailsGBindingSw600dpImpl;
import uk.brinerix.template.databinding.FragmentTemplateDetailsHBindingImpl;
import uk.brinerix.template.databinding.FragmentTemplateDetailsHBindingSw600dpImpl;
import uk.brinerix.template.databinding.FragmentTemplateDetailsHBindingSw720dpImpl;
import uk.brinerix.template.databinding.FragmentViewAllBindingImpl;
import uk.brinerix.template.databinding.FullButtonDetailsHLayoutBindingImpl;
import uk.brinerix.template.databinding.FullButtonLayoutBindingImpl;
import uk.brinerix.template.databinding.HomeEPreviewContainerBindingImpl;
import uk.brinerix.template.databinding.HomeEPreviewContainerBindingSw600dpImpl;
import uk.brinerix.template.databinding.ItemAssetDescriptionPlayersHorizontalBindingImpl;
import uk.brinerix.template.databinding.ItemAssetDescriptionPlayersVerticalBindingImpl;
import uk.brinerix.template.databinding.ItemTabLayoutBindingImpl;
import uk.brinerix.template.databinding.LayoutCastBindingImpl;
import uk.brinerix.template.databinding.LayoutErrorBindingImpl;
import uk.brinerix.template.databinding.LayoutFieldsBindingImpl;
import uk.brinerix.template.databinding.LayoutGeoBlockedBindingImpl;
import uk.brinerix.template.databinding.LayoutListItemDownloadStatusBindingImpl;
import uk.brinerix.template.databinding.LayoutLoginFormBindingImpl;
import uk.brinerix.template.databinding.LayoutProfileFormBindingImpl;
import uk.brinerix.template.databinding.LayoutRatingBarBindingImpl;
import uk.brinerix.template.databinding.LayoutRegisterFormBindingImpl;
import uk.brinerix.template.databinding.LayoutSubscriptionPriceBindingImpl;
import uk.brinerix.template.databinding.ListItemApiPickerBindingImpl;
import uk.brinerix.template.databinding.ListItemAvatarBindingImpl;
import uk.brinerix.template.databinding.ListItemBuyBindingImpl;
import uk.brinerix.template.databinding.ListItemCancelSubscriptionBindingImpl;
import uk.brinerix.template.databinding.ListItemCategoryDownloadBindingImpl;
import uk.brinerix.template.databinding.ListItemCategorySubscribeBuyRentBindingImpl;
import uk.brinerix.template.databinding.ListItemDetailsDownloadBindingImpl;
import uk.brinerix.template.databinding.ListItemDeviceBindingImpl;
import uk.brinerix.template.databinding.ListItemDownloadsGroupItemAssetBindingImpl;
import uk.brinerix.template.databinding.ListItemDownloadsSingleItemAssetBindingImpl;
import uk.brinerix.template.databinding.ListItemDownloadsSingleItemCollectionBindingImpl;
import uk.brinerix.template.databinding.ListItemEpisodeBindingImpl;
import uk.brinerix.template.databinding.ListItemEpisodeBindingSw600dpImpl;
import uk.brinerix.template.databinding.ListItemEpisodeDetailsFBindingImpl;
import uk.brinerix.template.databinding.ListItemEpisodeDetailsGBindingImpl;
import uk.brinerix.template.databinding.ListItemEpisodeDetailsHBindingImpl;
import uk.brinerix.template.databinding.ListItemGeneralDownloadBindingImpl;
import uk.brinerix.template.databinding.ListItemGuideMobileBindingImpl;
import uk.brinerix.template.databinding.ListItemHomeCMenuBindingImpl;
import uk.brinerix.template.databinding.ListItemLanguageBindingImpl;
import uk.brinerix.template.databinding.ListItemLiveDChannelBindingImpl;
import uk.brinerix.template.databinding.ListItemLiveDInfoBindingImpl;
import uk.brinerix.template.databinding.ListItemLiveTvGridItemExpandableBindingImpl;
import uk.brinerix.template.databinding.ListItemLiveTvGridItemLargeImageBindingImpl;
import uk.brinerix.template.databinding.ListItemLiveTvGridItemLogoBindingImpl;
import uk.brinerix.template.databinding.ListItemLiveTvGridItemLogoBindingSw600dpImpl;
import uk.brinerix.template.databinding.ListItemMoreInfoPopupBindingImpl;
import uk.brinerix.template.databinding.ListItemMyAccountBindingImpl;
import uk.brinerix.template.databinding.ListItemParentalControlBindingImpl;
import uk.brinerix.template.databinding.ListItemPaymentMethodBindingImpl;
import uk.brinerix.template.databinding.ListItemPlayerASelectedBindingImpl;
import uk.brinerix.template.databinding.ListItemPlayerAUnselectedBindingImpl;
import uk.brinerix.template.databinding.ListItemPlayerBBindingImpl;
import uk.brinerix.template.databinding.ListItemPlayerCBindingImpl;
import uk.brinerix.template.databinding.ListItemPlayerSettingsBindingImpl;
import uk.brinerix.template.databinding.ListItemProfileBindingImpl;
import uk.brinerix.template.databinding.ListItemRentBindingImpl;
import uk.brinerix.template.databinding.ListItemSeasonABindingImpl;
import uk.brinerix.template.databinding.ListItemSeasonBindingImpl;
import uk.brinerix.template.databinding.ListItemSeasonCompactBindingImpl;
import uk.brinerix.template.databinding.ListItemSettingsBindingImpl;
import uk.brinerix.template.databinding.ListItemSocialButtonBindingImpl;
import uk.brinerix.template.databinding.ListItemSubscribeBindingImpl;
import uk.brinerix.template.databinding.ListItemSubscriptionHorizontalBindingImpl;
import uk.brinerix.template.databinding.ListItemSubscriptionPlansBBindingImpl;
import uk.brinerix.template.databinding.ListItemSubscriptionPlansBBindingSw600dpImpl;
import uk.brinerix.template.databinding.ListItemSubscriptionPlansBindingImpl;
import uk.brinerix.template.databinding.OfflineErrorMessageBindingImpl;
import uk.brinerix.template.databinding.OfflineTextLayoutBindingImpl;
import uk.brinerix.template.databinding.PopupContinueWatchingBindingImpl;
import uk.brinerix.template.databinding.PopupDownloadBindingImpl;
import uk.brinerix.template.databinding.PopupDownloadDeleteBindingImpl;
import uk.brinerix.template.databinding.PopupDownloadErrorBindingImpl;
import uk.brinerix.template.databinding.PopupFavoritesContentsBindingImpl;
import uk.brinerix.template.databinding.PopupFavoritesContentsBindingSw600dpImpl;
import uk.brinerix.template.databinding.PopupForgotPasswordBindingImpl;
import uk.brinerix.template.databinding.PopupGenericDialogBindingImpl;
import uk.brinerix.template.databinding.PopupInvalidFingerprintLogoutBindingImpl;
import uk.brinerix.template.databinding.PopupInvalidFingerprintLogoutBindingSw600dpImpl;
import uk.brinerix.template.databinding.PopupLivePlayerDRelatedBindingImpl;
import uk.brinerix.template.databinding.PopupManageSubscriptionsBindingImpl;
import uk.brinerix.template.databinding.PopupMoreInfoBindingImpl;
import uk.brinerix.template.databinding.PopupParentalPinBindingImpl;
import uk.brinerix.template.databinding.PopupPlaybackUnavailableBindingImpl;
import uk.brinerix.template.databinding.PopupRecoveryPasswordMessageBindingImpl;
import uk.brinerix.template.databinding.PopupResetPasswordBindingImpl;
import uk.brinerix.template.databinding.PopupResetPasswordBindingSw600dpImpl;
import uk.brinerix.template.databinding.PopupResetPasswordConfirmBindingImpl;
import uk.brinerix.template.databinding.PopupStarRatingBindingImpl;
import uk.brinerix.template.databinding.PopupSubscribeBuyRentBindingImpl;
import uk.brinerix.template.databinding.PopupWifiOnlyBindingImpl;
import uk.brinerix.template.databinding.ProgressBarButtonLayoutBindingImpl;
import uk.brinerix.template.databinding.TemplateFragmentDetailsBindingImpl;
import uk.brinerix.template.databinding.TemplateFragmentDetailsBindingSw600dpImpl;
import uk.brinerix.template.databinding.TrialLandingScreenCreateAccountBindingImpl;
import uk.brinerix.template.databinding.TrialLandingScreenOfferDetailsBindingImpl;
import uk.brinerix.template.databinding.TrialLandingScreenPagerBindingImpl;
import uk.brinerix.template.databinding.TrialLandingScreenWelcomeBackBindingImpl;
import uk.brinerix.template.databinding.ViewHolderChannelInfoItemBindingImpl;
import uk.brinerix.template.databinding.ViewHolderChannelProgrammingItemBindingImpl;
import uk.brinerix.template.databinding.ViewHolderFavouriteChannelBindingImpl;
import uk.brinerix.template.databinding.ViewHolderHorizontalAssetDescriptionBindingImpl;
import uk.brinerix.template.databinding.ViewHolderLandingButtonBindingImpl;
import uk.brinerix.template.databinding.ViewHolderLivePlayerFChannelBindingImpl;
import uk.brinerix.template.databinding.ViewHolderOverlappingAssetDescriptionBindingImpl;
import uk.brinerix.template.databinding.ViewHolderPlanBindingImpl;
import uk.brinerix.template.databinding.ViewHolderProgrammeDetailsBindingImpl;
import uk.brinerix.template.databinding.ViewHolderRelatedLivePlayerDBindingImpl;
import uk.brinerix.template.databinding.ViewHolderSettingsButtonBindingImpl;
import uk.brinerix.template.databinding.ViewHolderSettingsLogoBindingImpl;

/**
 * Carries no instance fields, so every instance answers the same way, and each call only reads the
 * static tables. A layout is handled here only if three things line up: a dense constant, an entry
 * in INTERNAL_LAYOUT_ID_LOOKUP, and a switch case in the dispatch method that its dense id falls
 * into. A tag is accepted only if one of that case's string literals equals it exactly, so all
 * three must be kept in step when a layout is added or renamed.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Dense ids run from 1 upward in steps of one, in the same order as the switch cases below. 0 is
   * never used, because SparseIntArray.get returns 0 for a missing key and getDataBinder reads 0
   * as not handled here. getDataBinder picks a dispatch method with (id - 1) / 50, so ids 1 to 50,
   * this one included, are served by internalGetViewDataBinding0, and renumbering a constant can
   * silently move it into a method that has no case for it.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYAUTOPLAY = 2;

  /**
   * Id 3 has two binding classes, a default one and a sw600dp one. They share this single dense id
   * and are told apart later purely by the tag string found on the inflated root view.
   */
  private static final int LAYOUT_ACTIVITYCHANGEINFO = 3;

  /**
   * Id 4 also has a sw600dp twin. Its case tests the default tag first and the sw600dp tag second,
   * the reverse of id 3, which makes no difference because two different literals can never both
   * equal one tag.
   */
  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 4;

  private static final int LAYOUT_ACTIVITYCHANGEPROFILEPICTURE = 5;

  /**
   * Id 6 is backed by two layout folders, so InnerLayoutIdLookup holds two tag keys that both
   * resolve to the one resource id behind this constant.
   */
  private static final int LAYOUT_ACTIVITYCREATEPROFILE = 6;

  /**
   * Id 7 is a separate layout from id 6, with its own pair of default and sw600dp bindings; the
   * shared name prefix does not link them anywhere in this code.
   */
  private static final int LAYOUT_ACTIVITYCREATEPROFILENEW = 7;

  private static final int LAYOUT_ACTIVITYCREDITCARDINPUT = 8;

  private static final int LAYOUT_ACTIVITYDETAILSCONTAINER = 9;

  /**
   * Id 10 has both default and sw600dp bindings, and its case checks the sw600dp tag first.
   */
  private static final int LAYOUT_ACTIVITYDETAILSOFFLINEF = 10;

  private static final int LAYOUT_ACTIVITYDETAILSSTART = 11;

  private static final int LAYOUT_ACTIVITYDEVICESLIST = 12;

  private static final int LAYOUT_ACTIVITYDOWNLOADSETTINGS = 13;

  private static final int LAYOUT_ACTIVITYDOWNLOADS = 14;

  private static final int LAYOUT_ACTIVITYDYNAMICLANDINGSCREEN = 15;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 16;

  private static final int LAYOUT_ACTIVITYFINGERPRINT = 17;

  /**
   * Id 18 is reached by two tags. A view inflated from the sw600dp folder gets
   * ActivityLandingScreenBindingSw600dpImpl, and one from the default folder gets
   * ActivityLandingScreenBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYLANDINGSCREEN = 18;

  private static final int LAYOUT_ACTIVITYLANDINGSCREENHORIZONTALCAROUSEL = 19;

  private static final int LAYOUT_ACTIVITYLANDINGVERTICALGRID = 20;

  private static final int LAYOUT_ACTIVITYLANGUAGELIST = 21;

  private static final int LAYOUT_ACTIVITYLIVEPLAYER = 22;

  private static final int LAYOUT_ACTIVITYLIVETV = 23;

  /**
   * Worked example for getDataBinder: activity_login resolves to 24, (24 - 1) / 50 is 0, so
   * internalGetViewDataBinding0 handles it and then picks one of two classes by tag.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 24;

  private static final int LAYOUT_ACTIVITYMAIN = 25;

  private static final int LAYOUT_ACTIVITYMYACCOUNT = 26;

  private static final int LAYOUT_ACTIVITYMYSTUFF = 27;

  private static final int LAYOUT_ACTIVITYOAUTHEMPTY = 28;

  private static final int LAYOUT_ACTIVITYOFFLINEPLAYER = 29;

  private static final int LAYOUT_ACTIVITYOFFLINESCREEN = 30;

  private static final int LAYOUT_ACTIVITYPARENTALCONTROLS = 31;

  private static final int LAYOUT_ACTIVITYPAYMENTMETHODS = 32;

  /**
   * Ids 33 to 36 are four distinct layouts with one tag each. None of them is treated as a variant
   * of another, so each needs its own constant, case and lookup entries.
   */
  private static final int LAYOUT_ACTIVITYPLAYER = 33;

  private static final int LAYOUT_ACTIVITYPLAYERB = 34;

  private static final int LAYOUT_ACTIVITYPLAYERC = 35;

  private static final int LAYOUT_ACTIVITYPLAYERD = 36;

  /**
   * Id 37 has default and sw600dp bindings. Block 0 holds nine such two-tag layouts: ids 3, 4, 6,
   * 7, 10, 18, 24, 37 and 48.
   */
  private static final int LAYOUT_ACTIVITYREGISTER = 37;

  private static final int LAYOUT_ACTIVITYRENAMEPROFILE = 38;

  private static final int LAYOUT_ACTIVITYSEARCH = 39;

  private static final int LAYOUT_ACTIVITYSELECTPROFILE = 40;

  private static final int LAYOUT_ACTIVITYSELECTSUBSCRIPTIONPLANSACTIVITY = 41;

  private static final int LAYOUT_ACTIVITYSIMPLEPLAYER = 42;

  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 43;

  private static final int LAYOUT_ACTIVITYSTATIC = 44;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTIONPLANS = 45;

  private static final int LAYOUT_ACTIVITYUPDATE = 46;

  private static final int LAYOUT_ACTIVITYVIEWALL = 47;

  /**
   * Id 48 is the last two-tag layout in block 0; its case checks the default tag before the
   * sw600dp one.
   */
  private static final int LAYOUT_ACTIVITYVIEWALLEPISODES = 48;

  /**
   * Ids 49 and 50 close the first block of fifty; both accept only a single default tag.
   */
  private static final int LAYOUT_APPBAR = 49;

  /**
   * Id 50 is the highest id in block 0, since (50 - 1) / 50 = 0. If a constant were inserted
   * earlier without moving the switch cases, this value would become 51 and be routed to
   * internalGetViewDataBinding1, whose switch has no case for it, so getDataBinder would return
   * null.
   */
  private static final int LAYOUT_APPBARMAIN = 50;

  /**
   * Id 51 opens block 1: (51 - 1) / 50 = 1. This is why getDataBinder subtracts 1 before dividing;
   * without it id 50 would already fall into block 1 and id 100 into block 2.
   */
  private static final int LAYOUT_ASSETDETAILSMULTIPLEINFO = 51;

  /**
   * From id 52 onward the ids run through internalGetViewDataBinding1 until 100; only the numeric
   * value decides the block, not the name prefix.
   */
  private static final int LAYOUT_BACKGROUNDLAYOUT = 52;

  private static final int LAYOUT_DIALOGFRAGMENTLIVEPLAYERSETTINGS = 53;

  private static final int LAYOUT_DIALOGFRAGMENTLIVEPLAYERSETTINGSBUTTONS = 54;

  private static final int LAYOUT_DIALOGLOADINGPROGRESS = 55;

  private static final int LAYOUT_FABBUTTONLAYOUT = 56;

  private static final int LAYOUT_FRAGMENTAPIPICKER = 57;

  private static final int LAYOUT_FRAGMENTAUTOPLAY = 58;

  private static final int LAYOUT_FRAGMENTCHANNELSGRID = 59;

  private static final int LAYOUT_FRAGMENTDOWNLOADS = 60;

  private static final int LAYOUT_FRAGMENTGUIDEMOBILE = 61;

  private static final int LAYOUT_FRAGMENTLISTING = 62;

  /**
   * Ids 63 to 67 are distinct fragment layouts with one tag each, all served by
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTLIVEDETAILSA = 63;

  private static final int LAYOUT_FRAGMENTLIVEPLAYER = 64;

  private static final int LAYOUT_FRAGMENTLIVEPLAYERA = 65;

  private static final int LAYOUT_FRAGMENTLIVEPLAYERD = 66;

  private static final int LAYOUT_FRAGMENTLIVEPLAYERF = 67;

  private static final int LAYOUT_FRAGMENTLIVETVFULLSCREEN = 68;

  /**
   * Id 69 accepts only its sw600dp tag; no default tag is listed in its case or in
   * InnerLayoutIdLookup, so a view tagged layout/fragment_live_tv_preview_horizontal_0 makes its
   * case throw.
   */
  private static final int LAYOUT_FRAGMENTLIVETVPREVIEWHORIZONTAL = 69;

  private static final int LAYOUT_FRAGMENTLIVETVPREVIEWMOBILE = 70;

  /**
   * Id 71 is like id 69: only the sw600dp tag is accepted, and its binding class name carries no
   * Sw600dp suffix even though that is the only folder it matches.
   */
  private static final int LAYOUT_FRAGMENTLIVETVPREVIEWVERTICAL = 71;

  private static final int LAYOUT_FRAGMENTMYSTUFF = 72;

  private static final int LAYOUT_FRAGMENTMYSTUFFCATEGORYA = 73;

  private static final int LAYOUT_FRAGMENTMYSTUFFCATEGORYB = 74;

  private static final int LAYOUT_FRAGMENTPLAYERB = 75;

  private static final int LAYOUT_FRAGMENTPLAYERC = 76;

  private static final int LAYOUT_FRAGMENTPLAYERD = 77;

  private static final int LAYOUT_FRAGMENTPLAYLISTTABLAYOUTPAGE = 78;

  private static final int LAYOUT_FRAGMENTSEARCH = 79;

  private static final int LAYOUT_FRAGMENTSETTINGS = 80;

  private static final int LAYOUT_FRAGMENTSETTINGSDYNAMICCONTENT = 81;

  /**
   * Id 82 has default and sw600dp bindings, with the sw600dp tag checked first.
   */
  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONCONFIRMATION = 82;

  /**
   * Ids 83 to 85 each have default and sw600dp bindings, but the order of the two checks differs
   * between them; since the literals differ, the result does not depend on that order.
   */
  private static final int LAYOUT_FRAGMENTTEMPLATEDETAILSA = 83;

  private static final int LAYOUT_FRAGMENTTEMPLATEDETAILSF = 84;

  private static final int LAYOUT_FRAGMENTTEMPLATEDETAILSG = 85;

  /**
   * Id 86 is the one layout with three tags: sw720dp, default and sw600dp, each building its own
   * class. A tag from any other width folder matches none of them and throws.
   */
  private static final int LAYOUT_FRAGMENTTEMPLATEDETAILSH = 86;

  private static final int LAYOUT_FRAGMENTVIEWALL = 87;

  private static final int LAYOUT_FULLBUTTONDETAILSHLAYOUT = 88;

  private static final int LAYOUT_FULLBUTTONLAYOUT = 89;

  /**
   * Id 90 has default and sw600dp bindings, checked default first.
   */
  private static final int LAYOUT_HOMEEPREVIEWCONTAINER = 90;

  private static final int LAYOUT_ITEMASSETDESCRIPTIONPLAYERSHORIZONTAL = 91;

  private static final int LAYOUT_ITEMASSETDESCRIPTIONPLAYERSVERTICAL = 92;

  private static final int LAYOUT_ITEMTABLAYOUT = 93;

  private static final int LAYOUT_LAYOUTCAST = 94;

  private static final int LAYOUT_LAYOUTERROR = 95;

  private static final int LAYOUT_LAYOUTFIELDS = 96;

  private static final int LAYOUT_LAYOUTGEOBLOCKED = 97;

  private static final int LAYOUT_LAYOUTLISTITEMDOWNLOADSTATUS = 98;

  private static final int LAYOUT_LAYOUTLOGINFORM = 99;

  /**
   * Id 100 is the last id of block 1: (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_LAYOUTPROFILEFORM = 100;

  /**
   * Id 101 opens block 2: (101 - 1) / 50 = 2, so ids 101 to 150 are served by
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_LAYOUTRATINGBAR = 101;

  private static final int LAYOUT_LAYOUTREGISTERFORM = 102;

  private static final int LAYOUT_LAYOUTSUBSCRIPTIONPRICE = 103;

  private static final int LAYOUT_LISTITEMAPIPICKER = 104;

  private static final int LAYOUT_LISTITEMAVATAR = 105;

  private static final int LAYOUT_LISTITEMBUY = 106;

  private static final int LAYOUT_LISTITEMCANCELSUBSCRIPTION = 107;

  private static final int LAYOUT_LISTITEMCATEGORYDOWNLOAD = 108;

  private static final int LAYOUT_LISTITEMCATEGORYSUBSCRIBEBUYRENT = 109;

  private static final int LAYOUT_LISTITEMDETAILSDOWNLOAD = 110;

  private static final int LAYOUT_LISTITEMDEVICE = 111;

  private static final int LAYOUT_LISTITEMDOWNLOADSGROUPITEMASSET = 112;

  private static final int LAYOUT_LISTITEMDOWNLOADSSINGLEITEMASSET = 113;

  private static final int LAYOUT_LISTITEMDOWNLOADSSINGLEITEMCOLLECTION = 114;

  /**
   * Id 115 has default and sw600dp bindings, with the sw600dp tag checked first.
   */
  private static final int LAYOUT_LISTITEMEPISODE = 115;

  private static final int LAYOUT_LISTITEMEPISODEDETAILSF = 116;

  private static final int LAYOUT_LISTITEMEPISODEDETAILSG = 117;

  private static final int LAYOUT_LISTITEMEPISODEDETAILSH = 118;

  private static final int LAYOUT_LISTITEMGENERALDOWNLOAD = 119;

  private static final int LAYOUT_LISTITEMGUIDEMOBILE = 120;

  private static final int LAYOUT_LISTITEMHOMECMENU = 121;

  private static final int LAYOUT_LISTITEMLANGUAGE = 122;

  private static final int LAYOUT_LISTITEMLIVEDCHANNEL = 123;

  private static final int LAYOUT_LISTITEMLIVEDINFO = 124;

  private static final int LAYOUT_LISTITEMLIVETVGRIDITEMEXPANDABLE = 125;

  private static final int LAYOUT_LISTITEMLIVETVGRIDITEMLARGEIMAGE = 126;

  /**
   * Id 127 has default and sw600dp bindings, with the default tag checked first.
   */
  private static final int LAYOUT_LISTITEMLIVETVGRIDITEMLOGO = 127;

  private static final int LAYOUT_LISTITEMMOREINFOPOPUP = 128;

  private static final int LAYOUT_LISTITEMMYACCOUNT = 129;

  private static final int LAYOUT_LISTITEMPARENTALCONTROL = 130;

  private static final int LAYOUT_LISTITEMPAYMENTMETHOD = 131;

  private static final int LAYOUT_LISTITEMPLAYERASELECTED = 132;

  private static final int LAYOUT_LISTITEMPLAYERAUNSELECTED = 133;

  private static final int LAYOUT_LISTITEMPLAYERB = 134;

  private static final int LAYOUT_LISTITEMPLAYERC = 135;

  private static final int LAYOUT_LISTITEMPLAYERSETTINGS = 136;

  private static final int LAYOUT_LISTITEMPROFILE = 137;

  private static final int LAYOUT_LISTITEMRENT = 138;

  private static final int LAYOUT_LISTITEMSEASON = 139;

  private static final int LAYOUT_LISTITEMSEASONA = 140;

  private static final int LAYOUT_LISTITEMSEASONCOMPACT = 141;

  private static final int LAYOUT_LISTITEMSETTINGS = 142;

  private static final int LAYOUT_LISTITEMSOCIALBUTTON = 143;

  private static final int LAYOUT_LISTITEMSUBSCRIBE = 144;

  private static final int LAYOUT_LISTITEMSUBSCRIPTIONHORIZONTAL = 145;

  private static final int LAYOUT_LISTITEMSUBSCRIPTIONPLANS = 146;

  /**
   * Id 147 has default and sw600dp bindings. Id 146 just above it is a separate single-tag layout
   * even though the names differ only by a suffix.
   */
  private static final int LAYOUT_LISTITEMSUBSCRIPTIONPLANSB = 147;

  private static final int LAYOUT_OFFLINEERRORMESSAGE = 148;

  private static final int LAYOUT_OFFLINETEXTLAYOUT = 149;

  /**
   * Id 150 is the last id of block 2: (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_POPUPCONTINUEWATCHING = 150;

  /**
   * Id 151 opens block 3: (151 - 1) / 50 = 3, so ids 151 to 186 go to internalGetViewDataBinding3.
   */
  private static final int LAYOUT_POPUPDOWNLOAD = 151;

  private static final int LAYOUT_POPUPDOWNLOADDELETE = 152;

  private static final int LAYOUT_POPUPDOWNLOADERROR = 153;

  /**
   * Id 154 has default and sw600dp bindings, with the sw600dp tag checked first.
   */
  private static final int LAYOUT_POPUPFAVORITESCONTENTS = 154;

  private static final int LAYOUT_POPUPFORGOTPASSWORD = 155;

  private static final int LAYOUT_POPUPGENERICDIALOG = 156;

  /**
   * Id 157 has default and sw600dp bindings, with the sw600dp tag checked first.
   */
  private static final int LAYOUT_POPUPINVALIDFINGERPRINTLOGOUT = 157;

  private static final int LAYOUT_POPUPLIVEPLAYERDRELATED = 158;

  private static final int LAYOUT_POPUPMANAGESUBSCRIPTIONS = 159;

  private static final int LAYOUT_POPUPMOREINFO = 160;

  private static final int LAYOUT_POPUPPARENTALPIN = 161;

  private static final int LAYOUT_POPUPPLAYBACKUNAVAILABLE = 162;

  private static final int LAYOUT_POPUPRECOVERYPASSWORDMESSAGE = 163;

  /**
   * Id 164 has default and sw600dp bindings; id 165, which follows, is a separate single-tag
   * layout.
   */
  private static final int LAYOUT_POPUPRESETPASSWORD = 164;

  private static final int LAYOUT_POPUPRESETPASSWORDCONFIRM = 165;

  private static final int LAYOUT_POPUPSTARRATING = 166;

  private static final int LAYOUT_POPUPSUBSCRIBEBUYRENT = 167;

  private static final int LAYOUT_POPUPWIFIONLY = 168;

  private static final int LAYOUT_PROGRESSBARBUTTONLAYOUT = 169;

  /**
   * Id 170 has default and sw600dp bindings, with the default tag checked first.
   */
  private static final int LAYOUT_TEMPLATEFRAGMENTDETAILS = 170;

  private static final int LAYOUT_TRIALLANDINGSCREENCREATEACCOUNT = 171;

  private static final int LAYOUT_TRIALLANDINGSCREENOFFERDETAILS = 172;

  private static final int LAYOUT_TRIALLANDINGSCREENPAGER = 173;

  private static final int LAYOUT_TRIALLANDINGSCREENWELCOMEBACK = 174;

  private static final int LAYOUT_VIEWHOLDERCHANNELINFOITEM = 175;

  private static final int LAYOUT_VIEWHOLDERCHANNELPROGRAMMINGITEM = 176;

  private static final int LAYOUT_VIEWHOLDERFAVOURITECHANNEL = 177;

  private static final int LAYOUT_VIEWHOLDERHORIZONTALASSETDESCRIPTION = 178;

  private static final int LAYOUT_VIEWHOLDERLANDINGBUTTON = 179;

  private static final int LAYOUT_VIEWHOLDERLIVEPLAYERFCHANNEL = 180;

  private static final int LAYOUT_VIEWHOLDEROVERLAPPINGASSETDESCRIPTION = 181;

  private static final int LAYOUT_VIEWHOLDERPLAN = 182;

  private static final int LAYOUT_VIEWHOLDERPROGRAMMEDETAILS = 183;

  private static final int LAYOUT_VIEWHOLDERRELATEDLIVEPLAYERD = 184;

  private static final int LAYOUT_VIEWHOLDERSETTINGSBUTTON = 185;

  /**
   * Id 186 is the highest dense id: (186 - 1) / 50 = 3. Block 3 has room up to id 200; an id of
   * 201 or more would give (id - 1) / 50 = 4, which getDataBinder's switch has no case for, so it
   * would return null.
   */
  private static final int LAYOUT_VIEWHOLDERSETTINGSLOGO = 186;

  /**
   * Maps a layout resource id to its dense id. Resource ids are large, scattered ints, so they go
   * into a sparse map rather than an array indexed by them. The initial capacity of 186 equals the
   * number of puts below, and a lookup of a key never put returns 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(186);

  static {
    // Runs once, during class initialisation, before any getDataBinder call can read the table.
    // Each R.layout constant appears once even when the layout has sw600dp or sw720dp variants,
    // because every qualifier folder of one layout shares one resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auto_play, LAYOUT_ACTIVITYAUTOPLAY);
    // activity_change_info has two binding classes but only this one entry; the tag on the view,
    // not the resource id, separates them later.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_info, LAYOUT_ACTIVITYCHANGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_profile_picture, LAYOUT_ACTIVITYCHANGEPROFILEPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_profile, LAYOUT_ACTIVITYCREATEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_profile_new, LAYOUT_ACTIVITYCREATEPROFILENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_credit_card_input, LAYOUT_ACTIVITYCREDITCARDINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_details_container, LAYOUT_ACTIVITYDETAILSCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_details_offline_f, LAYOUT_ACTIVITYDETAILSOFFLINEF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_details_start, LAYOUT_ACTIVITYDETAILSSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_devices_list, LAYOUT_ACTIVITYDEVICESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download_settings, LAYOUT_ACTIVITYDOWNLOADSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_downloads, LAYOUT_ACTIVITYDOWNLOADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_landing_screen, LAYOUT_ACTIVITYDYNAMICLANDINGSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fingerprint, LAYOUT_ACTIVITYFINGERPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_landing_screen, LAYOUT_ACTIVITYLANDINGSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_landing_screen_horizontal_carousel, LAYOUT_ACTIVITYLANDINGSCREENHORIZONTALCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_landing_vertical_grid, LAYOUT_ACTIVITYLANDINGVERTICALGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language_list, LAYOUT_ACTIVITYLANGUAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_player, LAYOUT_ACTIVITYLIVEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_tv, LAYOUT_ACTIVITYLIVETV);
    // Both activity_login files resolve to this single resource id and so to dense id 24, which
    // getDataBinder routes to internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_account, LAYOUT_ACTIVITYMYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_stuff, LAYOUT_ACTIVITYMYSTUFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_oauth_empty, LAYOUT_ACTIVITYOAUTHEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offline_player, LAYOUT_ACTIVITYOFFLINEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offline_screen, LAYOUT_ACTIVITYOFFLINESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_parental_controls, LAYOUT_ACTIVITYPARENTALCONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_methods, LAYOUT_ACTIVITYPAYMENTMETHODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_player, LAYOUT_ACTIVITYPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_player_b, LAYOUT_ACTIVITYPLAYERB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_player_c, LAYOUT_ACTIVITYPLAYERC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_player_d, LAYOUT_ACTIVITYPLAYERD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rename_profile, LAYOUT_ACTIVITYRENAMEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_profile, LAYOUT_ACTIVITYSELECTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_subscription_plans_activity, LAYOUT_ACTIVITYSELECTSUBSCRIPTIONPLANSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_simple_player, LAYOUT_ACTIVITYSIMPLEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_screen, LAYOUT_ACTIVITYSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_static, LAYOUT_ACTIVITYSTATIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription_plans, LAYOUT_ACTIVITYSUBSCRIPTIONPLANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update, LAYOUT_ACTIVITYUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_all, LAYOUT_ACTIVITYVIEWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_all_episodes, LAYOUT_ACTIVITYVIEWALLEPISODES);
    // Entries follow the order of the dense constants, but the map's contents do not depend on
    // insertion order; only the key-to-value pairs matter.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar, LAYOUT_APPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.asset_details_multiple_info, LAYOUT_ASSETDETAILSMULTIPLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.background_layout, LAYOUT_BACKGROUNDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_live_player_settings, LAYOUT_DIALOGFRAGMENTLIVEPLAYERSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_live_player_settings_buttons, LAYOUT_DIALOGFRAGMENTLIVEPLAYERSETTINGSBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading_progress, LAYOUT_DIALOGLOADINGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fab_button_layout, LAYOUT_FABBUTTONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_api_picker, LAYOUT_FRAGMENTAPIPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auto_play, LAYOUT_FRAGMENTAUTOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_channels_grid, LAYOUT_FRAGMENTCHANNELSGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_downloads, LAYOUT_FRAGMENTDOWNLOADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide_mobile, LAYOUT_FRAGMENTGUIDEMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_listing, LAYOUT_FRAGMENTLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_details_a, LAYOUT_FRAGMENTLIVEDETAILSA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_player, LAYOUT_FRAGMENTLIVEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_player_a, LAYOUT_FRAGMENTLIVEPLAYERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_player_d, LAYOUT_FRAGMENTLIVEPLAYERD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_player_f, LAYOUT_FRAGMENTLIVEPLAYERF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_tv_full_screen, LAYOUT_FRAGMENTLIVETVFULLSCREEN);
    // This layout is accepted only through its sw600dp tag in the switch, yet its resource id is
    // registered here exactly like any other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_tv_preview_horizontal, LAYOUT_FRAGMENTLIVETVPREVIEWHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_tv_preview_mobile, LAYOUT_FRAGMENTLIVETVPREVIEWMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_tv_preview_vertical, LAYOUT_FRAGMENTLIVETVPREVIEWVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_stuff, LAYOUT_FRAGMENTMYSTUFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_stuff_category_a, LAYOUT_FRAGMENTMYSTUFFCATEGORYA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_stuff_category_b, LAYOUT_FRAGMENTMYSTUFFCATEGORYB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player_b, LAYOUT_FRAGMENTPLAYERB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player_c, LAYOUT_FRAGMENTPLAYERC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player_d, LAYOUT_FRAGMENTPLAYERD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_playlist_tab_layout_page, LAYOUT_FRAGMENTPLAYLISTTABLAYOUTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_dynamic_content, LAYOUT_FRAGMENTSETTINGSDYNAMICCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscription_confirmation, LAYOUT_FRAGMENTSUBSCRIPTIONCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_template_details_a, LAYOUT_FRAGMENTTEMPLATEDETAILSA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_template_details_f, LAYOUT_FRAGMENTTEMPLATEDETAILSF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_template_details_g, LAYOUT_FRAGMENTTEMPLATEDETAILSG);
    // fragment_template_details_h has three folder variants behind this single entry, all
    // resolving to dense id 86.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_template_details_h, LAYOUT_FRAGMENTTEMPLATEDETAILSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_all, LAYOUT_FRAGMENTVIEWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.full_button_details_h_layout, LAYOUT_FULLBUTTONDETAILSHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.full_button_layout, LAYOUT_FULLBUTTONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_e_preview_container, LAYOUT_HOMEEPREVIEWCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_asset_description_players_horizontal, LAYOUT_ITEMASSETDESCRIPTIONPLAYERSHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_asset_description_players_vertical, LAYOUT_ITEMASSETDESCRIPTIONPLAYERSVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_layout, LAYOUT_ITEMTABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cast, LAYOUT_LAYOUTCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_error, LAYOUT_LAYOUTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fields, LAYOUT_LAYOUTFIELDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_geo_blocked, LAYOUT_LAYOUTGEOBLOCKED);
    // Each put pairs a resource id with exactly one dense constant; two different resource ids
    // sharing a constant would make both reach the same case and its tag checks.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list_item_download_status, LAYOUT_LAYOUTLISTITEMDOWNLOADSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_login_form, LAYOUT_LAYOUTLOGINFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_profile_form, LAYOUT_LAYOUTPROFILEFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rating_bar, LAYOUT_LAYOUTRATINGBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_register_form, LAYOUT_LAYOUTREGISTERFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_subscription_price, LAYOUT_LAYOUTSUBSCRIPTIONPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_api_picker, LAYOUT_LISTITEMAPIPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_avatar, LAYOUT_LISTITEMAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_buy, LAYOUT_LISTITEMBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_cancel_subscription, LAYOUT_LISTITEMCANCELSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_category_download, LAYOUT_LISTITEMCATEGORYDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_category_subscribe_buy_rent, LAYOUT_LISTITEMCATEGORYSUBSCRIBEBUYRENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_details_download, LAYOUT_LISTITEMDETAILSDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_device, LAYOUT_LISTITEMDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_downloads_group_item_asset, LAYOUT_LISTITEMDOWNLOADSGROUPITEMASSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_downloads_single_item_asset, LAYOUT_LISTITEMDOWNLOADSSINGLEITEMASSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_downloads_single_item_collection, LAYOUT_LISTITEMDOWNLOADSSINGLEITEMCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_episode, LAYOUT_LISTITEMEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_episode_details_f, LAYOUT_LISTITEMEPISODEDETAILSF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_episode_details_g, LAYOUT_LISTITEMEPISODEDETAILSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_episode_details_h, LAYOUT_LISTITEMEPISODEDETAILSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_general_download, LAYOUT_LISTITEMGENERALDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_guide_mobile, LAYOUT_LISTITEMGUIDEMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_home_c_menu, LAYOUT_LISTITEMHOMECMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_language, LAYOUT_LISTITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_live_d_channel, LAYOUT_LISTITEMLIVEDCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_live_d_info, LAYOUT_LISTITEMLIVEDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_live_tv_grid_item_expandable, LAYOUT_LISTITEMLIVETVGRIDITEMEXPANDABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_live_tv_grid_item_large_image, LAYOUT_LISTITEMLIVETVGRIDITEMLARGEIMAGE);
    // list_item_live_tv_grid_item_logo has two binding classes behind this single resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_live_tv_grid_item_logo, LAYOUT_LISTITEMLIVETVGRIDITEMLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_more_info_popup, LAYOUT_LISTITEMMOREINFOPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_my_account, LAYOUT_LISTITEMMYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_parental_control, LAYOUT_LISTITEMPARENTALCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_payment_method, LAYOUT_LISTITEMPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_player_a_selected, LAYOUT_LISTITEMPLAYERASELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_player_a_unselected, LAYOUT_LISTITEMPLAYERAUNSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_player_b, LAYOUT_LISTITEMPLAYERB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_player_c, LAYOUT_LISTITEMPLAYERC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_player_settings, LAYOUT_LISTITEMPLAYERSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_profile, LAYOUT_LISTITEMPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_rent, LAYOUT_LISTITEMRENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_season, LAYOUT_LISTITEMSEASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_season_a, LAYOUT_LISTITEMSEASONA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_season_compact, LAYOUT_LISTITEMSEASONCOMPACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_settings, LAYOUT_LISTITEMSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_social_button, LAYOUT_LISTITEMSOCIALBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_subscribe, LAYOUT_LISTITEMSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_subscription_horizontal, LAYOUT_LISTITEMSUBSCRIPTIONHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_subscription_plans, LAYOUT_LISTITEMSUBSCRIPTIONPLANS);
    // list_item_subscription_plans_b and list_item_subscription_plans above are separate resources
    // with separate dense ids 147 and 146.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_subscription_plans_b, LAYOUT_LISTITEMSUBSCRIPTIONPLANSB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offline_error_message, LAYOUT_OFFLINEERRORMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offline_text_layout, LAYOUT_OFFLINETEXTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_continue_watching, LAYOUT_POPUPCONTINUEWATCHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_download, LAYOUT_POPUPDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_download_delete, LAYOUT_POPUPDOWNLOADDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_download_error, LAYOUT_POPUPDOWNLOADERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_favorites_contents, LAYOUT_POPUPFAVORITESCONTENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_forgot_password, LAYOUT_POPUPFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_generic_dialog, LAYOUT_POPUPGENERICDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_invalid_fingerprint_logout, LAYOUT_POPUPINVALIDFINGERPRINTLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_live_player_d_related, LAYOUT_POPUPLIVEPLAYERDRELATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_manage_subscriptions, LAYOUT_POPUPMANAGESUBSCRIPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_more_info, LAYOUT_POPUPMOREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_parental_pin, LAYOUT_POPUPPARENTALPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_playback_unavailable, LAYOUT_POPUPPLAYBACKUNAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_recovery_password_message, LAYOUT_POPUPRECOVERYPASSWORDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_reset_password, LAYOUT_POPUPRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_reset_password_confirm, LAYOUT_POPUPRESETPASSWORDCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_star_rating, LAYOUT_POPUPSTARRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_subscribe_buy_rent, LAYOUT_POPUPSUBSCRIBEBUYRENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_wifi_only, LAYOUT_POPUPWIFIONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_bar_button_layout, LAYOUT_PROGRESSBARBUTTONLAYOUT);
    // template_fragment_details has default and sw600dp bindings, both reached through this one
    // entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_fragment_details, LAYOUT_TEMPLATEFRAGMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trial_landing_screen_create_account, LAYOUT_TRIALLANDINGSCREENCREATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trial_landing_screen_offer_details, LAYOUT_TRIALLANDINGSCREENOFFERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trial_landing_screen_pager, LAYOUT_TRIALLANDINGSCREENPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trial_landing_screen_welcome_back, LAYOUT_TRIALLANDINGSCREENWELCOMEBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_channel_info_item, LAYOUT_VIEWHOLDERCHANNELINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_channel_programming_item, LAYOUT_VIEWHOLDERCHANNELPROGRAMMINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_favourite_channel, LAYOUT_VIEWHOLDERFAVOURITECHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_horizontal_asset_description, LAYOUT_VIEWHOLDERHORIZONTALASSETDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_landing_button, LAYOUT_VIEWHOLDERLANDINGBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_live_player_f_channel, LAYOUT_VIEWHOLDERLIVEPLAYERFCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_overlapping_asset_description, LAYOUT_VIEWHOLDEROVERLAPPINGASSETDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_plan, LAYOUT_VIEWHOLDERPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_programme_details, LAYOUT_VIEWHOLDERPROGRAMMEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_related_live_player_d, LAYOUT_VIEWHOLDERRELATEDLIVEPLAYERD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_settings_button, LAYOUT_VIEWHOLDERSETTINGSBUTTON);
    // Last of the 186 entries. A layout whose line is missing here makes getDataBinder return null
    // for it, even if a constant, a binding class and a switch case exist.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_settings_logo, LAYOUT_VIEWHOLDERSETTINGSLOGO);
  }

  /**
   * Builds the binding for dense ids 1 to 50. For the id's case it compares the root view's tag
   * with each tag string that layout may carry and constructs the matching class from the
   * component and view. A tag that matches none of them throws, and an id with no case here falls
   * through to null.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // internalId is already a dense id, not a resource id; getDataBinder did the translation and
    // the block choice before calling.
    switch(internalId) {
      // Each case below follows one pattern: return a new binding when a known tag matches,
      // otherwise throw naming the layout. No case falls through into the next one.
      case  LAYOUT_ACTIVITYABOUT: {
        // Calling equals on the literal rather than on tag means a non-String tag, such as an
        // Integer, simply compares false and reaches the throw below.
        if ("layout/activity_about_0".equals(tag)) {
          // Each call builds a new binding object with new; nothing here caches it, so two calls
          // for the same view produce two objects.
          return new ActivityAboutBindingImpl(component, view);
        }
        // Reached when the view has a tag but it names a different layout or folder, for example a
        // view tagged for app_bar handed over with the activity_about resource id. The message
        // includes the received tag to show which layout the view really came from.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      // Single-tag layouts like this one reject every string except the default-folder tag,
      // including any sw600dp tag, since none is listed.
      case  LAYOUT_ACTIVITYAUTOPLAY: {
        if ("layout/activity_auto_play_0".equals(tag)) {
          return new ActivityAutoPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auto_play is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEINFO: {
        // The sw600dp tag is checked before the default one; at most one literal can match a given
        // tag, so the order does not change which class is built.
        if ("layout-sw600dp/activity_change_info_0".equals(tag)) {
          // Built only when the tag names the sw600dp folder, which is how a view inflated from
          // the wider-screen resource gets its own binding class.
          return new ActivityChangeInfoBindingSw600dpImpl(component, view);
        }
        if ("layout/activity_change_info_0".equals(tag)) {
          return new ActivityChangeInfoBindingImpl(component, view);
        }
        // A tag such as a sw720dp one for this layout matches neither literal and lands here.
        throw new IllegalArgumentException("The tag for activity_change_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
        // Here the default tag is tested first; the sw600dp tag follows on the next check.
        if ("layout/activity_change_password_0".equals(tag)) {
          return new ActivityChangePasswordBindingImpl(component, view);
        }
        // The sw600dp class is reached only after the default test fails, which costs one extra
        // string comparison but yields the same result as the reverse order.
        if ("layout-sw600dp/activity_change_password_0".equals(tag)) {
          return new ActivityChangePasswordBindingSw600dpImpl(component, view);
        }
        // Any tag other than the two listed, including a null-free but unrelated string, ends
        // here.
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPROFILEPICTURE: {
        if ("layout/activity_change_profile_picture_0".equals(tag)) {
          return new ActivityChangeProfilePictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_profile_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEPROFILE: {
        if ("layout/activity_create_profile_0".equals(tag)) {
          return new ActivityCreateProfileBindingImpl(component, view);
        }
        if ("layout-sw600dp/activity_create_profile_0".equals(tag)) {
          return new ActivityCreateProfileBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEPROFILENEW: {
        // activity_create_profile_new checks its sw600dp tag first; it is unrelated to
        // activity_create_profile at id 6.
        if ("layout-sw600dp/activity_create_profile_new_0".equals(tag)) {
          return new ActivityCreateProfileNewBindingSw600dpImpl(component, view);
        }
        if ("layout/activity_create_profile_new_0".equals(tag)) {
          return new ActivityCreateProfileNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_profile_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREDITCARDINPUT: {
        if ("layout/activity_credit_card_input_0".equals(tag)) {
          return new ActivityCreditCardInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_credit_card_input is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAILSCONTAINER: {
        if ("layout/activity_details_container_0".equals(tag)) {
          return new ActivityDetailsContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_details_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAILSOFFLINEF: {
        // The sw600dp variant of activity_details_offline_f is matched here, before the default
        // tag two lines below.
        if ("layout-sw600dp/activity_details_offline_f_0".equals(tag)) {
          return new ActivityDetailsOfflineFBindingSw600dpImpl(component, view);
        }
        if ("layout/activity_details_offline_f_0".equals(tag)) {
          return new ActivityDetailsOfflineFBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_details_offline_f is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAILSSTART: {
        if ("layout/activity_details_start_0".equals(tag)) {
          return new ActivityDetailsStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_details_start is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICESLIST: {
        if ("layout/activity_devices_list_0".equals(tag)) {
          return new ActivityDevicesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_devices_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOWNLOADSETTINGS: {
        if ("layout/activity_download_settings_0".equals(tag)) {
          return new ActivityDownloadSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_download_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOWNLOADS: {
        if ("layout/activity_downloads_0".equals(tag)) {
          return new ActivityDownloadsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_downloads is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDYNAMICLANDINGSCREEN: {
        if ("layout/activity_dynamic_landing_screen_0".equals(tag)) {
          return new ActivityDynamicLandingScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dynamic_landing_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITPROFILE: {
        if ("layout/activity_edit_profile_0".equals(tag)) {
          return new ActivityEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINGERPRINT: {
        if ("layout/activity_fingerprint_0".equals(tag)) {
          return new ActivityFingerprintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fingerprint is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLANDINGSCREEN: {
        // The landing screen gets a separate sw600dp binding when the view came from that folder.
        if ("layout-sw600dp/activity_landing_screen_0".equals(tag)) {
          return new ActivityLandingScreenBindingSw600dpImpl(component, view);
        }
        if ("layout/activity_landing_screen_0".equals(tag)) {
          return new ActivityLandingScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_landing_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLANDINGSCREENHORIZONTALCAROUSEL: {
        if ("layout/activity_landing_screen_horizontal_carousel_0".equals(tag)) {
          return new ActivityLandingScreenHorizontalCarouselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_landing_screen_horizontal_carousel is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLANDINGVERTICALGRID: {
        if ("layout/activity_landing_vertical_grid_0".equals(tag)) {
          return new ActivityLandingVerticalGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_landing_vertical_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLANGUAGELIST: {
        if ("layout/activity_language_list_0".equals(tag)) {
          return new ActivityLanguageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_language_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVEPLAYER: {
        if ("layout/activity_live_player_0".equals(tag)) {
          return new ActivityLivePlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVETV: {
        if ("layout/activity_live_tv_0".equals(tag)) {
          return new ActivityLiveTvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_tv is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        // Worked example: a view tagged layout-sw600dp/activity_login_0 matches here and yields
        // ActivityLoginBindingSw600dpImpl.
        if ("layout-sw600dp/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingSw600dpImpl(component, view);
        }
        // A view tagged layout/activity_login_0 skips the check above and is matched here instead,
        // yielding ActivityLoginBindingImpl.
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        // Any other login tag string, for example one from a sw720dp folder, is rejected since
        // only two folders are listed.
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYACCOUNT: {
        if ("layout/activity_my_account_0".equals(tag)) {
          return new ActivityMyAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYSTUFF: {
        if ("layout/activity_my_stuff_0".equals(tag)) {
          return new ActivityMyStuffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_stuff is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOAUTHEMPTY: {
        if ("layout/activity_oauth_empty_0".equals(tag)) {
          return new ActivityOauthEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_oauth_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOFFLINEPLAYER: {
        if ("layout/activity_offline_player_0".equals(tag)) {
          return new ActivityOfflinePlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offline_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOFFLINESCREEN: {
        if ("layout/activity_offline_screen_0".equals(tag)) {
          return new ActivityOfflineScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offline_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPARENTALCONTROLS: {
        if ("layout/activity_parental_controls_0".equals(tag)) {
          return new ActivityParentalControlsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_parental_controls is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTMETHODS: {
        if ("layout/activity_payment_methods_0".equals(tag)) {
          return new ActivityPaymentMethodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_methods is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLAYER: {
        if ("layout/activity_player_0".equals(tag)) {
          return new ActivityPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLAYERB: {
        if ("layout/activity_player_b_0".equals(tag)) {
          return new ActivityPlayerBBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_player_b is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLAYERC: {
        if ("layout/activity_player_c_0".equals(tag)) {
          return new ActivityPlayerCBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_player_c is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLAYERD: {
        if ("layout/activity_player_d_0".equals(tag)) {
          return new ActivityPlayerDBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_player_d is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        // activity_register tests its default tag before its sw600dp tag.
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        // The sw600dp binding for activity_register is built only after the default tag failed to
        // match.
        if ("layout-sw600dp/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRENAMEPROFILE: {
        if ("layout/activity_rename_profile_0".equals(tag)) {
          return new ActivityRenameProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rename_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTPROFILE: {
        if ("layout/activity_select_profile_0".equals(tag)) {
          return new ActivitySelectProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTSUBSCRIPTIONPLANSACTIVITY: {
        if ("layout/activity_select_subscription_plans_activity_0".equals(tag)) {
          return new ActivitySelectSubscriptionPlansActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_subscription_plans_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIMPLEPLAYER: {
        if ("layout/activity_simple_player_0".equals(tag)) {
          return new ActivitySimplePlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_simple_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASHSCREEN: {
        if ("layout/activity_splash_screen_0".equals(tag)) {
          return new ActivitySplashScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTATIC: {
        if ("layout/activity_static_0".equals(tag)) {
          return new ActivityStaticBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_static is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBSCRIPTIONPLANS: {
        if ("layout/activity_subscription_plans_0".equals(tag)) {
          return new ActivitySubscriptionPlansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscription_plans is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATE: {
        if ("layout/activity_update_0".equals(tag)) {
          return new ActivityUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWALL: {
        if ("layout/activity_view_all_0".equals(tag)) {
          return new ActivityViewAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_all is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWALLEPISODES: {
        // activity_view_all_episodes is the last two-tag layout in block 0 and checks its default
        // tag first.
        if ("layout/activity_view_all_episodes_0".equals(tag)) {
          return new ActivityViewAllEpisodesBindingImpl(component, view);
        }
        // The sw600dp class is returned when the view came from that folder.
        if ("layout-sw600dp/activity_view_all_episodes_0".equals(tag)) {
          return new ActivityViewAllEpisodesBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_all_episodes is invalid. Received: " + tag);
      }
      case  LAYOUT_APPBAR: {
        // Id 49, one of the last two ids in this method's range.
        if ("layout/app_bar_0".equals(tag)) {
          return new AppBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_APPBARMAIN: {
        // Id 50, the highest dense id this method handles, since (50 - 1) / 50 = 0.
        if ("layout/app_bar_main_0".equals(tag)) {
          return new AppBarMainBindingImpl(component, view);
        }
        // The last throw of block 0; ids beyond 50 are routed elsewhere and never reach this
        // switch through getDataBinder.
        throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
      }
    }
    // Every case above returns or throws, so this is reached only for an id that has no case here;
    // getDataBinder sends only ids 1 to 50 to this method.
    return null;
  }

  /**
   * Builds bindings for dense ids 51 to 100 in the same way as internalGetViewDataBinding0: the
   * case picks the layout, the exact tag picks the class, and an unknown tag throws.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Only ids whose (id - 1) / 50 equals 1 are passed in, so this switch lists exactly the
    // constants from 51 to 100.
    switch(internalId) {
      // Id 51 is the first case in this block and one of the two-tag layouts.
      case  LAYOUT_ASSETDETAILSMULTIPLEINFO: {
        // The default tag for asset_details_multiple_info is tried before its sw600dp tag.
        if ("layout/asset_details_multiple_info_0".equals(tag)) {
          return new AssetDetailsMultipleInfoBindingImpl(component, view);
        }
        // Reached only after the default test failed; builds the sw600dp binding class.
        if ("layout-sw600dp/asset_details_multiple_info_0".equals(tag)) {
          return new AssetDetailsMultipleInfoBindingSw600dpImpl(component, view);
        }
        // A tag naming a different layout reaches here even though the dense id matched, because
        // the resource id and the tag disagree.
        throw new IllegalArgumentException("The tag for asset_details_multiple_info is invalid. Received: " + tag);
      }
      case  LAYOUT_BACKGROUNDLAYOUT: {
        if ("layout/background_layout_0".equals(tag)) {
          return new BackgroundLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for background_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTLIVEPLAYERSETTINGS: {
        if ("layout/dialog_fragment_live_player_settings_0".equals(tag)) {
          return new DialogFragmentLivePlayerSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_live_player_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTLIVEPLAYERSETTINGSBUTTONS: {
        if ("layout/dialog_fragment_live_player_settings_buttons_0".equals(tag)) {
          return new DialogFragmentLivePlayerSettingsButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_live_player_settings_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOADINGPROGRESS: {
        if ("layout/dialog_loading_progress_0".equals(tag)) {
          return new DialogLoadingProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_FABBUTTONLAYOUT: {
        if ("layout/fab_button_layout_0".equals(tag)) {
          return new FabButtonLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fab_button_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPIPICKER: {
        if ("layout/fragment_api_picker_0".equals(tag)) {
          return new FragmentApiPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_api_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUTOPLAY: {
        if ("layout/fragment_auto_play_0".equals(tag)) {
          return new FragmentAutoPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auto_play is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANNELSGRID: {
        if ("layout/fragment_channels_grid_0".equals(tag)) {
          return new FragmentChannelsGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_channels_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOWNLOADS: {
        if ("layout/fragment_downloads_0".equals(tag)) {
          return new FragmentDownloadsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_downloads is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUIDEMOBILE: {
        if ("layout/fragment_guide_mobile_0".equals(tag)) {
          return new FragmentGuideMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide_mobile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTING: {
        if ("layout/fragment_listing_0".equals(tag)) {
          return new FragmentListingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_listing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEDETAILSA: {
        if ("layout/fragment_live_details_a_0".equals(tag)) {
          return new FragmentLiveDetailsABindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_details_a is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEPLAYER: {
        if ("layout/fragment_live_player_0".equals(tag)) {
          return new FragmentLivePlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_player is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEPLAYERA: {
        if ("layout/fragment_live_player_a_0".equals(tag)) {
          return new FragmentLivePlayerABindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_player_a is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEPLAYERD: {
        if ("layout/fragment_live_player_d_0".equals(tag)) {
          return new FragmentLivePlayerDBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_player_d is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEPLAYERF: {
        if ("layout/fragment_live_player_f_0".equals(tag)) {
          return new FragmentLivePlayerFBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_player_f is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVETVFULLSCREEN: {
        if ("layout/fragment_live_tv_full_screen_0".equals(tag)) {
          return new FragmentLiveTvFullScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_tv_full_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVETVPREVIEWHORIZONTAL: {
        // Only the sw600dp tag is accepted; the binding class built carries no folder suffix, and
        // there is no default-folder alternative.
        if ("layout-sw600dp/fragment_live_tv_preview_horizontal_0".equals(tag)) {
          return new FragmentLiveTvPreviewHorizontalBindingImpl(component, view);
        }
        // A view inflated from a default-folder file of this name, if one existed, would be
        // rejected here because only the sw600dp literal is listed.
        throw new IllegalArgumentException("The tag for fragment_live_tv_preview_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVETVPREVIEWMOBILE: {
        if ("layout/fragment_live_tv_preview_mobile_0".equals(tag)) {
          return new FragmentLiveTvPreviewMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_tv_preview_mobile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVETVPREVIEWVERTICAL: {
        // As with id 69, only the sw600dp tag of fragment_live_tv_preview_vertical is accepted.
        if ("layout-sw600dp/fragment_live_tv_preview_vertical_0".equals(tag)) {
          return new FragmentLiveTvPreviewVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_tv_preview_vertical is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYSTUFF: {
        if ("layout/fragment_my_stuff_0".equals(tag)) {
          return new FragmentMyStuffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_stuff is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYSTUFFCATEGORYA: {
        if ("layout/fragment_my_stuff_category_a_0".equals(tag)) {
          return new FragmentMyStuffCategoryABindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_stuff_category_a is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYSTUFFCATEGORYB: {
        if ("layout/fragment_my_stuff_category_b_0".equals(tag)) {
          return new FragmentMyStuffCategoryBBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_stuff_category_b is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLAYERB: {
        if ("layout/fragment_player_b_0".equals(tag)) {
          return new FragmentPlayerBBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_player_b is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLAYERC: {
        if ("layout/fragment_player_c_0".equals(tag)) {
          return new FragmentPlayerCBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_player_c is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLAYERD: {
        if ("layout/fragment_player_d_0".equals(tag)) {
          return new FragmentPlayerDBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_player_d is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLAYLISTTABLAYOUTPAGE: {
        if ("layout/fragment_playlist_tab_layout_page_0".equals(tag)) {
          return new FragmentPlaylistTabLayoutPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_playlist_tab_layout_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSDYNAMICCONTENT: {
        if ("layout/fragment_settings_dynamic_content_0".equals(tag)) {
          return new FragmentSettingsDynamicContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_dynamic_content is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBSCRIPTIONCONFIRMATION: {
        // fragment_subscription_confirmation checks the sw600dp tag first, then the default tag.
        if ("layout-sw600dp/fragment_subscription_confirmation_0".equals(tag)) {
          return new FragmentSubscriptionConfirmationBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_subscription_confirmation_0".equals(tag)) {
          return new FragmentSubscriptionConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEMPLATEDETAILSA: {
        // fragment_template_details_a checks the default tag first, then sw600dp.
        if ("layout/fragment_template_details_a_0".equals(tag)) {
          return new FragmentTemplateDetailsABindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_template_details_a_0".equals(tag)) {
          return new FragmentTemplateDetailsABindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_template_details_a is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEMPLATEDETAILSF: {
        // fragment_template_details_f checks sw600dp first; ids 83 to 86 differ in check order but
        // not in outcome.
        if ("layout-sw600dp/fragment_template_details_f_0".equals(tag)) {
          return new FragmentTemplateDetailsFBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_template_details_f_0".equals(tag)) {
          return new FragmentTemplateDetailsFBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_template_details_f is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEMPLATEDETAILSG: {
        // fragment_template_details_g checks the default tag first.
        if ("layout/fragment_template_details_g_0".equals(tag)) {
          return new FragmentTemplateDetailsGBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_template_details_g_0".equals(tag)) {
          return new FragmentTemplateDetailsGBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_template_details_g is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEMPLATEDETAILSH: {
        // The sw720dp tag is tried first of three; each literal names a different folder, so
        // exactly one or none can match.
        if ("layout-sw720dp/fragment_template_details_h_0".equals(tag)) {
          return new FragmentTemplateDetailsHBindingSw720dpImpl(component, view);
        }
        // The default-folder tag for fragment_template_details_h is the second of three checks.
        if ("layout/fragment_template_details_h_0".equals(tag)) {
          return new FragmentTemplateDetailsHBindingImpl(component, view);
        }
        // The sw600dp variant is tested last but still wins whenever the tag names that folder,
        // since no earlier literal can equal it.
        if ("layout-sw600dp/fragment_template_details_h_0".equals(tag)) {
          return new FragmentTemplateDetailsHBindingSw600dpImpl(component, view);
        }
        // Any tag naming another width folder or another layout ends here.
        throw new IllegalArgumentException("The tag for fragment_template_details_h is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWALL: {
        if ("layout/fragment_view_all_0".equals(tag)) {
          return new FragmentViewAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_all is invalid. Received: " + tag);
      }
      case  LAYOUT_FULLBUTTONDETAILSHLAYOUT: {
        if ("layout/full_button_details_h_layout_0".equals(tag)) {
          return new FullButtonDetailsHLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for full_button_details_h_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FULLBUTTONLAYOUT: {
        if ("layout/full_button_layout_0".equals(tag)) {
          return new FullButtonLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for full_button_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEEPREVIEWCONTAINER: {
        // home_e_preview_container checks its default tag before its sw600dp tag.
        if ("layout/home_e_preview_container_0".equals(tag)) {
          return new HomeEPreviewContainerBindingImpl(component, view);
        }
        if ("layout-sw600dp/home_e_preview_container_0".equals(tag)) {
          return new HomeEPreviewContainerBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_e_preview_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSETDESCRIPTIONPLAYERSHORIZONTAL: {
        if ("layout/item_asset_description_players_horizontal_0".equals(tag)) {
          return new ItemAssetDescriptionPlayersHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_asset_description_players_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSETDESCRIPTIONPLAYERSVERTICAL: {
        if ("layout/item_asset_description_players_vertical_0".equals(tag)) {
          return new ItemAssetDescriptionPlayersVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_asset_description_players_vertical is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTABLAYOUT: {
        if ("layout/item_tab_layout_0".equals(tag)) {
          return new ItemTabLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tab_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCAST: {
        if ("layout/layout_cast_0".equals(tag)) {
          return new LayoutCastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cast is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTERROR: {
        if ("layout/layout_error_0".equals(tag)) {
          return new LayoutErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_error is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFIELDS: {
        if ("layout/layout_fields_0".equals(tag)) {
          return new LayoutFieldsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fields is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGEOBLOCKED: {
        if ("layout/layout_geo_blocked_0".equals(tag)) {
          return new LayoutGeoBlockedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_geo_blocked is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLISTITEMDOWNLOADSTATUS: {
        if ("layout/layout_list_item_download_status_0".equals(tag)) {
          return new LayoutListItemDownloadStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_list_item_download_status is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOGINFORM: {
        if ("layout/layout_login_form_0".equals(tag)) {
          return new LayoutLoginFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_login_form is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROFILEFORM: {
        // Id 100, the last case of block 1.
        if ("layout/layout_profile_form_0".equals(tag)) {
          return new LayoutProfileFormBindingImpl(component, view);
        }
        // The final throw for block 1; tags for ids above 100 are never compared here.
        throw new IllegalArgumentException("The tag for layout_profile_form is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a case in this method; every listed case returns or throws.
    return null;
  }

  /**
   * Builds bindings for dense ids 101 to 150, matching tags exactly in the same way as the other
   * dispatch methods.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Only ids with (id - 1) / 50 equal to 2 arrive here, so its cases are exactly the constants
    // 101 to 150.
    switch(internalId) {
      // Id 101 is the first case of block 2, a single-tag layout.
      case  LAYOUT_LAYOUTRATINGBAR: {
        if ("layout/layout_rating_bar_0".equals(tag)) {
          return new LayoutRatingBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rating_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREGISTERFORM: {
        if ("layout/layout_register_form_0".equals(tag)) {
          return new LayoutRegisterFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_register_form is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSUBSCRIPTIONPRICE: {
        if ("layout/layout_subscription_price_0".equals(tag)) {
          return new LayoutSubscriptionPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_subscription_price is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMAPIPICKER: {
        if ("layout/list_item_api_picker_0".equals(tag)) {
          return new ListItemApiPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_api_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMAVATAR: {
        if ("layout/list_item_avatar_0".equals(tag)) {
          return new ListItemAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_avatar is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMBUY: {
        if ("layout/list_item_buy_0".equals(tag)) {
          return new ListItemBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCANCELSUBSCRIPTION: {
        if ("layout/list_item_cancel_subscription_0".equals(tag)) {
          return new ListItemCancelSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_cancel_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCATEGORYDOWNLOAD: {
        if ("layout/list_item_category_download_0".equals(tag)) {
          return new ListItemCategoryDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_category_download is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCATEGORYSUBSCRIBEBUYRENT: {
        if ("layout/list_item_category_subscribe_buy_rent_0".equals(tag)) {
          return new ListItemCategorySubscribeBuyRentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_category_subscribe_buy_rent is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDETAILSDOWNLOAD: {
        if ("layout/list_item_details_download_0".equals(tag)) {
          return new ListItemDetailsDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_details_download is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDEVICE: {
        if ("layout/list_item_device_0".equals(tag)) {
          return new ListItemDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_device is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDOWNLOADSGROUPITEMASSET: {
        if ("layout/list_item_downloads_group_item_asset_0".equals(tag)) {
          return new ListItemDownloadsGroupItemAssetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_downloads_group_item_asset is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDOWNLOADSSINGLEITEMASSET: {
        if ("layout/list_item_downloads_single_item_asset_0".equals(tag)) {
          return new ListItemDownloadsSingleItemAssetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_downloads_single_item_asset is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDOWNLOADSSINGLEITEMCOLLECTION: {
        if ("layout/list_item_downloads_single_item_collection_0".equals(tag)) {
          return new ListItemDownloadsSingleItemCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_downloads_single_item_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMEPISODE: {
        // The sw600dp episode row is matched first; a phone-folder view falls through to the next
        // test.
        if ("layout-sw600dp/list_item_episode_0".equals(tag)) {
          return new ListItemEpisodeBindingSw600dpImpl(component, view);
        }
        // The default-folder episode row yields ListItemEpisodeBindingImpl.
        if ("layout/list_item_episode_0".equals(tag)) {
          return new ListItemEpisodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_episode is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMEPISODEDETAILSF: {
        if ("layout/list_item_episode_details_f_0".equals(tag)) {
          return new ListItemEpisodeDetailsFBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_episode_details_f is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMEPISODEDETAILSG: {
        if ("layout/list_item_episode_details_g_0".equals(tag)) {
          return new ListItemEpisodeDetailsGBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_episode_details_g is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMEPISODEDETAILSH: {
        if ("layout/list_item_episode_details_h_0".equals(tag)) {
          return new ListItemEpisodeDetailsHBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_episode_details_h is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMGENERALDOWNLOAD: {
        if ("layout/list_item_general_download_0".equals(tag)) {
          return new ListItemGeneralDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_general_download is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMGUIDEMOBILE: {
        if ("layout/list_item_guide_mobile_0".equals(tag)) {
          return new ListItemGuideMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_guide_mobile is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMHOMECMENU: {
        if ("layout/list_item_home_c_menu_0".equals(tag)) {
          return new ListItemHomeCMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_home_c_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMLANGUAGE: {
        if ("layout/list_item_language_0".equals(tag)) {
          return new ListItemLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_language is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMLIVEDCHANNEL: {
        if ("layout/list_item_live_d_channel_0".equals(tag)) {
          return new ListItemLiveDChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_live_d_channel is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMLIVEDINFO: {
        if ("layout/list_item_live_d_info_0".equals(tag)) {
          return new ListItemLiveDInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_live_d_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMLIVETVGRIDITEMEXPANDABLE: {
        if ("layout/list_item_live_tv_grid_item_expandable_0".equals(tag)) {
          return new ListItemLiveTvGridItemExpandableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_live_tv_grid_item_expandable is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMLIVETVGRIDITEMLARGEIMAGE: {
        if ("layout/list_item_live_tv_grid_item_large_image_0".equals(tag)) {
          return new ListItemLiveTvGridItemLargeImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_live_tv_grid_item_large_image is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMLIVETVGRIDITEMLOGO: {
        // list_item_live_tv_grid_item_logo checks its default tag first.
        if ("layout/list_item_live_tv_grid_item_logo_0".equals(tag)) {
          return new ListItemLiveTvGridItemLogoBindingImpl(component, view);
        }
        // Only reached if the default literal did not match; builds the sw600dp class.
        if ("layout-sw600dp/list_item_live_tv_grid_item_logo_0".equals(tag)) {
          return new ListItemLiveTvGridItemLogoBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_live_tv_grid_item_logo is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMOREINFOPOPUP: {
        if ("layout/list_item_more_info_popup_0".equals(tag)) {
          return new ListItemMoreInfoPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_more_info_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMYACCOUNT: {
        if ("layout/list_item_my_account_0".equals(tag)) {
          return new ListItemMyAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_my_account is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPARENTALCONTROL: {
        if ("layout/list_item_parental_control_0".equals(tag)) {
          return new ListItemParentalControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_parental_control is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPAYMENTMETHOD: {
        if ("layout/list_item_payment_method_0".equals(tag)) {
          return new ListItemPaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_payment_method is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPLAYERASELECTED: {
        if ("layout/list_item_player_a_selected_0".equals(tag)) {
          return new ListItemPlayerASelectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_player_a_selected is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPLAYERAUNSELECTED: {
        if ("layout/list_item_player_a_unselected_0".equals(tag)) {
          return new ListItemPlayerAUnselectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_player_a_unselected is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPLAYERB: {
        if ("layout/list_item_player_b_0".equals(tag)) {
          return new ListItemPlayerBBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_player_b is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPLAYERC: {
        if ("layout/list_item_player_c_0".equals(tag)) {
          return new ListItemPlayerCBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_player_c is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPLAYERSETTINGS: {
        if ("layout/list_item_player_settings_0".equals(tag)) {
          return new ListItemPlayerSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_player_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPROFILE: {
        if ("layout/list_item_profile_0".equals(tag)) {
          return new ListItemProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMRENT: {
        if ("layout/list_item_rent_0".equals(tag)) {
          return new ListItemRentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_rent is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSEASON: {
        if ("layout/list_item_season_0".equals(tag)) {
          return new ListItemSeasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_season is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSEASONA: {
        if ("layout/list_item_season_a_0".equals(tag)) {
          return new ListItemSeasonABindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_season_a is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSEASONCOMPACT: {
        if ("layout/list_item_season_compact_0".equals(tag)) {
          return new ListItemSeasonCompactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_season_compact is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSETTINGS: {
        if ("layout/list_item_settings_0".equals(tag)) {
          return new ListItemSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSOCIALBUTTON: {
        if ("layout/list_item_social_button_0".equals(tag)) {
          return new ListItemSocialButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_social_button is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSUBSCRIBE: {
        if ("layout/list_item_subscribe_0".equals(tag)) {
          return new ListItemSubscribeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_subscribe is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSUBSCRIPTIONHORIZONTAL: {
        if ("layout/list_item_subscription_horizontal_0".equals(tag)) {
          return new ListItemSubscriptionHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_subscription_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSUBSCRIPTIONPLANS: {
        if ("layout/list_item_subscription_plans_0".equals(tag)) {
          return new ListItemSubscriptionPlansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_subscription_plans is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSUBSCRIPTIONPLANSB: {
        // list_item_subscription_plans_b checks sw600dp first, then default.
        if ("layout-sw600dp/list_item_subscription_plans_b_0".equals(tag)) {
          return new ListItemSubscriptionPlansBBindingSw600dpImpl(component, view);
        }
        if ("layout/list_item_subscription_plans_b_0".equals(tag)) {
          return new ListItemSubscriptionPlansBBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_subscription_plans_b is invalid. Received: " + tag);
      }
      case  LAYOUT_OFFLINEERRORMESSAGE: {
        if ("layout/offline_error_message_0".equals(tag)) {
          return new OfflineErrorMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offline_error_message is invalid. Received: " + tag);
      }
      case  LAYOUT_OFFLINETEXTLAYOUT: {
        if ("layout/offline_text_layout_0".equals(tag)) {
          return new OfflineTextLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offline_text_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPCONTINUEWATCHING: {
        // Id 150, the last case of block 2.
        if ("layout/popup_continue_watching_0".equals(tag)) {
          return new PopupContinueWatchingBindingImpl(component, view);
        }
        // The final throw for block 2.
        throw new IllegalArgumentException("The tag for popup_continue_watching is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a case in this method.
    return null;
  }

  /**
   * Builds bindings for dense ids 151 to 186; block 3 has room for ids up to 200, so its switch
   * currently covers fewer ids than the other three.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Only ids with (id - 1) / 50 equal to 3 arrive here.
    switch(internalId) {
      // Id 151, the first case of block 3.
      case  LAYOUT_POPUPDOWNLOAD: {
        if ("layout/popup_download_0".equals(tag)) {
          return new PopupDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_download is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPDOWNLOADDELETE: {
        if ("layout/popup_download_delete_0".equals(tag)) {
          return new PopupDownloadDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_download_delete is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPDOWNLOADERROR: {
        if ("layout/popup_download_error_0".equals(tag)) {
          return new PopupDownloadErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_download_error is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPFAVORITESCONTENTS: {
        // popup_favorites_contents checks sw600dp first.
        if ("layout-sw600dp/popup_favorites_contents_0".equals(tag)) {
          return new PopupFavoritesContentsBindingSw600dpImpl(component, view);
        }
        if ("layout/popup_favorites_contents_0".equals(tag)) {
          return new PopupFavoritesContentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_favorites_contents is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPFORGOTPASSWORD: {
        if ("layout/popup_forgot_password_0".equals(tag)) {
          return new PopupForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPGENERICDIALOG: {
        if ("layout/popup_generic_dialog_0".equals(tag)) {
          return new PopupGenericDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_generic_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPINVALIDFINGERPRINTLOGOUT: {
        // popup_invalid_fingerprint_logout checks sw600dp first.
        if ("layout-sw600dp/popup_invalid_fingerprint_logout_0".equals(tag)) {
          return new PopupInvalidFingerprintLogoutBindingSw600dpImpl(component, view);
        }
        if ("layout/popup_invalid_fingerprint_logout_0".equals(tag)) {
          return new PopupInvalidFingerprintLogoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_invalid_fingerprint_logout is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPLIVEPLAYERDRELATED: {
        if ("layout/popup_live_player_d_related_0".equals(tag)) {
          return new PopupLivePlayerDRelatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_live_player_d_related is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPMANAGESUBSCRIPTIONS: {
        if ("layout/popup_manage_subscriptions_0".equals(tag)) {
          return new PopupManageSubscriptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_manage_subscriptions is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPMOREINFO: {
        if ("layout/popup_more_info_0".equals(tag)) {
          return new PopupMoreInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_more_info is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPPARENTALPIN: {
        if ("layout/popup_parental_pin_0".equals(tag)) {
          return new PopupParentalPinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_parental_pin is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPPLAYBACKUNAVAILABLE: {
        if ("layout/popup_playback_unavailable_0".equals(tag)) {
          return new PopupPlaybackUnavailableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_playback_unavailable is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPRECOVERYPASSWORDMESSAGE: {
        if ("layout/popup_recovery_password_message_0".equals(tag)) {
          return new PopupRecoveryPasswordMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_recovery_password_message is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPRESETPASSWORD: {
        // popup_reset_password checks sw600dp first; popup_reset_password_confirm below is a
        // separate single-tag layout.
        if ("layout-sw600dp/popup_reset_password_0".equals(tag)) {
          return new PopupResetPasswordBindingSw600dpImpl(component, view);
        }
        // The default-folder reset-password view yields PopupResetPasswordBindingImpl.
        if ("layout/popup_reset_password_0".equals(tag)) {
          return new PopupResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_reset_password is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPRESETPASSWORDCONFIRM: {
        if ("layout/popup_reset_password_confirm_0".equals(tag)) {
          return new PopupResetPasswordConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_reset_password_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSTARRATING: {
        if ("layout/popup_star_rating_0".equals(tag)) {
          return new PopupStarRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_star_rating is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSUBSCRIBEBUYRENT: {
        if ("layout/popup_subscribe_buy_rent_0".equals(tag)) {
          return new PopupSubscribeBuyRentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_subscribe_buy_rent is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPWIFIONLY: {
        if ("layout/popup_wifi_only_0".equals(tag)) {
          return new PopupWifiOnlyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_wifi_only is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRESSBARBUTTONLAYOUT: {
        if ("layout/progress_bar_button_layout_0".equals(tag)) {
          return new ProgressBarButtonLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for progress_bar_button_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEFRAGMENTDETAILS: {
        // template_fragment_details checks its default tag first.
        if ("layout/template_fragment_details_0".equals(tag)) {
          return new TemplateFragmentDetailsBindingImpl(component, view);
        }
        // The sw600dp class for template_fragment_details is returned here.
        if ("layout-sw600dp/template_fragment_details_0".equals(tag)) {
          return new TemplateFragmentDetailsBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_fragment_details is invalid. Received: " + tag);
      }
      case  LAYOUT_TRIALLANDINGSCREENCREATEACCOUNT: {
        if ("layout/trial_landing_screen_create_account_0".equals(tag)) {
          return new TrialLandingScreenCreateAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trial_landing_screen_create_account is invalid. Received: " + tag);
      }
      case  LAYOUT_TRIALLANDINGSCREENOFFERDETAILS: {
        if ("layout/trial_landing_screen_offer_details_0".equals(tag)) {
          return new TrialLandingScreenOfferDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trial_landing_screen_offer_details is invalid. Received: " + tag);
      }
      case  LAYOUT_TRIALLANDINGSCREENPAGER: {
        if ("layout/trial_landing_screen_pager_0".equals(tag)) {
          return new TrialLandingScreenPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trial_landing_screen_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_TRIALLANDINGSCREENWELCOMEBACK: {
        if ("layout/trial_landing_screen_welcome_back_0".equals(tag)) {
          return new TrialLandingScreenWelcomeBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trial_landing_screen_welcome_back is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERCHANNELINFOITEM: {
        if ("layout/view_holder_channel_info_item_0".equals(tag)) {
          return new ViewHolderChannelInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_channel_info_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERCHANNELPROGRAMMINGITEM: {
        if ("layout/view_holder_channel_programming_item_0".equals(tag)) {
          return new ViewHolderChannelProgrammingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_channel_programming_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERFAVOURITECHANNEL: {
        if ("layout/view_holder_favourite_channel_0".equals(tag)) {
          return new ViewHolderFavouriteChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_favourite_channel is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERHORIZONTALASSETDESCRIPTION: {
        if ("layout/view_holder_horizontal_asset_description_0".equals(tag)) {
          return new ViewHolderHorizontalAssetDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_horizontal_asset_description is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERLANDINGBUTTON: {
        if ("layout/view_holder_landing_button_0".equals(tag)) {
          return new ViewHolderLandingButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_landing_button is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERLIVEPLAYERFCHANNEL: {
        if ("layout/view_holder_live_player_f_channel_0".equals(tag)) {
          return new ViewHolderLivePlayerFChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_live_player_f_channel is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDEROVERLAPPINGASSETDESCRIPTION: {
        if ("layout/view_holder_overlapping_asset_description_0".equals(tag)) {
          return new ViewHolderOverlappingAssetDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_overlapping_asset_description is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERPLAN: {
        if ("layout/view_holder_plan_0".equals(tag)) {
          return new ViewHolderPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERPROGRAMMEDETAILS: {
        if ("layout/view_holder_programme_details_0".equals(tag)) {
          return new ViewHolderProgrammeDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_programme_details is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERRELATEDLIVEPLAYERD: {
        if ("layout/view_holder_related_live_player_d_0".equals(tag)) {
          return new ViewHolderRelatedLivePlayerDBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_related_live_player_d is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERSETTINGSBUTTON: {
        if ("layout/view_holder_settings_button_0".equals(tag)) {
          return new ViewHolderSettingsButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_settings_button is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERSETTINGSLOGO: {
        // Id 186, the highest id in the table and the last case of block 3.
        if ("layout/view_holder_settings_logo_0".equals(tag)) {
          return new ViewHolderSettingsLogoBindingImpl(component, view);
        }
        // The final throw of all four methods.
        throw new IllegalArgumentException("The tag for view_holder_settings_logo is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a case in this method, which getDataBinder never passes for
    // ids 151 to 186.
    return null;
  }

  /**
   * Entry point for a single root view. It translates the resource id to a dense id, requires the
   * view to carry a tag, and delegates to the dispatch method for that id's block of fifty. An
   * unknown resource id gives null, and a known id with a missing or unknown tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a resource id never put, such as a layout with no data
    // binding, and that 0 is what the next check relies on.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Dense ids start at 1, so any positive result is a layout handled here; 0 skips straight to
    // the null return.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of unrelated layouts need no tag.
      final Object tag = view.getTag();
      // A known layout with no tag cannot be matched against any case, so it fails here before
      // dispatch.
      if(tag == null) {
        // Thrown as a plain RuntimeException, unlike the IllegalArgumentException thrown for a tag
        // that is present but unknown.
        throw new RuntimeException("view must have a tag");
      }
      // Splits dense ids into blocks of fifty. Examples: id 1 gives 0, id 50 gives 49 / 50 = 0, id
      // 51 gives 1, id 186 gives 185 / 50 = 3. A result above 3 matches no case and falls to the
      // null below.
      switch((localizedLayoutId - 1) / 50) {
        // Block 0, ids 1 to 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Block 3, ids 151 to 186; for example popup_wifi_only has id 168 and (168 - 1) / 50 = 3.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP, or when the dense id's
    // block has no case in the switch.
    return null;
  }

  /**
   * Overload for a layout given as several root views. It looks the layout up and requires the
   * first view to carry a tag when the layout is known, but every path returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table is consulted.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload; 0 marks an unknown layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag check runs only for layouts this mapper knows.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views are not inspected.
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag throws, with the same message as the
      // single-view path.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown layouts and for known layouts whose first view has a tag; no
    // binding is built here.
    return null;
  }

  /**
   * Maps a root-view tag string to its layout resource id. Several tags can give the same id, for
   * example the default and sw600dp tags of one layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 directly; HashMap would accept a null key, so this check is not needed
    // to avoid an exception but keeps null out of the map lookup.
    if (tag == null) {
      return 0;
    }
    // Example: both layout/activity_login_0 and layout-sw600dp/activity_login_0 return
    // R.layout.activity_login. First access to InnerLayoutIdLookup also runs its static
    // initializer, so the first call fills the 210 entries.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives null from the map, turned into 0 here; a known tag is unboxed to its
    // resource id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a bindable-property id to its name through InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id never put, so ids below 0 or above 261 yield null.
    // Example: 234 gives title and 0 gives _all. The first call also initialises InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Returned as is, null included; no default name is substituted.
    return tmpVal;
  }

  /**
   * Lists the other mappers for layouts and properties not covered here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below; a new list is built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The data binding library's base-adapters mapper; a new instance is created on each call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // A mapper from another package, also created fresh on each call.
    result.add(new se.melravel.tvepg.DataBinderMapperImpl());
    // The caller receives a mutable ArrayList, so changes it makes do not affect later calls,
    // which build new lists.
    return result;
  }

  /**
   * Holder for the property-name table. Being a nested class, it is initialised on first access to
   * sKeys, so the 262 names are built only when convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 262 equals the number of entries: ids 0 to 261, with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(262);

    static {
      // Id 0 is reserved for the name _all; the named properties begin at 1.
      sKeys.put(0, "_all");
      // The names appear in character order, with upper case sorting before lower case and digits
      // and underscores by their code values.
      sKeys.put(1, "aboutAppText");
      sKeys.put(2, "accessibilityIDs");
      sKeys.put(3, "account");
      sKeys.put(4, "accountAssetInfoResponse");
      sKeys.put(5, "action");
      sKeys.put(6, "activeLabel");
      sKeys.put(7, "actor");
      sKeys.put(8, "actorTitle");
      sKeys.put(9, "actorsText");
      sKeys.put(10, "addressText");
      sKeys.put(11, "agreeTermsText");
      sKeys.put(12, "api");
      sKeys.put(13, "appVideoFeaturesView");
      sKeys.put(14, "areDownloadsEnabled");
      sKeys.put(15, "asset");
      sKeys.put(16, "assetDirection");
      sKeys.put(17, "assetId");
      sKeys.put(18, "assetResponse");
      sKeys.put(19, "associatedIDErrorText");
      sKeys.put(20, "associatedIDText");
      sKeys.put(21, "audioText");
      sKeys.put(22, "avatar");
      sKeys.put(23, "back");
      sKeys.put(24, "backIconContentDescription");
      sKeys.put(25, "birthDateText");
      sKeys.put(26, "bookmarkText");
      sKeys.put(27, "boughtText");
      sKeys.put(28, "browseText");
      sKeys.put(29, "build");
      sKeys.put(30, "button");
      sKeys.put(31, "buttonIcon");
      sKeys.put(32, "buttonLabel");
      sKeys.put(33, "buttonText");
      sKeys.put(34, "cancel");
      sKeys.put(35, "cancelText");
      sKeys.put(36, "changeButtonText");
      sKeys.put(37, "changeImageText");
      sKeys.put(38, "changeLanguageText");
      sKeys.put(39, "changePasswordButtonText");
      sKeys.put(40, "changePinText");
      sKeys.put(41, "channelDataListViewModel");
      sKeys.put(42, "channelName");
      sKeys.put(43, "channelNumber");
      sKeys.put(44, "channelsText");
      sKeys.put(45, "clickListener");
      sKeys.put(46, "clientWebsite");
      sKeys.put(47, "closeIcon");
      sKeys.put(48, "confirm");
      sKeys.put(49, "confirmPasswordText");
      sKeys.put(50, "confirmText");
      sKeys.put(51, "content");
      sKeys.put(52, "contentViewModel");
      sKeys.put(53, "contents");
      sKeys.put(54, "createText");
      sKeys.put(55, "currentLabel");
      sKeys.put(56, "customProductType");
      sKeys.put(57, "deleteProfileText");
      sKeys.put(58, "description");
      sKeys.put(59, "detailsBaseFragment");
      sKeys.put(60, "detailsFragment");
      sKeys.put(61, "device");
      sKeys.put(62, "deviceId");
      sKeys.put(63, "deviceListFull");
      sKeys.put(64, "director");
      sKeys.put(65, "directorTitle");
      sKeys.put(66, "directorsText");
      sKeys.put(67, "doneText");
      sKeys.put(68, "dontHaveAccountText");
      sKeys.put(69, "downloadLayoutStatusHandler");
      sKeys.put(70, "downloadsText");
      sKeys.put(71, "duration");
      sKeys.put(72, "emailErrorText");
      // email_error (74) follows emailText (73) because the underscore sorts after upper-case
      // letters.
      sKeys.put(73, "emailText");
      // Names with underscores such as email_label are kept exactly as written;
      // convertBrIdToString returns them unchanged.
      sKeys.put(74, "email_error");
      sKeys.put(75, "email_label");
      sKeys.put(76, "enterPasswordText");
      sKeys.put(77, "enterYourCredentialsText");
      sKeys.put(78, "epgTabletViewModel");
      sKeys.put(79, "epgViewModel");
      sKeys.put(80, "episode");
      sKeys.put(81, "episodesClickListener");
      sKeys.put(82, "episodesText");
      sKeys.put(83, "errorText");
      sKeys.put(84, "fabButtonsClickListener");
      sKeys.put(85, "favouriteText");
      sKeys.put(86, "favouritesStr");
      sKeys.put(87, "femaleText");
      sKeys.put(88, "forgotPasswordText");
      sKeys.put(89, "fullButtonsClickListener");
      sKeys.put(90, "fullscreen");
      sKeys.put(91, "genresItemViewModel");
      sKeys.put(92, "genresText");
      sKeys.put(93, "goToStore");
      sKeys.put(94, "hasTrailer");
      sKeys.put(95, "hideTrailer");
      sKeys.put(96, "imageParams");
      sKeys.put(97, "imageUrl");
      sKeys.put(98, "infoButtonLabel");
      sKeys.put(99, "insertPinText");
      sKeys.put(100, "isAdvancedSearch");
      sKeys.put(101, "isBottomElement");
      sKeys.put(102, "isEntitled");
      sKeys.put(103, "isExpanded");
      sKeys.put(104, "isFavourite");
      sKeys.put(105, "isFirstTimeLoad");
      sKeys.put(106, "isFromViewAll");
      sKeys.put(107, "isInsideTitle");
      sKeys.put(108, "isLive");
      sKeys.put(109, "isPriceAvailable");
      sKeys.put(110, "isRegister");
      sKeys.put(111, "isSelectableMode");
      sKeys.put(112, "isSelected");
      sKeys.put(113, "isSharingActive");
      sKeys.put(114, "isUnderlined");
      sKeys.put(115, "item");
      sKeys.put(116, "itemDate");
      sKeys.put(117, "itemHeight");
      sKeys.put(118, "itemStateObserver");
      sKeys.put(119, "itemTitle");
      sKeys.put(120, "language");
      sKeys.put(121, "lastTimeUsed");
      sKeys.put(122, "layout");
      sKeys.put(123, "listener");
      sKeys.put(124, "loginText");
      sKeys.put(125, "loginWithFacebookText");
      sKeys.put(126, "loginWithTwitterText");
      sKeys.put(127, "logoUrl");
      sKeys.put(128, "logoutText");
      sKeys.put(129, "maleText");
      sKeys.put(130, "menuId");
      sKeys.put(131, "menuOption");
      sKeys.put(132, "menuTitle");
      sKeys.put(133, "message");
      sKeys.put(134, "metadataPositionInside");
      sKeys.put(135, "model");
      sKeys.put(136, "moviesText");
      sKeys.put(137, "musicComposersText");
      sKeys.put(138, "musicComposersTitle");
      sKeys.put(139, "name");
      sKeys.put(140, "nameErrorText");
      sKeys.put(141, "nameText");
      sKeys.put(142, "newPasswordText");
      sKeys.put(143, "noContentAvailable");
      sKeys.put(144, "noContentText");
      sKeys.put(145, "oldPasswordText");
      sKeys.put(146, "onClickListener");
      sKeys.put(147, "onNowLabel");
      sKeys.put(148, "onNowText");
      sKeys.put(149, "onWifiOnlyStateChangedListener");
      sKeys.put(150, "orText");
      sKeys.put(151, "otherContentTitle");
      sKeys.put(152, "parentalControlLevel");
      sKeys.put(153, "parentalPinText");
      sKeys.put(154, "passwordErrorText");
      sKeys.put(155, "passwordText");
      sKeys.put(156, "pinErrorText");
      sKeys.put(157, "playPause");
      sKeys.put(158, "playerContent");
      sKeys.put(159, "playlistItemData");
      sKeys.put(160, "presenter");
      sKeys.put(161, "privacyPolicyText");
      sKeys.put(162, "profile");
      sKeys.put(163, "profileNameText");
      sKeys.put(164, "progress");
      sKeys.put(165, "purchaseFromLabel");
      sKeys.put(166, "purchasesText");
      sKeys.put(167, "rating");
      sKeys.put(168, "ratio");
      sKeys.put(169, "recoverToken");
      sKeys.put(170, "registerButtonText");
      sKeys.put(171, "registerText");
      sKeys.put(172, "relatedClickListener");
      sKeys.put(173, "relatedLoadMoreListener");
      sKeys.put(174, "remindButtonLabel");
      sKeys.put(175, "reminderIcon");
      sKeys.put(176, "reminderStr");
      sKeys.put(177, "renameText");
      sKeys.put(178, "renewalDateLabel");
      sKeys.put(179, "rentedText");
      sKeys.put(180, "resetPasswordText");
      sKeys.put(181, "resetPasswordTitle");
      sKeys.put(182, "resetPinText");
      sKeys.put(183, "saveText");
      sKeys.put(184, "scaleType");
      sKeys.put(185, "schedule");
      sKeys.put(186, "scheduleNext");
      sKeys.put(187, "scheduleNow");
      sKeys.put(188, "scheduling");
      sKeys.put(189, "screen");
      sKeys.put(190, "seasonId");
      sKeys.put(191, "seasonsClickListener");
      sKeys.put(192, "seasonsText");
      sKeys.put(193, "selectionType");
      sKeys.put(194, "seriesId");
      sKeys.put(195, "settings");
      sKeys.put(196, "share");
      sKeys.put(197, "showActiveLabel");
      sKeys.put(198, "showAllEpisodes");
      sKeys.put(199, "showAssetDescription");
      sKeys.put(200, "showContent");
      sKeys.put(201, "showCurrentPlayingItem");
      sKeys.put(202, "showOverlayAssetInfoPane");
      sKeys.put(203, "showSideAssetInfoPane");
      sKeys.put(204, "showUsers");
      sKeys.put(205, "showsText");
      sKeys.put(206, "signInFacebookText");
      sKeys.put(207, "signInText");
      sKeys.put(208, "signInTwitterText");
      sKeys.put(209, "singersText");
      sKeys.put(210, "singersTitle");
      sKeys.put(211, "skipLabel");
      sKeys.put(212, "songWritersText");
      sKeys.put(213, "songWritersTitle");
      sKeys.put(214, "startEndTime");
      sKeys.put(215, "staticItem");
      sKeys.put(216, "statusText");
      sKeys.put(217, "storeProductIds");
      sKeys.put(218, "storeProductIdsByProductType");
      sKeys.put(219, "submitText");
      // submit_label (220) follows submitText (219) for the same character-order reason as
      // email_error.
      sKeys.put(220, "submit_label");
      sKeys.put(221, "subscribeLabel");
      sKeys.put(222, "subscriptionBtnClick");
      sKeys.put(223, "subscriptionBtnText");
      sKeys.put(224, "subscriptionPlan");
      sKeys.put(225, "subscriptionPlanInterval");
      sKeys.put(226, "subscriptionStateLabel");
      sKeys.put(227, "subtitlesText");
      sKeys.put(228, "summaryText");
      sKeys.put(229, "termsConditionsText");
      sKeys.put(230, "text");
      sKeys.put(231, "timeInfo");
      sKeys.put(232, "timeInfoNext");
      sKeys.put(233, "timeInfoNow");
      // Worked example: convertBrIdToString(234) returns title.
      sKeys.put(234, "title");
      sKeys.put(235, "touchListener");
      sKeys.put(236, "tryAgainText");
      sKeys.put(237, "unsubscribeLabel");
      sKeys.put(238, "updateAvailable");
      sKeys.put(239, "updateButtonText");
      sKeys.put(240, "updateDetailsButtonText");
      sKeys.put(241, "updateHint");
      sKeys.put(242, "uploadPicText");
      sKeys.put(243, "uploadText");
      sKeys.put(244, "userEmailErrorText");
      sKeys.put(245, "userNameErrorText");
      sKeys.put(246, "userSubscription");
      sKeys.put(247, "usernameErrorText");
      sKeys.put(248, "usernameText");
      sKeys.put(249, "usersThatHaveRated");
      sKeys.put(250, "version");
      sKeys.put(251, "versionNumber");
      sKeys.put(252, "versionText");
      sKeys.put(253, "videoFeaturesView");
      sKeys.put(254, "videoParams");
      sKeys.put(255, "videoText");
      sKeys.put(256, "viewPool");
      sKeys.put(257, "visitText");
      sKeys.put(258, "wifi_only_description");
      sKeys.put(259, "wifi_only_title");
      sKeys.put(260, "writersText");
      // Id 261, the highest key; any larger id returns null from convertBrIdToString.
      sKeys.put(261, "writersTitle");
    }
  }

  /**
   * Holder for the tag-to-resource table used by getLayoutId. It holds 210 tag strings for the 186
   * layouts, because a layout with default and sw600dp or sw720dp files has one tag per folder.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 210 matches the number of entries put below; HashMap treats it as a sizing hint
     * only.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(210);

    static {
      // Tag strings have the form folder/name_0, matching the literals the dispatch methods
      // compare against.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_auto_play_0", R.layout.activity_auto_play);
      // The sw600dp and default tags of activity_change_info both map to one resource id, so
      // getLayoutId cannot tell which folder a tag came from.
      sKeys.put("layout-sw600dp/activity_change_info_0", R.layout.activity_change_info);
      // The default-folder tag for the same layout as the line above.
      sKeys.put("layout/activity_change_info_0", R.layout.activity_change_info);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout-sw600dp/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_change_profile_picture_0", R.layout.activity_change_profile_picture);
      sKeys.put("layout/activity_create_profile_0", R.layout.activity_create_profile);
      sKeys.put("layout-sw600dp/activity_create_profile_0", R.layout.activity_create_profile);
      sKeys.put("layout-sw600dp/activity_create_profile_new_0", R.layout.activity_create_profile_new);
      sKeys.put("layout/activity_create_profile_new_0", R.layout.activity_create_profile_new);
      sKeys.put("layout/activity_credit_card_input_0", R.layout.activity_credit_card_input);
      sKeys.put("layout/activity_details_container_0", R.layout.activity_details_container);
      sKeys.put("layout-sw600dp/activity_details_offline_f_0", R.layout.activity_details_offline_f);
      sKeys.put("layout/activity_details_offline_f_0", R.layout.activity_details_offline_f);
      sKeys.put("layout/activity_details_start_0", R.layout.activity_details_start);
      sKeys.put("layout/activity_devices_list_0", R.layout.activity_devices_list);
      sKeys.put("layout/activity_download_settings_0", R.layout.activity_download_settings);
      sKeys.put("layout/activity_downloads_0", R.layout.activity_downloads);
      sKeys.put("layout/activity_dynamic_landing_screen_0", R.layout.activity_dynamic_landing_screen);
      sKeys.put("layout/activity_edit_profile_0", R.layout.activity_edit_profile);
      sKeys.put("layout/activity_fingerprint_0", R.layout.activity_fingerprint);
      sKeys.put("layout-sw600dp/activity_landing_screen_0", R.layout.activity_landing_screen);
      sKeys.put("layout/activity_landing_screen_0", R.layout.activity_landing_screen);
      sKeys.put("layout/activity_landing_screen_horizontal_carousel_0", R.layout.activity_landing_screen_horizontal_carousel);
      sKeys.put("layout/activity_landing_vertical_grid_0", R.layout.activity_landing_vertical_grid);
      sKeys.put("layout/activity_language_list_0", R.layout.activity_language_list);
      sKeys.put("layout/activity_live_player_0", R.layout.activity_live_player);
      sKeys.put("layout/activity_live_tv_0", R.layout.activity_live_tv);
      sKeys.put("layout-sw600dp/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_my_account_0", R.layout.activity_my_account);
      sKeys.put("layout/activity_my_stuff_0", R.layout.activity_my_stuff);
      sKeys.put("layout/activity_oauth_empty_0", R.layout.activity_oauth_empty);
      sKeys.put("layout/activity_offline_player_0", R.layout.activity_offline_player);
      sKeys.put("layout/activity_offline_screen_0", R.layout.activity_offline_screen);
      sKeys.put("layout/activity_parental_controls_0", R.layout.activity_parental_controls);
      sKeys.put("layout/activity_payment_methods_0", R.layout.activity_payment_methods);
      sKeys.put("layout/activity_player_0", R.layout.activity_player);
      sKeys.put("layout/activity_player_b_0", R.layout.activity_player_b);
      sKeys.put("layout/activity_player_c_0", R.layout.activity_player_c);
      sKeys.put("layout/activity_player_d_0", R.layout.activity_player_d);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout-sw600dp/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_rename_profile_0", R.layout.activity_rename_profile);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_select_profile_0", R.layout.activity_select_profile);
      sKeys.put("layout/activity_select_subscription_plans_activity_0", R.layout.activity_select_subscription_plans_activity);
      sKeys.put("layout/activity_simple_player_0", R.layout.activity_simple_player);
      sKeys.put("layout/activity_splash_screen_0", R.layout.activity_splash_screen);
      sKeys.put("layout/activity_static_0", R.layout.activity_static);
      sKeys.put("layout/activity_subscription_plans_0", R.layout.activity_subscription_plans);
      sKeys.put("layout/activity_update_0", R.layout.activity_update);
      sKeys.put("layout/activity_view_all_0", R.layout.activity_view_all);
      sKeys.put("layout/activity_view_all_episodes_0", R.layout.activity_view_all_episodes);
      sKeys.put("layout-sw600dp/activity_view_all_episodes_0", R.layout.activity_view_all_episodes);
      sKeys.put("layout/app_bar_0", R.layout.app_bar);
      sKeys.put("layout/app_bar_main_0", R.layout.app_bar_main);
      sKeys.put("layout/asset_details_multiple_info_0", R.layout.asset_details_multiple_info);
      sKeys.put("layout-sw600dp/asset_details_multiple_info_0", R.layout.asset_details_multiple_info);
      sKeys.put("layout/background_layout_0", R.layout.background_layout);
      sKeys.put("layout/dialog_fragment_live_player_settings_0", R.layout.dialog_fragment_live_player_settings);
      sKeys.put("layout/dialog_fragment_live_player_settings_buttons_0", R.layout.dialog_fragment_live_player_settings_buttons);
      sKeys.put("layout/dialog_loading_progress_0", R.layout.dialog_loading_progress);
      sKeys.put("layout/fab_button_layout_0", R.layout.fab_button_layout);
      sKeys.put("layout/fragment_api_picker_0", R.layout.fragment_api_picker);
      sKeys.put("layout/fragment_auto_play_0", R.layout.fragment_auto_play);
      sKeys.put("layout/fragment_channels_grid_0", R.layout.fragment_channels_grid);
      sKeys.put("layout/fragment_downloads_0", R.layout.fragment_downloads);
      sKeys.put("layout/fragment_guide_mobile_0", R.layout.fragment_guide_mobile);
      sKeys.put("layout/fragment_listing_0", R.layout.fragment_listing);
      sKeys.put("layout/fragment_live_details_a_0", R.layout.fragment_live_details_a);
      sKeys.put("layout/fragment_live_player_0", R.layout.fragment_live_player);
      sKeys.put("layout/fragment_live_player_a_0", R.layout.fragment_live_player_a);
      sKeys.put("layout/fragment_live_player_d_0", R.layout.fragment_live_player_d);
      sKeys.put("layout/fragment_live_player_f_0", R.layout.fragment_live_player_f);
      sKeys.put("layout/fragment_live_tv_full_screen_0", R.layout.fragment_live_tv_full_screen);
      // Only a sw600dp key exists for this layout, matching its case in
      // internalGetViewDataBinding1; a default-folder tag returns 0.
      sKeys.put("layout-sw600dp/fragment_live_tv_preview_horizontal_0", R.layout.fragment_live_tv_preview_horizontal);
      sKeys.put("layout/fragment_live_tv_preview_mobile_0", R.layout.fragment_live_tv_preview_mobile);
      // Likewise only the sw600dp key exists for fragment_live_tv_preview_vertical.
      sKeys.put("layout-sw600dp/fragment_live_tv_preview_vertical_0", R.layout.fragment_live_tv_preview_vertical);
      sKeys.put("layout/fragment_my_stuff_0", R.layout.fragment_my_stuff);
      sKeys.put("layout/fragment_my_stuff_category_a_0", R.layout.fragment_my_stuff_category_a);
      sKeys.put("layout/fragment_my_stuff_category_b_0", R.layout.fragment_my_stuff_category_b);
      sKeys.put("layout/fragment_player_b_0", R.layout.fragment_player_b);
      sKeys.put("layout/fragment_player_c_0", R.layout.fragment_player_c);
      sKeys.put("layout/fragment_player_d_0", R.layout.fragment_player_d);
      sKeys.put("layout/fragment_playlist_tab_layout_page_0", R.layout.fragment_playlist_tab_layout_page);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_settings_dynamic_content_0", R.layout.fragment_settings_dynamic_content);
      sKeys.put("layout-sw600dp/fragment_subscription_confirmation_0", R.layout.fragment_subscription_confirmation);
      sKeys.put("layout/fragment_subscription_confirmation_0", R.layout.fragment_subscription_confirmation);
      sKeys.put("layout/fragment_template_details_a_0", R.layout.fragment_template_details_a);
      sKeys.put("layout-sw600dp/fragment_template_details_a_0", R.layout.fragment_template_details_a);
      sKeys.put("layout-sw600dp/fragment_template_details_f_0", R.layout.fragment_template_details_f);
      sKeys.put("layout/fragment_template_details_f_0", R.layout.fragment_template_details_f);
      sKeys.put("layout/fragment_template_details_g_0", R.layout.fragment_template_details_g);
      sKeys.put("layout-sw600dp/fragment_template_details_g_0", R.layout.fragment_template_details_g);
      // The first of three keys for fragment_template_details_h: sw720dp, default and sw600dp all
      // give the same resource id.
      sKeys.put("layout-sw720dp/fragment_template_details_h_0", R.layout.fragment_template_details_h);
      sKeys.put("layout/fragment_template_details_h_0", R.layout.fragment_template_details_h);
      // The third key for fragment_template_details_h, matching the third literal in its switch
      // case.
      sKeys.put("layout-sw600dp/fragment_template_details_h_0", R.layout.fragment_template_details_h);
      sKeys.put("layout/fragment_view_all_0", R.layout.fragment_view_all);
      sKeys.put("layout/full_button_details_h_layout_0", R.layout.full_button_details_h_layout);
      sKeys.put("layout/full_button_layout_0", R.layout.full_button_layout);
      sKeys.put("layout/home_e_preview_container_0", R.layout.home_e_preview_container);
      sKeys.put("layout-sw600dp/home_e_preview_container_0", R.layout.home_e_preview_container);
      sKeys.put("layout/item_asset_description_players_horizontal_0", R.layout.item_asset_description_players_horizontal);
      sKeys.put("layout/item_asset_description_players_vertical_0", R.layout.item_asset_description_players_vertical);
      sKeys.put("layout/item_tab_layout_0", R.layout.item_tab_layout);
      sKeys.put("layout/layout_cast_0", R.layout.layout_cast);
      sKeys.put("layout/layout_error_0", R.layout.layout_error);
      sKeys.put("layout/layout_fields_0", R.layout.layout_fields);
      sKeys.put("layout/layout_geo_blocked_0", R.layout.layout_geo_blocked);
      sKeys.put("layout/layout_list_item_download_status_0", R.layout.layout_list_item_download_status);
      sKeys.put("layout/layout_login_form_0", R.layout.layout_login_form);
      sKeys.put("layout/layout_profile_form_0", R.layout.layout_profile_form);
      sKeys.put("layout/layout_rating_bar_0", R.layout.layout_rating_bar);
      sKeys.put("layout/layout_register_form_0", R.layout.layout_register_form);
      sKeys.put("layout/layout_subscription_price_0", R.layout.layout_subscription_price);
      sKeys.put("layout/list_item_api_picker_0", R.layout.list_item_api_picker);
      sKeys.put("layout/list_item_avatar_0", R.layout.list_item_avatar);
      sKeys.put("layout/list_item_buy_0", R.layout.list_item_buy);
      sKeys.put("layout/list_item_cancel_subscription_0", R.layout.list_item_cancel_subscription);
      sKeys.put("layout/list_item_category_download_0", R.layout.list_item_category_download);
      sKeys.put("layout/list_item_category_subscribe_buy_rent_0", R.layout.list_item_category_subscribe_buy_rent);
      sKeys.put("layout/list_item_details_download_0", R.layout.list_item_details_download);
      sKeys.put("layout/list_item_device_0", R.layout.list_item_device);
      sKeys.put("layout/list_item_downloads_group_item_asset_0", R.layout.list_item_downloads_group_item_asset);
      sKeys.put("layout/list_item_downloads_single_item_asset_0", R.layout.list_item_downloads_single_item_asset);
      sKeys.put("layout/list_item_downloads_single_item_collection_0", R.layout.list_item_downloads_single_item_collection);
      sKeys.put("layout-sw600dp/list_item_episode_0", R.layout.list_item_episode);
      sKeys.put("layout/list_item_episode_0", R.layout.list_item_episode);
      sKeys.put("layout/list_item_episode_details_f_0", R.layout.list_item_episode_details_f);
      sKeys.put("layout/list_item_episode_details_g_0", R.layout.list_item_episode_details_g);
      sKeys.put("layout/list_item_episode_details_h_0", R.layout.list_item_episode_details_h);
      sKeys.put("layout/list_item_general_download_0", R.layout.list_item_general_download);
      sKeys.put("layout/list_item_guide_mobile_0", R.layout.list_item_guide_mobile);
      sKeys.put("layout/list_item_home_c_menu_0", R.layout.list_item_home_c_menu);
      sKeys.put("layout/list_item_language_0", R.layout.list_item_language);
      sKeys.put("layout/list_item_live_d_channel_0", R.layout.list_item_live_d_channel);
      sKeys.put("layout/list_item_live_d_info_0", R.layout.list_item_live_d_info);
      sKeys.put("layout/list_item_live_tv_grid_item_expandable_0", R.layout.list_item_live_tv_grid_item_expandable);
      sKeys.put("layout/list_item_live_tv_grid_item_large_image_0", R.layout.list_item_live_tv_grid_item_large_image);
      sKeys.put("layout/list_item_live_tv_grid_item_logo_0", R.layout.list_item_live_tv_grid_item_logo);
      sKeys.put("layout-sw600dp/list_item_live_tv_grid_item_logo_0", R.layout.list_item_live_tv_grid_item_logo);
      sKeys.put("layout/list_item_more_info_popup_0", R.layout.list_item_more_info_popup);
      sKeys.put("layout/list_item_my_account_0", R.layout.list_item_my_account);
      sKeys.put("layout/list_item_parental_control_0", R.layout.list_item_parental_control);
      sKeys.put("layout/list_item_payment_method_0", R.layout.list_item_payment_method);
      sKeys.put("layout/list_item_player_a_selected_0", R.layout.list_item_player_a_selected);
      sKeys.put("layout/list_item_player_a_unselected_0", R.layout.list_item_player_a_unselected);
      sKeys.put("layout/list_item_player_b_0", R.layout.list_item_player_b);
      sKeys.put("layout/list_item_player_c_0", R.layout.list_item_player_c);
      sKeys.put("layout/list_item_player_settings_0", R.layout.list_item_player_settings);
      sKeys.put("layout/list_item_profile_0", R.layout.list_item_profile);
      sKeys.put("layout/list_item_rent_0", R.layout.list_item_rent);
      sKeys.put("layout/list_item_season_0", R.layout.list_item_season);
      sKeys.put("layout/list_item_season_a_0", R.layout.list_item_season_a);
      sKeys.put("layout/list_item_season_compact_0", R.layout.list_item_season_compact);
      sKeys.put("layout/list_item_settings_0", R.layout.list_item_settings);
      sKeys.put("layout/list_item_social_button_0", R.layout.list_item_social_button);
      sKeys.put("layout/list_item_subscribe_0", R.layout.list_item_subscribe);
      sKeys.put("layout/list_item_subscription_horizontal_0", R.layout.list_item_subscription_horizontal);
      sKeys.put("layout/list_item_subscription_plans_0", R.layout.list_item_subscription_plans);
      sKeys.put("layout-sw600dp/list_item_subscription_plans_b_0", R.layout.list_item_subscription_plans_b);
      sKeys.put("layout/list_item_subscription_plans_b_0", R.layout.list_item_subscription_plans_b);
      sKeys.put("layout/offline_error_message_0", R.layout.offline_error_message);
      sKeys.put("layout/offline_text_layout_0", R.layout.offline_text_layout);
      sKeys.put("layout/popup_continue_watching_0", R.layout.popup_continue_watching);
      sKeys.put("layout/popup_download_0", R.layout.popup_download);
      sKeys.put("layout/popup_download_delete_0", R.layout.popup_download_delete);
      sKeys.put("layout/popup_download_error_0", R.layout.popup_download_error);
      sKeys.put("layout-sw600dp/popup_favorites_contents_0", R.layout.popup_favorites_contents);
      sKeys.put("layout/popup_favorites_contents_0", R.layout.popup_favorites_contents);
      sKeys.put("layout/popup_forgot_password_0", R.layout.popup_forgot_password);
      sKeys.put("layout/popup_generic_dialog_0", R.layout.popup_generic_dialog);
      sKeys.put("layout-sw600dp/popup_invalid_fingerprint_logout_0", R.layout.popup_invalid_fingerprint_logout);
      sKeys.put("layout/popup_invalid_fingerprint_logout_0", R.layout.popup_invalid_fingerprint_logout);
      sKeys.put("layout/popup_live_player_d_related_0", R.layout.popup_live_player_d_related);
      sKeys.put("layout/popup_manage_subscriptions_0", R.layout.popup_manage_subscriptions);
      sKeys.put("layout/popup_more_info_0", R.layout.popup_more_info);
      sKeys.put("layout/popup_parental_pin_0", R.layout.popup_parental_pin);
      sKeys.put("layout/popup_playback_unavailable_0", R.layout.popup_playback_unavailable);
      sKeys.put("layout/popup_recovery_password_message_0", R.layout.popup_recovery_password_message);
      sKeys.put("layout-sw600dp/popup_reset_password_0", R.layout.popup_reset_password);
      sKeys.put("layout/popup_reset_password_0", R.layout.popup_reset_password);
      sKeys.put("layout/popup_reset_password_confirm_0", R.layout.popup_reset_password_confirm);
      sKeys.put("layout/popup_star_rating_0", R.layout.popup_star_rating);
      sKeys.put("layout/popup_subscribe_buy_rent_0", R.layout.popup_subscribe_buy_rent);
      sKeys.put("layout/popup_wifi_only_0", R.layout.popup_wifi_only);
      sKeys.put("layout/progress_bar_button_layout_0", R.layout.progress_bar_button_layout);
      sKeys.put("layout/template_fragment_details_0", R.layout.template_fragment_details);
      sKeys.put("layout-sw600dp/template_fragment_details_0", R.layout.template_fragment_details);
      sKeys.put("layout/trial_landing_screen_create_account_0", R.layout.trial_landing_screen_create_account);
      sKeys.put("layout/trial_landing_screen_offer_details_0", R.layout.trial_landing_screen_offer_details);
      sKeys.put("layout/trial_landing_screen_pager_0", R.layout.trial_landing_screen_pager);
      sKeys.put("layout/trial_landing_screen_welcome_back_0", R.layout.trial_landing_screen_welcome_back);
      sKeys.put("layout/view_holder_channel_info_item_0", R.layout.view_holder_channel_info_item);
      sKeys.put("layout/view_holder_channel_programming_item_0", R.layout.view_holder_channel_programming_item);
      sKeys.put("layout/view_holder_favourite_channel_0", R.layout.view_holder_favourite_channel);
      sKeys.put("layout/view_holder_horizontal_asset_description_0", R.layout.view_holder_horizontal_asset_description);
      sKeys.put("layout/view_holder_landing_button_0", R.layout.view_holder_landing_button);
      sKeys.put("layout/view_holder_live_player_f_channel_0", R.layout.view_holder_live_player_f_channel);
      sKeys.put("layout/view_holder_overlapping_asset_description_0", R.layout.view_holder_overlapping_asset_description);
      sKeys.put("layout/view_holder_plan_0", R.layout.view_holder_plan);
      sKeys.put("layout/view_holder_programme_details_0", R.layout.view_holder_programme_details);
      sKeys.put("layout/view_holder_related_live_player_d_0", R.layout.view_holder_related_live_player_d);
      sKeys.put("layout/view_holder_settings_button_0", R.layout.view_holder_settings_button);
      // Last of the 210 entries; a tag missing here makes getLayoutId return 0 even if a dispatch
      // method accepts it.
      sKeys.put("layout/view_holder_settings_logo_0", R.layout.view_holder_settings_logo);
    }
  }
}
