// Stand-in for the Brightcove SSAI plug-in (server-side ad insertion). There is no ad server here:
// processVideo gives the video an ad timeline without ad pods, announces it with "adDataReady"
// ("vmapTimeline") and puts the video in the player's playlist.
package com.brightcove.ssai;

import android.content.Context;
import android.view.ViewGroup;
import com.brightcove.player.model.Video;
import com.brightcove.player.view.BaseVideoView;
import com.brightcove.ssai.ad.AdPod;
import com.brightcove.ssai.timeline.Timeline;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SSAIComponent {
    private final Context context;
    private final BaseVideoView videoView;
    private final List<ViewGroup> companionContainers = new ArrayList<>();

    public SSAIComponent(Context context, BaseVideoView videoView) {
        this.context = context;
        this.videoView = videoView;
    }

    public void addCompanionContainer(ViewGroup container) {
        companionContainers.add(container);
    }

    public void processVideo(Video video) {
        Timeline timeline = new Timeline(Collections.<AdPod>emptyList(), Math.max(0, video.getDuration()));
        videoView.getEventEmitter().emit("adDataReady", Collections.<String, Object>singletonMap("vmapTimeline", timeline));
        videoView.add(video);
    }
}
