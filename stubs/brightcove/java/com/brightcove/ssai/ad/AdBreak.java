// Stand-in for the Brightcove SSAI plug-in: the ads of one ad break, in order.
package com.brightcove.ssai.ad;

import java.util.List;

public class AdBreak {
    private final List<Ad> ads;

    public AdBreak(List<Ad> ads) {
        this.ads = ads;
    }

    public List<Ad> getAds() {
        return ads;
    }
}
