/*
 * Converts MyPurchaseImeisResponse objects to and from JSON. The status field is mandatory, and
 * the series list is delegated to a Moshi adapter for List<MyPurchaseSeries>, which is looked up
 * once when this adapter is constructed. fromJson gathers the values with seen-flags, checks that
 * status was present, builds the response from status, and then overlays the other fields onto
 * that instance's defaults.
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
class KotshiMyPurchaseImeisResponseJsonAdapter(moshi: Moshi) : NamedJsonAdapter<MyPurchaseImeisResponse>("KotshiJsonAdapter(MyPurchaseImeisResponse)") {
  /**
   * Resolved once in init from the Moshi instance passed in, so the list adapter has to be
   * obtainable when this adapter is created.
   */
  private val seriesAdapter: JsonAdapter<List<MyPurchaseSeries>>

  init {
    seriesAdapter = moshi.adapter(Types.newParameterizedType(List::class.java, MyPurchaseSeries::class.javaObjectType))
  }

  override fun fromJson(reader: JsonReader): MyPurchaseImeisResponse? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    // Collects the names of missing required fields. It stays null unless status is absent.
    var builder: StringBuilder? = null
    var status: Int = 0
    var statusSet: Int = 0
    var message: String? = null
    var messageSet: Int = 0
    var brandId: String? = null
    var brandIdSet: Int = 0
    var brandName: String? = null
    var brandNameSet: Int = 0
    var series: List<MyPurchaseSeries>? = null
    var seriesSet: Int = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null or missing status leaves statusSet at 0. That is turned into an error after the
          // object has been read completely.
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
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            brandId = reader.nextString()
          }
          brandIdSet = 1
        }
        3 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            brandName = reader.nextString()
          }
          brandNameSet = 1
        }
        4 -> {
          // The list adapter consumes the whole array, or a null. Whatever it returns replaces the
          // default, because seriesSet is set in both cases.
          series = seriesAdapter.fromJson(reader)
          seriesSet = 1
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Rejects a payload without a usable status: {"message":"ok"} or {"status":null} both throw a
    // NullPointerException that names status. Only after the whole object has been consumed.
    if (statusSet == 0) {
      builder = KotshiUtils.appendNullableError(builder, "status")
    }
    if (builder != null) {
      throw NullPointerException(builder.toString())
    }
    // status is the only value passed to the constructor. The other fields start from the defaults
    // of this instance and are then replaced by copy where their flags are set.
    val response = MyPurchaseImeisResponse(status = status)
    val result = response.copy(
        message = if (messageSet == 0) response.message else message,
        brandId = if (brandIdSet == 0) response.brandId else brandId,
        brandName = if (brandNameSet == 0) response.brandName else brandName,
        series = if (seriesSet == 0) response.series else series)
    return result
  }

  override fun toJson(writer: JsonWriter, MyPurchaseImeisResponse: MyPurchaseImeisResponse?) {
    if (MyPurchaseImeisResponse == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("status")
    writer.value(MyPurchaseImeisResponse.status)
    writer.name("message")
    writer.value(MyPurchaseImeisResponse.message)
    writer.name("brandId")
    writer.value(MyPurchaseImeisResponse.brandId)
    writer.name("brandName")
    writer.value(MyPurchaseImeisResponse.brandName)
    writer.name("series")
    // The series list is written through the same list adapter used for reading, so both
    // directions use the same element format.
    seriesAdapter.toJson(writer, MyPurchaseImeisResponse.series)
    writer.endObject()
  }

  companion object {
    private val options: JsonReader.Options = JsonReader.Options.of("status", "message", "brandId", "brandName", "series")
  }
}
