package com.brightcove.cast.model;

import com.brightcove.player.model.Video;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Interface to make it possible to create your own Custom data class customized for your project
 *
 */
public interface CustomData {

    /**
     * This is the main method that needs to be implemented if CustomData is to be used.
     * In this method we should implement your own logic to pick up important data from here and in
     * here we should build the JSON obj that will be send to cast device
     * @param video the video that will be loaded on the cast device
     * @return json object, will be used as CustomData property in MediaInfo obj
     * @throws JSONException if the JSON object cannot be built
     */
    JSONObject getCustomData(Video video) throws JSONException;

}
