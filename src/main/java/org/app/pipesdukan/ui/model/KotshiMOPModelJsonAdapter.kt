/*
 * Converts MOPModel to and from a JSON object with "mopFilter" (a string), "visible" (a boolean)
 * and "mop" (a list of LowHighMopValue). The list is handled by a Moshi adapter obtained once in
 * the constructor. Reading copies the keys that are present onto a no-arg MOPModel, but "visible"
 * is treated unlike the others: a null leaves its flag unset.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter

class KotshiMOPModelJsonAdapter(moshi: Moshi) : NamedJsonAdapter<MOPModel>("KotshiJsonAdapter(MOPModel)") {
  /**
   * This adapter is requested from the Moshi instance given to the constructor and reused for
   * every "mop" list.
   */
  private val mopValuesAdapter: JsonAdapter<List<LowHighMopValue>> = moshi.adapter(Types.newParameterizedType(List::class.java, LowHighMopValue::class.java))

  override fun toJson(writer: JsonWriter, mOPModel: MOPModel?) {
    if (mOPModel == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("mopFilter")
    writer.value(mOPModel.mopFilter)
    writer.name("visible")
    writer.value(mOPModel.visible)
    writer.name("mop")
    mopValuesAdapter.toJson(writer, mOPModel.mop)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): MOPModel? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    var isSet_mopFilter = false
    var isSet_visible = false
    var isSet_mop = false
    val defaultInstance = MOPModel()
    var mopFilter: String? = null
    // It starts as false only because a non-null Boolean needs a value. It is read only when
    // isSet_visible is true.
    var visible = false
    var mop: List<LowHighMopValue>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(OPTIONS)) {
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            mopFilter = reader.nextString()
          }
          isSet_mopFilter = true
        }
        1 -> {
          // A null "visible" keeps the default value
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            visible = reader.nextBoolean()
            isSet_visible = true
          }
        }
        2 -> {
          // The list adapter reads the value itself, null included, and its result replaces the
          // default whenever the key appears.
          mop = mopValuesAdapter.fromJson(reader)
          isSet_mop = true
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // For {"visible": null, "mopFilter": null}, visible keeps the default while mopFilter becomes
    // null.
    return defaultInstance.copy(
        mopFilter = if (isSet_mopFilter) mopFilter else defaultInstance.mopFilter,
        visible = if (isSet_visible) visible else defaultInstance.visible,
        mop = if (isSet_mop) mop else defaultInstance.mop
    )
  }
  
  companion object {
    private val OPTIONS: JsonReader.Options = JsonReader.Options.of(
      "mopFilter",
      "visible",
      "mop"
    )
  }
}
