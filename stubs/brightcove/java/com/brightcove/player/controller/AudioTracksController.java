// Stand-in for the Brightcove Player SDK: picks an audio track from those reported in the last
// "audioTracks" event; OK emits "audioTracksDialogOk".
package com.brightcove.player.controller;

import android.app.AlertDialog;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.view.BaseVideoView;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AudioTracksController {
    private final BaseVideoView videoView;
    private List<String> tracks = Collections.emptyList();
    private int selected;

    public AudioTracksController(BaseVideoView videoView) {
        this.videoView = videoView;
        videoView.getEventEmitter().on("audioTracks", new EventListener() {
            @Override
            public void processEvent(Event event) {
                Object value = event.properties.get("tracks");
                List<String> list = new ArrayList<>();
                if (value instanceof List) {
                    for (Object track : (List<?>) value) {
                        list.add(String.valueOf(track));
                    }
                }
                tracks = list;
                selected = 0;
            }
        });
    }

    public void showAudioTracksDialog() {
        new AlertDialog.Builder(videoView.getContext())
                .setSingleChoiceItems(tracks.toArray(new String[0]), selected, (dialog, which) -> selected = which)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    Map<String, Object> properties = new HashMap<>();
                    if (selected < tracks.size()) {
                        properties.put("selectedAudioTrack", tracks.get(selected));
                    }
                    videoView.getEventEmitter().emit("audioTracksDialogOk", properties);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
