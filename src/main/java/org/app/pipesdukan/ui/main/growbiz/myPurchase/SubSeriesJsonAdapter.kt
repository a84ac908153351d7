/*
 * Converts PurchaseSubSeries objects to and from JSON using only the reader and writer, since none
 * of its five properties needs a nested adapter. fromJson tracks each key with a value and a Set
 * flag. It starts from PurchaseSubSeries() and copies in the values of the keys that appeared, so
 * missing keys keep that constructor's values and no key is required. toJson writes the five keys
 * in the order of OPTIONS.
 */
package org.app.pipesdukan.ui.main.growbiz.myPurchase

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Token.NULL
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

internal class SubSeriesJsonAdapter : NamedJsonAdapter<PurchaseSubSeries>("KotshiJsonAdapter(SubSeries)") {

  override fun fromJson(reader: JsonReader): PurchaseSubSeries? {
      if (reader.peek() === NULL) {
          return reader.nextNull()
      }
      reader.beginObject()
      var subSeriesId: Int? = null
      var subSeriesName: String? = null
      var subSeriesDesc: String? = null
      var active: Boolean? = null
      var position: Int? = null
      var subSeriesIdSet: Boolean = false
      var subSeriesNameSet: Boolean = false
      var subSeriesDescSet: Boolean = false
      var activeSet: Boolean = false
      var positionSet: Boolean = false
      while (reader.hasNext()) {
          // For example, "position" returns 4, and an unlisted key such as "extra" returns -1 and
          // is skipped.
          when (reader.selectName(OPTIONS)) {
              0 -> {
                  if (reader.peek() === NULL) {
                      reader.skipValue()
                  }
                  else {
                      // nextInt accepts a JSON number with no fractional part, or a string holding
                      // one; other values throw.
                      subSeriesId = reader.nextInt()
                  }
                  subSeriesIdSet = true
                  continue
              }
              1 -> {
                  if (reader.peek() === NULL) {
                      reader.skipValue()
                  }
                  else {
                      subSeriesName = reader.nextString()
                  }
                  subSeriesNameSet = true
                  continue
              }
              2 -> {
                  if (reader.peek() === NULL) {
                      reader.skipValue()
                  }
                  else {
                      subSeriesDesc = reader.nextString()
                  }
                  subSeriesDescSet = true
                  continue
              }
              3 -> {
                  // Null handling is the same for every key here: the value is skipped, the local
                  // stays null and the flag is still set.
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
                      position = reader.nextInt()
                  }
                  positionSet = true
                  continue
              }
              -1 -> {
                  // When selectName returns -1 the name has not been consumed, so skipName must
                  // come before skipValue.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // The no-argument constructor supplies the value of every property whose key was absent.
      var result = PurchaseSubSeries()
      // Positional copy: the arguments follow the order subSeriesId, subSeriesName, subSeriesDesc,
      // active, position. An input of {"active":null} runs only the active step and yields active
      // null, whatever the constructor gave.
      if (subSeriesIdSet) {
          result = result.copy(subSeriesId, result.subSeriesName, result.subSeriesDesc, result.active, result.position)
      }
      if (subSeriesNameSet) {
          result = result.copy(result.subSeriesId, subSeriesName, result.subSeriesDesc, result.active, result.position)
      }
      if (subSeriesDescSet) {
          result = result.copy(result.subSeriesId, result.subSeriesName, subSeriesDesc, result.active, result.position)
      }
      if (activeSet) {
          result = result.copy(result.subSeriesId, result.subSeriesName, result.subSeriesDesc, active, result.position)
      }
      if (positionSet) {
          result = result.copy(result.subSeriesId, result.subSeriesName, result.subSeriesDesc, result.active, position)
      }
      return result
  }

  override fun toJson(writer: JsonWriter, value: PurchaseSubSeries?) {
      if (value == null) {
          writer.nullValue()
          return
      }
      writer.beginObject()
      writer.name("subSeriesId")
      // writer.value with a null Int or Boolean writes a JSON null. Moshi's writer omits it, along
      // with its name, unless serializeNulls is on.
      writer.value(value.subSeriesId)
      writer.name("subSeriesName")
      writer.value(value.subSeriesName)
      writer.name("subSeriesDesc")
      writer.value(value.subSeriesDesc)
      writer.name("active")
      writer.value(value.active)
      writer.name("position")
      writer.value(value.position)
      writer.endObject()
  }

  companion object {
      /**
       * The position of each name fixes its branch number in fromJson, so the two must change
       * together.
       */
      private val OPTIONS: JsonReader.Options = JsonReader.Options.of(
              "subSeriesId", "subSeriesName",
              "subSeriesDesc", "active",
              "position"
      )
  }
}
