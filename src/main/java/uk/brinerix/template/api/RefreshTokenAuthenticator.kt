package uk.brinerix.template.api

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

import uk.brinerix.template.models.dto.RefreshTokenResponse
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.utils.login.LoginProvider

/**
 * Renews the stored auth token of the logged-in user through the login provider the session was
 * made with, before the app starts loading its configuration.
 */
class RefreshTokenAuthenticator {

    companion object {

        /**
         * On success the new token and its expiry replace those of the stored session and
         * onSuccess runs; on any failure onFailure runs. A session without a known provider type
         * refreshes as a username / password session, whose refresh call needs only the tokens.
         */
        @JvmStatic
        fun refreshToken(onSuccess: Runnable, onFailure: Runnable) {
            val presenter = BasePresenter.getInstance()
            val type = presenter.userSessionProviderType ?: LoginProvider.ProviderType.USER_PASSWORD
            LoginProvider.createLoginProvider(type).refreshToken(CrmRepositoryImpl(), object : SingleObserver<RefreshTokenResponse> {
                override fun onSubscribe(d: Disposable) {}

                override fun onSuccess(response: RefreshTokenResponse) {
                    val data = response.data
                    if (data?.authToken == null) {
                        onFailure.run()
                        return
                    }
                    presenter.updateAuthToken(data.authToken, data.authExpires)
                    onSuccess.run()
                }

                override fun onError(e: Throwable) {
                    onFailure.run()
                }
            })
        }
    }
}
