/*
 * Wraps a KWTCheck GenericDocument and resolves its account number, cheque number and sort code
 * into TextFieldWrapper properties when the object is built; if any of the three is missing, the
 * constructor throws NullPointerException.
 */
package io.gallero.check.entity

import io.gallero.genericdocument.entity.GenericDocument
import io.gallero.genericdocument.entity.TextFieldWrapper

class KWTCheck(document: GenericDocument) : Check(document) {
  object FieldNames {
    const val ACCOUNT_NUMBER = "AccountNumber"
    const val CHEQUE_NUMBER = "ChequeNumber"
    const val SORT_CODE = "SortCode"
  }

  /**
   * Each value is the document type, a dot and the matching FieldNames value, for example
   * "KWTCheck" + "." + "SortCode", which is the key form used in ModelConstants.fieldProps.
   */
  object NormalizedFieldNames {
    const val ACCOUNT_NUMBER = "KWTCheck.AccountNumber"
    const val CHEQUE_NUMBER = "KWTCheck.ChequeNumber"
    const val SORT_CODE = "KWTCheck.SortCode"
  }

  companion object {
    const val DOCUMENT_TYPE = "KWTCheck"
    const val DOCUMENT_NORMALIZED_TYPE = "KWTCheck"

  }


  override val requiredDocumentType: String get() = DOCUMENT_TYPE

  val accountNumber: TextFieldWrapper = TextFieldWrapper(document.fieldByTypeName(FieldNames.ACCOUNT_NUMBER)!!)
  val chequeNumber: TextFieldWrapper = TextFieldWrapper(document.fieldByTypeName(FieldNames.CHEQUE_NUMBER)!!)
  val sortCode: TextFieldWrapper = TextFieldWrapper(document.fieldByTypeName(FieldNames.SORT_CODE)!!)
}
