/*
 * Converts Imeis to and from a JSON object of eighteen optional keys. fromJson matches each key by
 * its index in the shared options table, stores the value in a local with a seen flag, and skips
 * unknown keys. After the object closes it starts from the Imeis() defaults and applies one copy
 * per field, and each copy keeps the default unless that key was seen. Fifteen fields are read as
 * strings and three as ints, and the two kinds treat a JSON null differently. toJson writes all
 * eighteen keys in the options order.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class KotshiImeisJsonAdapter : NamedJsonAdapter<Imeis>("KotshiJsonAdapter(Imeis)") {

  override fun fromJson(reader: JsonReader): Imeis? {
    // A top-level JSON null gives a null Imeis without reading any fields.
    if (reader.peek() === JsonReader.Token.NULL)
        return reader.nextNull()
    reader.beginObject()
    // Each field has a local that holds the value read and a flag that tells the final copy step
    // whether to use it; the int locals start at 0 only as placeholders.
    var tmpactivationDate: String? = null
    var activationDateSet = false
    var tmpbrandId: String? = null
    var brandIdSet = false
    var tmpbrandName: String? = null
    var brandNameSet = false
    var tmpcriteriaType: String? = null
    var criteriaTypeSet = false
    var tmpdailyTxnImeiId: String? = null
    var dailyTxnImeiIdSet = false
    var tmpdistributerName: String? = null
    var distributerNameSet = false
    var tmpimei: String? = null
    var imeiSet = false
    var tmpinvoiceNo: String? = null
    var invoiceNoSet = false
    var tmpinvoiceUrl: String? = null
    var invoiceUrlSet = false
    var tmppriceDropClaimed: kotlin.Int = 0
    var priceDropClaimedSet = false
    var tmppriceDropClaimedDate: String? = null
    var priceDropClaimedDateSet = false
    var tmpprimaryName: String? = null
    var primaryNameSet = false
    var tmpproductBrandId: String? = null
    var productBrandIdSet = false
    var tmpproductId: String? = null
    var productIdSet = false
    var tmpsellInDate: String? = null
    var sellInDateSet = false
    var tmpsellOutDate: String? = null
    var sellOutDateSet = false
    var tmpuserPurchasePrice: kotlin.Int = 0
    var userPurchasePriceSet = false
    var tmpuserSellPrice: kotlin.Int = 0
    var userSellPriceSet = false
    while (reader.hasNext()) {
      // The case numbers are positions in options, so adding, removing or reordering a name there
      // must be matched here, or values land in the wrong field.
      when (reader.selectName(options)) {
        0 -> {
          // String fields set their flag before checking for null, so a JSON null still counts as
          // seen and becomes null in the result instead of the default.
          activationDateSet = true
          if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else
            tmpactivationDate = reader.nextString()
        }
        1 -> {
          brandIdSet = true
          if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else
            tmpbrandId = reader.nextString()
        }
        2 -> {
          brandNameSet = true
          if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else
            tmpbrandName = reader.nextString()
        }
        3 -> {
          criteriaTypeSet = true
          if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else
            tmpcriteriaType = reader.nextString()
        }
        4 -> {
          dailyTxnImeiIdSet = true
          if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else
            tmpdailyTxnImeiId = reader.nextString()
        }
        5 -> {
          distributerNameSet = true
          if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else
            tmpdistributerName = reader.nextString()
        }
        6 -> {
          imeiSet = true
          if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else
            tmpimei = reader.nextString()
        }
        7 -> {
          invoiceNoSet = true
          if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else
            tmpinvoiceNo = reader.nextString()
        }
        8 -> {
          invoiceUrlSet = true
          if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else
            tmpinvoiceUrl = reader.nextString()
        }
        9 -> {
          // priceDropClaimed, userPurchasePrice and userSellPrice set their flag only after an int
          // has been read, so a JSON null leaves the default in place.
          if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else {
            tmppriceDropClaimed = reader.nextInt()
            priceDropClaimedSet = true
          }
        }
        10 -> {
          priceDropClaimedDateSet = true
          if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else
            tmppriceDropClaimedDate = reader.nextString()
        }
        11 -> {
          primaryNameSet = true
          if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else
            tmpprimaryName = reader.nextString()
        }
        12 -> {
          productBrandIdSet = true
          if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else
            tmpproductBrandId = reader.nextString()
        }
        13 -> {
          productIdSet = true
          if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else
            tmpproductId = reader.nextString()
        }
        14 -> {
          sellInDateSet = true
          if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else
            tmpsellInDate = reader.nextString()
        }
        15 -> {
          sellOutDateSet = true
          if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else
            tmpsellOutDate = reader.nextString()
        }
        16 -> {
          if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else {
            tmpuserPurchasePrice = reader.nextInt()
            userPurchasePriceSet = true
          }
        }
        17 -> {
          if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else {
            tmpuserSellPrice = reader.nextInt()
            userSellPriceSet = true
          }
        }
        // unknown name: skip it and its value
        -1 -> { reader.skipName()
          reader.skipValue() }
      }
    }
    // The loop stops at the closing brace, and endObject consumes it so that the caller's reader
    // sits just past this object.
    reader.endObject()
    // Starting from the no-argument constructor means absent keys take whatever defaults Imeis
    // declares; each copy then builds a new instance with one field changed.
    var result = Imeis()
    result = result.copy(activationDate = if (!activationDateSet)
      result.activationDate else tmpactivationDate)
    result = result.copy(brandId = if (!brandIdSet) result.brandId else tmpbrandId)
    result = result.copy(brandName = if (!brandNameSet) result.brandName else tmpbrandName)
    result = result.copy(criteriaType = if (!criteriaTypeSet)
      result.criteriaType else tmpcriteriaType)
    result = result.copy(dailyTxnImeiId = if (!dailyTxnImeiIdSet)
      result.dailyTxnImeiId else tmpdailyTxnImeiId)
    result = result.copy(distributerName = if (!distributerNameSet)
      result.distributerName else tmpdistributerName)
    result = result.copy(imei = if (!imeiSet) result.imei else tmpimei)
    result = result.copy(invoiceNo = if (!invoiceNoSet) result.invoiceNo else tmpinvoiceNo)
    result = result.copy(invoiceUrl = if (!invoiceUrlSet)
      result.invoiceUrl else tmpinvoiceUrl)
    // For example, {"priceDropClaimed":null,"imei":null,"brandId":"7"} keeps the default
    // priceDropClaimed, sets imei to null and brandId to "7", and leaves every other field at its
    // default.
    result = result.copy(priceDropClaimed = if (!priceDropClaimedSet)
      result.priceDropClaimed else tmppriceDropClaimed!!)
    result = result.copy(priceDropClaimedDate = if (!priceDropClaimedDateSet)
      result.priceDropClaimedDate else tmppriceDropClaimedDate)
    result = result.copy(primaryName = if (!primaryNameSet)
      result.primaryName else tmpprimaryName)
    result = result.copy(productBrandId = if (!productBrandIdSet)
      result.productBrandId else tmpproductBrandId)
    result = result.copy(productId = if (!productIdSet) result.productId else tmpproductId)
    result = result.copy(sellInDate = if (!sellInDateSet) result.sellInDate else tmpsellInDate)
    result = result.copy(sellOutDate = if (!sellOutDateSet) result.sellOutDate else tmpsellOutDate)
    result = result.copy(userPurchasePrice = if (!userPurchasePriceSet)
      result.userPurchasePrice else tmpuserPurchasePrice!!)
    result = result.copy(userSellPrice = if (!userSellPriceSet)
      result.userSellPrice else tmpuserSellPrice!!)
    return result
  }

  override fun toJson(writer: JsonWriter, value: Imeis?) {
    // A null value is written as a JSON null rather than an empty object.
    if (value == null) {
      writer.nullValue()
      return
    }
    // Output follows the options order, and every field is written whether or not it differs from
    // its default.
    writer.beginObject()
    writer.name("activationDate")
    writer.value(value.activationDate)
    writer.name("brandId")
    writer.value(value.brandId)
    writer.name("brandName")
    writer.value(value.brandName)
    writer.name("criteriaType")
    writer.value(value.criteriaType)
    writer.name("dailyTxnImeiId")
    writer.value(value.dailyTxnImeiId)
    writer.name("distributerName")
    writer.value(value.distributerName)
    writer.name("imei")
    writer.value(value.imei)
    writer.name("invoiceNo")
    writer.value(value.invoiceNo)
    writer.name("invoiceUrl")
    writer.value(value.invoiceUrl)
    writer.name("priceDropClaimed")
    writer.value(value.priceDropClaimed)
    writer.name("priceDropClaimedDate")
    writer.value(value.priceDropClaimedDate)
    writer.name("primaryName")
    writer.value(value.primaryName)
    writer.name("productBrandId")
    writer.value(value.productBrandId)
    writer.name("productId")
    writer.value(value.productId)
    writer.name("sellInDate")
    writer.value(value.sellInDate)
    writer.name("sellOutDate")
    writer.value(value.sellOutDate)
    writer.name("userPurchasePrice")
    writer.value(value.userPurchasePrice)
    writer.name("userSellPrice")
    writer.value(value.userSellPrice)
    writer.endObject()
  }

  companion object {
    /**
     * The eighteen names are prepared once and shared by all instances, so selectName can match
     * incoming keys against them by position.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("activationDate", "brandId",
        "brandName", "criteriaType", "dailyTxnImeiId", "distributerName", "imei",
        "invoiceNo", "invoiceUrl", "priceDropClaimed", "priceDropClaimedDate",
        "primaryName", "productBrandId", "productId", "sellInDate", "sellOutDate",
        "userPurchasePrice", "userSellPrice")
  }
}
