// Stand-in for the Brightcove Player SDK: a video with its property map and sources by delivery type.
package com.brightcove.player.model;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class Video {
    public static final class Fields {
        public static final String ID = "id";
        public static final String NAME = "name";
        public static final String DESCRIPTION = "description";
        public static final String DURATION = "duration";
        public static final String STILL_IMAGE_URI = "stillImageUri";
        public static final String THUMBNAIL = "thumbnail";

        private Fields() {
        }
    }

    private final Map<String, Object> properties = new HashMap<>();
    private final Map<DeliveryType, SourceCollection> sourceCollections = new LinkedHashMap<>();

    public Video(Map<String, Object> properties) {
        if (properties != null) {
            this.properties.putAll(properties);
        }
    }

    public Map<String, Object> getProperties() {
        return properties;
    }

    public Map<DeliveryType, SourceCollection> getSourceCollections() {
        return sourceCollections;
    }

    /** Adds a source to the collection of its delivery type. */
    public void addSource(Source source) {
        DeliveryType type = source.getDeliveryType();
        SourceCollection collection = sourceCollections.get(type);
        if (collection == null) {
            collection = new SourceCollection(type);
            sourceCollections.put(type, collection);
        }
        collection.getSources().add(source);
    }

    public String getId() {
        Object id = properties.get(Fields.ID);
        return id == null ? null : id.toString();
    }

    public String getName() {
        Object name = properties.get(Fields.NAME);
        return name == null ? null : name.toString();
    }

    /** Duration in milliseconds; -1 for a live stream or when unknown. */
    public int getDuration() {
        Object duration = properties.get(Fields.DURATION);
        return duration instanceof Number && ((Number) duration).intValue() > 0 ? ((Number) duration).intValue() : -1;
    }

    @Override
    public String toString() {
        return "Video{id=" + getId() + ", name=" + getName() + "}";
    }
}
