/*
 * Converts Pageable to and from a JSON object with a nested "sort" object, three int fields
 * ("pageSize", "pageNumber", "offset") and two booleans ("paged", "unpaged"). fromJson reads the
 * keys in any order and hands sort to an adapter fetched from the Moshi instance. For each
 * primitive it records whether a non-null value was read. After the object closes, all absent or
 * null fields are reported in a single NullPointerException, and the Pageable is built
 * positionally only when all six are present. toJson writes the six keys in declaration order.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

class KotshiPageableJsonAdapter(moshi: Moshi) :
    NamedJsonAdapter<Pageable>("KotshiJsonAdapter(Pageable)") {
    companion object {
        private val options: JsonReader.Options =
            JsonReader.Options.of(
                "sort",
                "pageSize",
                "pageNumber",
                "offset",
                "paged",
                "unpaged"
            )
    }

    /**
     * Resolved once in the constructor from the supplied Moshi, so that instance must be able to
     * handle Sort.
     */
    private val sortAdapter: JsonAdapter<Sort?> =
        moshi.adapter(Sort::class.java)

    override fun fromJson(reader: JsonReader): Pageable? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        var _sort: Sort? = null
        var _pageSize = 0
        var _pageNumber = 0
        var _offset = 0
        var _paged = false
        var _unpaged = false
        var _lout_pageSize = false
        var _lout_pageNumber = false
        var _lout_offset = false
        var _lout_paged = false
        var _lout_unpaged = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Sort has no seen flag: its presence is judged by whether the decoded value
                    // is null, so a missing key and an explicit null are both rejected.
                    _sort = sortAdapter.fromJson(reader)
                }
                1 -> {
                    // The primitive locals start at 0 or false, which are also valid values, so
                    // the flag rather than the value shows whether the key was read. A JSON null
                    // is skipped and leaves the flag unset.
                    if (reader.peek() != JsonReader.Token.NULL) {
                        _pageSize = reader.nextInt()
                        _lout_pageSize = true
                    } else {
                        reader.skipValue()
                    }
                }
                2 -> {
                    if (reader.peek() != JsonReader.Token.NULL) {
                        _pageNumber = reader.nextInt()
                        _lout_pageNumber = true
                    } else {
                        reader.skipValue()
                    }
                }
                3 -> {
                    if (reader.peek() != JsonReader.Token.NULL) {
                        _offset = reader.nextInt()
                        _lout_offset = true
                    } else {
                        reader.skipValue()
                    }
                }
                4 -> {
                    if (reader.peek() != JsonReader.Token.NULL) {
                        _paged = reader.nextBoolean()
                        _lout_paged = true
                    } else {
                        reader.skipValue()
                    }
                }
                5 -> {
                    if (reader.peek() != JsonReader.Token.NULL) {
                        _unpaged = reader.nextBoolean()
                        _lout_unpaged = true
                    } else {
                        reader.skipValue()
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property is required; collect all missing ones into one error
        var stringBuilder: StringBuilder? = null
        if (_sort == null) {
            // Errors accumulate in check order. For a body with only "sort" and "pageSize", the
            // message names pageNumber, offset, paged and unpaged in that sequence.
            stringBuilder = KotshiUtils.appendNullableError(null, "sort")
        }
        if (!_lout_pageSize) {
            stringBuilder = KotshiUtils.appendNullableError(stringBuilder, "pageSize")
        }
        if (!_lout_pageNumber) {
            stringBuilder = KotshiUtils.appendNullableError(stringBuilder, "pageNumber")
        }
        if (!_lout_offset) {
            stringBuilder = KotshiUtils.appendNullableError(stringBuilder, "offset")
        }
        if (!_lout_paged) {
            stringBuilder = KotshiUtils.appendNullableError(stringBuilder, "paged")
        }
        if (!_lout_unpaged) {
            stringBuilder = KotshiUtils.appendNullableError(stringBuilder, "unpaged")
        }
        if (stringBuilder != null) {
            throw NullPointerException(stringBuilder.toString())
        }
        // The non-null assertion on sort cannot fire here, because a null sort has already caused
        // the throw above. The argument order must match Pageable's constructor.
        val __result = Pageable(
            _sort!!,
            _pageSize,
            _pageNumber,
            _offset,
            _paged,
            _unpaged
        )
        return __result
    }

    override fun toJson(writer: JsonWriter, value: Pageable?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("sort")
        sortAdapter.toJson(writer, value.sort)
        writer.name("pageSize")
        writer.value(value.pageSize)
        writer.name("pageNumber")
        writer.value(value.pageNumber)
        writer.name("offset")
        writer.value(value.offset)
        writer.name("paged")
        writer.value(value.paged)
        writer.name("unpaged")
        writer.value(value.unpaged)
        writer.endObject()
    }
}
