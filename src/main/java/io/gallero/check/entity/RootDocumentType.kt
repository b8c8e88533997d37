/*
 * Maps each check variant to a GenericDocument.Type built from its own name passed three times.
 * ALL_TYPES repeats all six constants in declaration order, as a List.
 */
package io.gallero.check.entity

import io.gallero.genericdocument.entity.GenericDocument

enum class RootDocumentType(val type: GenericDocument.Type) {
    USACheck(GenericDocument.Type("USACheck", "USACheck", "USACheck")),
    FRACheck(GenericDocument.Type("FRACheck", "FRACheck", "FRACheck")),
    KWTCheck(GenericDocument.Type("KWTCheck", "KWTCheck", "KWTCheck")),
    AUSCheck(GenericDocument.Type("AUSCheck", "AUSCheck", "AUSCheck")),
    INDCheck(GenericDocument.Type("INDCheck", "INDCheck", "INDCheck")),
    /**
     * UnknownCheck is included in ALL_TYPES alongside the country types.
     */
    UnknownCheck(GenericDocument.Type("UnknownCheck", "UnknownCheck", "UnknownCheck"));

    companion object {
        val ALL_TYPES: List<RootDocumentType> = listOf(
            USACheck,
            FRACheck,
            KWTCheck,
            AUSCheck,
            INDCheck,
            UnknownCheck
        )
    }
}
