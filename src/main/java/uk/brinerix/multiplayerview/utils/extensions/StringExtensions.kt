package uk.brinerix.multiplayerview.utils.extensions

import android.net.Uri

/** A builder holding this url, to add query parameters to. */
fun String.createUriBuilder(): Uri.Builder = Uri.parse(this).buildUpon()
