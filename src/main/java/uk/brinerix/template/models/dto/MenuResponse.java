/*
 * Holds one menu under "data": its id, name and the options it lists, as parsed by Gson.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One menu with its options.
 */
public class MenuResponse {
    @SerializedName("data")
    protected Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("id")
        protected int id;

        @SerializedName("name")
        protected String name;

        /**
         * Options stay in JSON order; Options.orderByPosition returns a copy sorted by position.
         */
        @SerializedName("options")
        protected List<Options> options;

        public int getId() { return id; }

        public String getName() { return name; }

        public List<Options> getOptions() { return options; }
    }
}
