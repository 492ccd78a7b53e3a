package se.melravel.tvepg.epgUtils;

/** Values the guide shares; LANG and the favourites labels are set by EPGManager.init. */
public class Constants {
    public static String LANG = "en";
    public static String FAVOURITES = "";
    public static String FAVOURITES_EMTPY = "";
    public static String FAVOURITES_FULL = "";
}
