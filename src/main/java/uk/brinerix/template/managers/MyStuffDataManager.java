package uk.brinerix.template.managers;

/**
 * Remembers which My Stuff tab was last selected, for reloads within one screen.
 */
public class MyStuffDataManager {

    private int lastTabIndex = -1;

    /** -1 until a tab is selected. */
    public int getLastTabIndex() {
        return lastTabIndex;
    }

    public void setLastTabIndex(int lastTabIndex) {
        this.lastTabIndex = lastTabIndex;
    }
}
