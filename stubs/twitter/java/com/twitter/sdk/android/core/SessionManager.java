// Stand-in for Twitter Kit (sign-in): keeps the active session in memory. Nothing here signs a user in, so there is no
// active session unless one is set.
package com.twitter.sdk.android.core;

public class SessionManager<T> {
    private T activeSession;

    public T getActiveSession() {
        return activeSession;
    }

    public void setActiveSession(T session) {
        activeSession = session;
    }

    public void clearActiveSession() {
        activeSession = null;
    }
}
