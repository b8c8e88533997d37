/*
 * Defines three outcome constants: success, failed validation, and general failure.
 */
package io.gallero.check.model

enum class CheckRecognizerStatus {
    SUCCESS,
    VALIDATION_FAILED,
    FAIL,
}
