/*
 * Holds five related-item ids with fixed "player_related_" defaults and only getters;
 * PlayerLiveAccessibilityIDs extends it, so every live player ids object also carries these.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs;

/**
 * Ids of the related-item cells of a player.
 */
public class PlayerRelatedAccessibilityIDs {
    /**
     * Protected, so subclasses and classes in this package can replace a default while other code
     * can only read it.
     */
    protected String relatedTitle = "player_related_related_title";
    protected String relatedPoster = "player_related_related_poster";
    protected String relatedMetadata = "player_related_related_metadata";
    protected String relatedTime = "player_related_related_time";
    protected String relatedPlayIcon = "player_related_related_play_icon";

    public PlayerRelatedAccessibilityIDs() {
    }

    public String getRelatedTitle() {
        return relatedTitle;
    }

    public String getRelatedPoster() {
        return relatedPoster;
    }

    public String getRelatedMetadata() {
        return relatedMetadata;
    }

    public String getRelatedTime() {
        return relatedTime;
    }

    public String getRelatedPlayIcon() {
        return relatedPlayIcon;
    }
}
