package uk.brinerix.template.utils.login

import android.os.Parcel
import android.os.Parcelable

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import uk.brinerix.template.models.dto.LoginSuccessResponse
import uk.brinerix.template.models.dto.RefreshTokenResponse
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.repositories.CrmRepository

/**
 * Login provider for OpenID Connect: the access token got from the identity provider is sent to
 * the CRM social login with the provider name as grant type.
 */
class OpenIDLoginProvider(
    private val accessToken: String?,
    private val providerName: String?,
    private val appLanguage: String?
) : LoginProvider() {

    override fun getProviderType(): ProviderType = ProviderType.OAUTH

    override fun performLogin(repository: CrmRepository, observer: SingleObserver<LoginSuccessResponse>) {
        repository.socialLogin(appLanguage, accessToken, providerName)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Like a username / password session, the CRM session is renewed with the tokens it gave.
     */
    override fun refreshToken(repository: CrmRepository, observer: SingleObserver<RefreshTokenResponse>) {
        val presenter = BasePresenter.getInstance()
        repository.refreshToken(presenter.authToken, presenter.accountToken, "android")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accessToken)
        dest.writeString(providerName)
        dest.writeString(appLanguage)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OpenIDLoginProvider> {
            override fun createFromParcel(source: Parcel): OpenIDLoginProvider =
                OpenIDLoginProvider(source.readString(), source.readString(), source.readString())

            override fun newArray(size: Int): Array<OpenIDLoginProvider?> = arrayOfNulls(size)
        }
    }
}
