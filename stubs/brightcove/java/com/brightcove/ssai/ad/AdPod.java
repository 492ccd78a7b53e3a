// Stand-in for the Brightcove SSAI plug-in: the ad breaks played together at one point of the stream.
package com.brightcove.ssai.ad;

import java.util.List;

public class AdPod {
    private final List<AdBreak> adBreakList;

    public AdPod(List<AdBreak> adBreakList) {
        this.adBreakList = adBreakList;
    }

    public List<AdBreak> getAdBreakList() {
        return adBreakList;
    }

    public long getAbsoluteStartPosition() {
        long start = Long.MAX_VALUE;
        for (AdBreak adBreak : adBreakList) {
            for (Ad ad : adBreak.getAds()) {
                start = Math.min(start, ad.getAbsoluteStartPosition());
            }
        }
        return start == Long.MAX_VALUE ? 0 : start;
    }

    public long getDuration() {
        long duration = 0;
        for (AdBreak adBreak : adBreakList) {
            for (Ad ad : adBreak.getAds()) {
                duration += ad.getDuration();
            }
        }
        return duration;
    }

    /** The ad playing at an absolute stream position, or null. */
    public Ad getAdAt(long absolutePosition) {
        for (AdBreak adBreak : adBreakList) {
            for (Ad ad : adBreak.getAds()) {
                if (absolutePosition >= ad.getAbsoluteStartPosition()
                        && absolutePosition < ad.getAbsoluteStartPosition() + ad.getDuration()) {
                    return ad;
                }
            }
        }
        return null;
    }
}
