package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reminder alarms, in seconds before a programme starts.
 */
public class RemindersConfig {
    @SerializedName("alarms")
    protected List<Integer> alarms;

    public List<Integer> getAlarms() {
        return alarms;
    }
}
