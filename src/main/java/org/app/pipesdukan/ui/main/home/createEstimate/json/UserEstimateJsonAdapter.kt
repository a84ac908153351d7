/*
 * Converts UserEstimate values to and from JSON. Scalar keys are read directly from the stream.
 * The discounts, estimatePrice, products and taxes values are handed to adapters obtained from the
 * Moshi instance when this adapter is built. fromJson collects each key into a local slot, with a
 * flag saying the key appeared, then copies only the flagged slots over a default UserEstimate.
 * toJson writes all nine keys in a fixed order and routes nested values through the same delegate
 * adapters.
 */
package org.app.pipesdukan.ui.main.home.createEstimate.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter

internal class UserEstimateJsonAdapter(moshi: Moshi) : NamedJsonAdapter<UserEstimate>("KotshiJsonAdapter(UserEstimate)") {

  companion object {
    /**
     * selectName returns a position in this list, and each branch number in fromJson is tied to
     * that position; for example, "products" is 6 and "userId" is 8.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("createdOn", "discounts", "estimateId", "estimateName", "estimatePrice", "lastUpdatedOn", "products", "taxes", "userId")
  }

  /**
   * List element types are erased at runtime. The parameterized type built with Types is what lets
   * Moshi choose an adapter that reads each element as Discounts. These delegates are resolved
   * once and reused for every read and write.
   */
  private val discountsAdapter: JsonAdapter<List<Discounts>> =
    moshi.adapter(Types.newParameterizedType(List::class.java, Discounts::class.java))
  private val estimatePriceAdapter: JsonAdapter<EstimatePrice> = moshi.adapter(EstimatePrice::class.java)
  private val productsAdapter: JsonAdapter<List<EstimateProducts>> =
    moshi.adapter(Types.newParameterizedType(List::class.java, EstimateProducts::class.java))
  private val taxesAdapter: JsonAdapter<List<EstimateTaxes>> =
    moshi.adapter(Types.newParameterizedType(List::class.java, EstimateTaxes::class.java))

  override fun fromJson(reader: JsonReader): UserEstimate? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<UserEstimate>()

    var createdOn: String? = null
    var discounts: List<Discounts>? = null
    var estimateId: Int? = null
    var estimateName: String? = null
    var estimatePrice: EstimatePrice? = null
    var lastUpdatedOn: String? = null
    var products: List<EstimateProducts>? = null
    var taxes: List<EstimateTaxes>? = null
    var userId: String? = null
    var isCreatedOnSet: Boolean = false
    var isDiscountsSet: Boolean = false
    var isEstimateIdSet: Boolean = false
    var isEstimateNameSet: Boolean = false
    var isEstimatePriceSet: Boolean = false
    var isLastUpdatedOnSet: Boolean = false
    var isProductsSet: Boolean = false
    var isTaxesSet: Boolean = false
    var isUserIdSet: Boolean = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          createdOn = if (reader.peek() == JsonReader.Token.NULL) {reader.skipValue();null} else reader.nextString()
          isCreatedOnSet = true
        }
        1 -> {
          // The delegate consumes the whole value, including any nested array, leaving the reader
          // at the next name.
          discounts = discountsAdapter.fromJson(reader)
          isDiscountsSet = true
        }
        2 -> {
          // estimateId is read as an Int; nextInt throws JsonDataException for a fraction or a
          // value outside Int range, which aborts the whole parse.
          estimateId = if (reader.peek() == JsonReader.Token.NULL) {reader.skipValue();null} else reader.nextInt()
          isEstimateIdSet = true
        }
        3 -> {
          estimateName = if (reader.peek() == JsonReader.Token.NULL) {reader.skipValue();null} else reader.nextString()
          isEstimateNameSet = true
        }
        4 -> {
          estimatePrice = estimatePriceAdapter.fromJson(reader)
          isEstimatePriceSet = true
        }
        5 -> {
          lastUpdatedOn = if (reader.peek() == JsonReader.Token.NULL) {reader.skipValue();null} else reader.nextString()
          isLastUpdatedOnSet = true
        }
        6 -> {
          products = productsAdapter.fromJson(reader)
          isProductsSet = true
        }
        7 -> {
          taxes = taxesAdapter.fromJson(reader)
          isTaxesSet = true
        }
        8 -> {
          userId = if (reader.peek() == JsonReader.Token.NULL) {reader.skipValue();null} else reader.nextString()
          isUserIdSet = true
        }
        -1 -> {
          // selectName leaves an unknown name unconsumed, so both the name and its value are
          // skipped before the loop continues.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Fields missing from the JSON keep the defaults of a fresh instance.
    var result = UserEstimate()
    // Nine positional arguments in the order of the UserEstimate constructor. Example:
    // "estimateName": null replaces the default name with null, while an absent estimateName key
    // keeps the default.
    result = result.copy(if (isCreatedOnSet) createdOn else result.createdOn,
        if (isDiscountsSet) discounts else result.discounts,
        if (isEstimateIdSet) estimateId else result.estimateId,
        if (isEstimateNameSet) estimateName else result.estimateName,
        if (isEstimatePriceSet) estimatePrice else result.estimatePrice,
        if (isLastUpdatedOnSet) lastUpdatedOn else result.lastUpdatedOn,
        if (isProductsSet) products else result.products,
        if (isTaxesSet) taxes else result.taxes,
        if (isUserIdSet) userId else result.userId)

    return result
  }

  override fun toJson(writer: JsonWriter, value: UserEstimate?): Unit {
    if (value == null) { writer.nullValue(); return } 
    writer.beginObject()

    writer.name("createdOn")
    writer.value(value.createdOn)

    writer.name("discounts")
    // Nested values go through the delegates so that their own field names and rules apply; the
    // value is passed to the delegate as it is, even when null.
    discountsAdapter.toJson(writer, value.discounts)

    writer.name("estimateId")
    writer.value(value.estimateId)

    writer.name("estimateName")
    writer.value(value.estimateName)

    writer.name("estimatePrice")
    estimatePriceAdapter.toJson(writer, value.estimatePrice)

    writer.name("lastUpdatedOn")
    writer.value(value.lastUpdatedOn)

    writer.name("products")
    productsAdapter.toJson(writer, value.products)

    writer.name("taxes")
    taxesAdapter.toJson(writer, value.taxes)

    writer.name("userId")
    writer.value(value.userId)

    writer.endObject()
  }
}
