// Stand-in for the Brightcove Player SDK: renders through the ExoPlayer 2 stand-in, which keeps
// the playhead on the device clock (no media is decoded).
package com.brightcove.player.display;

import android.content.Context;
import android.net.Uri;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.model.DeliveryType;
import com.brightcove.player.model.Source;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;

public class ExoPlayerVideoDisplayComponent extends VideoDisplayComponent {
    private final Context context;
    private SimpleExoPlayer exoPlayer;

    public ExoPlayerVideoDisplayComponent(Context context, EventEmitter eventEmitter) {
        super(eventEmitter);
        this.context = context;
    }

    /** The player of the current source; null before a source was opened or after release. */
    public SimpleExoPlayer getExoPlayer() {
        return exoPlayer;
    }

    /** Opens a source in a new player; the previous one is released. */
    public SimpleExoPlayer openSource(Source source) {
        release();
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        exoPlayer = ExoPlayerFactory.newSimpleInstance(context,
                new DefaultTrackSelector(new AdaptiveTrackSelection.Factory(bandwidthMeter)));
        DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(context, bandwidthMeter,
                new DefaultHttpDataSourceFactory("BrightcovePlayer", bandwidthMeter,
                        DefaultHttpDataSource.DEFAULT_CONNECT_TIMEOUT_MILLIS,
                        DefaultHttpDataSource.DEFAULT_READ_TIMEOUT_MILLIS, true));
        Uri uri = Uri.parse(source.getUrl());
        MediaSource mediaSource;
        if (source.getDeliveryType() == DeliveryType.HLS) {
            mediaSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(uri, null, null);
        } else if (source.getDeliveryType() == DeliveryType.DASH) {
            mediaSource = new DashMediaSource.Factory(new DefaultDashChunkSource.Factory(dataSourceFactory),
                    dataSourceFactory).createMediaSource(uri, null, null);
        } else {
            mediaSource = new ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(uri, null, null);
        }
        exoPlayer.prepare(mediaSource, true, true);
        return exoPlayer;
    }

    public void release() {
        if (exoPlayer != null) {
            exoPlayer.release();
            exoPlayer = null;
        }
    }
}
