/*
 * Checks how CheckDocumentLibrary turns a GenericDocument into a typed check wrapper, both through
 * the wrap extension and through wrapperFromGenericDocument. The documents are built by hand: each
 * field's text equals its own name, and RawString is always added. For each supported type, the
 * wrapper must be of the class named after the type, report that name as requiredDocumentType,
 * expose each given field, and give null for optional fields left out. A missing required field or
 * an unsupported type must throw.
 */
package io.gallero.check.entity

import io.gallero.check.entity.CheckDocumentLibrary.wrap
import io.gallero.genericdocument.entity.Field
import io.gallero.genericdocument.entity.GenericDocument
import io.gallero.genericdocument.entity.TextFieldWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class CheckDocumentLibraryTest {
    /** A document whose every field's text is its own name, with the RawString every check needs. */
    private fun document(type: String, vararg fieldNames: String) = GenericDocument(
        GenericDocument.Type(type, type, type), (fieldNames.toList() + "RawString").map { Field(it, it) })

    /**
     * The cast to T is unchecked, so a wrong class would only fail when the caller reads a
     * property; the simpleName assertion is what actually checks the class.
     */
    private fun <T : Check> wrap(type: String, vararg fieldNames: String): T {
        @Suppress("UNCHECKED_CAST") val check = document(type, *fieldNames).wrap() as T
        assertEquals(type, check::class.simpleName)
        assertEquals(type, check.requiredDocumentType)
        assertEquals("RawString", check.rawString.text)
        assertNull(check.fontType)
        return check
    }

    /**
     * Texts are compared by position, so the order of fields must match the order of names; a null
     * stands for an absent optional field.
     */
    private fun assertTexts(fields: List<TextFieldWrapper?>, vararg names: String?) =
        assertEquals(names.toList(), fields.map { it?.text })

    @Test
    fun wrapsEachTypeWithItsRequiredFieldsAndNullForAbsentOptionalOnes() {
        // auxiliaryOnUs is left out of the document and must come back as null.
        wrap<USACheck>("USACheck", "AccountNumber", "TransitNumber").run {
            assertTexts(listOf(accountNumber, transitNumber, auxiliaryOnUs), "AccountNumber", "TransitNumber", null)
        }
        // extraAuxDomestic is the only optional field left out for AUSCheck.
        wrap<AUSCheck>("AUSCheck", "AccountNumber", "BSB", "TransactionCode", "AuxDomestic").run {
            assertTexts(listOf(accountNumber, bsb, transactionCode, auxDomestic, extraAuxDomestic),
                "AccountNumber", "BSB", "TransactionCode", "AuxDomestic", null)
        }
        // CANCheck has two fields left out, designationNumber and transactionCode, and both must
        // be null.
        wrap<CANCheck>("CANCheck", "AccountNumber", "BankNumber", "ChequeNumber", "TransitNumber").run {
            assertTexts(listOf(accountNumber, bankNumber, chequeNumber, transitNumber, designationNumber, transactionCode),
                "AccountNumber", "BankNumber", "ChequeNumber", "TransitNumber", null, null)
        }
        // Here and for ISRCheck, KWTCheck and UAECheck, every field asserted is also given, so no
        // nulls are expected.
        wrap<FRACheck>("FRACheck", "AccountNumber", "ChequeNumber", "RoutingNumber").run {
            assertTexts(listOf(accountNumber, chequeNumber, routingNumber), "AccountNumber", "ChequeNumber", "RoutingNumber")
        }
        wrap<INDCheck>("INDCheck", "AccountNumber", "SerialNumber", "TransactionCode").run {
            assertTexts(listOf(accountNumber, serialNumber, transactionCode, sortNumber),
                "AccountNumber", "SerialNumber", "TransactionCode", null)
        }
        wrap<ISRCheck>("ISRCheck", "AccountNumber", "BankNumber", "BranchNumber", "ChequeNumber").run {
            assertTexts(listOf(accountNumber, bankNumber, branchNumber, chequeNumber),
                "AccountNumber", "BankNumber", "BranchNumber", "ChequeNumber")
        }
        wrap<KWTCheck>("KWTCheck", "AccountNumber", "ChequeNumber", "SortCode").run {
            assertTexts(listOf(accountNumber, chequeNumber, sortCode), "AccountNumber", "ChequeNumber", "SortCode")
        }
        wrap<UAECheck>("UAECheck", "AccountNumber", "ChequeNumber", "RoutingNumber").run {
            assertTexts(listOf(accountNumber, chequeNumber, routingNumber), "AccountNumber", "ChequeNumber", "RoutingNumber")
        }
        // UnknownCheck is given no field but the RawString that document adds, and it must still
        // wrap.
        wrap<UnknownCheck>("UnknownCheck")
    }

    @Test
    fun missingRequiredFieldOrUnsupportedTypeThrows() {
        // A USACheck without TransitNumber shows that a missing required field surfaces as a
        // NullPointerException.
        assertThrows(NullPointerException::class.java) { document("USACheck", "AccountNumber").wrap() }
        // With no fields at all, not even RawString, UnknownCheck fails the same way through
        // wrapperFromGenericDocument.
        assertThrows(NullPointerException::class.java) {
            CheckDocumentLibrary.wrapperFromGenericDocument(GenericDocument(GenericDocument.Type("UnknownCheck", "", ""), emptyList()))
        }
        // A type the library does not support, such as GBRCheck, raises AssertionError instead.
        assertThrows(AssertionError::class.java) { document("GBRCheck").wrap() }
    }
}
