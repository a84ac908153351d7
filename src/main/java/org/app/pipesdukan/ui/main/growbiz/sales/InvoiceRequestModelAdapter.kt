/*
 * Converts InvoiceRequestModel, an object with "buyer", "items" and "retailer", by handing each
 * value to a Moshi adapter for its type and merging the results over a default model. The three
 * delegates are looked up once from the Moshi instance passed to the constructor and are reused
 * for every call. This class itself only handles the outer object and the bookkeeping of which
 * keys were seen.
 */
package org.app.pipesdukan.ui.main.growbiz.sales

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter

class InvoiceRequestModelAdapter(moshi: Moshi): NamedJsonAdapter<InvoiceRequestModel>("KotshiJsonAdapter(InvoiceRequestModel)") {
  companion object {
    private val options: JsonReader.Options = JsonReader.Options.of("buyer", "items", "retailer")
  }

  private val buyerAdapter: JsonAdapter<InvoiceBuyerModel?> =
      moshi.adapter(InvoiceBuyerModel::class.java)

  /**
   * Types.newParameterizedType builds the List<InvoiceItemsModel> type so Moshi returns a list
   * adapter. Element conversion is left to whatever adapter Moshi holds for InvoiceItemsModel.
   */
  private val itemsAdapter: JsonAdapter<List<InvoiceItemsModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, InvoiceItemsModel::class.java))

  private val retailerAdapter: JsonAdapter<InvoiceRetailerModel?> =
      moshi.adapter(InvoiceRetailerModel::class.java)

  override fun fromJson(reader: JsonReader): InvoiceRequestModel? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<InvoiceRequestModel>()
    var buyerSet: Int = 0
    var itemsSet: Int = 0
    var retailerSet: Int = 0
    var buyer: InvoiceBuyerModel? = null
    var items: List<InvoiceItemsModel>? = null
    var retailer: InvoiceRetailerModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null token is not checked here but is passed to the delegate, and the Set flag is
          // raised either way. Whatever the delegate returns, including null, therefore replaces
          // the default.
          buyer = buyerAdapter.fromJson(reader)
          buyerSet = 1
        }
        1 -> {
          items = itemsAdapter.fromJson(reader)
          itemsSet = 1
        }
        2 -> {
          retailer = retailerAdapter.fromJson(reader)
          retailerSet = 1
        }
        -1 -> { // Unknown name, skip it
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Properties missing from the JSON keep the model's default values
    val defaults = InvoiceRequestModel()
    // Arguments go to copy by position, so their order must match InvoiceRequestModel's primary
    // constructor.
    val result = defaults.copy(
        if (buyerSet == 0) {
      defaults.buyer
    } else {
      buyer
    },
        if (itemsSet == 0) {
      defaults.items
    } else {
      items
    },
        if (retailerSet == 0) {
      defaults.retailer
    } else {
      retailer
    })
    return result
  }

  /**
   * Nested values are written through the same delegates used for reading, so both directions
   * share one conversion per type.
   */
  override fun toJson(writer: JsonWriter, value: InvoiceRequestModel?) {
    if (value == null) {
      writer.nullValue()
    } else {
      writer.beginObject()
      writer.name("buyer")
      buyerAdapter.toJson(writer, value.buyer)
      writer.name("items")
      itemsAdapter.toJson(writer, value.items)
      writer.name("retailer")
      retailerAdapter.toJson(writer, value.retailer)
      writer.endObject()
    }
  }
}
