/*
 * Chooses the concrete check wrapper for a GenericDocument by comparing its type name with each
 * class's DOCUMENT_TYPE; for example, "FRACheck" yields an FRACheck. Nine names are recognized,
 * and any other throws AssertionError. wrap() is an extension form of the same lookup, usable
 * wherever CheckDocumentLibrary's members are in scope.
 */
package io.gallero.check.entity

import io.gallero.genericdocument.entity.GenericDocument
import io.gallero.genericdocument.entity.GenericDocumentWrapper

object CheckDocumentLibrary {
    inline fun GenericDocument.wrap(): GenericDocumentWrapper = wrapperFromGenericDocument(this)

    fun wrapperFromGenericDocument(genericDocument: GenericDocument): GenericDocumentWrapper = when(genericDocument.type.name) {
        AUSCheck.DOCUMENT_TYPE -> AUSCheck(genericDocument)
        UnknownCheck.DOCUMENT_TYPE -> UnknownCheck(genericDocument)
        FRACheck.DOCUMENT_TYPE -> FRACheck(genericDocument)
        KWTCheck.DOCUMENT_TYPE -> KWTCheck(genericDocument)
        USACheck.DOCUMENT_TYPE -> USACheck(genericDocument)
        CANCheck.DOCUMENT_TYPE -> CANCheck(genericDocument)
        INDCheck.DOCUMENT_TYPE -> INDCheck(genericDocument)
        ISRCheck.DOCUMENT_TYPE -> ISRCheck(genericDocument)
        UAECheck.DOCUMENT_TYPE -> UAECheck(genericDocument)
        else -> throw AssertionError("Unsupported root document type")
    }
}
