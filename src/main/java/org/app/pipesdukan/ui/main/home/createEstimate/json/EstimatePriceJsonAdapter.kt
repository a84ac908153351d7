/*
 * Maps EstimatePrice to and from a JSON object holding price components, an id and a total
 * quantity. fromJson walks the object once and dispatches each key by its index in options. It
 * stores parsed values in locals with companion flags, then copies the seen values over a default
 * EstimatePrice(). toJson writes the nine keys in options order, so a round trip keeps the key set
 * while unknown keys are lost.
 */
package org.app.pipesdukan.ui.main.home.createEstimate.json

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class EstimatePriceJsonAdapter : NamedJsonAdapter<EstimatePrice>("KotshiJsonAdapter(EstimatePrice)")
    {
  override fun fromJson(reader: JsonReader): EstimatePrice? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<EstimatePrice>()
    }

    // beginObject throws JsonDataException if the next token is an array or a scalar, so only an
    // object or null is accepted.
    reader.beginObject()
    // The nine flag and value pairs let an absent key keep the default from EstimatePrice() while
    // a present null replaces it. For example, {"taxPrice": null} yields taxPrice null, while {}
    // yields the default.
    var additionalPriceSet = false
    var additionalPrice: Double? = null
    var commissionPriceSet = false
    var commissionPrice: Double? = null
    var deliveryPriceSet = false
    var deliveryPrice: Double? = null
    var discountPriceSet = false
    var discountPrice: Double? = null
    var grossPriceSet = false
    var grossPrice: Double? = null
    var idSet = false
    var id: Int? = null
    var taxPriceSet = false
    var taxPrice: Double? = null
    var totalPriceSet = false
    var totalPrice: Double? = null
    var totalQuantitySet = false
    var totalQuantity: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Peeking before reading is needed because nextDouble throws on a null token; skipValue
          // consumes the null so the reader moves on.
          additionalPrice = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          } else {
            reader.nextDouble()
          }
          additionalPriceSet = true
        }
        1 -> {
          commissionPrice = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          } else {
            reader.nextDouble()
          }
          commissionPriceSet = true
        }
        2 -> {
          deliveryPrice = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          } else {
            reader.nextDouble()
          }
          deliveryPriceSet = true
        }
        3 -> {
          discountPrice = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          } else {
            reader.nextDouble()
          }
          discountPriceSet = true
        }
        4 -> {
          grossPrice = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          } else {
            reader.nextDouble()
          }
          grossPriceSet = true
        }
        5 -> {
          id = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          } else {
            // id and totalQuantity are the two whole-number fields: 4 or 4.0 parse, but 4.5 throws
            // JsonDataException.
            reader.nextInt()
          }
          idSet = true
        }
        6 -> {
          taxPrice = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          } else {
            reader.nextDouble()
          }
          taxPriceSet = true
        }
        7 -> {
          totalPrice = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          } else {
            reader.nextDouble()
          }
          totalPriceSet = true
        }
        8 -> {
          totalQuantity = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          } else {
            reader.nextInt()
          }
          totalQuantitySet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject must follow the loop so the reader is left past the closing brace for whoever
    // reads next.
    reader.endObject()
    val result = EstimatePrice()
    // The nine arguments are positional. Reordering EstimatePrice's constructor parameters without
    // changing this call would put values in the wrong fields.
    return result.copy(if (additionalPriceSet) additionalPrice else
        result.additionalPrice, if (commissionPriceSet) commissionPrice else
        result.commissionPrice, if (deliveryPriceSet) deliveryPrice else
        result.deliveryPrice, if (discountPriceSet) discountPrice else
        result.discountPrice, if (grossPriceSet) grossPrice else result.grossPrice, if (idSet) id else result.id, if (taxPriceSet) taxPrice else result.taxPrice,
        if (totalPriceSet) totalPrice else result.totalPrice, if (totalQuantitySet) totalQuantity else result.totalQuantity)
  }

  override fun toJson(writer: JsonWriter, value: EstimatePrice?) {
    if (value == null) {
      writer.nullValue()
      return
    }

    // Null properties are passed through as null; whether their keys appear depends on the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("additionalPrice")
    writer.value(value.additionalPrice)
    writer.name("commissionPrice")
    writer.value(value.commissionPrice)
    writer.name("deliveryPrice")
    writer.value(value.deliveryPrice)
    writer.name("discountPrice")
    writer.value(value.discountPrice)
    writer.name("grossPrice")
    writer.value(value.grossPrice)
    writer.name("id")
    writer.value(value.id)
    writer.name("taxPrice")
    writer.value(value.taxPrice)
    writer.name("totalPrice")
    writer.value(value.totalPrice)
    writer.name("totalQuantity")
    writer.value(value.totalQuantity)
    writer.endObject()
  }

  companion object {
    /**
     * Options.of prepares the names for selectName. Adding a key means appending it here and
     * adding a branch with the matching index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("additionalPrice",
        "commissionPrice", "deliveryPrice", "discountPrice", "grossPrice", "id", "taxPrice",
        "totalPrice", "totalQuantity")
  }
}
