/*
 * Wraps a native check recognizer that accepts NV21 camera frames, BGR buffers, JPEG bytes or
 * Bitmaps. Each public method forwards its image and orientation through runDisposing, which hands
 * the lambda a native instance pointer for the matching external call. ctor returns a Long pointer
 * and dtor takes one, overriding SelfDisposable's hooks. Results are nullable and, when present,
 * carry a status and an optional GenericDocument.
 */
package io.gallero.checkscanner

import android.graphics.Bitmap
import android.graphics.Rect
import io.gallero.checkscanner.model.Result
import io.gallero.core.SelfDisposable

/**
 * Scans checks into a `GenericDocument`.
 */
class CheckRecognizer : SelfDisposable() {
    override external fun ctor(): Long
    override external fun dtor(nativeImplPtr: Long)
    private external fun recognize(coreInstancePtr: Long, nv21: ByteArray, width: Int, height: Int, orientation: Int): Result?
    private external fun recognizeInArea(coreInstancePtr: Long, nv21: ByteArray, width: Int, height: Int, orientation: Int, areaLeft: Int, areaTop: Int, areaWidth: Int, areaHeight: Int): Result?
    private external fun recognizeBGR(coreInstancePtr: Long, bgr: ByteArray, width: Int, height: Int, orientation: Int): Result?
    private external fun recognizeJPEG(coreInstancePtr: Long, jpgImage: ByteArray, orientation: Int): Result?
    private external fun recognizeBitmap(coreInstancePtr: Long, image: Bitmap, orientation: Int): Result?

    fun recognizeCheck(nv21: ByteArray, width: Int, height: Int, orientation: Int): Result? =
        runDisposing { nativeImplPtr -> recognize(nativeImplPtr, nv21, width, height, orientation) }

    /**
     * Passes the finder Rect as left, top, width and height rather than right and bottom, so
     * Rect(100, 200, 500, 400) becomes 100, 200, 400, 200.
     */
    fun recognizeCheckWithFinderOverlay(nv21: ByteArray, width: Int, height: Int, orientation: Int, finderRect: Rect): Result? =
        runDisposing { nativeImplPtr ->
            recognizeInArea(nativeImplPtr, nv21, width, height, orientation, finderRect.left, finderRect.top, finderRect.width(), finderRect.height())
        }

    fun recognizeCheckBGR(bgr: ByteArray, width: Int, height: Int, orientation: Int): Result? =
        runDisposing { nativeImplPtr -> recognizeBGR(nativeImplPtr, bgr, width, height, orientation) }

    /**
     * JPEG input carries no width or height, so the native call receives only the encoded bytes
     * and the orientation.
     */
    fun recognizeCheckJPEG(jpgImage: ByteArray, orientation: Int): Result? =
        runDisposing { nativeImplPtr -> recognizeJPEG(nativeImplPtr, jpgImage, orientation) }

    fun recognizeCheckBitmap(image: Bitmap, orientation: Int): Result? =
        runDisposing { nativeImplPtr -> recognizeBitmap(nativeImplPtr, image, orientation) }
}
