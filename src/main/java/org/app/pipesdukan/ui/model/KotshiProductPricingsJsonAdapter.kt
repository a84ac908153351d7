/*
 * Converts ProductPricings, which groups four pricing objects under dpPricing, mopPricing,
 * mrpPricing and nlcPricing, each with its own model type and Moshi adapter. fromJson reads each
 * known key through the matching adapter and flags it as seen. It then starts from a default
 * ProductPricings and replaces only the seen fields, so a partial or empty object still produces
 * an instance. toJson writes all four keys in the same order as the option list.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter

@Suppress("unused")
internal class KotshiProductPricingsJsonAdapter(moshi: Moshi) : NamedJsonAdapter<ProductPricings>("KotshiJsonAdapter(ProductPricings)") {

  companion object {
    /**
     * The option index picks the adapter: 0 is DPModel, 1 is MOPModel, 2 is MRPModel and 3 is
     * NLCModel. Reordering these names without changing the when branches would send values to the
     * wrong model type.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dpPricing", "mopPricing", "mrpPricing", "nlcPricing")
  }

  /**
   * Each adapter is looked up once from Moshi when this adapter is built and is reused for every
   * read and write.
   */
  private val dpModelAdapter: JsonAdapter<DPModel> = moshi.adapter(DPModel::class.java)

  private val mopModelAdapter: JsonAdapter<MOPModel> = moshi.adapter(MOPModel::class.java)

  private val mrpModelAdapter: JsonAdapter<MRPModel> = moshi.adapter(MRPModel::class.java)

  private val nlcModelAdapter: JsonAdapter<NLCModel> = moshi.adapter(NLCModel::class.java)

  override fun fromJson(reader: JsonReader): ProductPricings? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
    var _dpPricing: DPModel? = null
    var _dpPricingIsSet: Boolean = false
    var _mopPricing: MOPModel? = null
    var _mopPricingIsSet: Boolean = false
    var _mrpPricing: MRPModel? = null
    var _mrpPricingIsSet: Boolean = false
    var _nlcPricing: NLCModel? = null
    var _nlcPricingIsSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // The nested adapter consumes the whole value. Its result, including any null, is stored
          // and the key counts as set.
          _dpPricing = dpModelAdapter.fromJson(reader)
          _dpPricingIsSet = true
        }
        1 -> {
          _mopPricing = mopModelAdapter.fromJson(reader)
          _mopPricingIsSet = true
        }
        2 -> {
          _mrpPricing = mrpModelAdapter.fromJson(reader)
          _mrpPricingIsSet = true
        }
        3 -> {
          _nlcPricing = nlcModelAdapter.fromJson(reader)
          _nlcPricingIsSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var result: ProductPricings? = null
    // This default instance only supplies values for keys that never appeared.
    result = ProductPricings()
    val copy_dpPricing = if (_dpPricingIsSet) _dpPricing else result.dpPricing
    val copy_mopPricing = if (_mopPricingIsSet) _mopPricing else result.mopPricing
    val copy_mrpPricing = if (_mrpPricingIsSet) _mrpPricing else result.mrpPricing
    val copy_nlcPricing = if (_nlcPricingIsSet) _nlcPricing else result.nlcPricing
    // Example: an object with only dpPricing and a null nlcPricing gives the parsed DP model,
    // nlcPricing from the NLCModel adapter's result for null, and default MOP and MRP pricing.
    result = result.copy(dpPricing = copy_dpPricing, mopPricing = copy_mopPricing, mrpPricing = copy_mrpPricing, nlcPricing = copy_nlcPricing)
    return result
  }

  override fun toJson(writer: JsonWriter, value: ProductPricings?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("dpPricing")
    // A null pricing is passed to its adapter, which decides how null is written.
    dpModelAdapter.toJson(writer, value.dpPricing)
    writer.name("mopPricing")
    mopModelAdapter.toJson(writer, value.mopPricing)
    writer.name("mrpPricing")
    mrpModelAdapter.toJson(writer, value.mrpPricing)
    writer.name("nlcPricing")
    nlcModelAdapter.toJson(writer, value.nlcPricing)
    writer.endObject()
  }
}
