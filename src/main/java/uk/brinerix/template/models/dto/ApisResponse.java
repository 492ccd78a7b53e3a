/*
 * Gson-mapped wrapper whose only field holds the list of Api entries found under the JSON key
 * "data".
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ApisResponse {
    @SerializedName("data")
    protected List<Api> data;

    public List<Api> getData() {
        return data;
    }
}
