package uk.brinerix.template.widgets;

/**
 * Look and behaviour settings of the widgets library, set by the app before it builds its
 * screens. A colour or size of -1 and a resource id of 0 mean "use the widget's own default".
 */
public class Globals {
    public static boolean isTablet = false;
    public static String viewAllText = "";
    public static String logoUrl = null;
    public static String fontNormalPath = null;
    public static String fontBoldPath = null;

    public static boolean showSocialIconsOnSideMenu = true;
    public static boolean showGridCarouselItemSubtitle = true;
    public static boolean hideKeyboardOnScroll = false;
    public static int tabBlockLayoutGravity = 0;

    public static int appBackgroundColor = -1;
    public static int bellowTitleBGColor = -1;
    public static int itemBackgroundDrawable = 0;
    public static int textViewStyle = 0;
    public static int searchDrawable = 0;

    public static int placeholderBanner = 0;
    public static int placeholderFeatured = 0;
    public static int placeholderPoster = 0;
    public static int placeholderSquare = 0;

    public static int pagerIndicatorPadding = 0;
    /** A colour resource id. */
    public static int pagerIndicatorStrokeColor = -1;
    public static int pagerIndicatorStrokeWidth = -1;

    /** How long, in seconds, content counts as new after it is published. */
    public static long spanNew = 0;
    /** How long, in seconds, before content expires it counts as a last chance. */
    public static long spanLastChance = 0;
    public static int badgeNewId = 0;
    public static int badgeLastChanceId = 0;
}
