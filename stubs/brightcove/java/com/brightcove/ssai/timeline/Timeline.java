// Stand-in for the Brightcove SSAI plug-in: a stream's content and ad pods on one time line
// (milliseconds). Content positions leave out the ads played before them.
package com.brightcove.ssai.timeline;

import com.brightcove.ssai.ad.AdPod;
import java.util.ArrayList;
import java.util.List;

public class Timeline {
    private final List<AdPod> adPods;
    private final long contentLength;

    public Timeline(List<AdPod> adPods, long contentLength) {
        this.adPods = adPods;
        this.contentLength = contentLength;
    }

    public List<AdPod> getAdPods() {
        return adPods;
    }

    public long getContentLength() {
        return contentLength;
    }

    /** Content positions at which an ad pod starts. */
    public List<Long> getAdMarkerPositions() {
        List<Long> positions = new ArrayList<>();
        for (AdPod pod : adPods) {
            positions.add(getContentPlayheadPosition(pod.getAbsoluteStartPosition()));
        }
        return positions;
    }

    public AdPod getAdPodAt(long absolutePosition) {
        for (AdPod pod : adPods) {
            long start = pod.getAbsoluteStartPosition();
            if (absolutePosition >= start && absolutePosition < start + pod.getDuration()) {
                return pod;
            }
        }
        return null;
    }

    public boolean isPlayingAd(long absolutePosition) {
        return getAdPodAt(absolutePosition) != null;
    }

    public long getContentPlayheadPosition(long absolutePosition) {
        long position = absolutePosition;
        for (AdPod pod : adPods) {
            long start = pod.getAbsoluteStartPosition();
            if (absolutePosition >= start + pod.getDuration()) {
                position -= pod.getDuration();
            } else if (absolutePosition >= start) {
                position -= absolutePosition - start;
            }
        }
        return position;
    }
}
