// Stand-in for the Brightcove Player SDK: forwards the host activity's or fragment's lifecycle to
// the video view's emitter as events (activityStarted, fragmentPaused, ...), each carrying the host
// and, where there is one, the Bundle under "bundle".
package com.brightcove.player.util;

import android.app.Activity;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import com.brightcove.player.view.BaseVideoView;
import java.util.HashMap;
import java.util.Map;

public class LifecycleUtil {
    public BaseVideoView baseVideoView;
    private Object host;

    public LifecycleUtil(BaseVideoView baseVideoView) {
        this.baseVideoView = baseVideoView;
    }

    private void emit(String type, Bundle bundle) {
        Map<String, Object> properties = new HashMap<>();
        properties.put(host instanceof Fragment ? "fragment" : "activity", host);
        if (bundle != null) {
            properties.put("bundle", bundle);
        }
        baseVideoView.getEventEmitter().emit(type, properties);
    }

    public void onCreate(Bundle savedInstanceState, Activity activity) {
        host = activity;
        emit("activityCreated", savedInstanceState);
    }

    public void activityOnStart() {
        emit("activityStarted", null);
    }

    public void activityOnResume() {
        emit("activityResumed", null);
    }

    public void activityOnPause() {
        emit("activityPaused", null);
    }

    public void activityOnStop() {
        emit("activityStopped", null);
    }

    public void onRestart() {
        emit("activityRestarted", null);
    }

    public void activityOnDestroy() {
        emit("activityDestroyed", null);
    }

    public void activityOnSaveInstanceState(Bundle outState) {
        emit("activitySaveInstanceState", outState);
    }

    public void onCreateView(Bundle savedInstanceState, Fragment fragment) {
        host = fragment;
        emit("fragmentCreatedView", savedInstanceState);
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        emit("fragmentActivityCreated", savedInstanceState);
    }

    public void fragmentOnStart() {
        emit("fragmentStarted", null);
    }

    public void fragmentOnResume() {
        emit("fragmentResumed", null);
    }

    public void fragmentOnPause() {
        emit("fragmentPaused", null);
    }

    public void fragmentOnStop() {
        emit("fragmentStopped", null);
    }

    public void fragmentOnDestroy() {
        emit("fragmentDestroyed", null);
    }

    public void fragmentOnSaveInstanceState(Bundle outState) {
        emit("fragmentSaveInstanceState", outState);
    }

    public void onViewStateRestored(Bundle savedInstanceState) {
        emit("fragmentViewStateRestored", savedInstanceState);
    }

    public void onDestroyView() {
        emit("fragmentDestroyedView", null);
    }

    public void onDetach() {
        emit("fragmentDetached", null);
    }
}
