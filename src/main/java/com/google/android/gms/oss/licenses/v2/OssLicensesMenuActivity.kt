/*
 * An activity that builds its Compose content from a title and a flag telling whether the license
 * resources exist. onCreate takes the title from the companion's b when it is set, and otherwise
 * from the title extra. It calls hide on the action bar, checks the two raw resources with M, and
 * passes both values to OssLicensesMenu for the composable content.
 */
package com.google.android.gms.oss.licenses.v2

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import com.dravono.apps.android.R
import androidx.appcompat.app.AppCompatActivity
import java.io.IOException
import java.io.InputStream

/**
 * Activity that displays the list of open source licenses.
 */
class OssLicensesMenuActivity : AppCompatActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    enableEdgeToEdge()

    val activityTitle =
      b ?: if (intent.hasExtra("title")) {
        intent.getStringExtra("title")
      } else {
        null
      }
    if (supportActionBar != null) {
      supportActionBar?.hide()
    }

    // Both raw resources must be found and non-empty. If either one is missing, the list content
    // gets false.
    val hasOssLicenses =
      M(this, "third_party_licenses") &&
        M(this, "third_party_license_metadata")
    setContent { MaterialTheme { OssLicensesMenu(title = activityTitle, hasLicenses = hasOssLicenses) } }
  }

  companion object {
    const val TEST_TAG_TITLE = "LicenseListTitle"
    const val TEST_TAG_BACK_BUTTON = "LicenseListBackButton"

    private var b: String? = null

    /** Returns whether the raw resource [resName] exists and is not empty. */
    private fun M(context: Context, resName: String): Boolean {
      // Declared outside the try so finally can close the stream opened inside it. It stays null
      // when the lookup throws first.
      var inputStream: InputStream? = null
      return try {
        val resources = context.resources
        // The resource is looked up in the package that owns the resource R.raw.third_party_licenses,
        // which need not be this activity's own package.
        val resId =
          resources.getIdentifier(
            resName,
            "raw",
            resources.getResourcePackageName(R.raw.third_party_licenses),
          )
        inputStream = resources.openRawResource(resId)
        // available() counts the bytes readable without blocking, so a result of 0 counts as
        // empty.
        inputStream.available() > 0
      } catch (e: Resources.NotFoundException) {
        false
      } catch (e: IOException) {
        false
      } finally {
        try {
          inputStream?.close()
        } catch (e: IOException) {
          // Closing errors are ignored.
        }
      }
    }
  }
}
