/*
 * Converts SubCategories to and from JSON for Moshi without nested adapters. fromJson reads six
 * keys in any order and tracks which of them appeared. It requires isActive, builds the object
 * with it and then copies in the other fields that were present. toJson writes all six keys in a
 * fixed order.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils

class KotshiSubCategoriesJsonAdapter :
  NamedJsonAdapter<SubCategories>("KotshiJsonAdapter(SubCategories)") {
  @Suppress("RedundantNullableReturnType")
  override fun fromJson(reader: JsonReader): SubCategories?  {
    // A top-level JSON null returns null.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<SubCategories>()
    }
    reader.beginObject()

    var subcategoryPosition: String? = null
    var subcategoryPositionSet = false
    var subcategoryName: String? = null
    var subcategoryNameSet = false
    var subcategoryDesc: String? = null
    var subcategoryDescSet = false
    var subcategoryIcon: String? = null
    var subcategoryIconSet = false
    var isActive: Boolean? = null
    var isActiveSet = false
    // The local is non-null and starts with a placeholder false; it reaches the result only when
    // isSelectedSet is true.
    var isSelected: Boolean = false
    var isSelectedSet = false

    while (reader.hasNext()) {
      // An unmatched key gives -1, and its name and value are skipped.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null marks the string as set, which overrides the default with null.
          // Moshi's nextString also accepts a JSON number and returns its text, so a position of 3
          // becomes "3".
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            subcategoryPosition = reader.nextString()
          }
          subcategoryPositionSet = true
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            subcategoryName = reader.nextString()
          }
          subcategoryNameSet = true
        }
        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            subcategoryDesc = reader.nextString()
          }
          subcategoryDescSet = true
        }
        3 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            subcategoryIcon = reader.nextString()
          }
          subcategoryIconSet = true
        }
        4 -> {
          // isActive is required: a JSON null is skipped without marking it set, so it fails the
          // check below like a missing key.
          if (reader.peek() != JsonReader.Token.NULL) {
            isActive = reader.nextBoolean()
            isActiveSet = true
          } else {
            reader.skipValue()
          }
        }
        5 -> {
          // A null isSelected is skipped and left unset, so the class default is kept rather than
          // the call failing.
          if (reader.peek() != JsonReader.Token.NULL) {
            isSelected = reader.nextBoolean()
            isSelectedSet = true
          } else {
            reader.skipValue()
          }
        }
      }
    }

    reader.endObject()
    var stringBuilder: StringBuilder? = null
    // Example: {"subcategoryName":"Pipes"} has no isActive, so a NullPointerException naming
    // isActive is thrown.
    if (!isActiveSet) {
      stringBuilder = KotshiUtils.appendNullableError(stringBuilder, "isActive")
    }
    if (stringBuilder != null) {
      throw NullPointerException(stringBuilder.toString())
    }
    // Only isActive goes to the constructor. copy then overrides the string fields that appeared,
    // with explicit nulls replacing defaults, and isSelected only when a boolean was read.
    val _result = SubCategories(isActive = isActive as Boolean)
    return _result.copy(
        subcategoryPosition = if (subcategoryPositionSet) subcategoryPosition else
            _result.subcategoryPosition,
        subcategoryName = if (subcategoryNameSet) subcategoryName else _result.subcategoryName,
        subcategoryDesc = if (subcategoryDescSet) subcategoryDesc else _result.subcategoryDesc,
        subcategoryIcon = if (subcategoryIconSet) subcategoryIcon else _result.subcategoryIcon,
        isSelected = if (isSelectedSet) isSelected else _result.isSelected)
  }

  override fun toJson(writer: JsonWriter, categories: SubCategories?) {
    if (categories == null) {
      writer.nullValue()
      return
    }

    writer.beginObject()
    writer.name("subcategoryPosition")
    writer.value(categories.subcategoryPosition)
    writer.name("subcategoryName")
    writer.value(categories.subcategoryName)
    writer.name("subcategoryDesc")
    writer.value(categories.subcategoryDesc)
    writer.name("subcategoryIcon")
    writer.value(categories.subcategoryIcon)
    writer.name("isActive")
    // Both booleans are always written, since this adapter reads them as non-null values.
    writer.value(categories.isActive)
    writer.name("isSelected")
    writer.value(categories.isSelected)
    writer.endObject()
  }

  companion object {
    /**
     * Key order sets the indices 0 to 5 used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "subcategoryPosition", "subcategoryName", "subcategoryDesc", "subcategoryIcon", "isActive",
        "isSelected")
  }
}
