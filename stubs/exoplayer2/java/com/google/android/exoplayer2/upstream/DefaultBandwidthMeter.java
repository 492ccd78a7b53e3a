// Stand-in for ExoPlayer 2 (old API): the default bandwidth meter; nothing is transferred by the stand-in renderer, so
// there is never an estimate.
package com.google.android.exoplayer2.upstream;

public final class DefaultBandwidthMeter implements BandwidthMeter, TransferListener {
    @Override
    public long getBitrateEstimate() {
        return NO_ESTIMATE;
    }
}
