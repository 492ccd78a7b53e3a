// Stand-in for the Brightcove Player SDK: one playable rendition of a video; its fields live in a
// mutable property map ("url", "vmap", "deliveryType", ...).
package com.brightcove.player.model;

import java.util.HashMap;
import java.util.Map;

public class Source {
    public static final String URL = "url";
    public static final String DELIVERY_TYPE = "deliveryType";

    private final Map<String, Object> properties = new HashMap<>();

    public Source(Map<String, Object> properties) {
        if (properties != null) {
            this.properties.putAll(properties);
        }
    }

    public Map<String, Object> getProperties() {
        return properties;
    }

    public String getStringProperty(String key) {
        Object value = properties.get(key);
        return value == null ? null : value.toString();
    }

    public String getUrl() {
        return getStringProperty(URL);
    }

    public DeliveryType getDeliveryType() {
        Object value = properties.get(DELIVERY_TYPE);
        return value instanceof DeliveryType ? (DeliveryType) value : DeliveryType.fromTypeOrUrl(null, getUrl());
    }

    @Override
    public String toString() {
        return "Source" + properties;
    }
}
