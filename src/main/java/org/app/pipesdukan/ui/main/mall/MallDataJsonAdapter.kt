/*
 * Converts AppMediaData (status, message and a nested ComponentsMap) to and from JSON. status is
 * the only required field. A separate flag records whether a non-null status was read, because the
 * primitive default 0 cannot tell a missing value from a real 0. If the flag is still unset when
 * the object ends, fromJson throws a NullPointerException that names "status". componentsMap is
 * read and written by the ComponentsMap adapter that Moshi supplies.
 */
package org.app.pipesdukan.ui.main.mall

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

public class MallDataJsonAdapter(
  moshi: Moshi
) : NamedJsonAdapter<AppMediaData>("KotshiJsonAdapter(AppMediaData)") {
  private val componentsMapAdapter: JsonAdapter<ComponentsMap> =
      moshi.adapter(ComponentsMap::class.java)

  public override fun fromJson(reader: JsonReader): AppMediaData? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<AppMediaData>()
    }

    // 0 is only a placeholder; statusSet decides whether it counts.
    var status = 0
    var statusSet = false
    var message: String? = null
    var componentsMap: ComponentsMap? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(OPTIONS)) {
        0 ->
            if (reader.peek() != JsonReader.Token.NULL) {
              status = reader.nextInt()
              statusSet = true
            } else {
              reader.skipValue()
            }
        1 ->
            if (reader.peek() != JsonReader.Token.NULL) {
              message = reader.nextString()
            } else {
              reader.skipValue()
            }
        2 -> componentsMap = componentsMapAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var errorBuilder: StringBuilder? = null
    if (!statusSet) {
      // KotshiUtils builds the message naming the missing property, starting from a null builder
      // because no earlier error was recorded.
      errorBuilder = KotshiUtils.appendNullableError(null, "status")
    }
    if (errorBuilder != null) {
      throw NullPointerException(errorBuilder.toString())
    }
    return AppMediaData(
        status,
        message,
        componentsMap
    )
  }

  public override fun toJson(writer: JsonWriter, value: AppMediaData?) {
    if (value == null) {
      writer.nullValue()
      return
    }

    writer.beginObject()
    writer.name("status")
    // status is a non-null Int, so it is always written as a number, never as null.
    writer.value(value.status)
    writer.name("message")
    writer.value(value.message)
    writer.name("componentsMap")
    componentsMapAdapter.toJson(writer, value.componentsMap)
    writer.endObject()
  }

  private companion object {
    val OPTIONS: JsonReader.Options = JsonReader.Options.of("status", "message", "componentsMap")
  }
}
