/*
 * Converts MRPModel to and from a JSON object with the keys mrpFilter, visible and mrp, for Moshi.
 * fromJson accepts the keys in any order and records which ones appeared. It then overlays only
 * those values on a default MRPModel(), so absent keys keep the class defaults. toJson always
 * writes all three keys and hands the mrp list to a list adapter.
 */
package org.app.pipesdukan.ui.model

internal class KotshiMRPModelJsonAdapter(moshi: com.squareup.moshi.Moshi) : se.ansman.kotshi.NamedJsonAdapter<MRPModel>("KotshiJsonAdapter(MRPModel)") {

  /**
   * Resolved once from Moshi for List<LowHighMrpValue>, then shared by fromJson and toJson.
   */
  private val lowHighMrpListAdapter: com.squareup.moshi.JsonAdapter<List<org.app.pipesdukan.ui.model.LowHighMrpValue>> =
      moshi.adapter(com.squareup.moshi.Types.newParameterizedType(List::class.java, org.app.pipesdukan.ui.model.LowHighMrpValue::class.java))

  override fun fromJson(reader: com.squareup.moshi.JsonReader): MRPModel? {
    if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) return reader.nextNull<MRPModel>()

    var _mrpFilter: String? = null
    var _mrpFilterSet: Boolean = false
    var _visible: Boolean = false
    var _visibleSet: Boolean = false
    var _mrp: List<org.app.pipesdukan.ui.model.LowHighMrpValue>? = null
    var _mrpSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the matching name in NAME_OPTIONS, so these branch numbers
      // must follow that list's order.
      when (reader.selectName(NAME_OPTIONS)) {
        0 -> {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _mrpFilter = reader.nextString()
          }
          // The flag is set even for a JSON null, so an explicit null replaces the default
          // mrpFilter with null.
          _mrpFilterSet = true
        }
        1 -> {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _visible = reader.nextBoolean()
            // A null here leaves the flag false, so {"visible": null} keeps the default visible
            // value.
            _visibleSet = true
          }
        }
        2 -> {
          _mrp = lowHighMrpListAdapter.fromJson(reader)
          _mrpSet = true
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Start from the defaults and replace only the properties present in the JSON
    val result = MRPModel()
    return result.copy(
        mrpFilter = if (_mrpFilterSet) _mrpFilter else result.mrpFilter,
        visible = if (_visibleSet) _visible else result.visible,
        mrp = if (_mrpSet) _mrp else result.mrp
        )
  }

  override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: MRPModel?) {
    if (value_ == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("mrpFilter")
    writer.value(value_.mrpFilter)
    writer.name("visible")
    writer.value(value_.visible)
    writer.name("mrp")
    lowHighMrpListAdapter.toJson(writer, value_.mrp)
    writer.endObject()
  }

  companion object {
    private val NAME_OPTIONS: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("mrpFilter", "visible", "mrp")
  }
}
