/*
 * Lets Cast code register one listener for sessions of any type and react to only some events.
 * Every callback here returns without acting. The class is abstract and keeps no state, so a
 * subclass only adds the methods it needs.
 */
package com.brightcove.cast;

import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;

/**
 * A session listener that ignores every session change; subclasses override the ones they need.
 */
public abstract class DefaultSessionManagerListener implements SessionManagerListener<Session> {

    /**
     * The error, reason and session id arguments of these callbacks are not read here; a subclass
     * that needs them overrides the matching method.
     */
    @Override
    public void onSessionStarting(Session session) {
    }

    @Override
    public void onSessionStarted(Session session, String sessionId) {
    }

    @Override
    public void onSessionStartFailed(Session session, int error) {
    }

    @Override
    public void onSessionEnding(Session session) {
    }

    @Override
    public void onSessionEnded(Session session, int error) {
    }

    @Override
    public void onSessionResuming(Session session, String sessionId) {
    }

    @Override
    public void onSessionResumed(Session session, boolean wasSuspended) {
    }

    @Override
    public void onSessionResumeFailed(Session session, int error) {
    }

    @Override
    public void onSessionSuspended(Session session, int reason) {
    }
}
