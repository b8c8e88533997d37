/*
 * Names two detection outcomes, OK and NOTHING_DETECTED, and no others.
 */
package io.gallero.sdk.core.contourdetector

enum class DetectionResult {
    OK,
    NOTHING_DETECTED,
}
