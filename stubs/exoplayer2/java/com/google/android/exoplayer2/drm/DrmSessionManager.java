// Stand-in for ExoPlayer 2 (old API): hands out DRM sessions.
package com.google.android.exoplayer2.drm;

public interface DrmSessionManager<T extends ExoMediaCrypto> {
}
