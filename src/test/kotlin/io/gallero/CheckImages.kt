package io.gallero

import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

/** Test images of a white frame with a QR code of a check's text at its top left. */
object CheckImages {
    const val WIDTH = 360
    const val HEIGHT = 240
    const val USA_CHECK = "USACheck\nRawString=c021000021c 12345678o 0101\nAccountNumber=12345678\nTransitNumber=021000021"

    /** ARGB pixels with the code of [text] in the square from (10, 10) to (170, 170), or blank. */
    fun pixels(text: String?): IntArray {
        val pixels = IntArray(WIDTH * HEIGHT) { -1 }
        val code = QRCodeWriter().encode(text ?: return pixels, BarcodeFormat.QR_CODE, 160, 160)
        for (y in 0 until code.height) for (x in 0 until code.width) {
            if (code[x, y]) pixels[(y + 10) * WIDTH + x + 10] = 0xFF000000.toInt()
        }
        return pixels
    }

    fun nv21(pixels: IntArray) = ByteArray(WIDTH * HEIGHT * 3 / 2) { if (it < pixels.size) pixels[it].toByte() else -128 }

    fun bgr(pixels: IntArray) = ByteArray(pixels.size * 3) { pixels[it / 3].toByte() }

    fun jpeg(pixels: IntArray): ByteArray {
        val image = BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_RGB)
        image.setRGB(0, 0, WIDTH, HEIGHT, pixels, 0, WIDTH)
        return ByteArrayOutputStream().also { ImageIO.write(image, "jpg", it) }.toByteArray()
    }
}
