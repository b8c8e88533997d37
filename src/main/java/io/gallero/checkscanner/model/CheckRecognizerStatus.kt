package io.gallero.checkscanner.model

/**
 * Status of completed checkscanner run.
 */
enum class CheckRecognizerStatus {
    /** Scanning was successful. */
    SUCCESS,

    /** Validation failed. */
    VALIDATION_FAILED,

    /** Scanning failed. */
    FAIL
}
