package io.gallero.genericdocument.entity

/**
 * One field of a GenericDocument: its type name, e.g. "AccountNumber", and its recognized text.
 */
class Field(val typeName: String, val value: String)
