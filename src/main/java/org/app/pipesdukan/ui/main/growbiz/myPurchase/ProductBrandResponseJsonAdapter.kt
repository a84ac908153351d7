/*
 * Converts ProductBrandResponse to and from JSON. All six properties are optional and fall back to
 * the defaults of a ProductBrandResponse() built from defaults. Five nullable fields treat an
 * explicit JSON null as a value that replaces the default. The non-null active field treats a JSON
 * null as if the key were absent. Unknown keys are skipped, no exception is raised for missing
 * data, and toJson writes every property in a fixed order.
 */
package org.app.pipesdukan.ui.main.growbiz.myPurchase

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

public class ProductBrandResponseJsonAdapter : NamedJsonAdapter<ProductBrandResponse>("KotshiJsonAdapter(ProductBrandResponse)") {
  override fun fromJson(reader: JsonReader): ProductBrandResponse? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<ProductBrandResponse>()
    }
    // active cannot hold null, so when the JSON value is null the branch below uses continue and
    // leaves active_IsSet false. The default active is then used.
    var active: Boolean = false
    var active_IsSet = false
    var brandDesc: String? = null
    var brandDesc_IsSet = false
    var brandId: Int? = null
    var brandId_IsSet = false
    var brandImg: String? = null
    var brandImg_IsSet = false
    var brandName: String? = null
    var brandName_IsSet = false
    var position: Int? = null
    var position_IsSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      val index = reader.selectName(options)
      when (index) {
        0 -> {
          active = if (reader.peek() != JsonReader.Token.NULL) {
            active_IsSet = true
            reader.nextBoolean()
          } else {
            reader.skipValue()
            continue
          }
        }
        1 -> {
          // Unlike active, this nullable field sets its flag even for a JSON null, so null
          // overrides the default description.
          brandDesc = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          } else {
            reader.nextString()
          }
          brandDesc_IsSet = true
        }
        2 -> {
          brandId = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          } else {
            reader.nextInt()
          }
          brandId_IsSet = true
        }
        3 -> {
          brandImg = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          } else {
            reader.nextString()
          }
          brandImg_IsSet = true
        }
        4 -> {
          brandName = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          } else {
            reader.nextString()
          }
          brandName_IsSet = true
        }
        5 -> {
          position = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          } else {
            reader.nextInt()
          }
          position_IsSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Unset keys are taken from this instance. For example, {"active": null, "brandId": null}
    // gives the default active but a null brandId.
    val defaultResponse = ProductBrandResponse()
    // copy receives its arguments by position in the order active, brandDesc, brandId, brandImg,
    // brandName, position, which must match its parameter list.
    return defaultResponse.copy(
        if (active_IsSet) active else defaultResponse.active,
        if (brandDesc_IsSet) brandDesc else defaultResponse.brandDesc,
        if (brandId_IsSet) brandId else defaultResponse.brandId,
        if (brandImg_IsSet) brandImg else defaultResponse.brandImg,
        if (brandName_IsSet) brandName else defaultResponse.brandName,
        if (position_IsSet) position else defaultResponse.position
    )
  }

  override fun toJson(writer: JsonWriter, value: ProductBrandResponse?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    // All six names are written whether or not fromJson saw them, so a read followed by a write
    // also emits fields that were filled from defaults.
    writer.beginObject()
    writer.name("active")
    writer.value(value.active)
    writer.name("brandDesc")
    writer.value(value.brandDesc)
    writer.name("brandId")
    writer.value(value.brandId)
    writer.name("brandImg")
    writer.value(value.brandImg)
    writer.name("brandName")
    writer.value(value.brandName)
    writer.name("position")
    writer.value(value.position)
    writer.endObject()
  }

  companion object {
    /**
     * The index of each key sets its branch number in fromJson, from 0 for "active" to 5 for
     * "position".
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("active", "brandDesc", "brandId", "brandImg", "brandName", "position")
  }
}
