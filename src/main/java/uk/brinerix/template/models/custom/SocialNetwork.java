package uk.brinerix.template.models.custom;

/**
 * A social network link shown in the side menu: its name ("facebook", "twitter", "instagram"), the
 * link and the accessibility id of its menu item.
 */
public class SocialNetwork {
    protected String name;
    protected String url;
    protected String accessibilityId;

    public SocialNetwork(String name, String url, String accessibilityId) {
        this.name = name;
        this.url = url;
        this.accessibilityId = accessibilityId;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getAccessibilityId() {
        return accessibilityId;
    }
}
