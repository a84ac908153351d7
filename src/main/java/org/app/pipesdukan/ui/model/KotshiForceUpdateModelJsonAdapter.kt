/*
 * Converts ForceUpdateModel values to and from JSON objects. fromJson reads nine keys by their
 * index in the options table and tracks, per field, whether a value arrived. Only appVersion is
 * required: the object is built from appVersion alone and then copied with every other field whose
 * flag is set. While parsing, the values of isActive and isLatest are held in locals named active
 * and latest. toJson writes the nine keys back in the order of the options table.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils

/**
 * No Moshi instance is needed, because every field is a String, Int or Boolean read straight from
 * the reader.
 */
class KotshiForceUpdateModelJsonAdapter : NamedJsonAdapter<ForceUpdateModel>("KotshiJsonAdapter(ForceUpdateModel)") {

    override fun fromJson(reader: JsonReader): ForceUpdateModel? {
        // A JSON null yields null before the required-field check can run.
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<ForceUpdateModel>()

        // String flags are raised even for a JSON null, which then overrides the default with
        // null. Int and Boolean flags are raised only when a real value was read.
        var versionId_set = 0
        var versionId: String? = null
        var appVersion_set = 0
        var appVersion: Int = 0
        var createdOn_set = 0
        var createdOn: String? = null
        var deleteData_set = 0
        var deleteData: Boolean = false
        var forceUpdate_set = 0
        var forceUpdate: Boolean = false
        var active_set = 0
        var active: Boolean = false
        var logoutUser_set = 0
        var logoutUser: Boolean = false
        var latest_set = 0
        var latest: Boolean = false
        var lastUpdatedOn_set = 0
        var lastUpdatedOn: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Branch numbers must stay aligned with the positions in options. A result of -1 means
            // an unknown key, which is skipped together with its value.
            when (reader.selectName(options)) {
                0 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
                    else versionId = reader.nextString()
                    versionId_set = 1
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
                    else {
                        // appVersion is the only required field. If its key is absent or null,
                        // appVersion_set stays 0 and the read fails after the loop.
                        appVersion = reader.nextInt()
                        appVersion_set = 1
                    }
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
                    else createdOn = reader.nextString()
                    createdOn_set = 1
                }
                3 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
                    else {
                        deleteData = reader.nextBoolean()
                        deleteData_set = 1
                    }
                }
                4 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
                    else {
                        forceUpdate = reader.nextBoolean()
                        forceUpdate_set = 1
                    }
                }
                // Index 5 is the JSON key "isActive", stored in the property isActive. Index 7
                // likewise maps "isLatest" to isLatest.
                5 -> {
                    // A JSON null for isActive is skipped and active_set stays 0, so the copy
                    // keeps this.isActive from the default object.
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
                    else {
                        active = reader.nextBoolean()
                        active_set = 1
                    }
                }
                6 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
                    else {
                        logoutUser = reader.nextBoolean()
                        logoutUser_set = 1
                    }
                }
                7 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
                    else {
                        latest = reader.nextBoolean()
                        latest_set = 1
                    }
                }
                8 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
                    else lastUpdatedOn = reader.nextString()
                    lastUpdatedOn_set = 1
                }
                -1 -> reader.skipName().also { reader.skipValue() }
            }
        }
        reader.endObject()
        var missingPropertyBuilder: StringBuilder? = null
        // For example, {"appVersion":12,"isActive":true} passes this check and yields
        // ForceUpdateModel(appVersion = 12) copied with isActive = true, with every other field at
        // its default. {"isActive":true} instead throws a NullPointerException naming appVersion.
        if (appVersion_set != 1) missingPropertyBuilder = KotshiUtils.appendNullableError(missingPropertyBuilder, "appVersion")
        // Optional properties keep their default unless the key was present in the JSON
        return missingPropertyBuilder?.let { throw NullPointerException(it.toString()) }
                ?: ForceUpdateModel(
                        appVersion = appVersion
                ).run { copy(
                        versionId = if (versionId_set == 1) versionId else this.versionId, 
                        createdOn = if (createdOn_set == 1) createdOn else this.createdOn, 
                        deleteData = if (deleteData_set == 1) deleteData else this.deleteData, 
                        forceUpdate = if (forceUpdate_set == 1) forceUpdate else this.forceUpdate, 
                        isActive = if (active_set == 1) active else this.isActive, 
                        logoutUser = if (logoutUser_set == 1) logoutUser else this.logoutUser, 
                        isLatest = if (latest_set == 1) latest else this.isLatest, 
                        lastUpdatedOn = if (lastUpdatedOn_set == 1) lastUpdatedOn else this.lastUpdatedOn
                ) }
    }

    /**
     * A null value becomes a JSON null. Otherwise all nine properties are written under their JSON
     * keys in the order of options.
     */
    override fun toJson(writer: JsonWriter, value_: ForceUpdateModel?) {
        if (value_ == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        value_.let { value__ ->
            writer.name("versionId")
            writer.value(value__.versionId)
            writer.name("appVersion")
            writer.value(value__.appVersion)
            writer.name("createdOn")
            writer.value(value__.createdOn)
            writer.name("deleteData")
            writer.value(value__.deleteData)
            writer.name("forceUpdate")
            writer.value(value__.forceUpdate)
            // The property is written back under the same key it was read from, so a round trip
            // keeps its value.
            writer.name("isActive")
            writer.value(value__.isActive)
            writer.name("logoutUser")
            writer.value(value__.logoutUser)
            writer.name("isLatest")
            writer.value(value__.isLatest)
            writer.name("lastUpdatedOn")
            writer.value(value__.lastUpdatedOn)
        }
        writer.endObject()
    }

    companion object {
        /**
         * These positions are what selectName returns. Reordering them without renumbering the
         * branches in fromJson would misroute values.
         */
        private val options: JsonReader.Options = JsonReader.Options.of("versionId", "appVersion", "createdOn", "deleteData",
                "forceUpdate", "isActive", "logoutUser", "isLatest", "lastUpdatedOn")
    }
}
