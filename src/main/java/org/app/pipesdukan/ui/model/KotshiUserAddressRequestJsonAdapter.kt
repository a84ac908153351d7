/*
 * Converts UserAddressRequest to and from JSON, where the keys addresslineOne and addresslineTwo
 * carry the properties fulladdress1 and fulladdress2. fromJson reads nine string fields into
 * locals, and each has an isSet flag that records whether its key appeared at all. It then copies
 * only the flagged values over a default UserAddressRequest. toJson writes the same nine keys in
 * the same order.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

/** JsonAdapter for [UserAddressRequest] */
internal class KotshiUserAddressRequestJsonAdapter : NamedJsonAdapter<UserAddressRequest>("KotshiJsonAdapter(UserAddressRequest)") {
  override fun fromJson(reader: JsonReader): UserAddressRequest? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<UserAddressRequest>()
    }

    var addressLineOne: String? = null
    var addressLineTwo: String? = null
    var district: String? = null
    var city: String? = null
    var state: String? = null
    var country: String? = null
    var pincode: String? = null
    var latitude: String? = null
    var longitude: String? = null
    // The flags tell an absent key apart from a key sent as null, which the string locals alone
    // cannot do because both cases leave them null.
    var addressLineOne_isSet: Boolean = false
    var addressLineTwo_isSet: Boolean = false
    var district_isSet: Boolean = false
    var city_isSet: Boolean = false
    var state_isSet: Boolean = false
    var country_isSet: Boolean = false
    var pincode_isSet: Boolean = false
    var latitude_isSet: Boolean = false
    var longitude_isSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            addressLineOne = reader.nextString()
          }
          // The flag is set even when the value was null, so an explicit null replaces the default
          // instead of being ignored. With a repeated key, an earlier string survives a later
          // null, because skipValue does not clear the local.
          addressLineOne_isSet = true
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            addressLineTwo = reader.nextString()
          }
          addressLineTwo_isSet = true
        }
        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            district = reader.nextString()
          }
          district_isSet = true
        }
        3 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            city = reader.nextString()
          }
          city_isSet = true
        }
        4 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            state = reader.nextString()
          }
          state_isSet = true
        }
        5 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            country = reader.nextString()
          }
          country_isSet = true
        }
        6 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            pincode = reader.nextString()
          }
          pincode_isSet = true
        }
        7 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            // Coordinates are read as strings. A numeric token such as 28.61 is accepted by
            // nextString and kept as the text "28.61".
            latitude = reader.nextString()
          }
          latitude_isSet = true
        }
        8 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            longitude = reader.nextString()
          }
          longitude_isSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // After -1 the unknown name is still unread, so it must be skipped before its value can
          // be.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = UserAddressRequest()
    // For example, {"city": null} gives city = null, while {} gives the city from
    // UserAddressRequest(). The JSON key addresslineOne lands in fulladdress1.
    return result.copy(
      fulladdress1 = if (addressLineOne_isSet) addressLineOne else result.fulladdress1,
      fulladdress2 = if (addressLineTwo_isSet) addressLineTwo else result.fulladdress2,
      district = if (district_isSet) district else result.district,
      city = if (city_isSet) city else result.city,
      state = if (state_isSet) state else result.state,
      country = if (country_isSet) country else result.country,
      pincode = if (pincode_isSet) pincode else result.pincode,
      latitude = if (latitude_isSet) latitude else result.latitude,
      longitude = if (longitude_isSet) longitude else result.longitude
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserAddressRequest?) {
    if (value_ == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    // The key is written with a lowercase l, matching options. The differently spelled locals in
    // fromJson have no effect on the JSON.
    writer.name("addresslineOne")
    writer.value(value_.fulladdress1)
    writer.name("addresslineTwo")
    writer.value(value_.fulladdress2)
    writer.name("district")
    writer.value(value_.district)
    writer.name("city")
    writer.value(value_.city)
    writer.name("state")
    writer.value(value_.state)
    writer.name("country")
    writer.value(value_.country)
    writer.name("pincode")
    writer.value(value_.pincode)
    writer.name("latitude")
    writer.value(value_.latitude)
    writer.name("longitude")
    writer.value(value_.longitude)
    writer.endObject()
  }

  private companion object {
    /**
     * The index order here fixes the case numbers in fromJson.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
      "addresslineOne", 
      "addresslineTwo", 
      "district", 
      "city", 
      "state", 
      "country", 
      "pincode", 
      "latitude", 
      "longitude")
  }
}
