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
    @SuppressLint("UnsafeOptInUsageError")
    override fun analyze(imageProxy: ImageProxy) {
        val barcodeScannerOptions = BarcodeScannerOptions.Builder()
            .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
            .build()
        val barcodeScanner = BarcodeScanning.getClient(barcodeScannerOptions)
        imageProxy.image?.let { img ->
            val inputImage = InputImage.fromMediaImage(img, imageProxy.imageInfo.rotationDegrees)
            barcodeScanner.process(inputImage).addOnSuccessListener { barcodeList ->
                if (barcodeList.size > 0) barcodeList.firstOrNull()?.rawValue?.let {
                    callback(it)
                }
            }.addOnFailureListener {}
        }
        // Runs even when the frame has no media image, so every frame is released and analysis can
        // continue.
        imageProxy.close()
    }
}
