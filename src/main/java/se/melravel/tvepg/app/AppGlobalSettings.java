package se.melravel.tvepg.app;

import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.Callable;

/**
 * Settings the host app answers at the time they are needed: whether channel favourites are on,
 * and the item decoration of the horizontal channel list.
 */
public class AppGlobalSettings {
    private final Callable<Boolean> channelFavouritesActive;
    private final Callable<RecyclerView.ItemDecoration> channelListDecoration;

    public AppGlobalSettings(Callable<Boolean> channelFavouritesActive, Callable<RecyclerView.ItemDecoration> channelListDecoration) {
        this.channelFavouritesActive = channelFavouritesActive;
        this.channelListDecoration = channelListDecoration;
    }

    public boolean isChannelFavouritesActive() {
        try {
            return channelFavouritesActive.call();
        } catch (Exception e) {
            return false;
        }
    }

    public RecyclerView.ItemDecoration getChannelListDecoration() {
        try {
            return channelListDecoration.call();
        } catch (Exception e) {
            return null;
        }
    }
}
