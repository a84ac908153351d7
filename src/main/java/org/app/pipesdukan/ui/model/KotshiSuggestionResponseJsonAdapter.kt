/*
 * Reads and writes a paged SuggestionResponse, whose content, pageable and sort values go through
 * Moshi adapters looked up once when this adapter is built. fromJson reads each key into a local
 * variable. It tracks with isSet flags which primitive fields received a real value and uses null
 * checks for the three object fields. After the object ends, it gathers every missing required
 * field into one error before building the response, so all ten fields must be present. toJson
 * writes them back under the same key names.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils

@Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "UNCHECKED_CAST", "unused", "NAME_SHADOWING", "UNUSED_EXPRESSION", "UNUSED_VARIABLE")
class KotshiSuggestionResponseJsonAdapter(
  moshi: Moshi
) : NamedJsonAdapter<SuggestionResponse>("KotshiJsonAdapter(SuggestionResponse)") {
  /**
   * Types.newParameterizedType makes Moshi return an adapter for List<NetworkUserResponse>, so
   * list items are read as that type rather than as untyped values.
   */
  private val contentAdapter: JsonAdapter<List<NetworkUserResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NetworkUserResponse::class.java))

  private val pageableAdapter: JsonAdapter<Pageable> = moshi.adapter(Pageable::class.java)

  private val sortAdapter: JsonAdapter<Sort> = moshi.adapter(Sort::class.java)

  companion object {
    // Indices 0 to 9 in this list are the branch numbers in fromJson; reordering the list without
    // the branches would read values into the wrong fields.
    private val options: JsonReader.Options = JsonReader.Options.of(
      "content",
      "pageable",
      "last",
      "totalPages",
      "totalElements",
      "numberOfElements",
      "sort",
      "first",
      "size",
      "number"
    )

  }

  override fun fromJson(reader: JsonReader): SuggestionResponse? {
    if (reader.peek() == JsonReader.Token.NULL) {
      // A top-level JSON null returns null without reading further.
      return reader.nextNull()
    }
    reader.beginObject()
    var resultcontent: List<NetworkUserResponse>? = null
    var resultpageable: Pageable? = null
    var resultlast: Boolean = false
    var resulttotalPages: Int = 0
    var resulttotalElements: Int = 0
    var resultnumberOfElements: Int = 0
    var resultsort: Sort? = null
    var resultfirst: Boolean = false
    var resultsize: Int = 0
    var resultnumber: Int = 0
    // Only primitive fields need isSet flags, because an unread object field is already visible as
    // null.
    var isSet_last: Boolean = false
    var isSet_totalPages: Boolean = false
    var isSet_totalElements: Boolean = false
    var isSet_numberOfElements: Boolean = false
    var isSet_first: Boolean = false
    var isSet_size: Boolean = false
    var isSet_number: Boolean = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> 
           {
          // The nested adapter consumes the whole value, and its result is stored as is; a null
          // result, like a missing key, is caught by the checks after the loop.
          resultcontent = contentAdapter.fromJson(reader)
        }

        1 -> 
           {
          resultpageable = pageableAdapter.fromJson(reader)
        }

        2 -> 
           {
          // A null boolean or number is skipped without marking it set, so it later fails the same
          // way as a missing key.
          if (reader.peek() != JsonReader.Token.NULL) {
            resultlast = reader.nextBoolean()
            isSet_last = true
            continue
          } else reader.skipValue()
        }

        3 -> 
           {
          if (reader.peek() != JsonReader.Token.NULL) {
            resulttotalPages = reader.nextInt()
            isSet_totalPages = true
            continue
          } else reader.skipValue()
        }

        4 -> 
           {
          if (reader.peek() != JsonReader.Token.NULL) {
            resulttotalElements = reader.nextInt()
            isSet_totalElements = true
            continue
          } else reader.skipValue()
        }

        5 -> 
           {
          if (reader.peek() != JsonReader.Token.NULL) {
            resultnumberOfElements = reader.nextInt()
            isSet_numberOfElements = true
            continue
          } else reader.skipValue()
        }

        6 -> 
           {
          // Keys are matched by name, not position, so sort may appear anywhere in the object.
          resultsort = sortAdapter.fromJson(reader)
        }

        7 -> 
           {
          if (reader.peek() != JsonReader.Token.NULL) {
            resultfirst = reader.nextBoolean()
            isSet_first = true
            continue
          } else reader.skipValue()
        }

        8 -> 
           {
          if (reader.peek() != JsonReader.Token.NULL) {
            resultsize = reader.nextInt()
            isSet_size = true
            continue
          } else reader.skipValue()
        }

        9 -> 
           {
          if (reader.peek() != JsonReader.Token.NULL) {
            resultnumber = reader.nextInt()
            isSet_number = true
            continue
          } else reader.skipValue()
        }

        -1 -> {
          // selectName leaves an unrecognised name unread, so the name and its value must both be
          // skipped before the next iteration.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each check appends to one shared builder instead of throwing at once, so a payload missing
    // both "sort" and "size" produces a single NullPointerException that names both fields.
    var errorBuilder: StringBuilder? = null
    if (resultcontent == null) {
      errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "content")
    }
    if (resultpageable == null) {
      errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "pageable")
    }
    if (!isSet_last) {
      errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "last")
    }
    if (!isSet_totalPages) {
      errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "totalPages")
    }
    if (!isSet_totalElements) {
      errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "totalElements")
    }
    if (!isSet_numberOfElements) {
      errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "numberOfElements")
    }
    if (resultsort == null) {
      errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "sort")
    }
    if (!isSet_first) {
      errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "first")
    }
    if (!isSet_size) {
      errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "size")
    }
    if (!isSet_number) {
      errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "number")
    }
    if (errorBuilder != null) {
      throw NullPointerException(errorBuilder.toString())
    }
    // The !! operators cannot fail here, because the checks above threw for every null object
    // field.
    return SuggestionResponse(
      content = resultcontent!!,
      pageable = resultpageable!!,
      last = resultlast,
      totalPages = resulttotalPages,
      totalElements = resulttotalElements,
      numberOfElements = resultnumberOfElements,
      sort = resultsort!!,
      first = resultfirst,
      size = resultsize,
      number = resultnumber
    )
  }

  /**
   * A null response is written as a JSON null; otherwise every field is written in the same order
   * as the options list.
   */
  override fun toJson(writer: JsonWriter, `value`: SuggestionResponse?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("content")
    // Object fields go through the same nested adapters used for reading, so both directions use
    // one format.
    contentAdapter.toJson(writer, value.content)
    writer.name("pageable")
    pageableAdapter.toJson(writer, value.pageable)
    writer.name("last")
    // Booleans and ints are primitives, so these keys always carry a value and never null.
    writer.value(value.last)
    writer.name("totalPages")
    writer.value(value.totalPages)
    writer.name("totalElements")
    writer.value(value.totalElements)
    writer.name("numberOfElements")
    writer.value(value.numberOfElements)
    writer.name("sort")
    sortAdapter.toJson(writer, value.sort)
    writer.name("first")
    writer.value(value.first)
    writer.name("size")
    writer.value(value.size)
    writer.name("number")
    writer.value(value.number)
    writer.endObject()
  }
}
