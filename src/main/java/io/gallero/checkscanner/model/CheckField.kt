/*
 * Holds one recognized check field: its text value, a confidence that can be changed later, and a
 * type decoded from an integer code.
 */
package io.gallero.checkscanner.model

import kotlin.jvm.JvmField

class CheckField internal constructor(
        type: Int,
        @JvmField val value: String,
        @JvmField var confidence: Double
) {
    companion object {
        internal fun checkFieldTypeFromInt(type: Int) : CheckFieldType {
            // Codes 1 to 6 map to fixed kinds; any other code, such as 0 or 7, yields Undefined.
            return when {
                (type == 1) -> CheckFieldType.UsaAccountNumber
                (type == 2) -> CheckFieldType.UsaRoutingNumber
                (type == 3) -> CheckFieldType.UsaAuxiliaryOnUsField
                (type == 4) -> CheckFieldType.KwtCheckNumber
                (type == 5) -> CheckFieldType.KwtSortCode
                (type == 6) -> CheckFieldType.KwtAccountNumber
                else -> CheckFieldType.Undefined
            }
        }
    }

    /**
     * Only the decoded type is stored; the raw int is not kept.
     */
    @JvmField val type = checkFieldTypeFromInt(type)
}
