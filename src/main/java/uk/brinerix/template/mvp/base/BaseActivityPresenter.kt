/*
 * Owns the screensaver timer for BaseActivity. Each startScreensaverTimer call disposes the
 * previous timer before scheduling a new one, so only the latest timer stays live.
 */
package uk.brinerix.template.mvp.base

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class BaseActivityPresenter : BasePresenter(true) {

    var disposable: Disposable? = null
        private set

    fun startScreensaverTimer(initialOffsetMillis: Long = 0, timeToStartMillis: Long, onSubscribe: (Long) -> Unit) {
        disposable?.dispose()

        // Waits the sum of both delays on the io scheduler, then calls onSubscribe on the main
        // thread with the timer's single value, 0.
        disposable = Observable
                .timer(timeToStartMillis + initialOffsetMillis, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { count ->
                    onSubscribe(count)
                }

        disposable?.let {
            compositeDisposable.add(it)
        }
    }
}
