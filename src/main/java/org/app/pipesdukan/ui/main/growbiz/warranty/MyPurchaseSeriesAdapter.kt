/*
 * Converts between a JSON object and a PurchaseSeries: brand and series identifiers, a count, a
 * total value and a nested list of PurchaseImei. fromJson uses the seen-flag scheme: every key
 * found sets a flag, and only flagged values replace those of a default PurchaseSeries(). The
 * nested list is delegated to an adapter requested from the injected Moshi for List<PurchaseImei>.
 * Its elements are therefore read and written by whatever adapter that Moshi resolves for
 * PurchaseImei.
 */
package org.app.pipesdukan.ui.main.growbiz.warranty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter

class MyPurchaseSeriesAdapter(moshi: Moshi) : NamedJsonAdapter<PurchaseSeries>("KotshiJsonAdapter(MyPurchaseSeriese)") {
  /**
   * Positions in this table are the when branch numbers below; for example, imeis is 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("brandId", "brandName", "seriesId",
      "seriesName", "totalCount", "totalValue", "imeis")

  private val imeisAdapter: JsonAdapter<List<PurchaseImei>> = moshi.adapter(Types.newParameterizedType(List::class.java, PurchaseImei::class.java))

  override fun fromJson(reader: JsonReader): PurchaseSeries? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<PurchaseSeries>()

    var brandId: String? = null
    var brandId_set = false
    var brandName: String? = null
    var brandName_set = false
    var seriesId: String? = null
    var seriesId_set = false
    var seriesName: String? = null
    var seriesName_set = false
    // totalCount is an Int here, whereas the per-IMEI adapter reads its totalCount as a string.
    var totalCount: Int = 0
    var totalCount_set = false
    var totalValue: Int = 0
    var totalValue_set = false
    var imeis: List<PurchaseImei>? = null
    var imeis_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null string value still sets the flag, so {"brandId":null} gives null rather than
          // the default brandId.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            brandId = reader.nextString()
          }
          brandId_set = true
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            brandName = reader.nextString()
          }
          brandName_set = true
        }
        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            seriesId = reader.nextString()
          }
          seriesId_set = true
        }
        3 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            seriesName = reader.nextString()
          }
          seriesName_set = true
        }
        4 -> {
          // A null total leaves the default in place
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            totalCount = reader.nextInt()
            totalCount_set = true
          }
        }
        5 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            // As with totalCount, a JSON null or a missing key leaves the default totalValue in
            // place, and a non-integer such as 10.5 throws JsonDataException.
            totalValue = reader.nextInt()
            totalValue_set = true
          }
        }
        6 -> {
          // The list adapter consumes the whole array, including its null handling, and the flag
          // is set whatever it returns.
          imeis = imeisAdapter.fromJson(reader)
          imeis_set = true
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The copy arguments are positional and must follow PurchaseSeries's constructor order. Each
    // unset field takes the value from a new PurchaseSeries().
    return PurchaseSeries().copy(
        if (brandId_set) brandId else PurchaseSeries().brandId,
        if (brandName_set) brandName else PurchaseSeries().brandName,
        if (seriesId_set) seriesId else PurchaseSeries().seriesId,
        if (seriesName_set) seriesName else PurchaseSeries().seriesName,
        if (totalCount_set) totalCount else PurchaseSeries().totalCount,
        if (totalValue_set) totalValue else PurchaseSeries().totalValue,
        if (imeis_set) imeis else PurchaseSeries().imeis
    )
  }

  override fun toJson(writer: JsonWriter, value: PurchaseSeries?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("brandId")
    writer.value(value.brandId)
    writer.name("brandName")
    writer.value(value.brandName)
    writer.name("seriesId")
    writer.value(value.seriesId)
    writer.name("seriesName")
    writer.value(value.seriesName)
    writer.name("totalCount")
    writer.value(value.totalCount)
    writer.name("totalValue")
    writer.value(value.totalValue)
    writer.name("imeis")
    // The list is written through the same delegate used for reading, so element output follows
    // that adapter's rules.
    imeisAdapter.toJson(writer, value.imeis)
    writer.endObject()
  }
}
