/*
 * Makes a Single subscribe on the IO scheduler and deliver its result on the Android main thread.
 */
package uk.brinerix.template.extensions

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

fun <T : Any> Single<T>.configureWithDefault(): Single<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
