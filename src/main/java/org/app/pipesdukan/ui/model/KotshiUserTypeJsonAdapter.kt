/*
 * Converts UserType objects to and from JSON objects for Moshi. Every property is optional:
 * fromJson records which of id, name, description and isSelected appeared, then starts from a
 * default-constructed UserType and copies in only the values seen, so missing keys keep the
 * defaults. toJson passes all four properties to the writer under the same key spellings that
 * options matches.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiUserTypeJsonAdapter : NamedJsonAdapter<UserType>("KotshiJsonAdapter(UserType)") {
  override fun fromJson(reader: JsonReader): UserType? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<UserType>()
    var _id: String? = null
    var _idSet = false
    var _name: String? = null
    var _nameSet = false
    var _description: String? = null
    var _descriptionSet = false
    var _isSelected = false
    var _isSelectedSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For the string fields an explicit JSON null still sets the flag, so the copy stores null
        // rather than the default.
        0 -> if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          _id = reader.nextString()
        }.also {
           _idSet = true
         }
        1 -> if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          _name = reader.nextString()
        }.also {
           _nameSet = true
         }
        2 -> if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          _description = reader.nextString()
        }.also {
           _descriptionSet = true
         }
        // For isSelected a JSON null is skipped without setting the flag, so the default stays.
        3 -> if (reader.peek() != JsonReader.Token.NULL) {
          _isSelected = reader.nextBoolean()
          _isSelectedSet = true
        } else {
          reader.skipValue()
        }
        -1 -> {
          // An unknown key is left unconsumed by selectName, hence skipName before skipValue.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Defaults come from the no-argument constructor, and each copy argument falls back to that
    // instance's own value when its flag is unset.
    val _result = UserType()
    val _resultCopy = _result.copy(
        id = if (_idSet) _id else _result.id, 
        name = if (_nameSet) _name else _result.name, 
        description = if (_descriptionSet) _description else _result.description, 
        isSelected = if (_isSelectedSet) _isSelected else _result.isSelected)
    return _resultCopy
  }

  override fun toJson(writer: JsonWriter, value_: UserType?) {
    if (value_ == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("id")
    writer.value(value_.id)
    writer.name("name")
    writer.value(value_.name)
    writer.name("description")
    writer.value(value_.description)
    writer.name("isSelected")
    writer.value(value_.isSelected)
    writer.endObject()
  }

  companion object {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description", "isSelected")
  }
}
