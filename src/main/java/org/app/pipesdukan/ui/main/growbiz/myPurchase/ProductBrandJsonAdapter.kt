/*
 * Converts ProductBrand to and from JSON. The object has six required properties and one optional
 * nested list. fromJson reads scalars inline and uses a flag or a null to show which ones were
 * present. It skips JSON nulls and unknown keys, and passes the brandSeries array to a list
 * adapter taken from the Moshi instance given to the constructor. When the object closes, it
 * throws one NullPointerException naming every missing required property, or else calls the
 * constructor directly. toJson writes all seven properties in a fixed order and uses the same list
 * adapter.
 */
package org.app.pipesdukan.ui.main.growbiz.myPurchase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils

public class ProductBrandJsonAdapter(
  moshi: Moshi
) : NamedJsonAdapter<ProductBrand>("KotshiJsonAdapter(ProductBrand)") {
  /**
   * The adapter is resolved once at construction for List<BrandSeries> and shared by fromJson and
   * toJson.
   */
  private val brandSeriesAdapter: JsonAdapter<List<BrandSeries>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BrandSeries::class.javaObjectType))

  override fun fromJson(reader: JsonReader): ProductBrand? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<ProductBrand>()
    }
    var isActive = false
    // active, brandId and position start as false or 0, so their flags are the only record that a
    // value actually arrived. The three strings use null for this instead.
    var active_IsSet = false
    var brandDesc: String? = null
    var brandId = 0
    var brandId_IsSet = false
    var brandImg: String? = null
    var brandName: String? = null
    var brandSeries: List<BrandSeries>? = null
    var position = 0
    var position_IsSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      // The result runs from 0 for "active" to 6 for "position", in options order, or -1 for a key
      // that is not listed.
      val index = reader.selectName(options)
      when (index) {
        0 -> {
          isActive = if (reader.peek() != JsonReader.Token.NULL) {
            active_IsSet = true
            reader.nextBoolean()
          } else {
            reader.skipValue()
            // continue leaves the flag unset, so an explicit null for a required field is reported
            // later as missing, just like an absent key.
            continue
          }
        }
        1 -> {
          brandDesc = if (reader.peek() != JsonReader.Token.NULL) {
            reader.nextString()
          } else {
            reader.skipValue()
            continue
          }
        }
        2 -> {
          brandId = if (reader.peek() != JsonReader.Token.NULL) {
            brandId_IsSet = true
            reader.nextInt()
          } else {
            reader.skipValue()
            continue
          }
        }
        3 -> {
          brandImg = if (reader.peek() != JsonReader.Token.NULL) {
            reader.nextString()
          } else {
            reader.skipValue()
            continue
          }
        }
        4 -> {
          brandName = if (reader.peek() != JsonReader.Token.NULL) {
            reader.nextString()
          } else {
            reader.skipValue()
            continue
          }
        }
        5 -> {
          // brandSeries has no flag and no check after the loop. If the key is absent, null goes
          // to the constructor, and any value the adapter returns is accepted.
          brandSeries = brandSeriesAdapter.fromJson(reader)
        }
        6 -> {
          position = if (reader.peek() != JsonReader.Token.NULL) {
            position_IsSet = true
            reader.nextInt()
          } else {
            reader.skipValue()
            continue
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Collect every missing required property before failing.
    var errorBuilder: StringBuilder? = null
    // The checks cover every required field before throwing. For example, {"brandId": 5} fails
    // with a message listing active, brandDesc, brandImg, brandName and position.
    if (!active_IsSet) {
      errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "active")
    }
    if (brandDesc == null) {
      errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "brandDesc")
    }
    if (!brandId_IsSet) {
      errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "brandId")
    }
    if (brandImg == null) {
      errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "brandImg")
    }
    if (brandName == null) {
      errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "brandName")
    }
    if (!position_IsSet) {
      errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "position")
    }
    if (errorBuilder != null) {
      throw NullPointerException(errorBuilder.toString())
    }
    // The arguments are positional in the order active, brandDesc, brandId, brandImg, brandName,
    // brandSeries, position, so they must follow ProductBrand's constructor. The !! calls are safe
    // after the checks above.
    return ProductBrand(
        isActive,
        brandDesc!!,
        brandId,
        brandImg!!,
        brandName!!,
        brandSeries,
        position
    )
  }

  override fun toJson(writer: JsonWriter, value: ProductBrand?) {
    if (value == null) {
      writer.nullValue()
      return
    }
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
    writer.name("brandSeries")
    // The nested list is written through the delegate adapter, which also decides how a null
    // brandSeries appears in the output.
    brandSeriesAdapter.toJson(writer, value.brandSeries)
    writer.name("position")
    writer.value(value.position)
    writer.endObject()
  }

  companion object {
    /**
     * The branch numbers in fromJson come from this order, so inserting a key means renumbering
     * every later branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("active", "brandDesc", "brandId", "brandImg", "brandName",
        "brandSeries", "position")
  }
}
