package io.gallero.checkscanner.model

import io.gallero.genericdocument.entity.GenericDocument

/**
 * Result of the completed check scanner run.
 */
class Result(
    @JvmField
    val status: CheckRecognizerStatus,
    @JvmField
    val check: GenericDocument?
)
