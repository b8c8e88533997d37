/*
 * Typed view of a CANCheck generic document, extending Check with six text-field properties. Each
 * one looks up its field by the plain FieldNames key and wraps the result in TextFieldWrapper.
 * NormalizedFieldNames prefixes the same keys with the type, e.g. "CANCheck.TransitNumber".
 */
package io.gallero.check.entity

import io.gallero.genericdocument.entity.GenericDocument
import io.gallero.genericdocument.entity.TextFieldWrapper

class CANCheck(document: GenericDocument) : Check(document) {
    companion object {
        const val DOCUMENT_TYPE = "CANCheck"
        const val DOCUMENT_NORMALIZED_TYPE = "CANCheck"
    }

    object FieldNames {
        const val ACCOUNT_NUMBER = "AccountNumber"
        const val BANK_NUMBER = "BankNumber"
        const val CHEQUE_NUMBER = "ChequeNumber"
        const val DESIGNATION_NUMBER = "DesignationNumber"
        const val TRANSACTION_CODE = "TransactionCode"
        const val TRANSIT_NUMBER = "TransitNumber"
    }

    object NormalizedFieldNames {
        const val ACCOUNT_NUMBER = "${DOCUMENT_NORMALIZED_TYPE}.${FieldNames.ACCOUNT_NUMBER}"
        const val BANK_NUMBER = "${DOCUMENT_NORMALIZED_TYPE}.${FieldNames.BANK_NUMBER}"
        const val CHEQUE_NUMBER = "${DOCUMENT_NORMALIZED_TYPE}.${FieldNames.CHEQUE_NUMBER}"
        const val DESIGNATION_NUMBER = "${DOCUMENT_NORMALIZED_TYPE}.${FieldNames.DESIGNATION_NUMBER}"
        const val TRANSACTION_CODE = "${DOCUMENT_NORMALIZED_TYPE}.${FieldNames.TRANSACTION_CODE}"
        const val TRANSIT_NUMBER = "${DOCUMENT_NORMALIZED_TYPE}.${FieldNames.TRANSIT_NUMBER}"
    }

    /**
     * AccountNumber, BankNumber, ChequeNumber and TransitNumber are required. The first one
     * missing, in declaration order, makes construction throw NullPointerException at its !!.
     */
    val accountNumber = document.fieldByTypeName(FieldNames.ACCOUNT_NUMBER)!!.let { TextFieldWrapper(it) }
    val bankNumber = document.fieldByTypeName(FieldNames.BANK_NUMBER)!!.let { TextFieldWrapper(it) }
    val chequeNumber = document.fieldByTypeName(FieldNames.CHEQUE_NUMBER)!!.let { TextFieldWrapper(it) }
    /**
     * DesignationNumber and TransactionCode are optional here and are null when absent.
     * TransactionCode is required in AUSCheck and INDCheck, so code shared across types cannot
     * assume either way.
     */
    val designationNumber = document.fieldByTypeName(FieldNames.DESIGNATION_NUMBER)?.let { TextFieldWrapper(it) }
    val transactionCode = document.fieldByTypeName(FieldNames.TRANSACTION_CODE)?.let { TextFieldWrapper(it) }
    val transitNumber = document.fieldByTypeName(FieldNames.TRANSIT_NUMBER)!!.let { TextFieldWrapper(it) }

    /**
     * CheckDocumentLibrary maps documents whose type name equals this value to CANCheck.
     */
    override val requiredDocumentType: String
        get() = DOCUMENT_TYPE
}
