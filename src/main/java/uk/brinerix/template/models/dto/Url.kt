/*
 * Holds the next and previous page links from JSON, plus a history of earlier next values kept
 * outside the constructor, so equals, copy and toString ignore it.
 */
package uk.brinerix.template.models.dto

import com.google.gson.annotations.SerializedName

import org.parceler.Parcel

@Parcel
data class Url(
    @SerializedName("next")
    var next: String? = null,
    @SerializedName("previous")
    var previous: String? = null
) {

    @Volatile
    var urlList: MutableList<String?> = ArrayList()

    fun addPaginationAndSetNext(next: String?) {
        urlList.add(this.next)
        this.next = next
    }

    /**
     * Example: with next a, calling addPaginationAndSetNext with b and then c gives history [a, b]
     * and next c; resetting sets next back to a and empties the history.
     */
    fun resetPaginationAndGetNext(): String? {
        if (urlList.size > 0) {
            next = urlList[0]
            urlList.clear()
        }
        return next
    }
}
