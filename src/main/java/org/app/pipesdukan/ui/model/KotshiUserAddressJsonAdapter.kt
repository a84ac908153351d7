/*
 * Converts UserAddress to and from a JSON object with ten string fields, whose JSON keys match the
 * property names. fromJson reads keys in any order into locals by matching them against the shared
 * options table. It then overlays what it found onto a default UserAddress with copy. toJson
 * writes every property back under the same names, and a null address maps to JSON null in both
 * directions.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

/** JsonAdapter for [UserAddress] */
internal class KotshiUserAddressJsonAdapter : NamedJsonAdapter<UserAddress>("KotshiJsonAdapter(UserAddress)") {
  override fun fromJson(reader: JsonReader): UserAddress? {
    // A top-level JSON null is consumed and returned as a null address, so it is never treated as
    // an object.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<UserAddress>()
    }

    var fullAddress1: String? = null
    var fullAddress2: String? = null
    var region: String? = null
    var city: String? = null
    var state: String? = null
    var country: String? = null
    var pinCode: String? = null
    var latLong: String? = null
    var longitude: String? = null
    var latitude: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matched name's position in options, so case n must stay aligned
      // with entry n there. A result of -1 means the name is unknown and has not been consumed
      // yet.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null is consumed and ignored, so it acts like a missing key. If a key
          // repeats, the last non-null value wins.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            fullAddress1 = reader.nextString()
          }
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            fullAddress2 = reader.nextString()
          }
        }
        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            region = reader.nextString()
          }
        }
        3 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            city = reader.nextString()
          }
        }
        4 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            state = reader.nextString()
          }
        }
        5 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            country = reader.nextString()
          }
        }
        6 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            // nextString also accepts a numeric token and returns its text, so a pinCode sent as
            // 110001 becomes "110001". A boolean or an object here makes Moshi throw.
            pinCode = reader.nextString()
          }
        }
        7 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            latLong = reader.nextString()
          }
        }
        8 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            longitude = reader.nextString()
          }
        }
        9 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            latitude = reader.nextString()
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
    val result = UserAddress()
    // This adapter has no isSet flags, so the elvis fallback makes a missing key and an explicit
    // null both keep the UserAddress() value. For example, {"city": null} yields the default city.
    return result.copy(
      fullAddress1 = fullAddress1 ?: result.fullAddress1,
      fullAddress2 = fullAddress2 ?: result.fullAddress2,
      region = region ?: result.region,
      city = city ?: result.city,
      state = state ?: result.state,
      country = country ?: result.country,
      pinCode = pinCode ?: result.pinCode,
      latLong = latLong ?: result.latLong,
      longitude = longitude ?: result.longitude,
      latitude = latitude ?: result.latitude
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserAddress?) {
    if (value_ == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("fullAddress1")
    // writer.value with a null string goes through nullValue, which Moshi drops along with the
    // name unless serializeNulls is on.
    writer.value(value_.fullAddress1)
    writer.name("fullAddress2")
    writer.value(value_.fullAddress2)
    writer.name("region")
    writer.value(value_.region)
    writer.name("city")
    writer.value(value_.city)
    writer.name("state")
    writer.value(value_.state)
    writer.name("country")
    writer.value(value_.country)
    writer.name("pinCode")
    writer.value(value_.pinCode)
    writer.name("latLong")
    writer.value(value_.latLong)
    writer.name("longitude")
    writer.value(value_.longitude)
    writer.name("latitude")
    writer.value(value_.latitude)
    writer.endObject()
  }

  private companion object {
    /**
     * toJson spells these names separately, so renaming a key needs both places changed.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
      "fullAddress1", 
      "fullAddress2", 
      "region", 
      "city", 
      "state", 
      "country", 
      "pinCode", 
      "latLong", 
      "longitude", 
      "latitude")
  }
}
