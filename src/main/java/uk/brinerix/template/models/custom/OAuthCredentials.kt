package uk.brinerix.template.models.custom

import android.content.Context
import uk.brinerix.template.R

/**
 * The OpenID Connect client registration of this app: its client id and the redirect URI the
 * identity provider sends the authorization code to.
 */
data class OAuthCredentials(
    val clientId: String,
    val redirectUri: android.net.Uri
) {
    companion object {
        /**
         * Reads the registration from the app's resources; null when no client id is configured.
         */
        @JvmStatic
        fun createOAuthCredentials(context: Context): OAuthCredentials? {
            val clientId = context.getString(R.string.oauth_client_id)
            val redirectUri = context.getString(R.string.oauth_redirect_uri)
            if (clientId.isEmpty() || redirectUri.isEmpty()) return null
            return OAuthCredentials(clientId, android.net.Uri.parse(redirectUri))
        }
    }
}
