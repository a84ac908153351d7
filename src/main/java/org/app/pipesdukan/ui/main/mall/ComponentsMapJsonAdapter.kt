/*
 * Converts ComponentsMap to and from a JSON object that holds two ComponentData lists under
 * mallVisible and growbizVisible. Both lists go through one List<ComponentData> adapter taken from
 * the Moshi instance passed in, so each element is parsed by whichever adapter that Moshi provides
 * for ComponentData. Unknown keys are skipped, and an absent key leaves its list null.
 */
package org.app.pipesdukan.ui.main.mall

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type
import se.ansman.kotshi.NamedJsonAdapter

public class ComponentsMapJsonAdapter(
  moshi: Moshi
) : NamedJsonAdapter<ComponentsMap>("KotshiJsonAdapter(ComponentsMap)") {
  /**
   * The list adapter is resolved once, when this adapter is built, and is reused for both keys in
   * both directions.
   */
  private val componentDataListAdapter: JsonAdapter<List<ComponentData>?> = moshi.adapter(Types.newParameterizedType(List::class.java, *arrayOf<Type>(ComponentData::class.java)))

  public override fun fromJson(reader: JsonReader): ComponentsMap? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<ComponentsMap>()
    }

    var mallVisible: List<ComponentData>? = null
    var growbizVisible: List<ComponentData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(OPTIONS)) {
        // The list adapter reads the whole value for this key, leaving the reader at the next
        // name.
        0 -> mallVisible = componentDataListAdapter.fromJson(reader)
        1 -> growbizVisible = componentDataListAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ComponentsMap(
        mallVisible,
        growbizVisible
    )
  }

  public override fun toJson(writer: JsonWriter, value: ComponentsMap?) {
    if (value == null) {
      writer.nullValue()
      return
    }

    writer.beginObject()
    writer.name("mallVisible")
    componentDataListAdapter.toJson(writer, value.mallVisible)
    writer.name("growbizVisible")
    componentDataListAdapter.toJson(writer, value.growbizVisible)
    writer.endObject()
  }

  private companion object {
    /**
     * Index 0 is mallVisible and index 1 is growbizVisible, matching the branches in fromJson.
     */
    val OPTIONS: JsonReader.Options = JsonReader.Options.of("mallVisible", "growbizVisible")
  }
}
