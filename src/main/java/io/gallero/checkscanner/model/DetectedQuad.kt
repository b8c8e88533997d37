/*
 * Pairs a list of PointF points with a DetectionResult, compared by value.
 */
package io.gallero.checkscanner.model

import android.graphics.PointF
import io.gallero.sdk.core.contourdetector.DetectionResult
import kotlin.jvm.JvmField

data class DetectedQuad(
    @JvmField
    val points: List<PointF>,

    @JvmField
    val detectionResult: DetectionResult
)
