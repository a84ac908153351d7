/*
 * Converts InvoiceItemsModel to and from a JSON object with Moshi's streaming reader and writer.
 * fromJson walks the object once, matches each key against the options table by index, and records
 * both the value and a per-property flag saying the key was seen. After the object closes, it
 * builds the result by copying a default model and taking the parsed value only where the flag is
 * set. toJson writes all twelve properties as strings under the same names, and the adapter keeps
 * no mutable state between calls.
 */
package org.app.pipesdukan.ui.main.growbiz.sales

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class InvoiceItemsModelAdapter: NamedJsonAdapter<InvoiceItemsModel>("KotshiJsonAdapter(InvoiceItemsModel)") {
  companion object {
    /**
     * Each name's position in this list is the index selectName returns, so the when branches in
     * fromJson depend on this order. "unitprice" is the JSON name for the unitPrice property, in
     * both directions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("description", "gstPercent", 
        "hsn", "name", "serialNumber", "taxValue", "unit", "unitprice", "invoiceNo", "notes", 
        "productId", "brandId")
  }

  override fun fromJson(reader: JsonReader): InvoiceItemsModel? {
    // A JSON null in place of the object yields a null model, not a default one.
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<InvoiceItemsModel>()
    // The Set flags tell a missing key from a key that is present with null. For {"hsn": null},
    // hsnSet becomes 1 while hsn stays null, so the result's hsn is null; omitting "hsn" keeps the
    // model's default instead.
    var descriptionSet: Int = 0
    var gstPercentSet: Int = 0
    var hsnSet: Int = 0
    var nameSet: Int = 0
    var serialNumberSet: Int = 0
    var taxValueSet: Int = 0
    var unitSet: Int = 0
    var unitPriceSet: Int = 0
    var invoiceNoSet: Int = 0
    var notesSet: Int = 0
    var productIdSet: Int = 0
    var brandIdSet: Int = 0
    var description: String? = null
    var gstPercent: String? = null
    var hsn: String? = null
    var name: String? = null
    var serialNumber: String? = null
    var taxValue: String? = null
    var unit: String? = null
    var unitPrice: String? = null
    var invoiceNo: String? = null
    var notes: String? = null
    var productId: String? = null
    var brandId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a name not in options without consuming it, which is why that
      // branch skips the name before the value. If a key appears twice, the later value overwrites
      // the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          // Every branch follows this pattern: a null token is consumed with skipValue so the
          // reader moves past it, and the local stays null. nextString also accepts a JSON number
          // and returns its text, so {"gstPercent": 18} reads as "18".
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            description = reader.nextString()
          }
          descriptionSet = 1
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            gstPercent = reader.nextString()
          }
          gstPercentSet = 1
        }
        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            hsn = reader.nextString()
          }
          hsnSet = 1
        }
        3 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            name = reader.nextString()
          }
          nameSet = 1
        }
        4 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            serialNumber = reader.nextString()
          }
          serialNumberSet = 1
        }
        5 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            taxValue = reader.nextString()
          }
          taxValueSet = 1
        }
        6 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            unit = reader.nextString()
          }
          unitSet = 1
        }
        7 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            unitPrice = reader.nextString()
          }
          unitPriceSet = 1
        }
        8 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            invoiceNo = reader.nextString()
          }
          invoiceNoSet = 1
        }
        9 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            notes = reader.nextString()
          }
          notesSet = 1
        }
        10 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            productId = reader.nextString()
          }
          productIdSet = 1
        }
        11 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            brandId = reader.nextString()
          }
          brandIdSet = 1
        }
        -1 -> { // Unknown name, skip it
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Properties missing from the JSON keep the model's default values
    val defaults = InvoiceItemsModel()
    // copy receives its arguments by position, so they must stay in the order of the model's
    // primary constructor. All twelve are String?, so a reordering on either side would still
    // compile and put values into the wrong properties.
    val result = defaults.copy(
        if (descriptionSet == 0) {
      defaults.description
    } else {
      description
    },
        if (gstPercentSet == 0) {
      defaults.gstPercent
    } else {
      gstPercent
    },
        if (hsnSet == 0) {
      defaults.hsn
    } else {
      hsn
    },
        if (nameSet == 0) {
      defaults.name
    } else {
      name
    },
        if (serialNumberSet == 0) {
      defaults.serialNumber
    } else {
      serialNumber
    },
        if (taxValueSet == 0) {
      defaults.taxValue
    } else {
      taxValue
    },
        if (unitSet == 0) {
      defaults.unit
    } else {
      unit
    },
        if (unitPriceSet == 0) {
      defaults.unitPrice
    } else {
      unitPrice
    },
        if (invoiceNoSet == 0) {
      defaults.invoiceNo
    } else {
      invoiceNo
    },
        if (notesSet == 0) {
      defaults.notes
    } else {
      notes
    },
        if (productIdSet == 0) {
      defaults.productId
    } else {
      productId
    },
        if (brandIdSet == 0) {
      defaults.brandId
    } else {
      brandId
    })
    return result
  }

  /**
   * Writes all twelve properties in a fixed order. A null property becomes a JSON null or is
   * dropped, depending on whether the writer has serializeNulls enabled.
   */
  override fun toJson(writer: JsonWriter, value: InvoiceItemsModel?) {
    // A null model is written as a JSON null, which fromJson turns back into null.
    if (value == null) {
      writer.nullValue()
    } else {
      writer.beginObject()
      writer.name("description")
      writer.value(value.description)
      writer.name("gstPercent")
      writer.value(value.gstPercent)
      writer.name("hsn")
      writer.value(value.hsn)
      writer.name("name")
      writer.value(value.name)
      writer.name("serialNumber")
      writer.value(value.serialNumber)
      writer.name("taxValue")
      writer.value(value.taxValue)
      writer.name("unit")
      writer.value(value.unit)
      writer.name("unitprice")
      writer.value(value.unitPrice)
      writer.name("invoiceNo")
      writer.value(value.invoiceNo)
      writer.name("notes")
      writer.value(value.notes)
      writer.name("productId")
      writer.value(value.productId)
      writer.name("brandId")
      writer.value(value.brandId)
      writer.endObject()
    }
  }
}
