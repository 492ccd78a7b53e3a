package uk.brinerix.template.models.custom;

/**
 * The live channel being played and how long it has played, kept between screens.
 */
public class PlayingStreamData {
    protected int assetId;
    protected long playingTime;

    public PlayingStreamData(int assetId, long playingTime) {
        this.assetId = assetId;
        this.playingTime = playingTime;
    }

    public int getAssetId() {
        return assetId;
    }

    public long getPlayingTime() {
        return playingTime;
    }
}
