package uk.brinerix.template.widgets;

/**
 * Fixed values of the widgets library.
 */
public class Constants {
    /** The widest a pager banner is drawn, in pixels. */
    public static final int BANNER_MAX_WIDTH_PX = 1280;
}
