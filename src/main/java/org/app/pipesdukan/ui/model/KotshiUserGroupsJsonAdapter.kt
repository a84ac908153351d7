/*
 * Converts UserGroups to and from JSON with three string fields and three booleans. The groupId
 * property travels under the key userGroupId. fromJson reads into locals with isSet markers and
 * copies the marked ones over a default UserGroups. toJson writes the six keys back under the same
 * names.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

/** JsonAdapter for [UserGroups] */
internal class KotshiUserGroupsJsonAdapter : NamedJsonAdapter<UserGroups>("KotshiJsonAdapter(UserGroups)") {
  override fun fromJson(reader: JsonReader): UserGroups? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<UserGroups>()
    }

    var groupId: String? = null
    var groupName: String? = null
    var groupCriteria: String? = null
    // These false starting values never reach the result alone. A boolean is used only when its
    // marker is true, and that happens only after nextBoolean has read a real value.
    var isActive: Boolean = false
    var isSchemeGroup: Boolean = false
    var isPriceGroup: Boolean = false
    var groupId_isSet: Boolean = false
    var groupName_isSet: Boolean = false
    var groupCriteria_isSet: Boolean = false
    var isActive_isSet: Boolean = false
    var isSchemeGroup_isSet: Boolean = false
    var isPriceGroup_isSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            groupId = reader.nextString()
          }
          // String fields are marked even for null, so an explicit null overwrites the default
          // groupId, unlike the boolean fields below.
          groupId_isSet = true
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            groupName = reader.nextString()
          }
          groupName_isSet = true
        }
        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            groupCriteria = reader.nextString()
          }
          groupCriteria_isSet = true
        }
        3 -> {
          // A null boolean is skipped and leaves the default in place.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            // nextBoolean accepts only JSON true or false. A quoted "true" or a 1 makes Moshi
            // throw JsonDataException.
            isActive = reader.nextBoolean()
            isActive_isSet = true
          }
        }
        4 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            isSchemeGroup = reader.nextBoolean()
            isSchemeGroup_isSet = true
          }
        }
        5 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            isPriceGroup = reader.nextBoolean()
            isPriceGroup_isSet = true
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
    val result = UserGroups()
    // For example, {"userGroupId": null, "isActive": null} gives groupId = null but takes isActive
    // from UserGroups().
    return result.copy(
      groupId = if (groupId_isSet) groupId else result.groupId,
      groupName = if (groupName_isSet) groupName else result.groupName,
      groupCriteria = if (groupCriteria_isSet) groupCriteria else result.groupCriteria,
      isActive = if (isActive_isSet) isActive else result.isActive,
      isSchemeGroup = if (isSchemeGroup_isSet) isSchemeGroup else result.isSchemeGroup,
      isPriceGroup = if (isPriceGroup_isSet) isPriceGroup else result.isPriceGroup
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserGroups?) {
    if (value_ == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    // Written as userGroupId, the key fromJson reads, not the property name.
    writer.name("userGroupId")
    writer.value(value_.groupId)
    writer.name("groupName")
    writer.value(value_.groupName)
    writer.name("groupCriteria")
    writer.value(value_.groupCriteria)
    writer.name("isActive")
    writer.value(value_.isActive)
    writer.name("isSchemeGroup")
    writer.value(value_.isSchemeGroup)
    writer.name("isPriceGroup")
    writer.value(value_.isPriceGroup)
    writer.endObject()
  }

  private companion object {
    val options: JsonReader.Options = JsonReader.Options.of(
      "userGroupId", 
      "groupName", 
      "groupCriteria", 
      "isActive", 
      "isSchemeGroup", 
      "isPriceGroup")
  }
}
