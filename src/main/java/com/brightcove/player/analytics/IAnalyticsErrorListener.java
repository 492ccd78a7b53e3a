package com.brightcove.player.analytics;

import androidx.annotation.NonNull;

/**
 * Listener to errors during analytics activity.
 */
public interface IAnalyticsErrorListener
{
    /**
     * A non-fatal error during analytics reporting that the app should be aware of.
     * @param error appropriate error message object.
     */
    void onAnalyticsError(@NonNull Throwable error);
}
