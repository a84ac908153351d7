/*
 * Converts between a JSON object and CreateEstimateProductModel using Moshi's streaming reader and
 * writer, with one field per JSON key. fromJson reads each known key into a local variable plus a
 * flag that records the key was seen, and it skips unknown keys. It then lays the seen values over
 * a default-constructed instance through copy. toJson writes the same six keys in the same order
 * and hands the products list to an adapter taken from the Moshi instance passed at construction.
 */
package org.app.pipesdukan.ui.main.home.createEstimate.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter

class CreateEstimateProductModelJsonAdapter(moshi: Moshi) :
  NamedJsonAdapter<CreateEstimateProductModel>("KotshiJsonAdapter(CreateEstimateProductModel)") {
  /**
   * This adapter is obtained once per adapter instance. It serializes List<Products> and relies on
   * whatever adapter the same Moshi supplies for the Products elements.
   */
  private val productsAdapter: JsonAdapter<List<Products>?> =
      moshi.adapter<List<Products>?>(Types.newParameterizedType(List::class.java, Products::class.java))

  override fun fromJson(reader: JsonReader): CreateEstimateProductModel? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<CreateEstimateProductModel>()
    }

    reader.beginObject()
    // Each flag separates a missing key from an explicit null. With no status key, the default
    // from CreateEstimateProductModel() survives, while "status": null overwrites it with null.
    var existsSet = false
    var exists: Boolean? = null
    var messageSet = false
    var message: String? = null
    var productsSet = false
    var products: List<Products>? = null
    var statusSet = false
    var status: Int? = null
    var totalNumberOfRecordsSet = false
    var totalNumberOfRecords: Int? = null
    var totalPagesSet = false
    var totalPages: Int? = null
    while (reader.hasNext()) {
      // selectName returns the position of the matched name in options, so branches 0 to 5 must
      // follow the order of that list. A repeated key simply overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          exists = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          } else {
            reader.nextBoolean()
          }
          existsSet = true
        }
        1 -> {
          message = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          } else {
            reader.nextString()
          }
          messageSet = true
        }
        2 -> {
          products = productsAdapter.fromJson(reader)
          productsSet = true
        }
        3 -> {
          status = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          } else {
            // nextInt accepts 3, 3.0 or "3", but throws JsonDataException for 3.5 or for a number
            // outside Int range.
            reader.nextInt()
          }
          statusSet = true
        }
        4 -> {
          totalNumberOfRecords = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          } else {
            reader.nextInt()
          }
          totalNumberOfRecordsSet = true
        }
        5 -> {
          totalPages = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          } else {
            reader.nextInt()
          }
          totalPagesSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = CreateEstimateProductModel()
    // copy takes its arguments by position, so their order must match the primary constructor of
    // CreateEstimateProductModel.
    return result.copy(if (existsSet) exists else result.exists, if (messageSet) message else result.message, if (productsSet) products else result.products, if (statusSet) status else result.status, if (totalNumberOfRecordsSet) totalNumberOfRecords else result.totalNumberOfRecords, if (totalPagesSet) totalPages else result.totalPages)
  }

  override fun toJson(writer: JsonWriter, value: CreateEstimateProductModel?) {
    if (value == null) {
      writer.nullValue()
      return
    }

    // With Moshi's default of not serializing nulls, a null property drops both its name and its
    // value from the output.
    writer.beginObject()
    writer.name("exists")
    writer.value(value.exists)
    writer.name("message")
    writer.value(value.message)
    writer.name("products")
    productsAdapter.toJson(writer, value.products)
    writer.name("status")
    writer.value(value.status)
    writer.name("totalNumberOfRecords")
    writer.value(value.totalNumberOfRecords)
    writer.name("totalPages")
    writer.value(value.totalPages)
    writer.endObject()
  }

  companion object {
    private val options: JsonReader.Options = JsonReader.Options.of("exists", "message", "products",
        "status", "totalNumberOfRecords", "totalPages")
  }
}
