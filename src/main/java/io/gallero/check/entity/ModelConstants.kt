/*
 * Holds two read-only lookup tables of display metadata for check documents: field properties
 * keyed by normalized field name, and document properties keyed by document type. The field keys
 * use the same type-dot-field form as each check class's NormalizedFieldNames. The document keys
 * equal each class's DOCUMENT_TYPE constant, so both tables can be indexed directly with those
 * constants.
 */
package io.gallero.check.entity

import io.gallero.genericdocument.entity.DocumentProperties
import io.gallero.genericdocument.entity.FieldProperties

internal object ModelConstants {
  /**
   * Inside with, this is FieldProperties.DisplayState.Hidden, so every entry in the map is built
   * with the Hidden display state; giving one field a different visibility means replacing this
   * for that entry alone.
   */
  val fieldProps: Map<String, FieldProperties> = with(FieldProperties.DisplayState.Hidden) {
    // Labels are the part of the key after the dot, except for the two shared Check.* entries,
    // which get free-text labels. mapOf keeps insertion order, and if a key were repeated, the
    // later entry would overwrite the earlier one.
    mapOf(
      ("Check.FontType" to FieldProperties("Check font", this)),
      ("Check.RawString" to FieldProperties("Raw String", this)),
      ("USACheck.AccountNumber" to FieldProperties("AccountNumber", this)),
      ("USACheck.AuxiliaryOnUs" to FieldProperties("AuxiliaryOnUs", this)),
      ("USACheck.TransitNumber" to FieldProperties("TransitNumber", this)),
      ("UAECheck.AccountNumber" to FieldProperties("AccountNumber", this)),
      ("UAECheck.ChequeNumber" to FieldProperties("ChequeNumber", this)),
      ("UAECheck.RoutingNumber" to FieldProperties("RoutingNumber", this)),
      ("FRACheck.AccountNumber" to FieldProperties("AccountNumber", this)),
      ("FRACheck.ChequeNumber" to FieldProperties("ChequeNumber", this)),
      ("FRACheck.RoutingNumber" to FieldProperties("RoutingNumber", this)),
      ("ISRCheck.AccountNumber" to FieldProperties("AccountNumber", this)),
      ("ISRCheck.BankNumber" to FieldProperties("BankNumber", this)),
      ("ISRCheck.BranchNumber" to FieldProperties("BranchNumber", this)),
      ("ISRCheck.ChequeNumber" to FieldProperties("ChequeNumber", this)),
      ("KWTCheck.AccountNumber" to FieldProperties("AccountNumber", this)),
      ("KWTCheck.ChequeNumber" to FieldProperties("ChequeNumber", this)),
      ("KWTCheck.SortCode" to FieldProperties("SortCode", this)),
      ("AUSCheck.AccountNumber" to FieldProperties("AccountNumber", this)),
      ("AUSCheck.AuxDomestic" to FieldProperties("AuxDomestic", this)),
      ("AUSCheck.BSB" to FieldProperties("BSB", this)),
      ("AUSCheck.ExtraAuxDomestic" to FieldProperties("ExtraAuxDomestic", this)),
      ("AUSCheck.TransactionCode" to FieldProperties("TransactionCode", this)),
      ("INDCheck.AccountNumber" to FieldProperties("AccountNumber", this)),
      ("INDCheck.SerialNumber" to FieldProperties("SerialNumber", this)),
      ("INDCheck.SortNumber" to FieldProperties("SortNumber", this)),
      ("INDCheck.TransactionCode" to FieldProperties("TransactionCode", this)),
      ("CANCheck.AccountNumber" to FieldProperties("AccountNumber", this)),
      ("CANCheck.BankNumber" to FieldProperties("BankNumber", this)),
      ("CANCheck.ChequeNumber" to FieldProperties("ChequeNumber", this)),
      ("CANCheck.DesignationNumber" to FieldProperties("DesignationNumber", this)),
      ("CANCheck.TransactionCode" to FieldProperties("TransactionCode", this)),
      ("CANCheck.TransitNumber" to FieldProperties("TransitNumber", this)),
    )
  }

  /**
   * Each key is written as a literal that must stay equal to the DOCUMENT_TYPE it wraps;
   * UnknownCheck has an entry here but none in fieldProps, since it declares no fields.
   */
  val docProps: Map<String, DocumentProperties> = mapOf(
    "USACheck" to DocumentProperties(USACheck.DOCUMENT_TYPE),
    "UAECheck" to DocumentProperties(UAECheck.DOCUMENT_TYPE),
    "FRACheck" to DocumentProperties(FRACheck.DOCUMENT_TYPE),
    "ISRCheck" to DocumentProperties(ISRCheck.DOCUMENT_TYPE),
    "KWTCheck" to DocumentProperties(KWTCheck.DOCUMENT_TYPE),
    "AUSCheck" to DocumentProperties(AUSCheck.DOCUMENT_TYPE),
    "INDCheck" to DocumentProperties(INDCheck.DOCUMENT_TYPE),
    "CANCheck" to DocumentProperties(CANCheck.DOCUMENT_TYPE),
    "UnknownCheck" to DocumentProperties(UnknownCheck.DOCUMENT_TYPE),
  )
}
