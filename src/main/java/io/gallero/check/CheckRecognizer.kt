/*
 * Runs native check recognition through JNI on camera NV21 frames, either the whole frame or a
 * rectangle within it, and on raw BGR buffers, JPEG bytes and Android Bitmaps. Every public method
 * is @Synchronized on the recognizer and calls runDisposing, whose lambda receives the Long passed
 * as the first argument of a private external function. That function's nullable Result is
 * returned unchanged. ctor and dtor are the SelfDisposable overrides that yield and take the
 * native implementation pointer.
 */
package io.gallero.check

import android.graphics.Bitmap
import android.graphics.Rect
import io.gallero.checkscanner.model.Result
import io.gallero.core.SelfDisposable

class CheckRecognizer: SelfDisposable() {
        // constructor/destructor =========================================================================================

        override external fun ctor(): Long
        override external fun dtor(nativeImplPtr: Long)


        // Methods ===============================================================================================================

        // JNI API

        //----------Check recognition Methods----------Camera 'NV21' frames----------

        private external fun recognize(coreInstancePtr: Long,
                                       nv21: ByteArray,
                                       width: Int,
                                       height: Int,
                                       orientation: Int): Result?

        private external fun recognizeInArea(coreInstancePtr: Long,
                                             nv21: ByteArray,
                                             width: Int,
                                             height: Int,
                                             orientation: Int,
                                             x: Int,
                                             y: Int,
                                             w: Int,
                                             h: Int): Result?


        //----------Check recognition Methods----------'BGR' image----------

        private external fun recognizeBgr(coreInstancePtr: Long,
                                          bgr: ByteArray,
                                          width: Int,
                                          height: Int,
                                          orientation: Int): Result?

        //----------Check recognition Methods----------'JPEG' image----------

        private external fun recognizeJpeg(coreInstancePtr: Long,
                                           jpgImage: ByteArray,
                                           orientation: Int): Result?

        //----------Check recognition Methods----------'BITMAP' image----------

        private external fun recognizeBitmap(coreInstancePtr: Long,
                                             image: Bitmap,
                                             orientation: Int): Result?


        @Synchronized
        fun recognizeCheck(nv21: ByteArray, width: Int, height: Int, orientation: Int): Result? {
                // The lambda parameter is the native instance pointer supplied by runDisposing;
                // width, height and orientation reach native code unchanged.
                return runDisposing { recognize(it, nv21, width, height, orientation) }
        }

        @Synchronized
        fun recognizeCheckWithFinderOverlay(nv21: ByteArray, width: Int, height: Int, orientation: Int, finderRect: Rect): Result? {
                // The Rect becomes origin plus size: Rect(100, 200, 500, 400) gives x=100, y=200,
                // w=400, h=200, since width() is right minus left and height() is bottom minus
                // top.
                return runDisposing { recognizeInArea(it, nv21, width, height, orientation,
                        finderRect.left, finderRect.top, finderRect.width(), finderRect.height()) }
        }

        @Synchronized
        fun recognizeCheckBGR(bgr: ByteArray, width: Int, height: Int, orientation: Int): Result? {
                return runDisposing { recognizeBgr(it, bgr, width, height, orientation) }
        }

        @Synchronized
        fun recognizeCheckJPEG(jpgImage: ByteArray, orientation: Int): Result? {
                // No width or height is passed here; only the encoded JPEG bytes and the
                // orientation reach native code.
                return runDisposing { recognizeJpeg(it, jpgImage, orientation) }
        }

        @Synchronized
        fun recognizeCheckBitmap(image: Bitmap, orientation: Int): Result? {
                // The Bitmap object itself is handed to native code, with no conversion to a byte
                // array on this side.
                return runDisposing { recognizeBitmap(it, image, orientation) }
        }
}
