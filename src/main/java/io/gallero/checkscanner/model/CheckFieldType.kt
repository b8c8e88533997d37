package io.gallero.checkscanner.model

/**
 * Each ordinal equals its integer code in checkFieldTypeFromInt.
 */
enum class CheckFieldType {
    Undefined,

    // USA field types
    UsaAccountNumber,
    UsaRoutingNumber,
    UsaAuxiliaryOnUsField,

    // Kwt field types
    KwtCheckNumber,
    KwtSortCode,
    KwtAccountNumber
}
