/*
 * Converts between a SaleDetails and a JSON object of six string keys and an integer
 * userSellPrice. It needs no other adapter, so it takes no Moshi instance. Unlike the other model
 * adapters here, the strings carry no IsSet flag: the final copy uses the elvis operator, so a
 * missing key and a JSON null both keep the default. Only userSellPrice tracks a flag, because its
 * local is a plain Int that cannot show absence.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiSaleDetailsJsonAdapter() : NamedJsonAdapter<SaleDetails>("KotshiJsonAdapter(SaleDetails)")  {



    override fun fromJson(reader: JsonReader): SaleDetails? {
      if (reader.peek() == JsonReader.Token.NULL) {
        return reader.nextNull()
      }

        // A string left null keeps the model's default value.
        var customerEmail: String? = null
        var customerName: String? = null
        var customerNumber: String? = null
        var saleInvoiceNo: String? = null
        var saleInvoiceUrl: String? = null
        var sellOutDate: String? = null
        // Starts at 0 only because an Int local needs a value; the flag, not this number, decides
        // whether it is used, so a parsed 0 still replaces the default.
        var userSellPrice = 0
        var userSellPriceIsSet = false

        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
            0 -> {
              if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue()
              } else {
                // A repeated key keeps the last non-null string, since a null occurrence only
                // skips its value and leaves the earlier one in place.
                customerEmail = reader.nextString()
              }
            }
            1 -> {
              if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue()
              } else {
                customerName = reader.nextString()
              }
            }
            2 -> {
              if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue()
              } else {
                customerNumber = reader.nextString()
              }
            }
            3 -> {
              if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue()
              } else {
                saleInvoiceNo = reader.nextString()
              }
            }
            4 -> {
              if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue()
              } else {
                saleInvoiceUrl = reader.nextString()
              }
            }
            5 -> {
              if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue()
              } else {
                sellOutDate = reader.nextString()
              }
            }
            6 -> {
              if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue()
              } else {
                userSellPrice = reader.nextInt()
                // Set inside the non-null branch, so {"userSellPrice":null} keeps the default
                // price; 12.5 or a value beyond the int range makes nextInt throw
                // JsonDataException.
                userSellPriceIsSet = true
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

        // Defaults come from the no-argument constructor; for example an object holding only
        // customerName and a userSellPrice of 250 changes just those two fields.
        var result = SaleDetails()
        result = result.copy(
                customerEmail = customerEmail ?: result.customerEmail,
                customerName = customerName ?: result.customerName,
                customerNumber = customerNumber ?: result.customerNumber,
                saleInvoiceNo = saleInvoiceNo ?: result.saleInvoiceNo,
                saleInvoiceUrl = saleInvoiceUrl ?: result.saleInvoiceUrl,
                sellOutDate = sellOutDate ?: result.sellOutDate,
                userSellPrice = if (userSellPriceIsSet) userSellPrice else result.userSellPrice
          )
        return result
    }

    override fun toJson(writer: JsonWriter, value: SaleDetails?) {
        if (value == null) {
          writer.nullValue()
          return
        }

        // Under Moshi's default writer settings a null string field is not emitted, and its name
        // is dropped along with it.
        writer.beginObject()
        writer.name("customerEmail")
        writer.value(value.customerEmail)
        writer.name("customerName")
        writer.value(value.customerName)
        writer.name("customerNumber")
        writer.value(value.customerNumber)
        writer.name("saleInvoiceNo")
        writer.value(value.saleInvoiceNo)
        writer.name("saleInvoiceUrl")
        writer.value(value.saleInvoiceUrl)
        writer.name("sellOutDate")
        writer.value(value.sellOutDate)
        writer.name("userSellPrice")
        writer.value(value.userSellPrice)
        writer.endObject()
    }

    companion object {
      private val options: JsonReader.Options = JsonReader.Options.of(
          "customerEmail",
          "customerName",
          "customerNumber",
          "saleInvoiceNo",
          "saleInvoiceUrl",
          "sellOutDate",
          "userSellPrice"
          )
    }
  }
