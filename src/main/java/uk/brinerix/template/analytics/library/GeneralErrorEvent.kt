/*
 * Describes a failed API call as an analytics event named General_API. It carries the endpoint,
 * environment, base URL, language, HTTP method and status code as parameters.
 */
package uk.brinerix.template.analytics.library

import uk.brinerix.analytics.AnalyticsInterface
import uk.brinerix.analytics.events.CustomEvent

class GeneralErrorEvent(private val endpoint: String,
                        private val environment: String,
                        private val baseUrl: String,
                        private val languageCode: String,
                        private val httpMethod: String,
                        private val statusCode: Int) : CustomEvent {
    /**
     * Environment name constants for the environment argument.
     */
    companion object {
        const val DEV = "DEV"
        const val QA = "QA"
        const val PROD = "PROD"
    }

    override fun getParameters(analyticsInterface: AnalyticsInterface): MutableMap<String, Any> {
        return mutableMapOf<String, Any>(
                "Endpoint" to endpoint,
                "Environment" to environment,
                "Base_url" to baseUrl,
                "Language" to languageCode,
                "HTTP_Method" to httpMethod,
                "status_code" to statusCode)
    }

    override fun getEventName(analyticsInterface: AnalyticsInterface): String {
        return "General_API"
    }

    /**
     * Only server errors are reported: 503 returns true, while 404 or 200 returns false. The
     * manager argument is ignored.
     */
    override fun shouldBeTracked(manager: String): Boolean {
        return statusCode in 500..599
    }
}
