/*
 * Converts ForceUpdateResponse values to and from JSON objects. status is required, message is
 * optional, and version is read as a list through the adapter Moshi supplies for
 * List<ForceUpdateModel>. The response is built from status alone, then copied with message and
 * version only if their keys appeared.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils

class KotshiForceUpdateResponseJsonAdapter(moshi: Moshi) : NamedJsonAdapter<ForceUpdateResponse>("KotshiJsonAdapter(ForceUpdateResponse)") {
    /**
     * Resolved once at construction. Each element is read by whatever adapter Moshi holds for
     * ForceUpdateModel, so an element's own errors surface from this list call.
     */
    private val modelListAdapter: JsonAdapter<List<ForceUpdateModel>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, ForceUpdateModel::class.java))

    override fun fromJson(reader: JsonReader): ForceUpdateResponse? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<ForceUpdateResponse>()

        var status_set = 0
        var status: Int = 0
        var message_set = 0
        var message: String? = null
        var version_set = 0
        var version: List<ForceUpdateModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indices 0 to 2 follow the options order: status, message, version. Unknown keys are
            // skipped together with their values.
            when (reader.selectName(options)) {
                0 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
                    else {
                        status = reader.nextInt()
                        status_set = 1
                    }
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
                    else message = reader.nextString()
                    message_set = 1
                }
                2 -> {
                    // version_set is raised whatever the list adapter returns, so a present
                    // version key always replaces the default, even when the result is null.
                    version = modelListAdapter.fromJson(reader)
                    version_set = 1
                }
                -1 -> reader.skipName().also { reader.skipValue() }
            }
        }
        reader.endObject()
        var missingPropertyBuilder: StringBuilder? = null
        // For example, {"message":"ok"} throws a NullPointerException naming status, while
        // {"status":0} returns a response with status 0 and the default message and version.
        if (status_set != 1) missingPropertyBuilder = KotshiUtils.appendNullableError(missingPropertyBuilder, "status")
        // Optional properties keep their default unless the key was present in the JSON
        return missingPropertyBuilder?.let { throw NullPointerException(it.toString()) }
                ?: ForceUpdateResponse(
                        status = status
                ).run { copy(
                        message = if (message_set == 1) message else this.message, 
                        version = if (version_set == 1) version else this.version
                ) }
    }

    override fun toJson(writer: JsonWriter, value_: ForceUpdateResponse?) {
        if (value_ == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        value_.let { value__ ->
            writer.name("status")
            writer.value(value__.status)
            writer.name("message")
            writer.value(value__.message)
            writer.name("version")
            // The list is written through the same adapter, so each element goes out through the
            // ForceUpdateModel adapter that Moshi supplies.
            modelListAdapter.toJson(writer, value__.version)
        }
        writer.endObject()
    }

    companion object {
        private val options: JsonReader.Options = JsonReader.Options.of("status", "message", "version")
    }
}
