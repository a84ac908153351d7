/*
 * Converts ProductType values to and from JSON objects using Moshi's streaming reader and writer.
 * fromJson matches each key against the options table and keeps each value in a local with an "is
 * set" flag. It skips unknown keys, insists on isActive, then builds the object with isActive and
 * copies in only the flagged fields, so absent keys keep ProductType's own defaults. toJson writes
 * all seven keys in the options order.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils

class KotshiProductTypeJsonAdapter : NamedJsonAdapter<ProductType>("KotshiJsonAdapter(ProductType)") {
  override fun fromJson(reader: JsonReader): ProductType? {
    // A JSON null in place of the whole object returns a null ProductType rather than one built
    // from defaults.
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
    var localvalue: ProductType? = null
    var localid: String? = null
    var idIsSet: Boolean = false
    var localtypeName: String? = null
    var typeNameIsSet: Boolean = false
    var localtypeDesc: String? = null
    var typeDescIsSet: Boolean = false
    var localtypeIcon: String? = null
    var typeIconIsSet: Boolean = false
    var localtypePosition: String? = null
    var typePositionIsSet: Boolean = false
    var localisActive: Boolean = false
    var isActiveIsSet: Boolean = false
    var localisSelected: Boolean = false
    var isSelectedIsSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's position in options (0 to 6), or -1 for an unlisted key, so the
      // branch numbers depend on the order of that table.
      when (reader.selectName(options)) {
        0 -> {
          /* STRING */
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else localid = reader.nextString()
          idIsSet = true
        }
        1 -> {
          /* STRING */
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else localtypeName = reader.nextString()
          typeNameIsSet = true
        }
        2 -> {
          /* STRING */
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else localtypeDesc = reader.nextString()
          typeDescIsSet = true
        }
        3 -> {
          /* STRING */
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else localtypeIcon = reader.nextString()
          typeIconIsSet = true
        }
        4 -> {
          /* STRING */
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else localtypePosition = reader.nextString()
          typePositionIsSet = true
        }
        5 -> {
          /* BOOLEAN */
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            localisActive = reader.nextBoolean()
            isActiveIsSet = true
          }
        }
        6 -> {
          /* BOOLEAN */
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            localisSelected = reader.nextBoolean()
            isSelectedIsSet = true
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
    var stringBuilder: StringBuilder? = null
    // isActive is the only required key. If it is missing or null, appendNullableError records it
    // and the read fails with NullPointerException. For example, {"id":"7"} throws, while
    // {"isActive":false} succeeds with defaults everywhere else.
    if (!isActiveIsSet) stringBuilder = KotshiUtils.appendNullableError(stringBuilder, "isActive")
    if (stringBuilder != null) throw NullPointerException(stringBuilder.toString())
    // Constructing with isActive first supplies the default values that the unflagged fields fall
    // back to below.
    localvalue = ProductType(isActive = localisActive)
    val idValue = if (idIsSet) localid else localvalue.id
    val typeNameValue = if (typeNameIsSet) localtypeName else localvalue.typeName
    val typeDescValue = if (typeDescIsSet) localtypeDesc else localvalue.typeDesc
    val typeIconValue = if (typeIconIsSet) localtypeIcon else localvalue.typeIcon
    val typePositionValue = if (typePositionIsSet) localtypePosition else localvalue.typePosition
    val isSelectedValue = if (isSelectedIsSet) localisSelected else localvalue.isSelected
    localvalue = localvalue.copy(id = idValue, typeName = typeNameValue, typeDesc = typeDescValue,
        typeIcon = typeIconValue, typePosition = typePositionValue, isSelected = isSelectedValue)
    return localvalue
  }

  override fun toJson(writer: JsonWriter, value: ProductType?) {
    if (value == null) {
      writer.nullValue()
      return
    }

    writer.beginObject()
    writer.name("id")
    writer.value(value.id)
    writer.name("typeName")
    writer.value(value.typeName)
    writer.name("typeDesc")
    writer.value(value.typeDesc)
    writer.name("typeIcon")
    writer.value(value.typeIcon)
    writer.name("typePosition")
    writer.value(value.typePosition)
    writer.name("isActive")
    writer.value(value.isActive)
    writer.name("isSelected")
    writer.value(value.isSelected)
    writer.endObject()
  }

  companion object {
    /**
     * The index of each key here is the branch number used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "typeName", "typeDesc",
        "typeIcon", "typePosition", "isActive", "isSelected")
  }
}
