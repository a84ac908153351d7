/*
 * Converts ProductsBrand to and from JSON. All seven properties are optional and fall back to the
 * defaults of a ProductsBrand() built from defaults. Six scalar fields are read inline, and for
 * these an explicit JSON null is stored and overrides the default, while an absent key keeps it.
 * The brandSeries array is read and written by a List<PurchaseSeries> adapter taken from the Moshi
 * instance passed to the constructor. toJson writes every property in the same order as the
 * options table and uses that adapter for the list.
 */
package org.app.pipesdukan.ui.main.growbiz.myPurchase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter

public class ProductsBrandJsonAdapter(
  moshi: Moshi
) : NamedJsonAdapter<ProductsBrand>("KotshiJsonAdapter(ProductsBrand)") {
  /**
   * The field is named brandSeriesAdapter but its element type is PurchaseSeries. It is resolved
   * once and shared by fromJson and toJson.
   */
  private val brandSeriesAdapter: JsonAdapter<List<PurchaseSeries>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PurchaseSeries::class.javaObjectType))

  override fun fromJson(reader: JsonReader): ProductsBrand? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<ProductsBrand>()
    }
    var brandId: Int? = null
    var brandId_IsSet = false
    var brandName: String? = null
    var brandName_IsSet = false
    var brandDesc: String? = null
    var brandDesc_IsSet = false
    var brandImg: String? = null
    var brandImg_IsSet = false
    var position: Int? = null
    var position_IsSet = false
    var active: Boolean? = null
    var active_IsSet = false
    var brandSeries: List<PurchaseSeries>? = null
    var brandSeries_IsSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      val index = reader.selectName(options)
      when (index) {
        0 -> {
          // An explicit null still sets brandId_IsSet, so {"brandId": null} yields a null brandId
          // rather than the default one.
          brandId = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          } else {
            reader.nextInt()
          }
          brandId_IsSet = true
        }
        1 -> {
          brandName = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          } else {
            reader.nextString()
          }
          brandName_IsSet = true
        }
        2 -> {
          brandDesc = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          } else {
            reader.nextString()
          }
          brandDesc_IsSet = true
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
          position = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          } else {
            reader.nextInt()
          }
          position_IsSet = true
        }
        5 -> {
          // active is a nullable Boolean here, so unlike a non-null flag field, a JSON null is
          // kept as a value instead of being ignored.
          active = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          } else {
            reader.nextBoolean()
          }
          active_IsSet = true
        }
        6 -> {
          // There is no null check in this branch. The list adapter alone decides what a JSON null
          // or an array becomes, and the key counts as set whatever it returns.
          brandSeries = brandSeriesAdapter.fromJson(reader)
          brandSeries_IsSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every key absent from the JSON takes its value from this instance, so {} returns an object
    // equal to ProductsBrand().
    val defaultBrand = ProductsBrand()
    // The arguments are positional in the order brandId, brandName, brandDesc, brandImg, position,
    // active, brandSeries, which must match copy's parameter order.
    return defaultBrand.copy(
        if (brandId_IsSet) brandId else defaultBrand.brandId,
        if (brandName_IsSet) brandName else defaultBrand.brandName,
        if (brandDesc_IsSet) brandDesc else defaultBrand.brandDesc,
        if (brandImg_IsSet) brandImg else defaultBrand.brandImg,
        if (position_IsSet) position else defaultBrand.position,
        if (active_IsSet) active else defaultBrand.active,
        if (brandSeries_IsSet) brandSeries else defaultBrand.brandSeries
    )
  }

  override fun toJson(writer: JsonWriter, value: ProductsBrand?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("brandId")
    writer.value(value.brandId)
    writer.name("brandName")
    writer.value(value.brandName)
    writer.name("brandDesc")
    writer.value(value.brandDesc)
    writer.name("brandImg")
    writer.value(value.brandImg)
    writer.name("position")
    writer.value(value.position)
    writer.name("active")
    writer.value(value.active)
    writer.name("brandSeries")
    // The nested list is delegated, so each PurchaseSeries element is shaped by its own adapter,
    // and how a null list is written depends on that adapter.
    brandSeriesAdapter.toJson(writer, value.brandSeries)
    writer.endObject()
  }

  companion object {
    /**
     * This order gives the indices 0 to 6 used by fromJson's when branches, so any change here
     * must be mirrored there.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("brandId", "brandName", "brandDesc", "brandImg", "position", "active",
        "brandSeries")
  }
}
