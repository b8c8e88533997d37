/*
 * Wraps a GenericDocument of type ISRCheck and exposes its four text fields as TextFieldWrapper
 * properties, each looked up once at construction by its plain field name. The prefixed names in
 * NormalizedFieldNames are the keys the same fields carry in ModelConstants.fieldProps.
 */
package io.gallero.check.entity

import io.gallero.genericdocument.entity.GenericDocument
import io.gallero.genericdocument.entity.TextFieldWrapper

class ISRCheck(document: GenericDocument) : Check(document) {
  object FieldNames {
    const val ACCOUNT_NUMBER = "AccountNumber"
    const val BANK_NUMBER = "BankNumber"
    const val BRANCH_NUMBER = "BranchNumber"
    const val CHEQUE_NUMBER = "ChequeNumber"
  }

  object NormalizedFieldNames {
    const val ACCOUNT_NUMBER = "ISRCheck.AccountNumber"
    const val BANK_NUMBER = "ISRCheck.BankNumber"
    const val BRANCH_NUMBER = "ISRCheck.BranchNumber"
    const val CHEQUE_NUMBER = "ISRCheck.ChequeNumber"
  }

  companion object {
    const val DOCUMENT_TYPE = "ISRCheck"
    const val DOCUMENT_NORMALIZED_TYPE = "ISRCheck"

  }

  override val requiredDocumentType: String get() = DOCUMENT_TYPE

  /**
   * All four lookups use !!, so building an ISRCheck from a document that lacks any of these
   * fields throws NullPointerException.
   */
  val accountNumber: TextFieldWrapper = TextFieldWrapper(document.fieldByTypeName(FieldNames.ACCOUNT_NUMBER)!!)
  val bankNumber: TextFieldWrapper = TextFieldWrapper(document.fieldByTypeName(FieldNames.BANK_NUMBER)!!)
  val branchNumber: TextFieldWrapper = TextFieldWrapper(document.fieldByTypeName(FieldNames.BRANCH_NUMBER)!!)
  val chequeNumber: TextFieldWrapper = TextFieldWrapper(document.fieldByTypeName(FieldNames.CHEQUE_NUMBER)!!)
}
