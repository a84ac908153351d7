/*
 * Converts CurrentCapacity to and from a JSON object with two string properties, unit and value;
 * any key that is absent keeps the class default.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class KotshiCurrentCapacityJsonAdapter : NamedJsonAdapter<CurrentCapacity>("KotshiJsonAdapter(CurrentCapacity)") {

  override fun fromJson(reader: JsonReader): CurrentCapacity? = if (reader.peek() == JsonReader.Token.NULL) reader.nextNull() else {
    reader.beginObject()
    
    var unit: String? = null
    var unitSet = false
    
    var value: String? = null
    var valueSet = false
    
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
            unit = reader.nextString()
          }
          // The flag is set even on a JSON null, so {"unit": null} gives a null unit rather than
          // the default.
          unitSet = true
        }
        
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
            value = reader.nextString()
          }
          valueSet = true
        }
        
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Built with no arguments, so every property has a default; copy then swaps in only the keys
    // that were present, e.g. {"value":"5"} keeps the default unit.
    var result = CurrentCapacity()
    result = result.copy(
        unit = if (unitSet) unit else result.unit,
        value = if (valueSet) value else result.value)
    result
  }

  override fun toJson(writer: JsonWriter, value: CurrentCapacity?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("unit")
    writer.value(value.unit)
    
    writer.name("value")
    writer.value(value.value)
    
    writer.endObject()
  }

  companion object {
    /**
     * Index 0 is unit and 1 is value, matching the branches in fromJson.
     */
    private val options = JsonReader.Options.of("unit", "value")
  }
}
