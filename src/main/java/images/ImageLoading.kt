/*
 * Loads a picture from its address into an image view with Glide; with no address the view shows
 * the placeholder (none when 0).
 */
package images

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide

fun ImageView.loadImage(url: String?, @DrawableRes placeholder: Int = 0) {
    if (url.isNullOrEmpty()) {
        Glide.with(this).clear(this)
        if (placeholder != 0) setImageResource(placeholder) else setImageDrawable(null)
        return
    }
    Glide.with(this).load(url).placeholder(placeholder).into(this)
}
