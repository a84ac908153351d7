/*
 * Converts ProductColor to and from JSON, using three Moshi list adapters for colorGroups,
 * productDiscount and productPricing. Unlike the optional fields, id, name and hexValue are
 * required strings and carry no presence flag, so a null value counts the same as an absent key.
 * After the keys are read, every missing required name is gathered into one error before the
 * object is built. The lists are then copied in only if their keys appeared.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils

class KotshiProductColorJsonAdapter(moshi: Moshi) : NamedJsonAdapter<ProductColor>("KotshiJsonAdapter(ProductColor)") {
  /**
   * Each list adapter is resolved once here from the Moshi instance and reused for every call.
   */
  private val colorGroupsAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.javaObjectType))

  private val productDiscountAdapter: JsonAdapter<List<ProductDiscount>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ProductDiscount::class.javaObjectType))

  private val productPricingAdapter: JsonAdapter<List<ProductPriceToBeShow>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ProductPriceToBeShow::class.javaObjectType))

  override fun fromJson(reader: JsonReader): ProductColor? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.readJsonValue() as ProductColor?
    reader.beginObject()
    var id: String? = null
    var name: String? = null
    var hexValue: String? = null
    var colorGroups: List<String>? = null
    var colorGroupsSet = false
    var productDiscount: List<ProductDiscount>? = null
    var productDiscountSet = false
    var productPricing: List<ProductPriceToBeShow>? = null
    var productPricingSet = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null here is skipped and the variable stays as it was, so a null id that no string
          // follows fails the check below.
          id = if (reader.peek() !=
              JsonReader.Token.NULL) reader.nextString() else {
            reader.skipValue()
            id
          }
        }
        1 -> {
          name = if (reader.peek() !=
              JsonReader.Token.NULL) reader.nextString() else {
            reader.skipValue()
            name
          }
        }
        2 -> {
          hexValue = if (reader.peek() !=
              JsonReader.Token.NULL) reader.nextString() else {
            reader.skipValue()
            hexValue
          }
        }
        3 -> {
          // Set whatever the adapter returns, so its result always replaces the default
          // colorGroups.
          colorGroups = colorGroupsAdapter.fromJson(reader)
          colorGroupsSet = true
        }
        4 -> {
          productDiscount = productDiscountAdapter.fromJson(reader)
          productDiscountSet = true
        }
        5 -> {
          productPricing = productPricingAdapter.fromJson(reader)
          productPricingSet = true
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var missingProperty: StringBuilder? = null
    // Every required field is checked before throwing, so one message can name several: {"id":"7"}
    // fails naming both name and hexValue.
    if (id == null) {
      missingProperty = KotshiUtils.appendNullableError(missingProperty, "id")
    }
    if (name == null) {
      missingProperty = KotshiUtils.appendNullableError(missingProperty, "name")
    }
    if (hexValue == null) {
      missingProperty = KotshiUtils.appendNullableError(missingProperty, "hexValue")
    }
    if ((missingProperty != null)) throw NullPointerException(missingProperty.toString())
    // The !! operators cannot fail here, because the check above has already thrown for any null.
    val result = ProductColor(id = id!!, name = name!!, hexValue = hexValue!!)
    return result.copy(
        colorGroups = if (colorGroupsSet) colorGroups else result.colorGroups,
        productDiscount = if (productDiscountSet) productDiscount else result.productDiscount,
        productPricing = if (productPricingSet) productPricing else result.productPricing
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProductColor?) {
    if (value_ == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("id")
    writer.value(value_.id)
    writer.name("name")
    writer.value(value_.name)
    writer.name("hexValue")
    writer.value(value_.hexValue)
    writer.name("colorGroups")
    // Each list is written through the adapter that reads it, so both directions use the same
    // element format.
    colorGroupsAdapter.toJson(writer, value_.colorGroups)
    writer.name("productDiscount")
    productDiscountAdapter.toJson(writer, value_.productDiscount)
    writer.name("productPricing")
    productPricingAdapter.toJson(writer, value_.productPricing)
    writer.endObject()
  }

  companion object {
    private val options = arrayOf("id", "name", "hexValue", "colorGroups", "productDiscount",
        "productPricing").let { JsonReader.Options.of(*it) }
  }
}
