package uk.brinerix.template.models.custom;

/**
 * One translated app string: its key and its text.
 */
public class StringResource {
    protected String key;
    protected String value;

    public StringResource(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
