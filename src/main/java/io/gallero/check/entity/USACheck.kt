/*
 * Wraps a USACheck GenericDocument in which the account and transit numbers are mandatory and the
 * auxiliary on-us field may be absent.
 */
package io.gallero.check.entity

import io.gallero.genericdocument.entity.GenericDocument
import io.gallero.genericdocument.entity.TextFieldWrapper

/**
 * Wrapper class providing convenient access to document fields
 *
 * @param document Document to be wrapped
 *
 */
class USACheck(document: GenericDocument) : Check(document) {
  object FieldNames {
    const val ACCOUNT_NUMBER = "AccountNumber"
    const val AUXILIARY_ON_US = "AuxiliaryOnUs"
    const val TRANSIT_NUMBER = "TransitNumber"
  }

  /**
   * Each value is the document type, a dot and the FieldNames value, matching a key of
   * ModelConstants.fieldProps.
   */
  object NormalizedFieldNames {
    const val ACCOUNT_NUMBER = "USACheck.AccountNumber"
    const val AUXILIARY_ON_US = "USACheck.AuxiliaryOnUs"
    const val TRANSIT_NUMBER = "USACheck.TransitNumber"
  }

  companion object {
    const val DOCUMENT_TYPE = "USACheck"
    const val DOCUMENT_NORMALIZED_TYPE = "USACheck"
  }

  override val requiredDocumentType: String get() = DOCUMENT_TYPE

  val accountNumber: TextFieldWrapper = TextFieldWrapper(document.fieldByTypeName(FieldNames.ACCOUNT_NUMBER)!!)
  /**
   * Unlike its siblings, this field is optional: when the document lacks it, the property is null
   * instead of the constructor throwing.
   */
  val auxiliaryOnUs: TextFieldWrapper? = document.fieldByTypeName(FieldNames.AUXILIARY_ON_US)?.let { TextFieldWrapper(it) }
  val transitNumber: TextFieldWrapper = TextFieldWrapper(document.fieldByTypeName(FieldNames.TRANSIT_NUMBER)!!)
}
