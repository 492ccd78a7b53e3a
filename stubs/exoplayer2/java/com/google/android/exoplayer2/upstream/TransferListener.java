// Stand-in for ExoPlayer 2 (old API): told about data transfers.
package com.google.android.exoplayer2.upstream;

public interface TransferListener {
}
