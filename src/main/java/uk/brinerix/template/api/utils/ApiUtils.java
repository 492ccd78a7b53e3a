/*
 * Holds static helpers for talking to the backend API: choosing and storing the base address,
 * turning Retrofit failures into Error objects, spotting 404 and 428 responses and reading tokens
 * from the latter, and joining strings. The base address is kept in SharedPreferencesUtils, not in
 * a field, so every read goes back to storage. Changing it to a different address first logs out
 * through BasePresenter. Error conversion falls back step by step: Gson parsing, then org.json
 * parsing, then the exception's localized message, then a fixed generic text.
 */
package uk.brinerix.template.api.utils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

import uk.brinerix.template.App;
import uk.brinerix.template.models.dto.Error;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.utils.SharedPreferencesUtils;

public class ApiUtils {

    public static final String deviceType = "android";
    /**
     * A static final is computed once when the class initialises, so App.isTablet must already be
     * set before ApiUtils is first used.
     */
    public static final String deviceLayout = App.isTablet ? "tablet" : "phone";
    public static final String cacheUrl = "http://stagingapi.content-portal.example/api/";
    public static final String noCacheUrl = "http://stripestaging.content-portal.example/api/";
    public static final String tvCableUrl = "http://aggregator.content-portal.example/tenant-a/api/";
    public static final String vemoxNoCache = "http://aggregator.content-portal.example/tenant-b/api/";
    public static final String tvCableProdUrl = "http://api.content-portal.example/tenant-a/api/";
    public static final String vemoxProdURL = "http://api.content-portal.example/tenant-b/api/";
    public static final String stripeDev = "http://stripedev.media-studio.example/api/";
    public static final String vemoxStagingUrl = "http://devaggregator.content-portal.example/tenant-b/api/";
    public static final String podUrl = "http://aggregator.content-portal.example/pod/api/";
    public static final String intrigal = "http://aggregator.content-portal.example/tenant-c/api/";
    public static final String brightcovePlay = "https://fastly.media-studio.example/brightcoveplay/api/";
    public static final String brightcovePlayNoCache = "https://aggregator.content-portal.example/brightcoveplay/api";
    public static final String cmsTesting = "http://aggregator.content-portal.example/cmstesting/api/";
    public static final String devUrl = "http://stripedev.media-studio.example/api/";
    public static final String tvCableDevUrl = "http://devaggregator.content-portal.example/tenant-a/api/";
    public static final String tvCableFastServer = "http://fastly.media-studio.example/tenant-a/api/";
    public static final String vemoxFastServer = "http://fastly.media-studio.example/tenant-b/api/";
    /**
     * The address ends with an empty timestamp query parameter, so a value is appended to it
     * before use.
     */
    public static final String apisUrl = "http://testapps.media-studio.example/swagger/client/apis_ibc.json?timestamp=";

    public static String getBaseUrl() {
        // Nothing is cached here; each call reads the stored value again.
        return SharedPreferencesUtils.getCurrentApi(null);
    }

    public static void setBaseUrl(String url) {
        setBaseUrl(url, null);
    }

    /**
     * Logout runs only when an address is already stored and the new one differs. On first setting
     * or an unchanged address, no logout happens and the runnable is never passed on. The new
     * address is saved in every case, right after the logout call returns.
     */
    public static void setBaseUrl(String url, Runnable runnable) {
        if (getBaseUrl() != null) {
            if (!getBaseUrl().equals(url)) {
                BasePresenter.getInstance().logout(null, runnable);
            }
        }
        SharedPreferencesUtils.setCurrentApi(url);
    }

    public static boolean isUsingTestApi() {
        // This is a plain substring match, so any stored address containing one of these markers
        // anywhere counts as a test API.
        return getBaseUrl().contains("cmsqa7") ||
                getBaseUrl().contains("cmsqa8") ||
                getBaseUrl().contains("cmsqa9") ||
                getBaseUrl().contains("cmsqa10");
    }

    public static Error getErrorFromThrowable(Throwable throwable) {
        if (throwable instanceof HttpException) {
            // We had non-2XX http error
            Error error;

            // An OkHttp ResponseBody can be read only once, so the text is kept in bodyString for
            // reuse by the fallback parser.
            ResponseBody body = ((HttpException) throwable).response().errorBody();
            TypeAdapter<Error> errorTypeAdapter = (new Gson()).getAdapter(uk.brinerix.template.models.dto.Error.class);
            String bodyString = null;
            try {
                bodyString = body.string();
                error = errorTypeAdapter.fromJson(bodyString);
            } catch (IOException e) {
                e.printStackTrace();
                try {
                    // The saved text is reused when the first read succeeded, and the body is read
                    // again only when string() itself threw.
                    JSONObject errorJson = new JSONObject(bodyString != null ? bodyString : body.string());
                    // "code" comes from the JSON when present, otherwise from the HTTP status,
                    // e.g. a 500 reply without "code" gives "500". A missing "description" or
                    // "error" throws JSONException, which falls through to the message-based
                    // error.
                    error = new uk.brinerix.template.models.dto.Error(errorJson.optString("code", null) == null ? String.valueOf((((HttpException) throwable).code())) : errorJson.getString("code"), errorJson.getString("description"), errorJson.getString("error"));
                } catch (JSONException | IOException e1) {
                    e1.printStackTrace();
                    error = getLocalizedMessageError(throwable);
                }
            }

            return error;
        } else {
            return getLocalizedMessageError(throwable);
        }
    }

    /**
     * A null throwable or a null localized message both lead to the generic error.
     */
    private static Error getLocalizedMessageError(Throwable throwable) {
        if (throwable != null && throwable.getLocalizedMessage() != null)
            return new Error(throwable.getLocalizedMessage());
        else return getGenericError();
    }

    private static Error getGenericError() {
        return new Error("Unknown error occurred");
    }

    public static boolean isError404(Throwable throwable) {
        return throwable instanceof HttpException && ((HttpException) throwable).code() == 404;
    }

    public static  boolean isError428(Throwable throwable) {
        return throwable instanceof HttpException && ((HttpException) throwable).code() == 428;
    }

    /**
     * The throwable must be an HttpException, so check isError428 first. The result joins the two
     * tokens with '!', e.g. "abc" and "def" give "abc!def". Any read or parse failure gives "".
     */
    public static String getTokensFrom428Response(Throwable throwable) {
        String tokens;
        ResponseBody body = ((HttpException) throwable).response().errorBody();
        try {
            JSONObject jsonObject = new JSONObject(body.string());
            tokens = jsonObject.getString("auth_token") + "!" + jsonObject.getString("account_token");
        } catch (JSONException | IOException e) {
            e.printStackTrace();
            tokens = "";
        }

        return tokens;
    }

    /**
     * A null or empty list gives "". Otherwise each entry is followed by the separator and the
     * final character is cut off, e.g. ["a","b"] with ',' builds "a,b," and returns "a,b".
     */
    public static String makeCsvFromList(List<String> list, char separator) {
        if (list == null || list.size() == 0) {
            return "";
        }

        StringBuilder builder = new StringBuilder();
        for (String i : list) {
            builder.append(i).append(separator);
        }

        String builderValue = builder.toString();
        return builderValue.substring(0, builderValue.length() - 1);
    }
}
