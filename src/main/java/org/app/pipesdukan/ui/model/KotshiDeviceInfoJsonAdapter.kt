/*
 * Converts DeviceInfo to and from a JSON object of five string properties about the app and
 * device. fromJson records each string with a flag, then copies a default DeviceInfo, so absent
 * keys keep the class defaults and present ones, null included, replace them. toJson writes all
 * five keys in the same order the options list uses.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class KotshiDeviceInfoJsonAdapter : NamedJsonAdapter<DeviceInfo>("KotshiJsonAdapter(DeviceInfo)") {

  override fun fromJson(reader: JsonReader): DeviceInfo? = if (reader.peek() == JsonReader.Token.NULL) reader.nextNull() else {
    reader.beginObject()
    
    var appVersion: String? = null
    var appVersionSet = false
    
    var deviceModel: String? = null
    var deviceModelSet = false
    
    var deviceVersion: String? = null
    var deviceVersionSet = false
    
    var deviceOS: String? = null
    var deviceOSSet = false
    
    var deviceNetwork: String? = null
    var deviceNetworkSet = false
    
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
            // nextString also accepts a number token and returns its text, so {"appVersion": 12}
            // gives "12"; a boolean or an object makes it throw.
            appVersion = reader.nextString()
          }
          // Any key that is present, even as JSON null, sets its flag: {"deviceOS": null} yields a
          // null deviceOS, while omitting the key keeps the default.
          appVersionSet = true
        }
        
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
            deviceModel = reader.nextString()
          }
          deviceModelSet = true
        }
        
        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
            deviceVersion = reader.nextString()
          }
          deviceVersionSet = true
        }
        
        3 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
            deviceOS = reader.nextString()
          }
          deviceOSSet = true
        }
        
        4 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
            // With a duplicate key, a later non-null string wins, while a later null is skipped
            // and leaves the earlier value.
            deviceNetwork = reader.nextString()
          }
          deviceNetworkSet = true
        }
        
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // DeviceInfo() compiles only because every property has a default, and those defaults are what
    // copy falls back to.
    var result = DeviceInfo()
    result = result.copy(
        appVersion = if (appVersionSet) appVersion else result.appVersion,
        deviceModel = if (deviceModelSet) deviceModel else result.deviceModel,
        deviceVersion = if (deviceVersionSet) deviceVersion else result.deviceVersion,
        deviceOS = if (deviceOSSet) deviceOS else result.deviceOS,
        deviceNetwork = if (deviceNetworkSet) deviceNetwork else result.deviceNetwork)
    result
  }

  override fun toJson(writer: JsonWriter, value: DeviceInfo?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("appVersion")
    // Null properties still go through writer.value; with serializeNulls off, Moshi drops the name
    // and value, and otherwise it writes null.
    writer.value(value.appVersion)
    
    writer.name("deviceModel")
    writer.value(value.deviceModel)
    
    writer.name("deviceVersion")
    writer.value(value.deviceVersion)
    
    writer.name("deviceOS")
    writer.value(value.deviceOS)
    
    writer.name("deviceNetwork")
    writer.value(value.deviceNetwork)
    
    writer.endObject()
  }

  companion object {
    /**
     * This order fixes the indices 0 to 4 that the branches in fromJson rely on.
     */
    private val options = JsonReader.Options.of("appVersion", "deviceModel", "deviceVersion", "deviceOS",
        "deviceNetwork")
  }
}
