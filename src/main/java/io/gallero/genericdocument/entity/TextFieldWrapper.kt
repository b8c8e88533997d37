/*
 * Exposes a Field's value as text, read once when the wrapper is built.
 */
package io.gallero.genericdocument.entity

class TextFieldWrapper(val field: Field) {
    val text: String = field.value
}
