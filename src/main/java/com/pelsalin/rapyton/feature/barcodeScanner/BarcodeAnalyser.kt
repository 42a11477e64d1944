package com.pelsalin.rapyton.feature.barcodeScanner

import android.annotation.SuppressLint
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

/**
 * Reports the raw value of a QR code found in a camera frame, at most once per frame.
 */
class BarcodeAnalyser(val callback: (String) -> Unit):ImageAnalysis.Analyzer {
    // One client for all frames, made at the first frame.
    private val barcodeScanner by lazy {
        BarcodeScanning.getClient(
            BarcodeScannerOptions.Builder()
                .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
                .build()
        )
    }

    @SuppressLint("UnsafeOptInUsageError")
    override fun analyze(imageProxy: ImageProxy) {
        val img = imageProxy.image
        // A frame without a media image is released at once, so analysis can continue.
        if (img == null) {
            imageProxy.close()
            return
        }
        val inputImage = InputImage.fromMediaImage(img, imageProxy.imageInfo.rotationDegrees)
        barcodeScanner.process(inputImage).addOnSuccessListener { barcodeList ->
            if (barcodeList.size > 0) barcodeList.firstOrNull()?.rawValue?.let {
                callback(it)
            }
        }.addOnFailureListener {}
            // The frame is released only once ML Kit is done with its image.
            .addOnCompleteListener { imageProxy.close() }
    }
}
