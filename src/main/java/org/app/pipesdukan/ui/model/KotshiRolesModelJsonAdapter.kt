/*
 * Converts between a RolesModel and a JSON object with typeRoleId, name, description and type
 * keys. Three string keys are read directly, while type is read and written through the adapter
 * Moshi supplies for Type when this adapter is created. Each key seen sets a flag, and the final
 * copy onto a default RolesModel uses only flagged values.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiRolesModelJsonAdapter (moshi: Moshi) : NamedJsonAdapter<RolesModel>("KotshiJsonAdapter(RolesModel)")  {

    private val typeAdapter: JsonAdapter<Type> = moshi.adapter<Type>(Type::class.java)

    override fun fromJson(reader: JsonReader): RolesModel? {
      if (reader.peek() == JsonReader.Token.NULL) {
        return reader.nextNull()
      }

        var typeRoleId: String? = null
        var typeRoleIdIsSet = false
        var name: String? = null
        var nameIsSet = false
        var description: String? = null
        var descriptionIsSet = false
        var type: Type? = null
        var typeIsSet = false

        reader.beginObject()
        while (reader.hasNext()) {
          // Matching by options index means a key must equal one of the four names exactly; a
          // differently cased key such as "Name" gets -1 and is skipped.
          when (reader.selectName(options)) {
            0 -> {
              if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue()
              } else {
                typeRoleId = reader.nextString()
              }
              typeRoleIdIsSet = true
            }
            1 -> {
              if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue()
              } else {
                name = reader.nextString()
              }
              // Set for a JSON null too, so {"name":null} yields a null name; only a missing key
              // keeps the default.
              nameIsSet = true
            }
            2 -> {
              if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue()
              } else {
                description = reader.nextString()
              }
              descriptionIsSet = true
            }
            3 -> {
              // Passed the reader without a null check, so the Type adapter decides what a JSON
              // null becomes.
              type = typeAdapter.fromJson(reader)
              typeIsSet = true
            }
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
          }
        }
        reader.endObject()

        var result = RolesModel()
        result = result.copy(
                typeRoleId = if (typeRoleIdIsSet) typeRoleId else result.typeRoleId,
                name = if (nameIsSet) name else result.name,
                description = if (descriptionIsSet) description else result.description,
                type = if (typeIsSet) type else result.type
          )
        return result
    }

    override fun toJson(writer: JsonWriter, value: RolesModel?) {
        if (value == null) {
          writer.nullValue()
          return
        }

        // Keys are written in the same order as options, and type goes through typeAdapter so its
        // shape matches what fromJson reads.
        writer.beginObject()
        writer.name("typeRoleId")
        writer.value(value.typeRoleId)
        writer.name("name")
        writer.value(value.name)
        writer.name("description")
        writer.value(value.description)
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    companion object {
      private val options: JsonReader.Options = JsonReader.Options.of(
          "typeRoleId",
          "name",
          "description",
          "type"
          )
    }
  }
