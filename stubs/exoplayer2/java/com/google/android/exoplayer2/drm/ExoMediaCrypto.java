// Stand-in for ExoPlayer 2 (old API): a decryption object.
package com.google.android.exoplayer2.drm;

public interface ExoMediaCrypto {
}
