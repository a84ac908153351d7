/*
 * Converts ProductBrandsResponse to and from JSON, handing the nested responses array to a Moshi
 * list adapter for ProductBrand. Reading requires status, keeps message only when its key appears,
 * and passes responses straight into the constructor. Writing emits status, message and responses
 * in that order.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils

class KotshiProductBrandsResponseJsonAdapter(moshi: Moshi) : NamedJsonAdapter<ProductBrandsResponse>("KotshiJsonAdapter(ProductBrandsResponse)") {
  /**
   * Built once from the Moshi instance given to the constructor, then reused for both reading and
   * writing the responses list.
   */
  private val productBrandsAdapter: JsonAdapter<List<ProductBrand>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ProductBrand::class.javaObjectType))

  override fun fromJson(reader: JsonReader): ProductBrandsResponse? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.readJsonValue() as ProductBrandsResponse?
    reader.beginObject()
    var status: Int = 0
    var statusSet = false
    var message: String? = null
    var messageSet = false
    var responses: List<ProductBrand>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null "status" is skipped and counts as missing
          if (reader.peek() !=
              JsonReader.Token.NULL) {
            // nextInt fails on a number that is not a whole Int, for example 1.5.
            status = reader.nextInt()
            statusSet = true
          } else {
            reader.skipValue()
          }
        }
        1 -> {
          message = if (reader.peek() !=
              JsonReader.Token.NULL) reader.nextString() else {
            reader.skipValue()
            message
          }
          messageSet = true
        }
        2 -> {
          // responses has no flag: a missing key leaves it null in the constructor rather than at
          // any default, and the adapter's result is taken as it is.
          responses = productBrandsAdapter.fromJson(reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var missingProperty: StringBuilder? = null
    // Without a non-null status the parse throws, so status is never left at 0 without notice.
    if (!statusSet) {
      missingProperty = KotshiUtils.appendNullableError(missingProperty, "status")
    }
    if ((missingProperty != null)) throw NullPointerException(missingProperty.toString())
    val result = ProductBrandsResponse(status = status, responses = responses)
    return result.copy(message = if (messageSet) message else result.message)
  }

  override fun toJson(writer: JsonWriter, value_: ProductBrandsResponse?) {
    if (value_ == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("status")
    writer.value(value_.status)
    writer.name("message")
    writer.value(value_.message)
    writer.name("responses")
    // The list is written through the same adapter that reads it.
    productBrandsAdapter.toJson(writer, value_.responses)
    writer.endObject()
  }

  companion object {
    private val options = arrayOf("status", "message", "responses").let { JsonReader.Options.of(*it)
        }
  }
}
