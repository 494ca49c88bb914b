/*
 * Feeds CameraX analysis frames to ML Kit barcode detection and reports results through
 * ScanCallbacks. analyze wraps each frame with its rotation and starts detection, which runs
 * asynchronously. On success every extracted string is forwarded. On failure the error is logged
 * and onScanError is signalled.
 */
package app.scanner

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import timber.log.Timber

class BarcodeAnalyzer(private val callbacks: ScanCallbacks) : ImageAnalysis.Analyzer {
    private val scanner by lazy { BarcodeScanning.getClient() }

    override fun analyze(imageProxy: ImageProxy) {
        @Suppress("UnsafeOptInUsageError")
        val mediaImage = imageProxy.image ?: return
        val image = InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)

        scanner.process(image)
            .addOnSuccessListener { barcodes -> handleResults(barcodes) }
            .addOnFailureListener { e -> handleError(e) }
            .addOnCompleteListener { imageProxy.close() }
    }

    private fun handleResults(barcodes: List<Barcode>) {
        // Barcodes whose rawValue is null are skipped; a frame holding several barcodes
        // produces one callback per non-null value.
        barcodes.mapNotNull { it.rawValue }
            .forEach { callbacks.onBarcodeScanned(it) }
    }

    private fun handleError(e: Exception) {
        Timber.e(e, "Error processing scanned barcode!")
        callbacks.onScanError()
    }

    interface ScanCallbacks {
        fun onBarcodeScanned(content: String)
        fun onScanError()
    }
}
