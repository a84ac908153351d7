/*
 * Reads and writes ProductPrice: three optional strings (icon, unit, value) plus a list of group
 * strings handled by Moshi's List<String> adapter. Each key seen sets its value and a flag. After
 * the object ends, a default ProductPrice supplies the value for every key that was absent, so no
 * key is required.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter

@Suppress("unused")
internal class KotshiProductPriceJsonAdapter(moshi: Moshi) : NamedJsonAdapter<ProductPrice>("KotshiJsonAdapter(ProductPrice)") {

  companion object {
    private val options: JsonReader.Options = JsonReader.Options.of("icon", "unit", "value", "groups")
  }

  private val stringListAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java))

  override fun fromJson(reader: JsonReader): ProductPrice? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
    var _icon: String? = null
    var _iconIsSet: Boolean = false
    var _unit: String? = null
    var _unitIsSet: Boolean = false
    var _value: String? = null
    var _valueIsSet: Boolean = false
    var _groups: List<String>? = null
    var _groupsIsSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null marks icon as set and so replaces its default with null; the same
          // holds for unit and value.
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else _icon = reader.nextString()
          _iconIsSet = true
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else _unit = reader.nextString()
          _unitIsSet = true
        }
        2 -> {
          // nextString also accepts a JSON number and returns its text, so {"value":12.5} gives
          // "12.5". A boolean or object here throws JsonDataException.
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else _value = reader.nextString()
          _valueIsSet = true
        }
        3 -> {
          // groups is parsed by the shared list adapter, and whatever it returns is stored with
          // the key marked as set.
          _groups = stringListAdapter.fromJson(reader)
          _groupsIsSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var result: ProductPrice? = null
    result = ProductPrice()
    val copy_icon = if (_iconIsSet) _icon else result.icon
    val copy_unit = if (_unitIsSet) _unit else result.unit
    val copy_value = if (_valueIsSet) _value else result.value
    val copy_groups = if (_groupsIsSet) _groups else result.groups
    // Example: {"unit":"kg"} gives unit "kg" with the default icon, value and groups.
    result = result.copy(icon = copy_icon, unit = copy_unit, value = copy_value, groups = copy_groups)
    return result
  }

  override fun toJson(writer: JsonWriter, value: ProductPrice?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("icon")
    // Fields are written in the order icon, unit, value, groups, whatever the input order was.
    writer.value(value.icon)
    writer.name("unit")
    writer.value(value.unit)
    writer.name("value")
    writer.value(value.value)
    writer.name("groups")
    stringListAdapter.toJson(writer, value.groups)
    writer.endObject()
  }
}
