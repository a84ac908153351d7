/*
 * Reads and writes PurchaseDetails as a JSON object with seven optional keys. Unlike the adapters
 * that flag every field, this one has no flags for its six string fields, so an explicit null and
 * a missing key both fall back to the default. Only the Int field userPurchasePrice carries a
 * flag. The result is a default PurchaseDetails copied with the chosen values, and toJson writes
 * every key in options order.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class KotshiPurchaseDetailsJsonAdapter : NamedJsonAdapter<PurchaseDetails>("KotshiJsonAdapter(PurchaseDetails)") {
  override fun fromJson(reader: JsonReader): PurchaseDetails? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
    var localvalue: PurchaseDetails? = null
    var localdistributorEmail: String? = null
    var localdistributorName: String? = null
    var localdistributorPhone: String? = null
    var localpurchaseInvoiceNo: String? = null
    var localpurchaseInvoiceUrl: String? = null
    var localsellInDate: String? = null
    // An Int local cannot hold null, so this flag is the only way to tell a supplied price from
    // the starting value 0.
    var localuserPurchasePrice: Int = 0
    var userPurchasePriceIsSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          /* STRING */
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else localdistributorEmail = reader.nextString()
        }
        1 -> {
          /* STRING */
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else localdistributorName = reader.nextString()
        }
        2 -> {
          /* STRING */
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else localdistributorPhone = reader.nextString()
        }
        3 -> {
          /* STRING */
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else localpurchaseInvoiceNo = reader.nextString()
        }
        4 -> {
          /* STRING */
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else localpurchaseInvoiceUrl = reader.nextString()
        }
        5 -> {
          /* STRING */
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else localsellInDate = reader.nextString()
        }
        6 -> {
          /* INT */
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            // nextInt throws when the value cannot be represented exactly as an Int. For example,
            // 1999.5 fails the whole read, while 1999 is accepted.
            localuserPurchasePrice = reader.nextInt()
            userPurchasePriceIsSet = true
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    localvalue = PurchaseDetails()
    // The elvis operator makes {"distributorEmail":null} keep the default distributorEmail, which
    // differs from the flag-based adapters, where the same input produces null.
    val distributorEmailValue = localdistributorEmail ?: localvalue.distributorEmail
    val distributorNameValue = localdistributorName ?: localvalue.distributorName
    val distributorPhoneValue = localdistributorPhone ?: localvalue.distributorPhone
    val purchaseInvoiceNoValue = localpurchaseInvoiceNo ?: localvalue.purchaseInvoiceNo
    val purchaseInvoiceUrlValue = localpurchaseInvoiceUrl ?: localvalue.purchaseInvoiceUrl
    val sellInDateValue = localsellInDate ?: localvalue.sellInDate
    // The flag, not the value, decides the outcome: "userPurchasePrice":0 overrides any default,
    // while a missing or null price keeps the default.
    val userPurchasePriceValue = if (userPurchasePriceIsSet) localuserPurchasePrice else localvalue.userPurchasePrice
    localvalue = localvalue.copy(distributorEmail = distributorEmailValue,
        distributorName = distributorNameValue, distributorPhone = distributorPhoneValue,
        purchaseInvoiceNo = purchaseInvoiceNoValue, purchaseInvoiceUrl = purchaseInvoiceUrlValue,
        sellInDate = sellInDateValue, userPurchasePrice = userPurchasePriceValue)
    return localvalue
  }

  override fun toJson(writer: JsonWriter, value: PurchaseDetails?) {
    if (value == null) {
      writer.nullValue()
      return
    }

    writer.beginObject()
    writer.name("distributorEmail")
    writer.value(value.distributorEmail)
    writer.name("distributorName")
    writer.value(value.distributorName)
    writer.name("distributorPhone")
    writer.value(value.distributorPhone)
    writer.name("purchaseInvoiceNo")
    writer.value(value.purchaseInvoiceNo)
    writer.name("purchaseInvoiceUrl")
    writer.value(value.purchaseInvoiceUrl)
    writer.name("sellInDate")
    writer.value(value.sellInDate)
    writer.name("userPurchasePrice")
    // The price is written as a JSON number, which nextInt reads back unchanged.
    writer.value(value.userPurchasePrice)
    writer.endObject()
  }

  companion object {
    /**
     * The branch indexes 0 to 6 in fromJson follow this order exactly.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("distributorEmail",
        "distributorName", "distributorPhone", "purchaseInvoiceNo", "purchaseInvoiceUrl",
        "sellInDate", "userPurchasePrice")
  }
}
