/*
 * The crop step of a business card scan: shows the card's photo (argument image_path);
 * a drag over the photo marks the part to keep; "Read card" sends that part (a PNG data: URL) to
 * the OCR through ZenriMexViewModel, which saves the contact read from it at the event (argument
 * event_id); then the screen says so and goes back.
 */
package com.dravono.apps.feature.scan.card.crop

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dravono.apps.android.R
import com.dravono.apps.core.data.repository.OcrContactCreator
import com.dravono.apps.core.ui.base.ViewModelDependencies
import com.dravono.apps.core.ui.utils.showToast
import java.io.ByteArrayOutputStream
import zenrimex.ZenriMexBaseFragment

/**
 * Holds the card photo and the chosen crop rectangle in bitmap pixels, and hands the cropped PNG
 * to ZenriMexViewModel.
 */
class ZenriMexFragment : ZenriMexBaseFragment() {

    /**
     * The factory in createViewModel reads this field and viewModelDependencies, so both must be
     * set before it runs.
     */
    lateinit var ocrContactCreator: OcrContactCreator

    lateinit var viewModelDependencies: ViewModelDependencies

    private lateinit var card: Bitmap

    /**
     * Starts as the whole card, so reading without any drag sends the full photo.
     */
    private lateinit var crop: Rect

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_card_crop, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        card = java.io.File(requireArguments().getString(ARG_IMAGE_PATH)!!).inputStream().use(BitmapFactory::decodeStream)
        crop = Rect(0, 0, card.width, card.height)
        val image = view.findViewById<ImageView>(R.id.cardImage)
        image.setImageBitmap(card)
        // Where the current drag began, in bitmap pixels.
        var start = floatArrayOf(0f, 0f)
        image.setOnTouchListener { _, event ->
            val point = floatArrayOf(event.x, event.y)
            // Inverting the image matrix maps a touch from view coordinates to bitmap pixels,
            // whatever scaling the ImageView applies.
            Matrix().also { image.imageMatrix.invert(it) }.mapPoints(point)
            when (event.action) {
                MotionEvent.ACTION_DOWN -> start = point
                // On release the corners are sorted and the rectangle is clipped to the card. For
                // example, a drag from (300, 50) to (100, 400) on a 200x300 card gives (100, 50,
                // 200, 300). A drag wholly outside the card, or with no width or height, keeps the
                // earlier crop.
                MotionEvent.ACTION_UP -> Rect(
                    minOf(start[0], point[0]).toInt(), minOf(start[1], point[1]).toInt(),
                    maxOf(start[0], point[0]).toInt(), maxOf(start[1], point[1]).toInt(),
                ).takeIf { it.intersect(0, 0, card.width, card.height) && !it.isEmpty }?.let { crop = it }
            }
            // Consuming every touch keeps the move and release events coming after the first
            // press.
            true
        }
        view.findViewById<View>(R.id.readCardButton).setOnClickListener {
            val png = ByteArrayOutputStream()
            // Cuts out the crop and compresses it as PNG, which is lossless, so the quality value
            // has no effect. It then encodes it as a base64 data URL without line breaks.
            Bitmap.createBitmap(card, crop.left, crop.top, crop.width(), crop.height())
                .compress(Bitmap.CompressFormat.PNG, 100, png)
            (viewModel as ZenriMexViewModel).readCard("data:image/png;base64," + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP))
        }
    }

    override fun createViewModel(): ZenriMexViewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            ZenriMexViewModel(viewModelDependencies, ocrContactCreator, arguments?.getString(ARG_EVENT_ID)) as T
    })[ZenriMexViewModel::class.java]

    override fun renderContent(state: Any) {
        state as CardCropState
        // Disabled while a read runs, so another tap cannot start a second read.
        requireView().findViewById<View>(R.id.readCardButton).isEnabled = !state.reading
        // Once a contact is saved, it is announced by first and last name and the screen pops off
        // the back stack.
        state.contact?.let {
            requireContext().showToast(getString(R.string.qr_code_scanning_contact_added, "${it.firstName} ${it.lastName}"))
            findNavController().popBackStack()
        }
    }

    companion object {
        const val ARG_IMAGE_PATH = "image_path"
        const val ARG_EVENT_ID = "event_id"
    }
}
