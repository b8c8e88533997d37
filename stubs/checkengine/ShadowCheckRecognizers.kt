// Stands in for the native check recognition library: Robolectric shadows that implement the
// external methods of both CheckRecognizer classes through NativeCheckEngine.
// Robolectric reads only the methods declared on a shadow class itself, so each class lists all of them.
package checkengine

import android.graphics.Bitmap
import io.gallero.checkscanner.model.Result
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(io.gallero.checkscanner.CheckRecognizer::class)
class ShadowCheckScannerRecognizer {
    @Implementation fun ctor(): Long = NativeCheckEngine.open()
    @Implementation fun dtor(nativeImplPtr: Long) = NativeCheckEngine.close(nativeImplPtr)
    @Implementation fun recognize(coreInstancePtr: Long, nv21: ByteArray, width: Int, height: Int, orientation: Int): Result? =
        NativeCheckEngine.nv21(coreInstancePtr, nv21, width, height, 0, 0, width, height)
    @Implementation fun recognizeInArea(coreInstancePtr: Long, nv21: ByteArray, width: Int, height: Int, orientation: Int, areaLeft: Int, areaTop: Int, areaWidth: Int, areaHeight: Int): Result? =
        NativeCheckEngine.nv21(coreInstancePtr, nv21, width, height, areaLeft, areaTop, areaWidth, areaHeight)
    @Implementation fun recognizeBGR(coreInstancePtr: Long, bgr: ByteArray, width: Int, height: Int, orientation: Int): Result? =
        NativeCheckEngine.bgr(coreInstancePtr, bgr, width, height)
    @Implementation fun recognizeJPEG(coreInstancePtr: Long, jpgImage: ByteArray, orientation: Int): Result? =
        NativeCheckEngine.jpeg(coreInstancePtr, jpgImage)
    @Implementation fun recognizeBitmap(coreInstancePtr: Long, image: Bitmap, orientation: Int): Result? =
        NativeCheckEngine.bitmap(coreInstancePtr, image)
}

@Implements(io.gallero.check.CheckRecognizer::class)
class ShadowCheckRecognizer {
    @Implementation fun ctor(): Long = NativeCheckEngine.open()
    @Implementation fun dtor(nativeImplPtr: Long) = NativeCheckEngine.close(nativeImplPtr)
    @Implementation fun recognize(coreInstancePtr: Long, nv21: ByteArray, width: Int, height: Int, orientation: Int): Result? =
        NativeCheckEngine.nv21(coreInstancePtr, nv21, width, height, 0, 0, width, height)
    @Implementation fun recognizeInArea(coreInstancePtr: Long, nv21: ByteArray, width: Int, height: Int, orientation: Int, x: Int, y: Int, w: Int, h: Int): Result? =
        NativeCheckEngine.nv21(coreInstancePtr, nv21, width, height, x, y, w, h)
    @Implementation fun recognizeBgr(coreInstancePtr: Long, bgr: ByteArray, width: Int, height: Int, orientation: Int): Result? =
        NativeCheckEngine.bgr(coreInstancePtr, bgr, width, height)
    @Implementation fun recognizeJpeg(coreInstancePtr: Long, jpgImage: ByteArray, orientation: Int): Result? =
        NativeCheckEngine.jpeg(coreInstancePtr, jpgImage)
    @Implementation fun recognizeBitmap(coreInstancePtr: Long, image: Bitmap, orientation: Int): Result? =
        NativeCheckEngine.bitmap(coreInstancePtr, image)
}
