// Stand-in for the Brightcove Player SDK: its logger, writing to logcat.
package com.brightcove.player.logging;

public final class Log {
    private Log() {
    }

    public static void w(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}
