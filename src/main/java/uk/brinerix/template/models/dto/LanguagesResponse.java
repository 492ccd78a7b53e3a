/*
 * Holds the default language code and the list of offered languages, either parsed by Gson or
 * built through the constructors. Each Language keeps a code, a name and a selected flag.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The languages the app is offered in.
 */
public class LanguagesResponse {
    @SerializedName("default_language")
    protected String defaultLanguage;

    @SerializedName("languages")
    protected List<Language> languages;

    public LanguagesResponse(String defaultLanguage, List<Language> languages) {
        this.defaultLanguage = defaultLanguage;
        this.languages = languages;
    }

    public String getDefaultLanguage() { return defaultLanguage; }

    public List<Language> getLanguages() { return languages; }

    public static class Language {
        @SerializedName("code")
        protected String code;

        @SerializedName("name")
        protected String name;

        protected boolean selected;

        public Language(String code, String name) {
            this.code = code;
            this.name = name;
        }

        public String getCode() { return code; }

        public String getName() { return name; }

        public boolean isSelected() { return selected; }

        public void setSelected(boolean selected) { this.selected = selected; }
    }
}
