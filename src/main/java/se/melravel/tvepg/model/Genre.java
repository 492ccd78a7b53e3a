package se.melravel.tvepg.model;

/** A genre filter of the guide; a null slug stands for all channels. */
public class Genre {
    private final String slug;
    private final String name;

    public Genre(String slug, String name) {
        this.slug = slug;
        this.name = name;
    }

    public String getSlug() {
        return slug;
    }

    public String getName() {
        return name;
    }
}
