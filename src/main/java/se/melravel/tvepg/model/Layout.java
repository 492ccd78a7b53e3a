/*
 * An immutable bundle of one layout type's display choices: the two preview strings, how the
 * preview expands, what a programme cell shows, and the feature flags. Every field is final and
 * set once in the constructor.
 */
package se.melravel.tvepg.model;

/**
 * How the guide presents itself for one layout type: the preview above the grid, where the
 * selected programme's info goes, and what a programme cell shows.
 */
public class Layout {
    /**
     * PROGRAM_TITLE shows only the name. The other two values add the start time, or the start and
     * end times.
     */
    public enum ProgramLabel { PROGRAM_TITLE, PROGRAM_TITLE_START_TIME, PROGRAM_TITLE_START_END_TIME }

    /**
     * Whether the preview above the grid expands into a video or an image.
     */
    public enum ExpandPreview { VIDEO, IMAGE }

    private final String showPreview;
    private final String showSelectedProgramInfo;
    private final ExpandPreview expandPreviewType;
    private final ProgramLabel programLabelType;
    private final EpgFeatures epgFeatures;

    public Layout(String showPreview, String showSelectedProgramInfo, ExpandPreview expandPreviewType, ProgramLabel programLabelType, EpgFeatures epgFeatures) {
        this.showPreview = showPreview;
        this.showSelectedProgramInfo = showSelectedProgramInfo;
        this.expandPreviewType = expandPreviewType;
        this.programLabelType = programLabelType;
        this.epgFeatures = epgFeatures;
    }

    public String getShowPreview() {
        return showPreview;
    }

    public String getShowSelectedProgramInfo() {
        return showSelectedProgramInfo;
    }

    public ExpandPreview getExpandPreviewType() {
        return expandPreviewType;
    }

    public ProgramLabel getProgramLabelType() {
        return programLabelType;
    }

    public EpgFeatures getEpgFeatures() {
        return epgFeatures;
    }

    /**
     * A nested group of feature switches. Its only switch is whether programme favourites are
     * active.
     */
    public static class EpgFeatures {
        private final boolean programFavoritesActive;

        public EpgFeatures(boolean programFavoritesActive) {
            this.programFavoritesActive = programFavoritesActive;
        }

        public boolean isProgramFavoritesActive() {
            return programFavoritesActive;
        }
    }
}
