/*
 * Maps BrandModel to and from a ten-key JSON object, where the JSON key "id" stands for the
 * brandId property in both directions. Scalar fields are read directly, while the "series" array
 * is handed to a Moshi adapter for List<SeriesModel> that the constructor obtains once. fromJson
 * records which keys appeared and copies only those onto a default BrandModel, so omitted keys
 * keep the class defaults. toJson emits every key in the same order as the options list.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter

class KotshiBrandModelJsonAdapter(moshi: Moshi) : NamedJsonAdapter<BrandModel>("KotshiJsonAdapter(BrandModel)") {

    /**
     * Position in this list is the branch number in fromJson, so "id" (index 4) fills brandId and
     * "active" (index 9) fills active. Adding or reordering keys means renumbering the when
     * branches to match.
     */
    private val options = JsonReader.Options.of("status", "message", "category", "position", "id", "desc",
         "image", "name", "series", "active")

    /**
     * MutableList::class.java is java.util.List, so this requests an adapter for
     * List<SeriesModel>. Moshi.adapter throws at construction if it cannot find an adapter for
     * that type, and the returned adapter is reused for every call.
     */
    private val seriesListAdapter = moshi.adapter<List<SeriesModel>>(Types.newParameterizedType(MutableList::class.java, SeriesModel::class.java))

    override fun fromJson(reader: JsonReader): BrandModel? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<BrandModel>()
        }
        var isPresentstatus: Boolean = false
        var isPresentmessage: Boolean = false
        var isPresentcategory: Boolean = false
        var isPresentposition: Boolean = false
        var isPresentbrandId: Boolean = false
        var isPresentdesc: Boolean = false
        var isPresentimage: Boolean = false
        var isPresentname: Boolean = false
        var isPresentseries: Boolean = false
        var isPresentactive: Boolean = false
        reader.beginObject()
        var status: Int? = null
        var message: String? = null
        var category: String? = null
        // Unlike status, position is a non-null Int. Its initial 0 never reaches the result, since
        // the flag is only set together with a value read from JSON.
        var position: Int = 0
        var brandId: String? = null
        var desc: String? = null
        var image: String? = null
        var name: String? = null
        var series: List<SeriesModel>? = null
        var active: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                // 0
                0 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        status = reader.nextInt()
                    }
                    isPresentstatus = true
                }

                // 1
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        message = reader.nextString()
                    }
                    isPresentmessage = true
                }

                // 2
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        category = reader.nextString()
                    }
                    isPresentcategory = true
                }

                // 3
                3 -> {
                    // A null position is skipped and leaves the flag false, so {"position":null}
                    // keeps BrandModel()'s position. The other scalars here set their flag even on
                    // null, so a null overwrites their defaults.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        position = reader.nextInt()
                        isPresentposition = true
                    }
                }

                // 4
                4 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        brandId = reader.nextString()
                    }
                    isPresentbrandId = true
                }

                // 5
                5 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        desc = reader.nextString()
                    }
                    isPresentdesc = true
                }

                // 6
                6 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        image = reader.nextString()
                    }
                    isPresentimage = true
                }

                // 7
                7 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        name = reader.nextString()
                    }
                    isPresentname = true
                }

                // 8
                8 -> {
                    // The list adapter consumes the whole value, nested objects included, and
                    // whatever it returns is treated as present.
                    series = seriesListAdapter.fromJson(reader)
                    isPresentseries = true
                }

                // 9
                9 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        active = reader.nextBoolean()
                    }
                    isPresentactive = true
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        var result = BrandModel()

        // Each field is chosen separately: for example, {"id":"b1","series":[]} gives brandId "b1"
        // and an empty series, and all eight other fields come from BrandModel().
        return result.copy(status = if (isPresentstatus) status else result.status,
                message = if (isPresentmessage) message else result.message,
                category = if (isPresentcategory) category else result.category,
                position = if (isPresentposition) position else result.position,
                brandId = if (isPresentbrandId) brandId else result.brandId,
                desc = if (isPresentdesc) desc else result.desc,
                image = if (isPresentimage) image else result.image,
                name = if (isPresentname) name else result.name,
                series = if (isPresentseries) series else result.series,
                active = if (isPresentactive) active else result.active)

    }

    override fun toJson(writer: JsonWriter, value: BrandModel?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
        writer.name("status")
        writer.value(value.status)

        writer.name("message")
        writer.value(value.message)

        writer.name("category")
        writer.value(value.category)

        writer.name("position")
        writer.value(value.position)

        // Written under "id", matching the key read at index 4, so a round trip keeps brandId.
        writer.name("id")
        writer.value(value.brandId)

        writer.name("desc")
        writer.value(value.desc)

        writer.name("image")
        writer.value(value.image)

        writer.name("name")
        writer.value(value.name)

        writer.name("series")
        // Delegated to the list adapter so that each SeriesModel is encoded by its own adapter.
        // The name must be written first because the adapter writes only the value.
        seriesListAdapter.toJson(writer, value.series)

        writer.name("active")
        writer.value(value.active)

        writer.endObject()
    }

}
