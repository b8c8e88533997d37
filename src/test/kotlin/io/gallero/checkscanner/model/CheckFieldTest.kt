/*
 * Checks that CheckField maps codes 1 to 6 to the USA and KWT types, and maps -1, 0 and 7 to
 * Undefined.
 */
package io.gallero.checkscanner.model

import io.gallero.checkscanner.model.CheckFieldType.*
import org.junit.Assert.assertEquals
import org.junit.Test

class CheckFieldTest {
    @Test
    fun codesOneToSixMapToTheirTypesAndAnyOtherToUndefined() {
        // Index i holds the type expected for code i - 1; for example, index 5 means code 4, which
        // gives KwtCheckNumber.
        assertEquals(
            listOf(Undefined, Undefined, UsaAccountNumber, UsaRoutingNumber, UsaAuxiliaryOnUsField, KwtCheckNumber, KwtSortCode, KwtAccountNumber, Undefined),
            (-1..7).map { CheckField(it, "", 0.0).type })
    }
}
