/*
 * Data-binding adapter that shows a rated-users count in the default locale's integer format.
 */
package uk.brinerix.template.utils

import android.widget.TextView
import androidx.databinding.BindingAdapter
import java.text.NumberFormat

@BindingAdapter("usersThatHaveRated")
fun usersThatHaveRated(textView: TextView?, users: Int?) {
    if (users == null) return
    textView?.text = NumberFormat.getIntegerInstance().format(users)
}
