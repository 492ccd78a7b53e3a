package uk.brinerix.template.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts


private const val VERSION_REGEX = """\d+\.\d+\.\d+"""

// When version includes suffix it removes it and returns a version like : 1.2.3
@JvmOverloads
fun getVersionWithoutSuffix(version: String = "1.0.4 - P.05705412d"): String? {
  val regexVersion = VERSION_REGEX.toRegex()
  val match = regexVersion.find(version)

  // Null when the string has no x.y.z part.
  return match?.value
}

/**
 * A null context makes every branch a no-op, so nothing opens.
 */
fun openPlayStore(context: Context?){
  val link = AppUtils.getPackageName()

  // With no package name, the configured store URL is used.
  if(link.isEmpty()){
    val url = LocalConfigUtils.getPlayStoreUrl()

    context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
  }else{
    try {
      //first try to open from Google Play Store, however it will fail if the application is not there.
      context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$link")))
    } catch (e: ActivityNotFoundException) {
      //if the Google Play Store is not installed it will open the url
      context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$link")))
    }
  }
}

fun createLoginLauncher(activity: ComponentActivity?, callback: (ActivityResult) -> Unit): ActivityResultLauncher<Intent>?{
  // AndroidX requires registering before the activity is started, otherwise it throws. A null
  // activity yields a null launcher.
  return activity?.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    callback(it)
  }
}
