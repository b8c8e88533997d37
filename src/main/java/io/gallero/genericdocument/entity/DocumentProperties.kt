/*
 * Carries a single read-only name string and no other state.
 */
package io.gallero.genericdocument.entity

class DocumentProperties(val name: String)
