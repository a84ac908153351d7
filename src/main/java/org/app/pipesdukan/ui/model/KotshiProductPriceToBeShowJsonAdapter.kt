/*
 * Maps ProductPriceToBeShow, an id string plus four price entries named mrp, mop, dp and nlc, each
 * converted by Moshi's adapter for ProductPrice. fromJson collects every known key with a set flag
 * and then overlays those values on a default ProductPriceToBeShow. Absent keys keep defaults, and
 * no key is required. toJson writes the id and then hands each price to the same nested adapter.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter

@Suppress("unused")
internal class KotshiProductPriceToBeShowJsonAdapter(moshi: Moshi) : NamedJsonAdapter<ProductPriceToBeShow>("KotshiJsonAdapter(ProductPriceToBeShow)") {

  companion object {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "mrp", "mop", "dp", "nlc")
  }

  /**
   * The four price keys share this single adapter because they have the same type.
   */
  private val priceAdapter: JsonAdapter<ProductPrice> = moshi.adapter(ProductPrice::class.java)

  override fun fromJson(reader: JsonReader): ProductPriceToBeShow? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
    var _id: String? = null
    var _idIsSet: Boolean = false
    var _mrp: ProductPrice? = null
    var _mrpIsSet: Boolean = false
    var _mop: ProductPrice? = null
    var _mopIsSet: Boolean = false
    var _dp: ProductPrice? = null
    var _dpIsSet: Boolean = false
    var _nlc: ProductPrice? = null
    var _nlcIsSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null id still counts as set and replaces the default with null.
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else _id = reader.nextString()
          _idIsSet = true
        }
        1 -> {
          // The nested adapter consumes the whole price value. Its result, including any null, is
          // stored and mrp is marked as set.
          _mrp = priceAdapter.fromJson(reader)
          _mrpIsSet = true
        }
        2 -> {
          _mop = priceAdapter.fromJson(reader)
          _mopIsSet = true
        }
        3 -> {
          _dp = priceAdapter.fromJson(reader)
          _dpIsSet = true
        }
        4 -> {
          _nlc = priceAdapter.fromJson(reader)
          _nlcIsSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys and their values are dropped, so extra fields in the input do not stop
          // parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var result: ProductPriceToBeShow? = null
    result = ProductPriceToBeShow()
    val copy_id = if (_idIsSet) _id else result.id
    val copy_mrp = if (_mrpIsSet) _mrp else result.mrp
    val copy_mop = if (_mopIsSet) _mop else result.mop
    val copy_dp = if (_dpIsSet) _dp else result.dp
    val copy_nlc = if (_nlcIsSet) _nlc else result.nlc
    // Example: {"id":"7","mrp":{"value":"100"}} sets id and mrp and keeps the defaults for mop, dp
    // and nlc.
    result = result.copy(id = copy_id, mrp = copy_mrp, mop = copy_mop, dp = copy_dp, nlc = copy_nlc)
    return result
  }

  override fun toJson(writer: JsonWriter, value: ProductPriceToBeShow?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("id")
    writer.value(value.id)
    writer.name("mrp")
    // Prices are written in the order mrp, mop, dp, nlc, each through the same nested adapter.
    priceAdapter.toJson(writer, value.mrp)
    writer.name("mop")
    priceAdapter.toJson(writer, value.mop)
    writer.name("dp")
    priceAdapter.toJson(writer, value.dp)
    writer.name("nlc")
    priceAdapter.toJson(writer, value.nlc)
    writer.endObject()
  }
}
