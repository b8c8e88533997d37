/*
 * Typed view of an INDCheck generic document that adds account, serial, sort and transaction code
 * fields to Check's common ones. Each property looks up its FieldNames key and wraps the field in
 * TextFieldWrapper. NormalizedFieldNames holds the "INDCheck."-prefixed keys, e.g.
 * "INDCheck.SortNumber".
 */
package io.gallero.check.entity

import io.gallero.genericdocument.entity.GenericDocument
import io.gallero.genericdocument.entity.TextFieldWrapper

class INDCheck(document: GenericDocument) : Check(document) {
    companion object {
        const val DOCUMENT_TYPE = "INDCheck"
        const val DOCUMENT_NORMALIZED_TYPE = "INDCheck"
    }

    object FieldNames {
        const val ACCOUNT_NUMBER = "AccountNumber"
        const val SERIAL_NUMBER = "SerialNumber"
        const val SORT_NUMBER = "SortNumber"
        const val TRANSACTION_CODE = "TransactionCode"
    }

    object NormalizedFieldNames {
        const val ACCOUNT_NUMBER = "${DOCUMENT_NORMALIZED_TYPE}.${FieldNames.ACCOUNT_NUMBER}"
        const val SERIAL_NUMBER = "${DOCUMENT_NORMALIZED_TYPE}.${FieldNames.SERIAL_NUMBER}"
        const val SORT_NUMBER = "${DOCUMENT_NORMALIZED_TYPE}.${FieldNames.SORT_NUMBER}"
        const val TRANSACTION_CODE = "${DOCUMENT_NORMALIZED_TYPE}.${FieldNames.TRANSACTION_CODE}"
    }

    /**
     * AccountNumber, SerialNumber and TransactionCode use !!, so a document lacking any of them
     * fails construction with NullPointerException.
     */
    val accountNumber = document.fieldByTypeName(FieldNames.ACCOUNT_NUMBER)!!.let { TextFieldWrapper(it) }
    val serialNumber = document.fieldByTypeName(FieldNames.SERIAL_NUMBER)!!.let { TextFieldWrapper(it) }
    /**
     * SortNumber is the only optional field here and is null when the document has no such field.
     */
    val sortNumber = document.fieldByTypeName(FieldNames.SORT_NUMBER)?.let { TextFieldWrapper(it) }
    val transactionCode = document.fieldByTypeName(FieldNames.TRANSACTION_CODE)!!.let { TextFieldWrapper(it) }

    /**
     * Returns the name that CheckDocumentLibrary uses to pick INDCheck.
     */
    override val requiredDocumentType: String
        get() = DOCUMENT_TYPE
}
