// Stand-in for ExoPlayer 2 (old API): the platform's decryption object.
package com.google.android.exoplayer2.drm;

public final class FrameworkMediaCrypto implements ExoMediaCrypto {
}
