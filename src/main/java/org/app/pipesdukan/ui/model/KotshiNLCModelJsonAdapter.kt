/*
 * Converts between JSON objects and NLCModel values for Moshi, through the Kotshi NamedJsonAdapter
 * base. fromJson reads the three known keys into locals, skips any other key, and then overlays
 * only the keys that were read onto a default NLCModel(). None of the fields is required. toJson
 * always writes the same three keys in options order, and hands the nlc list to listAdapter.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter

class KotshiNLCModelJsonAdapter(moshi: Moshi) :
    NamedJsonAdapter<NLCModel>("KotshiJsonAdapter(NLCModel)") {
  /**
   * Built once from the Moshi instance passed in, and shared by fromJson and toJson for the nlc
   * list of LowHighNlcValue.
   */
  private val listAdapter: JsonAdapter<List<LowHighNlcValue>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      LowHighNlcValue::class.java))

  override fun fromJson(reader: JsonReader): NLCModel? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<NLCModel>()
    // The _isSet flags separate an absent key from a present one, so an absent key keeps whatever
    // NLCModel() sets by default.
    var nlcFilter_isSet = false
    var nlcFilter: String? = null
    var visible_isSet = false
    var visible: Boolean = false
    var nlc_isSet = false
    var nlc: List<LowHighNlcValue>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the name's position in options, or -1 for a name not listed, so these
      // branch numbers must follow the order of that list.
      when (reader.selectName(options)) {
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
              nlcFilter = reader.nextString()
          }
          // The flag is raised even for a JSON null, so {"nlcFilter":null} replaces the default
          // with null.
          nlcFilter_isSet = true
        }

        1 -> {
          // A null visible is consumed without raising the flag, so the default is kept instead of
          // being forced to false.
          if (reader.peek() != JsonReader.Token.NULL) {
            visible = reader.nextBoolean()
            visible_isSet = true
          } else {
              reader.skipValue()
          }
        }

        2 -> {
          nlc = listAdapter.fromJson(reader)
          nlc_isSet = true
        }

        -1 -> {
          // Unknown name, skip it
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Building a default first and then copying lets each absent key fall back to the
    // constructor's default.
    val _result = NLCModel()
    return _result.copy(nlcFilter = if (nlcFilter_isSet) nlcFilter else _result.nlcFilter,
        visible = if (visible_isSet) visible else _result.visible, nlc = if (nlc_isSet) nlc else
        _result.nlc)
  }

  override fun toJson(writer: JsonWriter, value: NLCModel?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("nlcFilter")
    writer.value(value.nlcFilter)
    writer.name("visible")
    writer.value(value.visible)
    writer.name("nlc")
    listAdapter.toJson(writer, value.nlc)
    writer.endObject()
  }

  companion object {
    private val options: JsonReader.Options = JsonReader.Options.of("nlcFilter", "visible", "nlc")
  }
}
