/*
 * Converts DPModel to and from JSON, with dpFilter as a string, visible as a boolean and dp as a
 * list of LowHighDpValue handled by a list adapter from Moshi. Absent keys keep the defaults of a
 * no-argument DPModel, because the result is built first and then copied with only the keys found.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter

/**
 * Maps DPModel. The property visible is read and written under the JSON name "visible".
 */
class KotshiDPModelJsonAdapter(moshi: Moshi) : NamedJsonAdapter<DPModel>("KotshiJsonAdapter(DPModel)") {


  /**
   * Fetched once per adapter instance; the parameterized List type makes each element go through
   * the LowHighDpValue adapter.
   */
  private val lowHighDpValuesAdapter = moshi.adapter<List<LowHighDpValue>>(Types.newParameterizedType(List::class.java, LowHighDpValue::class.java))

  override fun fromJson(reader: JsonReader): DPModel? = if (reader.peek() == JsonReader.Token.NULL) reader.nextNull() else {
    reader.beginObject()
    
    var dpFilter: String? = null
    var dpFilterSet = false
    
    var visible: Boolean = false
    var visibleSet = false
    
    var dp: List<LowHighDpValue>? = null
    var dpSet = false
    
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
            dpFilter = reader.nextString()
          }
          // Unlike visible, dpFilter marks itself set on a JSON null too, so an explicit null
          // overrides the default.
          dpFilterSet = true
        }
        
        // A JSON null for "visible" is skipped without setting the flag, so visible keeps its
        // default instead of becoming null.
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
            visible = reader.nextBoolean()
            visibleSet = true
          }
        }
        
        2 -> {
          // The list adapter's result, null included, is stored as is and marks dp as set.
          dp = lowHighDpValuesAdapter.fromJson(reader)
          dpSet = true
        }
        
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Only after the closing brace is consumed does the merge with defaults happen, so a malformed
    // object throws before any DPModel is built.
    reader.endObject()
    var result = DPModel()
    result = result.copy(
        dpFilter = if (dpFilterSet) dpFilter else result.dpFilter,
        visible = if (visibleSet) visible else result.visible,
        dp = if (dpSet) dp else result.dp)
    result
  }

  override fun toJson(writer: JsonWriter, value: DPModel?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("dpFilter")
    writer.value(value.dpFilter)
    
    writer.name("visible")
    writer.value(value.visible)
    
    writer.name("dp")
    lowHighDpValuesAdapter.toJson(writer, value.dp)
    
    writer.endObject()
  }

  companion object {
    /**
     * Positions 0 to 2 must match the when branches in fromJson.
     */
    private val options = JsonReader.Options.of("dpFilter", "visible", "dp")
  }
}
