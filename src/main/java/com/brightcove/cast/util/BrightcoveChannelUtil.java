/*
 * Sends text messages to the receiver over the fixed custom namespace of a cast session. Each
 * helper builds on the one before it: castSplashScreen wraps the data in a BrightcoveMessage built
 * from "splash-screen", sendBrightcoveMessage turns a message into JSON, and sendMessage delivers
 * the string.
 */
package com.brightcove.cast.util;

import com.brightcove.cast.model.BrightcoveMessage;
import com.brightcove.cast.model.SplashScreen;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.gson.Gson;

public final class BrightcoveChannelUtil {

    public static PendingResult<Status> sendMessage(CastSession castSession, String message) {
        return castSession.sendMessage("urn:x-cast:net.brightcove.players.cast", message);
    }

    public static PendingResult<Status> sendBrightcoveMessage(CastSession castSession, BrightcoveMessage message) {
        // A default Gson omits null fields, unlike the serializer used for customData.
        String jsonMessage = new Gson().toJson(message);
        return sendMessage(castSession, jsonMessage);
    }

    public static PendingResult<Status> castSplashScreen(CastSession castSession, SplashScreen data) {
        BrightcoveMessage message = new BrightcoveMessage("splash-screen", data);
        return sendBrightcoveMessage(castSession, message);
    }
}
