/*
 * Pairs a display name with a DisplayState, whose only value is Hidden.
 */
package io.gallero.genericdocument.entity

class FieldProperties(val displayName: String, val displayState: DisplayState) {
    enum class DisplayState {
        Hidden,
    }
}
