/*
 * Converts ProductBrand to and from JSON objects for Moshi. fromJson reads the keys in one pass
 * into local values, each paired with a flag that records whether its key appeared. It then builds
 * ProductBrand from the one required field, isActive, and copies in only the fields that were
 * seen. toJson writes all seven keys in a fixed order, under the same names the options table
 * matches on read.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils

class KotshiProductBrandJsonAdapter : NamedJsonAdapter<ProductBrand>("KotshiJsonAdapter(ProductBrand)") {
  override fun fromJson(reader: JsonReader): ProductBrand? {
    // readJsonValue consumes the null token and returns null, so a JSON null becomes a null
    // ProductBrand.
    if (reader.peek() == JsonReader.Token.NULL) return reader.readJsonValue() as ProductBrand?
    reader.beginObject()
    var brandImg: String? = null
    var brandImgSet = false
    var brandName: String? = null
    var brandNameSet = false
    var brandPosition: String? = null
    var brandPositionSet = false
    var brandDesc: String? = null
    var brandDescSet = false
    var brandId: String? = null
    var brandIdSet = false
    var active: Boolean = false
    var activeSet = false
    var brandIcon: String? = null
    var brandIconSet = false
    while (reader.hasNext()) {
      // selectName gives the key's index in options, 0 for brandImg through 6 for brandIcon, or -1
      // for an unknown key; these branch numbers must follow that array.
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is skipped and the variable keeps its prior value, but the flag is still
          // set, so {"brandImg": null} replaces any constructor default with null.
          brandImg = if (reader.peek() !=
              JsonReader.Token.NULL) reader.nextString() else {
            reader.skipValue()
            brandImg
          }
          brandImgSet = true
        }
        1 -> {
          brandName = if (reader.peek() !=
              JsonReader.Token.NULL) reader.nextString() else {
            reader.skipValue()
            brandName
          }
          brandNameSet = true
        }
        2 -> {
          brandPosition = if (reader.peek() !=
              JsonReader.Token.NULL) reader.nextString() else {
            reader.skipValue()
            brandPosition
          }
          brandPositionSet = true
        }
        3 -> {
          brandDesc = if (reader.peek() !=
              JsonReader.Token.NULL) reader.nextString() else {
            reader.skipValue()
            brandDesc
          }
          brandDescSet = true
        }
        4 -> {
          // The JSON key here is "id", and its value is passed on as the id parameter.
          brandId = if (reader.peek() !=
              JsonReader.Token.NULL) reader.nextString() else {
            reader.skipValue()
            brandId
          }
          brandIdSet = true
        }
        5 -> {
          // A null "isActive" is skipped and counts as missing
          if (reader.peek() !=
              JsonReader.Token.NULL) {
            active = reader.nextBoolean()
            activeSet = true
          } else {
            reader.skipValue()
          }
        }
        6 -> {
          brandIcon = if (reader.peek() !=
              JsonReader.Token.NULL) reader.nextString() else {
            reader.skipValue()
            brandIcon
          }
          brandIconSet = true
        }
        -1 -> {
          // selectName leaves an unmatched key unread, so skipName consumes it before skipValue
          // drops its value, whatever its type.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var missingProperty: StringBuilder? = null
    // A missing isActive fails the parse with a NullPointerException whose message is built from
    // the property name, instead of silently defaulting to false.
    if (!activeSet) {
      missingProperty = KotshiUtils.appendNullableError(missingProperty, "isActive")
    }
    if ((missingProperty != null)) throw NullPointerException(missingProperty.toString())
    // copy overrides a field only when its flag is set: {"isActive":true,"brandName":"X"} yields
    // brandName "X", with the other five fields at their constructor defaults.
    val result = ProductBrand(isActive = active)
    return result.copy(
        brandImg = if (brandImgSet) brandImg else result.brandImg,
        brandName = if (brandNameSet) brandName else result.brandName,
        brandPosition = if (brandPositionSet) brandPosition else result.brandPosition,
        brandDesc = if (brandDescSet) brandDesc else result.brandDesc,
        id = if (brandIdSet) brandId else result.id,
        brandIcon = if (brandIconSet) brandIcon else result.brandIcon
    )
  }

  /**
   * Null properties are still written as null values, and the writer drops them together with
   * their names unless serializeNulls is on.
   */
  override fun toJson(writer: JsonWriter, value_: ProductBrand?) {
    if (value_ == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("brandImg")
    writer.value(value_.brandImg)
    writer.name("brandName")
    writer.value(value_.brandName)
    writer.name("brandPosition")
    writer.value(value_.brandPosition)
    writer.name("brandDesc")
    writer.value(value_.brandDesc)
    writer.name("id")
    writer.value(value_.id)
    writer.name("isActive")
    writer.value(value_.isActive)
    writer.name("brandIcon")
    writer.value(value_.brandIcon)
    writer.endObject()
  }

  companion object {
    private val options = arrayOf("brandImg", "brandName", "brandPosition", "brandDesc", "id",
        "isActive", "brandIcon").let { JsonReader.Options.of(*it) }
  }
}
