package uk.brinerix.template.models.dto.theme;

/**
 * The app theme of the settings payload; the app keeps its built-in theme, so it has no values.
 */
public class Theme {
}
