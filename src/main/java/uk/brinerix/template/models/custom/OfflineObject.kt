package uk.brinerix.template.models.custom

/**
 * Texts of the offline screen, read from the local config file.
 */
data class OfflineObject(
    val title: String,
    val description: String
)
