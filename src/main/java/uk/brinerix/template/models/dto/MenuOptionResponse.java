/*
 * Carries one menu option and the screen it opens under a "data" key, and tells whether that
 * screen is one vertical block.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

/**
 * A menu option with the screen (blocks of widgets) it shows.
 */
public class MenuOptionResponse {
    public static final String BLOCK_TYPE_VERTICAL = "vertical";

    @SerializedName("data")
    protected Data data;

    public Data getData() {
        return data;
    }

    /** The screen is a single vertical block. */
    public boolean isVerticalSingleBlockConfigLayout() {
        // Each link from data to the block list is null-checked, and the constant is the receiver
        // of equalsIgnoreCase, so a null block type gives false; one "Vertical" block gives true,
        // two blocks give false.
        return data != null && data.screen != null && data.screen.getBlocks() != null
                && data.screen.getBlocks().size() == 1
                && BLOCK_TYPE_VERTICAL.equalsIgnoreCase(data.screen.getBlocks().get(0).getBlockType());
    }

    public static class Data {
        @SerializedName("menu_option")
        protected Options menuOption;

        @SerializedName("screen")
        protected Screen screen;

        public Options getMenuOption() { return menuOption; }

        public Screen getScreen() { return screen; }
    }
}
