/*
 * Runs each input format through both recognizer classes, io.gallero.checkscanner.CheckRecognizer
 * and io.gallero.check.CheckRecognizer, and expects the same outcome from each. The frames come
 * from CheckImages: code holds a QR code of USA_CHECK in its top-left square, and blank holds
 * none. A readable frame must give SUCCESS with type USACheck and account number 12345678. A frame
 * with nothing to read must give FAIL with no check, while bytes that are no image give a null
 * Result. The last test checks that one recognizer opens exactly one handle in NativeCheckEngine
 * and that the handle leaves the live set once the recognizer is collected.
 */
package io.gallero

import android.graphics.Bitmap
import android.graphics.Rect
import checkengine.NativeCheckEngine
import io.gallero.CheckImages.HEIGHT
import io.gallero.CheckImages.USA_CHECK
import io.gallero.CheckImages.WIDTH
import io.gallero.CheckImages.bgr
import io.gallero.CheckImages.jpeg
import io.gallero.CheckImages.nv21
import io.gallero.CheckImages.pixels
import io.gallero.checkscanner.model.CheckRecognizerStatus
import io.gallero.checkscanner.model.Result
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CheckRecognizerTest {
    /**
     * Both classes share the simple name CheckRecognizer, so each is written with its package;
     * each of the first five tests calls the same method on both.
     */
    private val scanner = io.gallero.checkscanner.CheckRecognizer()
    private val check = io.gallero.check.CheckRecognizer()
    /**
     * JUnit builds a new instance for each test, so these pixel arrays are made again per test;
     * the nv21, bgr and jpeg helpers turn them into bytes on each call.
     */
    private val code = pixels(USA_CHECK)
    private val blank = pixels(null)

    /**
     * A null result or check fails the test with a NullPointerException from !!, not with an
     * assertion message.
     */
    private fun assertUsaCheck(result: Result?) {
        assertEquals(CheckRecognizerStatus.SUCCESS, result!!.status)
        assertEquals("USACheck", result.check!!.type.name)
        assertEquals("12345678", result.check!!.fieldByTypeName("AccountNumber")!!.value)
    }

    /**
     * FAIL with a null check is kept apart from a null Result, which the JPEG test expects for
     * bytes that are no image.
     */
    private fun assertFail(result: Result?) {
        assertEquals(CheckRecognizerStatus.FAIL, result!!.status)
        assertNull(result.check)
    }

    @Test
    fun nv21FrameWithACheckIsReadAndABlankOneFails() {
        assertUsaCheck(scanner.recognizeCheck(nv21(code), WIDTH, HEIGHT, 0))
        // The second call passes orientation 90 and still expects the check to be read from the
        // same unrotated frame.
        assertUsaCheck(check.recognizeCheck(nv21(code), WIDTH, HEIGHT, 90))
        assertFail(scanner.recognizeCheck(nv21(blank), WIDTH, HEIGHT, 0))
        assertFail(check.recognizeCheck(nv21(blank), WIDTH, HEIGHT, 0))
    }

    @Test
    fun finderOverlayReadsOnlyInsideTheRectangle() {
        // Rect takes left, top, right, bottom: inside covers the whole code square (10, 10) to
        // (170, 170), while outside starts at x = 180, right of the code, so the same frame must
        // fail there.
        val inside = Rect(0, 0, 180, 180)
        val outside = Rect(180, 60, 360, 240)
        assertUsaCheck(scanner.recognizeCheckWithFinderOverlay(nv21(code), WIDTH, HEIGHT, 0, inside))
        assertUsaCheck(check.recognizeCheckWithFinderOverlay(nv21(code), WIDTH, HEIGHT, 0, inside))
        assertFail(scanner.recognizeCheckWithFinderOverlay(nv21(code), WIDTH, HEIGHT, 0, outside))
        assertFail(check.recognizeCheckWithFinderOverlay(nv21(code), WIDTH, HEIGHT, 0, outside))
    }

    @Test
    fun bgrImageIsRead() {
        // bgr repeats each pixel's low byte three times, so white becomes 0xFF triples and black
        // becomes 0x00 triples.
        assertUsaCheck(scanner.recognizeCheckBGR(bgr(code), WIDTH, HEIGHT, 0))
        assertUsaCheck(check.recognizeCheckBGR(bgr(code), WIDTH, HEIGHT, 0))
    }

    @Test
    fun jpegIsReadAndBytesThatAreNoJpegGiveNull() {
        assertUsaCheck(scanner.recognizeCheckJPEG(jpeg(code), 0))
        assertUsaCheck(check.recognizeCheckJPEG(jpeg(code), 0))
        // The check's text as raw bytes is no JPEG, so the expected answer is null rather than a
        // FAIL result.
        assertNull(scanner.recognizeCheckJPEG(USA_CHECK.toByteArray(), 0))
        assertNull(check.recognizeCheckJPEG(USA_CHECK.toByteArray(), 0))
    }

    @Test
    fun bitmapIsRead() {
        // The Bitmap is built straight from the ARGB code pixels, so no conversion helper is
        // involved.
        val bitmap = Bitmap.createBitmap(code, WIDTH, HEIGHT, Bitmap.Config.ARGB_8888)
        assertUsaCheck(scanner.recognizeCheckBitmap(bitmap, 0))
        assertUsaCheck(check.recognizeCheckBitmap(bitmap, 0))
    }

    /**
     * The recognizer is created in its own function so that nothing refers to it once the function
     * returns, which lets the collector finalize it; the two scans use the same handle.
     */
    private fun handlesAfterTwoScans(): Set<Long> {
        val recognizer = io.gallero.check.CheckRecognizer()
        assertUsaCheck(recognizer.recognizeCheck(nv21(code), WIDTH, HEIGHT, 0))
        assertUsaCheck(recognizer.recognizeCheckJPEG(jpeg(code), 0))
        return NativeCheckEngine.live()
    }

    @Test
    fun eachRecognizerOwnsOneNativeRecognizerReleasedWhenCollected() {
        val before = NativeCheckEngine.live()
        // Exactly one new handle must appear: with before = {3} and an after set of {3, 7}, the
        // difference gives 7; zero or two new handles make single() throw.
        val handle = (handlesAfterTwoScans() - before).single()
        // System.gc promises nothing, so the loop retries every 20 ms for up to 30 s until
        // finalize has run dtor and the handle is gone.
        val deadline = System.currentTimeMillis() + 30_000
        while (handle in NativeCheckEngine.live() && System.currentTimeMillis() < deadline) {
            System.gc()
            Thread.sleep(20)
        }
        assertFalse(handle in NativeCheckEngine.live())
    }
}
