/*
 * Holds a URL, a grant type, a username, a password and the app language for a credential login
 * through the CRM repository, and can be passed between Android components as a Parcelable.
 * performLogin sends these together with the device type and a device id taken at construction.
 * refreshToken ignores them and uses the auth and account tokens held by the BasePresenter
 * singleton. Both requests run on the io scheduler, and their results reach the observer on the
 * main thread.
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

public class UsernamePasswordLoginProviderImpl extends LoginProvider {
    public static final Parcelable.Creator<UsernamePasswordLoginProviderImpl> CREATOR = new Parcelable.Creator<UsernamePasswordLoginProviderImpl>() {
        @Override
        public UsernamePasswordLoginProviderImpl createFromParcel(Parcel in) {
            return new UsernamePasswordLoginProviderImpl(in);
        }

        @Override
        public UsernamePasswordLoginProviderImpl[] newArray(int size) {
            return new UsernamePasswordLoginProviderImpl[size];
        }
    };
    /**
     * Passed unchanged as the first argument of crmRepository.login.
     */
    private String url;
    private String appLanguage;
    private String deviceType;
    private String deviceId;
    private String grantType;
    private String username;
    private String password;

    /**
     * The parameter order here (url, grantType, username, password, appLanguage) differs from the
     * argument order of crmRepository.login. getInstance uses the same order as this constructor,
     * so changing one means checking the other.
     */
    private UsernamePasswordLoginProviderImpl(String url, String grantType, String username, String password, String appLanguage) {
        this.url = url;
        this.appLanguage = appLanguage;
        this.deviceType = "android";
        this.deviceId = AppUtils.getDeviceId();
        this.grantType = grantType;
        this.username = username;
        this.password = password;
    }

    @Override
    public ProviderType getProviderType() {
        return ProviderType.USER_PASSWORD;
    }

    @Override
    public void performLogin(CrmRepository crmRepository, SingleObserver<LoginSuccessResponse> observable) {
        // Arguments are reordered for the repository: language and the two device fields come
        // before grantType, username and password.
        crmRepository.login(url, appLanguage, deviceType, deviceId, grantType, username, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observable);
    }

    @Override
    public void refreshToken(CrmRepository crmRepository, SingleObserver<RefreshTokenResponse> observable) {
        // Does not use the stored username or password; the refresh relies only on the tokens
        // BasePresenter holds at call time.
        crmRepository.refreshToken(BasePresenter.getInstance().getAuthToken(), BasePresenter.getInstance().getAccountToken(), "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observable);
    }

    /**
     * Reads the five strings in the order url, grantType, username, password, appLanguage.
     * writeToParcel uses the same order, and any mismatch would silently swap values of the same
     * type.
     */
    private UsernamePasswordLoginProviderImpl(Parcel in) {
        this.url = in.readString();
        this.grantType = in.readString();
        this.username = in.readString();
        this.password = in.readString();
        this.appLanguage = in.readString();
        this.deviceType = "android";
        this.deviceId = AppUtils.getDeviceId();
    }

    /**
     * Factory that passes its arguments straight to the private constructor, in the same order.
     */
    public static UsernamePasswordLoginProviderImpl getInstance(String url, String grantType, String username, String password, String appLanguage) {
        return new UsernamePasswordLoginProviderImpl(url, grantType, username, password, appLanguage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Five strings are written; deviceType and deviceId are left out and rebuilt by the Parcel
        // constructor.
        dest.writeString(this.url);
        dest.writeString(this.grantType);
        dest.writeString(this.username);
        dest.writeString(this.password);
        dest.writeString(this.appLanguage);
    }
}
