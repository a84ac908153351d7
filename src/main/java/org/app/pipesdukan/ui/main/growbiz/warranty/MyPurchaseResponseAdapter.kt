/*
 * Reads and writes PurchaseResponse, which holds a status code, a message and a list of
 * PurchaseBrand. status is the only required key: fromJson throws if it never receives a non-null
 * value. The brand list is handed to a list adapter obtained from the Moshi instance passed in, so
 * how each brand is parsed depends on what that instance has registered.
 */
package org.app.pipesdukan.ui.main.growbiz.warranty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

class MyPurchaseResponseAdapter(moshi: Moshi) : NamedJsonAdapter<PurchaseResponse>("KotshiJsonAdapter(MyPurchaseResponse)") {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "message", "brands")

  /**
   * Created once per adapter from the injected Moshi and reused for both reading and writing.
   */
  private val brandsAdapter: JsonAdapter<List<PurchaseBrand>> = moshi.adapter(Types.newParameterizedType(List::class.java, PurchaseBrand::class.java))

  override fun fromJson(reader: JsonReader): PurchaseResponse? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<PurchaseResponse>()

    var status: Int = 0
    var status_set = false
    var message: String? = null
    var message_set = false
    var brands: List<PurchaseBrand>? = null
    var brands_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null status counts as missing
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            status = reader.nextInt()
            status_set = true
          }
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            message = reader.nextString()
          }
          message_set = true
        }
        2 -> {
          // There is no null check here. The list adapter decides what a JSON null yields, and the
          // flag is set either way.
          brands = brandsAdapter.fromJson(reader)
          brands_set = true
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var missingProperty: StringBuilder? = null
    // Throws NullPointerException when status was absent or null. For example, {"message":"ok"}
    // fails instead of defaulting status to 0.
    if (!status_set) {
      missingProperty = KotshiUtils.appendNullableError(missingProperty, "status")
    }
    if (missingProperty != null) throw NullPointerException(missingProperty.toString())
    // message and brands start as null here, so a missing key yields null for each.
    val response = PurchaseResponse(status, null, null)
    return response.copy(
        response.status,
        if (message_set) message else response.message,
        if (brands_set) brands else response.brands
    )
  }

  override fun toJson(writer: JsonWriter, value: PurchaseResponse?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("status")
    writer.value(value.status)
    writer.name("message")
    writer.value(value.message)
    writer.name("brands")
    brandsAdapter.toJson(writer, value.brands)
    writer.endObject()
  }
}
