// Stands in for the native check recognition library, which is the maker's and can't be had here.
// It reads the check from a QR code in the image: the first line of its text is the document
// type name, then one FieldName=value line per field.
package checkengine

import android.graphics.Bitmap
import com.google.zxing.BinaryBitmap
import com.google.zxing.LuminanceSource
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import io.gallero.checkscanner.model.CheckRecognizerStatus
import io.gallero.checkscanner.model.Result
import io.gallero.genericdocument.entity.Field
import io.gallero.genericdocument.entity.GenericDocument
import java.io.ByteArrayInputStream
import javax.imageio.ImageIO

object NativeCheckEngine {
    private var lastHandle = 0L
    private val liveHandles = mutableSetOf<Long>()

    @Synchronized fun open(): Long = (++lastHandle).also { liveHandles += it }
    @Synchronized fun close(handle: Long) { liveHandles -= handle }
    @Synchronized fun live(): Set<Long> = liveHandles.toSet()

    fun nv21(handle: Long, nv21: ByteArray, width: Int, height: Int, x: Int, y: Int, w: Int, h: Int) =
        recognize(handle) {
            if (nv21.size < width * height * 3 / 2) null
            else PlanarYUVLuminanceSource(nv21, width, height, x, y, w, h, false)
        }

    fun bgr(handle: Long, bgr: ByteArray, width: Int, height: Int) = recognize(handle) {
        if (bgr.size < width * height * 3) null
        else RGBLuminanceSource(width, height, IntArray(width * height) { i ->
            (bgr[3 * i + 2].toInt() and 255 shl 16) or (bgr[3 * i + 1].toInt() and 255 shl 8) or (bgr[3 * i].toInt() and 255)
        })
    }

    fun jpeg(handle: Long, jpeg: ByteArray) = recognize(handle) {
        runCatching { ImageIO.read(ByteArrayInputStream(jpeg)) }.getOrNull()?.let {
            RGBLuminanceSource(it.width, it.height, it.getRGB(0, 0, it.width, it.height, null, 0, it.width))
        }
    }

    fun bitmap(handle: Long, image: Bitmap) = recognize(handle) {
        val pixels = IntArray(image.width * image.height)
        image.getPixels(pixels, 0, image.width, 0, 0, image.width, image.height)
        RGBLuminanceSource(image.width, image.height, pixels)
    }

    private fun recognize(handle: Long, image: () -> LuminanceSource?): Result? {
        check(handle in live()) { "No live recognizer for handle $handle" }
        val source = image() ?: return null
        val text = try {
            QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
        } catch (e: ReaderException) {
            return Result(CheckRecognizerStatus.FAIL, null)
        }
        val lines = text.lines().filter { it.isNotBlank() }
        val type = GenericDocument.Type(lines[0], lines[0], lines[0])
        val fields = lines.drop(1).map { Field(it.substringBefore('='), it.substringAfter('=')) }
        return Result(CheckRecognizerStatus.SUCCESS, GenericDocument(type, fields))
    }
}
