/*
 * Binds one channel item in a horizontal list: it records whether the item is selected, gives the
 * Content to the item binding and loads the channel logo into its image view.
 */
package se.melravel.tvepg.viewmodel;

import androidx.databinding.ObservableBoolean;

import se.melravel.tvepg.app.EPGManager;
import se.melravel.tvepg.databinding.HorizontalListItemBinding;
import se.melravel.tvepg.epg.misc.EPGUtil;
import se.melravel.tvepg.model.Content;

public class ChannelListViewModel extends BaseViewModel {

    public final ObservableBoolean bSelected = new ObservableBoolean();

    /**
     * BaseViewModel.init must already have set a HorizontalListItemBinding, otherwise the cast
     * fails. content.getImage() must be non-null for the logo load.
     */
    public void init(Content content, boolean isSelected) {
        HorizontalListItemBinding dataBinding = (HorizontalListItemBinding) this.mBinding;
        bSelected.set(isSelected);
        dataBinding.setContent(content);
        EPGUtil.loadImage(EPGManager.AppContext, content.getImage().getUrl(), dataBinding.channelImage);
    }
}
