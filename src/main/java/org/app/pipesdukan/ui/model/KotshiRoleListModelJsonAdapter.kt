/*
 * Converts between a RoleListModel and a JSON object with status, message, typeId and roles keys.
 * Scalar keys are read directly with IsSet flags, and the roles array goes through a list adapter
 * that Moshi builds for a List parameterised with RolesModel. After the object ends, flagged
 * values are copied onto a default RoleListModel, so absent keys keep its defaults. toJson writes
 * the four keys in options order.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiRoleListModelJsonAdapter (moshi: Moshi) : NamedJsonAdapter<RoleListModel>("KotshiJsonAdapter(RoleListModel)")  {

    /**
     * Types.newParameterizedType supplies the generic List<RolesModel> type that a plain class
     * literal cannot express, so Moshi can pick an element adapter for RolesModel.
     */
    private val rolesAdapter: JsonAdapter<List<RolesModel?>> = moshi.adapter<List<RolesModel?>>(Types.newParameterizedType(List::class.java, RolesModel::class.java))

    override fun fromJson(reader: JsonReader): RoleListModel? {
      if (reader.peek() == JsonReader.Token.NULL) {
        return reader.nextNull()
      }

        var status: Int? = null
        var statusIsSet = false
        var message: String? = null
        var messageIsSet = false
        var typeId: String? = null
        var typeIdIsSet = false
        var roles: List<RolesModel?>? = null
        var rolesIsSet = false

        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
            0 -> {
              if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue()
              } else {
                status = reader.nextInt()
              }
              statusIsSet = true
            }
            1 -> {
              if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue()
              } else {
                message = reader.nextString()
              }
              messageIsSet = true
            }
            2 -> {
              if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue()
              } else {
                // nextString also accepts a JSON number and returns its text, so a typeId of 7 is
                // read as "7".
                typeId = reader.nextString()
              }
              typeIdIsSet = true
            }
            3 -> {
              // rolesIsSet is set even when the adapter returns null, so a present "roles" key
              // always replaces the default list.
              roles = rolesAdapter.fromJson(reader)
              rolesIsSet = true
            }
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
          }
        }
        reader.endObject()

        var result = RoleListModel()
        result = result.copy(
                status = if (statusIsSet) status else result.status,
                message = if (messageIsSet) message else result.message,
                typeId = if (typeIdIsSet) typeId else result.typeId,
                roles = if (rolesIsSet) roles else result.roles
          )
        return result
    }

    override fun toJson(writer: JsonWriter, value: RoleListModel?) {
        if (value == null) {
          writer.nullValue()
          return
        }

        writer.beginObject()
        writer.name("status")
        writer.value(value.status)
        writer.name("message")
        writer.value(value.message)
        writer.name("typeId")
        writer.value(value.typeId)
        writer.name("roles")
        rolesAdapter.toJson(writer, value.roles)
        writer.endObject()
    }

    companion object {
      private val options: JsonReader.Options = JsonReader.Options.of(
          "status",
          "message",
          "typeId",
          "roles"
          )
    }
  }
