/*
 * Loads an image address into an ImageView with Glide, with a placeholder while loading and an
 * error image when the address is missing or fails.
 */
package images

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide

object ImageLoader {
    fun load(imageView: ImageView, url: String?, @DrawableRes placeholder: Int, @DrawableRes error: Int) {
        Glide.with(imageView).load(url).placeholder(placeholder).error(error).fallback(error).into(imageView)
    }
}
