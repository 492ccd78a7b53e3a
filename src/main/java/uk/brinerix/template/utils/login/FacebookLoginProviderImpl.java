/*
 * Carries a Facebook access token and the app language, and turns them into a login request
 * through the CRM repository. It can be passed between Android components as a Parcelable.
 * performLogin sends the stored token to the repository. refreshToken ignores the stored token and
 * uses the auth and account tokens held by the BasePresenter singleton. Both calls run the request
 * on the io scheduler and report to the given observer on the main thread.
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

public class FacebookLoginProviderImpl extends LoginProvider {
    /**
     * Parcelable factory: createFromParcel goes through the private Parcel constructor, so reading
     * stays symmetric with writeToParcel.
     */
    public static final Parcelable.Creator<FacebookLoginProviderImpl> CREATOR = new Parcelable.Creator<FacebookLoginProviderImpl>() {
        @Override
        public FacebookLoginProviderImpl createFromParcel(Parcel in) {
            return new FacebookLoginProviderImpl(in);
        }

        @Override
        public FacebookLoginProviderImpl[] newArray(int size) {
            return new FacebookLoginProviderImpl[size];
        }
    };
    private String token;
    private String appLanguage;
    private String deviceType;
    private String deviceId;

    /**
     * Private, so callers use getInstance. The device id is read from AppUtils once, when the
     * object is built.
     */
    private FacebookLoginProviderImpl(String token, String appLanguage) {
        this.token = token;
        this.appLanguage = appLanguage;
        this.deviceId = AppUtils.getDeviceId();
        this.deviceType = "android";
    }

    /**
     * Reads token then appLanguage, the same order writeToParcel writes them; changing one order
     * without the other swaps the two values.
     */
    private FacebookLoginProviderImpl(Parcel in) {
        this.token = in.readString();
        this.appLanguage = in.readString();
        this.deviceId = AppUtils.getDeviceId();
        this.deviceType = "android";
    }

    @Override
    public ProviderType getProviderType() {
        return ProviderType.FACEBOOK;
    }

    @Override
    public void performLogin(CrmRepository crmRepository, SingleObserver<LoginSuccessResponse> observable) {
        // subscribeOn(io) keeps the request off the UI thread, and observeOn(mainThread) delivers
        // success or error to the observer on the UI thread.
        crmRepository.loginWithFacebook(appLanguage, deviceType, deviceId, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observable);
    }

    @Override
    public void refreshToken(CrmRepository crmRepository, SingleObserver<RefreshTokenResponse> observable) {
        // The tokens are read from BasePresenter at call time, so a refresh uses whatever that
        // singleton holds then, not this provider's Facebook token.
        crmRepository.refreshToken(BasePresenter.getInstance().getAuthToken(), BasePresenter.getInstance().getAccountToken(), "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observable);
    }

    public static FacebookLoginProviderImpl getInstance(String token, String appLanguage) {
        return new FacebookLoginProviderImpl(token, appLanguage);
    }

    @Override
    public int describeContents() {
        // Zero, because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Device type and id are recreated on read, so only these are stored
        dest.writeString(this.token);
        dest.writeString(this.appLanguage);
    }
}
