/*
 * Base wrapper for every check type, exposing the FontType and RawString fields that all of them
 * share. Its properties are initialized before any subclass's, so RawString is checked first.
 */
package io.gallero.check.entity

import io.gallero.genericdocument.entity.GenericDocument
import io.gallero.genericdocument.entity.GenericDocumentWrapper
import io.gallero.genericdocument.entity.TextFieldWrapper

@Suppress("MemberVisibilityCanBePrivate")
open class Check(document: GenericDocument) : GenericDocumentWrapper(document) {
    companion object

    object FieldNames {
        const val FONT_TYPE = "FontType"
        const val RAW_STRING = "RawString"
    }

    object NormalizedFieldNames {
        const val FONT_TYPE = "Check.${FieldNames.FONT_TYPE}"
        const val RAW_STRING = "Check.${FieldNames.RAW_STRING}"
    }

    val fontType = document.fieldByTypeName(FieldNames.FONT_TYPE)?.let { TextFieldWrapper(it) }
    /**
     * RawString is required, and !! throws NullPointerException if it is absent; FontType is
     * nullable.
     */
    val rawString = document.fieldByTypeName(FieldNames.RAW_STRING)!!.let { TextFieldWrapper(it) }
}
