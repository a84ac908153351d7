/*
 * Converts ProductMedia to and from JSON, passing the images and videos arrays to Moshi list
 * adapters for Images and Videos. Every field is optional: values are gathered with presence flags
 * and copied over a default ProductMedia only for keys that appeared. Writing always emits id,
 * images and videos.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter

class KotshiProductMediaJsonAdapter(moshi: Moshi) : NamedJsonAdapter<ProductMedia>("KotshiJsonAdapter(ProductMedia)") {
  private val imagesAdapter: JsonAdapter<List<Images>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Images::class.javaObjectType))

  private val videosAdapter: JsonAdapter<List<Videos>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Videos::class.javaObjectType))

  override fun fromJson(reader: JsonReader): ProductMedia? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.readJsonValue() as ProductMedia?
    reader.beginObject()
    var id: String? = null
    var idSet = false
    var images: List<Images>? = null
    var imagesSet = false
    var videos: List<Videos>? = null
    var videosSet = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = if (reader.peek() !=
              JsonReader.Token.NULL) reader.nextString() else {
            reader.skipValue()
            id
          }
          idSet = true
        }
        1 -> {
          // The list adapter reads the whole array, and the flag is set whatever it returns, so
          // its result replaces the default images.
          images = imagesAdapter.fromJson(reader)
          imagesSet = true
        }
        2 -> {
          videos = videosAdapter.fromJson(reader)
          videosSet = true
        }
        -1 -> {
          // Any key other than id, images and videos is skipped together with its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"id":"m1"} gives id "m1", while images and videos keep their constructor defaults
    // because their flags stay false.
    val result = ProductMedia()
    return result.copy(
        id = if (idSet) id else result.id,
        images = if (imagesSet) images else result.images,
        videos = if (videosSet) videos else result.videos
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProductMedia?) {
    if (value_ == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("id")
    writer.value(value_.id)
    writer.name("images")
    imagesAdapter.toJson(writer, value_.images)
    writer.name("videos")
    videosAdapter.toJson(writer, value_.videos)
    writer.endObject()
  }

  companion object {
    private val options = arrayOf("id", "images", "videos").let { JsonReader.Options.of(*it) }
  }
}
