package io.gallero.genericdocument.entity

open class GenericDocumentWrapper(val document: GenericDocument) {
    /**
     * The document type a subclass wraps; null where a wrapper requires none.
     */
    open val requiredDocumentType: String?
        get() = null
}
