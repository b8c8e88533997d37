/*
 * Wraps a UAECheck GenericDocument and exposes its account, cheque and routing numbers as
 * TextFieldWrapper properties resolved once in the constructor.
 */
package io.gallero.check.entity

import io.gallero.genericdocument.entity.GenericDocument
import io.gallero.genericdocument.entity.TextFieldWrapper

class UAECheck(document: GenericDocument) : Check(document) {
  object FieldNames {
    const val ACCOUNT_NUMBER = "AccountNumber"
    const val CHEQUE_NUMBER = "ChequeNumber"
    const val ROUTING_NUMBER = "RoutingNumber"
  }

  object NormalizedFieldNames {
    const val ACCOUNT_NUMBER = "UAECheck.AccountNumber"
    const val CHEQUE_NUMBER = "UAECheck.ChequeNumber"
    const val ROUTING_NUMBER = "UAECheck.RoutingNumber"
  }

  companion object {
    const val DOCUMENT_TYPE = "UAECheck"
    const val DOCUMENT_NORMALIZED_TYPE = "UAECheck"
  }

  /**
   * Returns the same string as DOCUMENT_TYPE and DOCUMENT_NORMALIZED_TYPE, "UAECheck", which is
   * also the UAECheck key in ModelConstants.docProps.
   */
  override val requiredDocumentType: String get() = DOCUMENT_TYPE

  /**
   * The !! makes construction throw NullPointerException when any of these fields is absent.
   */
  val accountNumber: TextFieldWrapper = TextFieldWrapper(document.fieldByTypeName(FieldNames.ACCOUNT_NUMBER)!!)
  val chequeNumber: TextFieldWrapper = TextFieldWrapper(document.fieldByTypeName(FieldNames.CHEQUE_NUMBER)!!)
  val routingNumber: TextFieldWrapper = TextFieldWrapper(document.fieldByTypeName(FieldNames.ROUTING_NUMBER)!!)
}
