/*
 * Converts Category to and from JSON, where each of the five properties is nullable and optional.
 * fromJson records which keys appeared, including keys whose value was an explicit JSON null. It
 * then builds the result by copying a Category() built from defaults and replacing only the
 * properties that were present. Absent keys keep their constructor defaults and never cause an
 * error. toJson writes every property name in a fixed order.
 */
package org.app.pipesdukan.ui.main.growbiz.myPurchase

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

public class CategoryJsonAdapter : NamedJsonAdapter<Category>("KotshiJsonAdapter(Category)") {
  override fun fromJson(reader: JsonReader): Category? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<Category>()
    }
    var id: Int? = null
    var id_IsSet = false
    var name: String? = null
    var name_IsSet = false
    var description: String? = null
    var description_IsSet = false
    var position: Int? = null
    var position_IsSet = false
    var active: Boolean? = null
    var active_IsSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      val index = reader.selectName(options)
      when (index) {
        0 -> {
          // An explicit null is stored and still marks the key as set, so it overrides the
          // default. An absent key leaves the default in place.
          id = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          } else {
            reader.nextInt()
          }
          id_IsSet = true
        }
        1 -> {
          name = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          } else {
            reader.nextString()
          }
          name_IsSet = true
        }
        2 -> {
          description = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          } else {
            reader.nextString()
          }
          description_IsSet = true
        }
        3 -> {
          position = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          } else {
            reader.nextInt()
          }
          position_IsSet = true
        }
        4 -> {
          active = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          } else {
            reader.nextBoolean()
          }
          active_IsSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Calling Category() with no arguments needs a default for every constructor parameter; those
    // defaults fill in any key the JSON left out.
    val defaultCategory = Category()
    // The arguments are positional, so their order (id, name, description, position, active) must
    // match copy's parameter order. For example, {"name": null, "x": 1} gives name = null, ignores
    // x and keeps the other four defaults.
    return defaultCategory.copy(
        if (id_IsSet) id else defaultCategory.id,
        if (name_IsSet) name else defaultCategory.name,
        if (description_IsSet) description else defaultCategory.description,
        if (position_IsSet) position else defaultCategory.position,
        if (active_IsSet) active else defaultCategory.active
    )
  }

  override fun toJson(writer: JsonWriter, value: Category?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    // Every name is written whether or not its value equals the default, so output carries all
    // five keys rather than only the ones that were read.
    writer.name("id")
    writer.value(value.id)
    writer.name("name")
    writer.value(value.name)
    writer.name("description")
    writer.value(value.description)
    writer.name("position")
    writer.value(value.position)
    writer.name("active")
    writer.value(value.active)
    writer.endObject()
  }

  companion object {
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "name", "description", "position", "active")
  }
}
