/*
 * Typed view of an FRACheck generic document that adds account, cheque and routing number fields
 * to Check's common ones. Each field is looked up by its FieldNames key and wrapped in
 * TextFieldWrapper. NormalizedFieldNames holds the "FRACheck."-prefixed forms.
 */
package io.gallero.check.entity

import io.gallero.genericdocument.entity.GenericDocument
import io.gallero.genericdocument.entity.TextFieldWrapper

class FRACheck(document: GenericDocument) : Check(document) {
    companion object {
        const val DOCUMENT_TYPE = "FRACheck"
        const val DOCUMENT_NORMALIZED_TYPE = "FRACheck"
    }

    object FieldNames {
        const val ACCOUNT_NUMBER = "AccountNumber"
        const val CHEQUE_NUMBER = "ChequeNumber"
        const val ROUTING_NUMBER = "RoutingNumber"
    }

    object NormalizedFieldNames {
        const val ACCOUNT_NUMBER = "${DOCUMENT_NORMALIZED_TYPE}.${FieldNames.ACCOUNT_NUMBER}"
        const val CHEQUE_NUMBER = "${DOCUMENT_NORMALIZED_TYPE}.${FieldNames.CHEQUE_NUMBER}"
        const val ROUTING_NUMBER = "${DOCUMENT_NORMALIZED_TYPE}.${FieldNames.ROUTING_NUMBER}"
    }

    /**
     * All three fields are required, so a document missing any one of them throws
     * NullPointerException during construction.
     */
    val accountNumber = document.fieldByTypeName(FieldNames.ACCOUNT_NUMBER)!!.let { TextFieldWrapper(it) }
    val chequeNumber = document.fieldByTypeName(FieldNames.CHEQUE_NUMBER)!!.let { TextFieldWrapper(it) }
    val routingNumber = document.fieldByTypeName(FieldNames.ROUTING_NUMBER)!!.let { TextFieldWrapper(it) }

    /**
     * Returns the same string that CheckDocumentLibrary matches to construct FRACheck.
     */
    override val requiredDocumentType: String
        get() = DOCUMENT_TYPE
}
