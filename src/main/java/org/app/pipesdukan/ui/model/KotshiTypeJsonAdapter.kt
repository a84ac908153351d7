/*
 * Converts Type values to and from JSON, and all seven properties are optional and nullable.
 * fromJson reads each known key, records whether it appeared, and copies the present values over a
 * Type built with no arguments. The JSON key "typeDescription" fills the description property, and
 * toJson writes description back under that same key, so both directions agree.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

@Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "UNCHECKED_CAST", "unused", "NAME_SHADOWING", "UNUSED_EXPRESSION", "UNUSED_VARIABLE")
class KotshiTypeJsonAdapter(
) : NamedJsonAdapter<Type>("KotshiJsonAdapter(Type)") {
  companion object {
    /**
     * The list holds JSON key names, not property names; index 3 is "typeDescription", and its
     * branch stores the value destined for description.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
      "typeId",
      "typeName",
      "position",
      "typeDescription",
      "inActive",
      "createdOn",
      "lastUpdatedOn"
    )

  }

  override fun fromJson(reader: JsonReader): Type? {
    if (reader.peek() == JsonReader.Token.NULL) {
      // A JSON null for the whole object returns a null Type.
      return reader.nextNull()
    }
    reader.beginObject()
    var resulttypeId: String? = null
    var resulttypeName: String? = null
    var resultposition: String? = null
    var resulttypeDescription: String? = null
    // inActive is a nullable Boolean, unlike the booleans in the other adapters, so a JSON null
    // for it is accepted and kept rather than treated as missing.
    var resultinActive: Boolean? = null
    var resultcreatedOn: String? = null
    var resultlastUpdatedOn: String? = null
    var isSet_typeId: Boolean = false
    var isSet_typeName: Boolean = false
    var isSet_position: Boolean = false
    var isSet_typeDescription: Boolean = false
    var isSet_inActive: Boolean = false
    var isSet_createdOn: Boolean = false
    var isSet_lastUpdatedOn: Boolean = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> 
           {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            resulttypeId = reader.nextString()
          }
          isSet_typeId = true
        }

        1 -> 
           {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            resulttypeName = reader.nextString()
          }
          isSet_typeName = true
        }

        2 -> 
           {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            // Moshi's nextString also accepts a JSON number and returns its text, so a position of
            // 3 is stored as "3".
            resultposition = reader.nextString()
          }
          isSet_position = true
        }

        3 -> 
           {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            resulttypeDescription = reader.nextString()
          }
          isSet_typeDescription = true
        }

        4 -> 
           {
          // A null here marks inActive set with a null value, which overrides any default.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            resultinActive = reader.nextBoolean()
          }
          isSet_inActive = true
        }

        5 -> 
           {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            resultcreatedOn = reader.nextString()
          }
          isSet_createdOn = true
        }

        6 -> 
           {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            resultlastUpdatedOn = reader.nextString()
          }
          isSet_lastUpdatedOn = true
        }

        -1 -> {
          // Unrecognised keys and their values are skipped, so they leave the result unchanged.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With no required fields, an empty JSON object {} returns a value equal to Type().
    val targetDataClassInstance = Type()
    // description is chosen by the typeDescription flag, so renaming the key or the property alone
    // breaks this link.
    return targetDataClassInstance.copy(
      typeId = if (isSet_typeId) resulttypeId else targetDataClassInstance.typeId,
      typeName = if (isSet_typeName) resulttypeName else targetDataClassInstance.typeName,
      position = if (isSet_position) resultposition else targetDataClassInstance.position,
      description = if (isSet_typeDescription) resulttypeDescription else targetDataClassInstance.description,
      inActive = if (isSet_inActive) resultinActive else targetDataClassInstance.inActive,
      createdOn = if (isSet_createdOn) resultcreatedOn else targetDataClassInstance.createdOn,
      lastUpdatedOn = if (isSet_lastUpdatedOn) resultlastUpdatedOn else targetDataClassInstance.lastUpdatedOn
    )
  }

  override fun toJson(writer: JsonWriter, `value`: Type?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("typeId")
    writer.value(value.typeId)
    writer.name("typeName")
    writer.value(value.typeName)
    writer.name("position")
    writer.value(value.position)
    // Written under "typeDescription" so that reading this output fills description again.
    writer.name("typeDescription")
    writer.value(value.description)
    writer.name("inActive")
    // A null inActive goes to writer.value's Boolean overload, which writes it as a JSON null.
    writer.value(value.inActive)
    writer.name("createdOn")
    writer.value(value.createdOn)
    writer.name("lastUpdatedOn")
    writer.value(value.lastUpdatedOn)
    writer.endObject()
  }
}
