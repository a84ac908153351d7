/*
 * Converts MyPurchaseResponse objects to and from JSON, with a mandatory status, an optional
 * message, and a brands list that is read and written by Moshi's adapter for
 * List<MyPurchaseBrand>. fromJson reads the keys, throws if status is missing or null, then builds
 * the response from status and brands and overlays message where it was seen.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils

@Suppress("DEPRECATION", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "UNUSED_ANONYMOUS_PARAMETER")
class KotshiMyPurchaseResponseJsonAdapter(moshi: Moshi) : NamedJsonAdapter<MyPurchaseResponse>("KotshiJsonAdapter(MyPurchaseResponse)") {
  private val brandsAdapter: JsonAdapter<List<MyPurchaseBrand>>

  init {
    brandsAdapter = moshi.adapter(Types.newParameterizedType(List::class.java, MyPurchaseBrand::class.javaObjectType))
  }

  override fun fromJson(reader: JsonReader): MyPurchaseResponse? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    var builder: StringBuilder? = null
    var status: Int = 0
    var statusSet: Int = 0
    var message: String? = null
    var messageSet: Int = 0
    // brands has no seen-flag. If the key is absent it stays null, and that null is passed
    // straight to the constructor instead of any default.
    var brands: List<MyPurchaseBrand>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            status = reader.nextInt()
            statusSet = 1
          } else {
            reader.skipValue()
          }
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            message = reader.nextString()
          }
          messageSet = 1
        }
        2 -> {
          // Hands the whole array to the list adapter. Its result, which may be null, is passed to
          // the constructor.
          brands = brandsAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"brands":[]} with no status throws a NullPointerException naming status.
    if (statusSet == 0) {
      builder = KotshiUtils.appendNullableError(builder, "status")
    }
    if (builder != null) {
      throw NullPointerException(builder.toString())
    }
    // brands goes to the constructor together with status, while message is applied afterwards by
    // copy. So a missing message keeps the constructor's default, but a missing brands does not.
    val response = MyPurchaseResponse(status = status, brands = brands)
    val result = response.copy(message = if (messageSet == 0) response.message else message)
    return result
  }

  override fun toJson(writer: JsonWriter, MyPurchaseResponse: MyPurchaseResponse?) {
    if (MyPurchaseResponse == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("status")
    writer.value(MyPurchaseResponse.status)
    writer.name("message")
    writer.value(MyPurchaseResponse.message)
    writer.name("brands")
    brandsAdapter.toJson(writer, MyPurchaseResponse.brands)
    writer.endObject()
  }

  companion object {
    private val options: JsonReader.Options = JsonReader.Options.of("status", "message", "brands")
  }
}
