package se.melravel.tvepg.interfaces;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import se.melravel.tvepg.model.Result;
import se.melravel.tvepg.model.Schedule;

/** The CMS routes the guide reads; paths are relative to the base URL given to EPGManager.init. */
public interface EPGApi {
    /** Channels with what is on now. */
    @GET("on_now")
    Observable<Result> getChannels(@Query("lang") String lang, @Query("device_type") String deviceType,
                                   @Query("device_layout") String deviceLayout, @Query("page") String page,
                                   @Query("limit") String limit, @Query("next") String nextUrl);

    /** One channel's day from startTime (Unix seconds). */
    @GET("epg")
    Observable<List<Schedule>> getChannelsData(@Query("lang") String lang, @Query("channel_ids") Long id,
                                               @Query("timestamp") String startTime, @Query("device_type") String deviceType,
                                               @Query("device_layout") String deviceLayout, @Query("locale") String locale);

    @GET("epg")
    Observable<Result> getEPG(@Query("lang") String lang, @Query("channel_ids") String channelID,
                              @Query("device_type") String deviceType, @Query("device_layout") String deviceLayout,
                              @Query("page") String page, @Query("limit") String limit, @Query("next") String nextUrl);

    /**
     * A page given by a pagination link (absolute, or relative to the base URL), which carries its
     * own query; Retrofit takes no @Query before @Url, so the language goes as a header.
     */
    @GET
    Single<Result> getEpgPage(@Header("Accept-Language") String lang, @Url String url);

    @GET("assets/{asset_id}")
    Observable<Object> getStreamUrl(@Query("lang") String lang, @Path("asset_id") String channelId,
                                    @Query("schedule_id") String scheduleId, @Query("device_type") String deviceType,
                                    @Query("device_layout") String deviceLayout);
}
