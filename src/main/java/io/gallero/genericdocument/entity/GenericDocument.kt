package io.gallero.genericdocument.entity

/**
 * A recognized document: its type and its fields.
 */
class GenericDocument(val type: Type, val fields: List<Field>) {
    class Type(val name: String, val normalizedName: String, val fullName: String)

    fun fieldByTypeName(name: String): Field? = fields.firstOrNull { it.typeName == name }
}
