/*
 * Converts ComponentData to and from JSON using Moshi's streaming reader and writer. fromJson
 * matches each key to its index in OPTIONS, stores non-null values in locals, skips explicit nulls
 * and unknown keys, and then builds ComponentData, in which any field may be null. toJson writes
 * all ten keys in a fixed order, and null fields go through the writer's normal null handling.
 */
package org.app.pipesdukan.ui.main.mall

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

public class ComponentDataJsonAdapter : NamedJsonAdapter<ComponentData>("KotshiJsonAdapter(ComponentData)") {
  public override fun fromJson(reader: JsonReader): ComponentData? {
    // A JSON null in place of the whole object is consumed and returns null.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<ComponentData>()
    }

    var id: String? = null
    var component: String? = null
    var text: String? = null
    var subText: String? = null
    var image: String? = null
    var video: String? = null
    var isVisible: Boolean? = null
    var createdOn: String? = null
    var lastUpdatedOn: String? = null
    var position: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in OPTIONS, or -1 if the key is not there, so the
      // branch numbers must follow that order; "video" is index 5, for example.
      when (reader.selectName(OPTIONS)) {
        0 ->
            if (reader.peek() != JsonReader.Token.NULL) {
              id = reader.nextString()
            } else {
              reader.skipValue()
            }
        1 ->
            if (reader.peek() != JsonReader.Token.NULL) {
              component = reader.nextString()
            } else {
              reader.skipValue()
            }
        2 ->
            if (reader.peek() != JsonReader.Token.NULL) {
              text = reader.nextString()
            } else {
              reader.skipValue()
            }
        3 ->
            if (reader.peek() != JsonReader.Token.NULL) {
              subText = reader.nextString()
            } else {
              reader.skipValue()
            }
        4 ->
            if (reader.peek() != JsonReader.Token.NULL) {
              image = reader.nextString()
            } else {
              reader.skipValue()
            }
        5 ->
            if (reader.peek() != JsonReader.Token.NULL) {
              video = reader.nextString()
            } else {
              reader.skipValue()
            }
        6 ->
            if (reader.peek() != JsonReader.Token.NULL) {
              // nextBoolean accepts only a JSON true or false, and any other token type makes it
              // throw.
              isVisible = reader.nextBoolean()
            } else {
              reader.skipValue()
            }
        7 ->
            if (reader.peek() != JsonReader.Token.NULL) {
              createdOn = reader.nextString()
            } else {
              reader.skipValue()
            }
        8 ->
            if (reader.peek() != JsonReader.Token.NULL) {
              lastUpdatedOn = reader.nextString()
            } else {
              reader.skipValue()
            }
        9 ->
            if (reader.peek() != JsonReader.Token.NULL) {
              // nextInt accepts a number, or a string holding one, that fits exactly in an Int;
              // 3.5 or a value beyond the Int range throws.
              position = reader.nextInt()
            } else {
              reader.skipValue()
            }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the unknown name and its value are consumed, so a nested object or array under an
          // unknown key is skipped whole.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No key is required here, so a missing key simply leaves its field null.
    return ComponentData(
        id,
        component,
        text,
        subText,
        image,
        video,
        isVisible,
        createdOn,
        lastUpdatedOn,
        position
    )
  }

  public override fun toJson(writer: JsonWriter, value: ComponentData?) {
    if (value == null) {
      writer.nullValue()
      return
    }

    writer.beginObject()
    writer.name("id")
    writer.value(value.id)
    writer.name("component")
    writer.value(value.component)
    writer.name("text")
    writer.value(value.text)
    writer.name("subText")
    writer.value(value.subText)
    writer.name("image")
    writer.value(value.image)
    writer.name("video")
    writer.value(value.video)
    writer.name("isVisible")
    writer.value(value.isVisible)
    writer.name("createdOn")
    writer.value(value.createdOn)
    writer.name("lastUpdatedOn")
    writer.value(value.lastUpdatedOn)
    writer.name("position")
    writer.value(value.position)
    writer.endObject()
  }

  private companion object {
    /**
     * The order of these names sets the indices matched in fromJson, so reordering them means
     * renumbering the when branches.
     */
    val OPTIONS: JsonReader.Options = JsonReader.Options.of("id", "component", "text", "subText",
        "image", "video", "isVisible", "createdOn", "lastUpdatedOn", "position")
  }
}
