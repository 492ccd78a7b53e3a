/*
 * Carries a Twitter token, its token secret and the app language, and uses them for a login
 * through the CRM repository. It can be passed between Android components as a Parcelable.
 * performLogin sends all three together with the device type and device id. refreshToken ignores
 * the stored credentials and uses the auth and account tokens held by the BasePresenter singleton.
 * Both calls run on the io scheduler and report to the observer on the main thread.
 */
package uk.brinerix.template.utils.login;

import android.os.Parcel;
import android.os.Parcelable;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import uk.brinerix.template.models.dto.LoginSuccessResponse;
import uk.brinerix.template.models.dto.RefreshTokenResponse;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.repositories.CrmRepository;
import uk.brinerix.template.utils.AppUtils;

public class TwitterLoginProviderImpl extends LoginProvider {
    /**
     * Parcelable factory; createFromParcel goes through the private Parcel constructor.
     */
    public static final Parcelable.Creator<TwitterLoginProviderImpl> CREATOR = new Parcelable.Creator<TwitterLoginProviderImpl>() {
        @Override
        public TwitterLoginProviderImpl createFromParcel(Parcel in) {
            return new TwitterLoginProviderImpl(in);
        }

        @Override
        public TwitterLoginProviderImpl[] newArray(int size) {
            return new TwitterLoginProviderImpl[size];
        }
    };
    private String token;
    private String tokenSecret;
    private String appLanguage;
    private String deviceType;
    private String deviceId;

    /**
     * Private, so callers use getInstance. deviceType is fixed and deviceId is taken from AppUtils
     * when the object is built, so neither comes from the caller.
     */
    private TwitterLoginProviderImpl(String token, String tokenSecret, String appLanguage) {
        this.token = token;
        this.tokenSecret = tokenSecret;
        this.appLanguage = appLanguage;
        this.deviceType = "android";
        this.deviceId = AppUtils.getDeviceId();
    }

    @Override
    public ProviderType getProviderType() {
        return ProviderType.TWITTER;
    }

    @Override
    public void performLogin(CrmRepository crmRepository, SingleObserver<LoginSuccessResponse> observable) {
        // The repository gets the token and the secret as separate arguments, after the language
        // and device details. Results reach the observer on the UI thread.
        crmRepository.loginWithTwitter(appLanguage, deviceType, deviceId, token, tokenSecret)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observable);
    }

    @Override
    public void refreshToken(CrmRepository crmRepository, SingleObserver<RefreshTokenResponse> observable) {
        // Uses the current auth and account tokens from BasePresenter rather than the Twitter
        // token or secret.
        crmRepository.refreshToken(BasePresenter.getInstance().getAuthToken(), BasePresenter.getInstance().getAccountToken(), "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observable);
    }

    /**
     * Reads token, tokenSecret, appLanguage, matching the write order; device fields are not in
     * the parcel and are rebuilt here.
     */
    private TwitterLoginProviderImpl(Parcel in) {
        this.token = in.readString();
        this.tokenSecret = in.readString();
        this.appLanguage = in.readString();
        this.deviceType = "android";
        this.deviceId = AppUtils.getDeviceId();
    }

    public static TwitterLoginProviderImpl getInstance(String token, String tokenSecret, String appLanguage) {
        return new TwitterLoginProviderImpl(token, tokenSecret, appLanguage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor, because all three values are plain
        // strings and a mismatch would swap them silently.
        dest.writeString(this.token);
        dest.writeString(this.tokenSecret);
        dest.writeString(this.appLanguage);
    }
}
