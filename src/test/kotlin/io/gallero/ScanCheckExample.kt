package io.gallero

import io.gallero.check.CheckRecognizer
import io.gallero.check.entity.CheckDocumentLibrary
import io.gallero.genericdocument.entity.TextFieldWrapper
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The README's example: scans the JPEG file given as -Dcheck.jpeg (by default the sample USACheck
 * in src/test/resources) and prints what it found.
 */
@RunWith(RobolectricTestRunner::class)
class ScanCheckExample {
    @Test
    fun scan() {
        val path = System.getProperty("check.jpeg")
        val jpeg = if (path != null) File(path).readBytes() else javaClass.getResource("/usa-check.jpg")!!.readBytes()
        val result = CheckRecognizer().recognizeCheckJPEG(jpeg, 0)
        println("Status: ${result?.status}")
        val check = CheckDocumentLibrary.wrapperFromGenericDocument(result?.check ?: return)
        println("Check: ${check::class.simpleName}")
        check.document.fields.forEach { println("${it.typeName}: ${TextFieldWrapper(it).text}") }
    }
}
