package uk.brinerix.template.models.custom.widgetAdapters;

/**
 * One item of a {@link Playlist} widget.
 */
public class Content {
}
