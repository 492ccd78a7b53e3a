// Stand-in for Twitter Kit (sign-in): where the kit logs.
package com.twitter.sdk.android.core;

public interface Logger {
    void d(String tag, String text);
}
