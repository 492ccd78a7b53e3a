/*
 * Two extension functions on a nullable Brightcove Video. One appends ad targeting name/value
 * pairs from PlayVideoParams as query parameters to each source's "url" and "vmap" properties, and
 * reports pairs it had to skip through an analytics instance. The other picks one source to play,
 * first filtering by URL scheme and then preferring HLS over DASH over MP4. On a null video, the
 * first changes nothing and the second returns null.
 */
package uk.brinerix.multiplayerview.utils.extensions

import android.app.Application
import com.brightcove.player.controller.NoSourceFoundException
import com.brightcove.player.model.DeliveryType
import com.brightcove.player.model.Source
import com.brightcove.player.model.Video
import uk.brinerix.analytics.Analytics
import uk.brinerix.analytics.AnalyticsManager
import uk.brinerix.analytics.AnalyticsSettings
import uk.brinerix.analytics.managers.appcenter.AppCenterManager
import uk.brinerix.analytics.managers.firebase.FirebaseManager
import uk.brinerix.analytics.managers.rollbar.RollbarManager
import uk.brinerix.analytics.managers.sentry.SentryManager
import uk.brinerix.multiplayerview.R
import uk.brinerix.multiplayerview.analytics.VideoTargetingAdsEvent
import uk.brinerix.multiplayerview.data.models.videoParams.PlayVideoParams
import uk.brinerix.multiplayerview.settings.MultiPlayerViewSettings

/**
 * Does nothing unless the settings context is an Application.
 */
fun Video?.addAdTargetingParameters(params: PlayVideoParams) {
    (MultiPlayerViewSettings.app.context as? Application)?.let {
        // analytics init
        val analyticsSettings = AnalyticsSettings(MultiPlayerViewSettings.app.applicationId)
        val analyticsManagerList = listOfNotNull<AnalyticsManager>(
            AppCenterManager(
                it,
                true,
                it.getString(R.string.appcenter_key)
            ),
            RollbarManager(it, true),
            FirebaseManager(it, true),
            SentryManager(it, true, it.getString(R.string.sentry_key))
        ).toTypedArray()
        // Built once per call and shared by the events of every source.
        val analytics = Analytics(analyticsSettings, *analyticsManagerList)
        this?.sourceCollections?.values?.forEach { sourceCollection ->
            sourceCollection.sources.forEach { source ->
                try {
                    val originalUrl = source.getStringProperty("url")
                    val originalVmap = source.getStringProperty("vmap")

                    // A null property yields a null builder, so nothing is appended for it.
                    val updatedUrl = originalUrl?.createUriBuilder()
                    val updateVmap = originalVmap?.createUriBuilder()

                    // update targeting params
                    params.adTargetingParametersList?.let {
                        // One event per source collects the pairs skipped for that source.
                        val event = VideoTargetingAdsEvent()

                        // Maps empty strings to null, so the check below treats empty and missing
                        // alike.
                        val paramValidation: ((String?) -> String?) = { param ->
                            if (param.isNullOrEmpty()) null else param
                        }

                        it.forEach { param ->
                            val name = paramValidation(param.name)
                            val value = paramValidation(param.value)
                            // A pair is appended to both the url and the vmap only when both its
                            // name and value are non-empty.
                            if (!name.isNullOrEmpty() && !value.isNullOrEmpty()) {
                                updatedUrl?.appendQueryParameter(name, value)

                                updateVmap?.appendQueryParameter(name, value)
                            } else {
                                // The key may be null, and a repeated name overwrites the earlier
                                // entry; for example, name "pos" with value "" records
                                // invalidParams["pos"] = null.
                                event.invalidParams[name] = value
                            }
                        }
                        // Tracked once per source whenever the parameter list is non-null, even if
                        // no pair was skipped.
                        analytics.track(event)
                    }

                    // update original urls
                    source.properties["url"] =
                        updatedUrl?.toString() ?: originalUrl
                    source.properties["vmap"] =
                        updateVmap?.toString() ?: originalVmap
                } catch (e: NoSourceFoundException) {

                }
            }
        }
    }
}

/**
 * Chooses the playback source by scheme first, then by delivery type.
 */
fun Video?.findPreferredSource(withHTTPS: Boolean = false): Source? {
    val sourcesList = arrayListOf<Source>()
    val httpSourcesList = arrayListOf<Source>()

    this?.sourceCollections?.values?.forEach { sourceCollection ->
        sourceCollection.sources.let { sources ->
            sourcesList.addAll(sources)
            httpSourcesList.addAll(sources.filter { source ->
                if (withHTTPS) source.url.contains("https://")
                else source.url.contains("http://")
            })
        }
    }

    // If no source matches the scheme, all sources are considered instead.
    if (httpSourcesList.isEmpty() && sourcesList.isNotEmpty()) {
        httpSourcesList.addAll(sourcesList)
    }

    var hlsSource: Source? = null
    var dashSource: Source? = null
    var mp4Source: Source? = null
    // A later source of the same type replaces an earlier one, so the last match per type wins.
    httpSourcesList.forEach { source ->
        when (source.deliveryType) {
            DeliveryType.HLS -> hlsSource = source
            DeliveryType.DASH -> dashSource = source
            DeliveryType.MP4 -> mp4Source = source
            else -> {}
        }
    }
    // For example, with only DASH and MP4 sources this returns the DASH one; with no HLS, DASH or
    // MP4 source it returns null.
    return (hlsSource ?: dashSource) ?: mp4Source
}
