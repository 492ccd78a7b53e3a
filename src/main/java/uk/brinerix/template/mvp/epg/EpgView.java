package uk.brinerix.template.mvp.epg;

import java.util.List;

import se.melravel.tvepg.model.Content;
import se.melravel.tvepg.model.ScheduleData;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.VideoInfoResponse;
import uk.brinerix.template.mvp.base.BaseView;
import uk.brinerix.template.utils.PopupUtils;

/**
 * Results EpgPresenter hands to the guide: entitlement and PIN checks for a channel's programme,
 * its video info, and the favourite channels.
 */
public interface EpgView extends BaseView {
    void onEntitlementsResponse(boolean entitled, Content currentChannel, ScheduleData scheduleData, boolean showVideo);

    void onPinCheck(boolean success, String message, Content content, ScheduleData scheduleData, boolean showVideo);

    void onVideoInfo(VideoInfoResponse videoInfo, Contents content);

    void onFavouritesReceived(List<Contents> favourites);

    void updateFavourite(long id, boolean addOrRemove, String status);

    void showEntitlePopup(PopupUtils.PopupPlaybackType type);
}
