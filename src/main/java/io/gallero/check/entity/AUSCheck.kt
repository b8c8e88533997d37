/*
 * Typed view of an AUSCheck generic document that adds five text-field properties to Check's
 * common ones. Each property looks its field up by the plain key in FieldNames and wraps it in
 * TextFieldWrapper. NormalizedFieldNames holds the same keys prefixed with the type, e.g.
 * "AUSCheck.BSB".
 */
package io.gallero.check.entity

import io.gallero.genericdocument.entity.GenericDocument
import io.gallero.genericdocument.entity.TextFieldWrapper

class AUSCheck(document: GenericDocument) : Check(document) {
    companion object {
        const val DOCUMENT_TYPE = "AUSCheck"
        const val DOCUMENT_NORMALIZED_TYPE = "AUSCheck"
    }

    object FieldNames {
        const val ACCOUNT_NUMBER = "AccountNumber"
        const val AUX_DOMESTIC = "AuxDomestic"
        const val BSB = "BSB"
        const val EXTRA_AUX_DOMESTIC = "ExtraAuxDomestic"
        const val TRANSACTION_CODE = "TransactionCode"
    }

    object NormalizedFieldNames {
        const val ACCOUNT_NUMBER = "${DOCUMENT_NORMALIZED_TYPE}.${FieldNames.ACCOUNT_NUMBER}"
        const val AUX_DOMESTIC = "${DOCUMENT_NORMALIZED_TYPE}.${FieldNames.AUX_DOMESTIC}"
        const val BSB = "${DOCUMENT_NORMALIZED_TYPE}.${FieldNames.BSB}"
        const val EXTRA_AUX_DOMESTIC = "${DOCUMENT_NORMALIZED_TYPE}.${FieldNames.EXTRA_AUX_DOMESTIC}"
        const val TRANSACTION_CODE = "${DOCUMENT_NORMALIZED_TYPE}.${FieldNames.TRANSACTION_CODE}"
    }

    /**
     * Required fields use !!, so a document lacking AccountNumber, BSB or TransactionCode makes
     * construction throw NullPointerException. Check's properties are initialized first, so a
     * missing RawString fails before these do.
     */
    val accountNumber = document.fieldByTypeName(FieldNames.ACCOUNT_NUMBER)!!.let { TextFieldWrapper(it) }
    /**
     * Optional fields such as AuxDomestic and ExtraAuxDomestic stay null when the document has no
     * such field.
     */
    val auxDomestic = document.fieldByTypeName(FieldNames.AUX_DOMESTIC)?.let { TextFieldWrapper(it) }
    val bsb = document.fieldByTypeName(FieldNames.BSB)!!.let { TextFieldWrapper(it) }
    val extraAuxDomestic = document.fieldByTypeName(FieldNames.EXTRA_AUX_DOMESTIC)?.let { TextFieldWrapper(it) }
    val transactionCode = document.fieldByTypeName(FieldNames.TRANSACTION_CODE)!!.let { TextFieldWrapper(it) }

    /**
     * Returns the same string that CheckDocumentLibrary matches on to choose this class.
     */
    override val requiredDocumentType: String
        get() = DOCUMENT_TYPE
}
