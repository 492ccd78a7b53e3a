package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

/**
 * A response that wraps its payload in "data".
 */
public class DataEnvelope<T> {
    @SerializedName("data")
    protected T data;

    public T getData() {
        return data;
    }
}
