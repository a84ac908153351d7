/*
 * Reads and writes PurchaseSeries objects, whose six properties are all optional, using Moshi.
 * fromJson records each known key as a value plus a Set flag. It then rebuilds the object from
 * PurchaseSeries() with one positional copy per raised flag, so absent keys keep that
 * constructor's values. The nested sub-series list uses a List<PurchaseSubSeries> adapter fetched
 * from the Moshi instance at construction. toJson writes the same six keys in a fixed order.
 */
package org.app.pipesdukan.ui.main.growbiz.myPurchase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Token.NULL
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter

internal class SeriesJsonAdapter(moshi: Moshi) : NamedJsonAdapter<PurchaseSeries>("KotshiJsonAdapter(Series)") {

  /**
   * Reads and writes the whole brandSubSeries array, handing each element to the adapter Moshi has
   * for PurchaseSubSeries.
   */
  private val brandSubSeriesAdapter: JsonAdapter<List<PurchaseSubSeries>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      PurchaseSubSeries::class.java))

  override fun fromJson(reader: JsonReader): PurchaseSeries? {
      if (reader.peek() === NULL) {
          return reader.nextNull()
      }
      reader.beginObject()
      // seriesId is read with nextString, whereas SubSeriesJsonAdapter reads subSeriesId with
      // nextInt.
      var seriesId: String? = null
      var seriesName: String? = null
      var seriesDesc: String? = null
      var active: Boolean? = null
      var position: Int? = null
      var brandSubSeries: List<PurchaseSubSeries>? = null
      var seriesIdSet: Boolean = false
      var seriesNameSet: Boolean = false
      var seriesDescSet: Boolean = false
      var activeSet: Boolean = false
      var positionSet: Boolean = false
      var brandSubSeriesSet: Boolean = false
      while (reader.hasNext()) {
          // Branch indexes follow OPTIONS, from seriesId at 0 to brandSubSeries at 5; -1 covers
          // every other key.
          when (reader.selectName(OPTIONS)) {
              0 -> {
                  // A JSON null leaves the local null but still sets the flag, so the later copy
                  // overwrites the constructor's value with null.
                  if (reader.peek() === NULL) {
                      reader.skipValue()
                  }
                  else {
                      seriesId = reader.nextString()
                  }
                  seriesIdSet = true
                  continue
              }
              1 -> {
                  if (reader.peek() === NULL) {
                      reader.skipValue()
                  }
                  else {
                      seriesName = reader.nextString()
                  }
                  seriesNameSet = true
                  continue
              }
              2 -> {
                  if (reader.peek() === NULL) {
                      reader.skipValue()
                  }
                  else {
                      seriesDesc = reader.nextString()
                  }
                  seriesDescSet = true
                  continue
              }
              3 -> {
                  if (reader.peek() === NULL) {
                      reader.skipValue()
                  }
                  else {
                      active = reader.nextBoolean()
                  }
                  activeSet = true
                  continue
              }
              4 -> {
                  if (reader.peek() === NULL) {
                      reader.skipValue()
                  }
                  else {
                      // nextInt throws for a fractional number or a non-numeric string, so a
                      // position such as 2.5 fails the whole parse.
                      position = reader.nextInt()
                  }
                  positionSet = true
                  continue
              }
              5 -> {
                  // The whole array, or null, goes to the list adapter without a peek.
                  brandSubSeries = brandSubSeriesAdapter.fromJson(reader)
                  brandSubSeriesSet = true
                  continue
              }
              -1 -> {
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      var result = PurchaseSeries()
      // Every copy passes all six properties positionally, so they must stay in the class's
      // property order or values would land in the wrong field. For example, if the JSON holds
      // only seriesName and position, just the second and fifth copies run.
      if (seriesIdSet) {
          result = result.copy(seriesId, result.seriesName, result.seriesDesc, result.active, result.position, result.brandSubSeries)
      }
      if (seriesNameSet) {
          result = result.copy(result.seriesId, seriesName, result.seriesDesc, result.active, result.position, result.brandSubSeries)
      }
      if (seriesDescSet) {
          result = result.copy(result.seriesId, result.seriesName, seriesDesc, result.active, result.position, result.brandSubSeries)
      }
      if (activeSet) {
          result = result.copy(result.seriesId, result.seriesName, result.seriesDesc, active, result.position, result.brandSubSeries)
      }
      if (positionSet) {
          result = result.copy(result.seriesId, result.seriesName, result.seriesDesc, result.active, position, result.brandSubSeries)
      }
      if (brandSubSeriesSet) {
          result = result.copy(result.seriesId, result.seriesName, result.seriesDesc, result.active, result.position, brandSubSeries)
      }
      return result
  }

  override fun toJson(writer: JsonWriter, value: PurchaseSeries?) {
      if (value == null) {
          writer.nullValue()
          return
      }
      writer.beginObject()
      // Keys are written in the same order as OPTIONS, though fromJson accepts them in any order.
      writer.name("seriesId")
      writer.value(value.seriesId)
      writer.name("seriesName")
      writer.value(value.seriesName)
      writer.name("seriesDesc")
      writer.value(value.seriesDesc)
      writer.name("active")
      writer.value(value.active)
      writer.name("position")
      writer.value(value.position)
      writer.name("brandSubSeries")
      brandSubSeriesAdapter.toJson(writer, value.brandSubSeries)
      writer.endObject()
  }

  companion object {
      private val OPTIONS: JsonReader.Options = JsonReader.Options.of(
              "seriesId", "seriesName",
              "seriesDesc", "active",
              "position", "brandSubSeries"
      )
  }
}
