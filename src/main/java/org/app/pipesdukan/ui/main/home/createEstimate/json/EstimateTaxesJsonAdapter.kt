/*
 * Converts EstimateTaxes to and from a JSON object with an id, a decimal taxPercent and a
 * whole-number taxValue. fromJson tracks whether each key appeared, so absent keys keep the values
 * of EstimateTaxes() and explicit nulls become null, then merges them with copy. toJson writes the
 * three keys in options order.
 */
package org.app.pipesdukan.ui.main.home.createEstimate.json

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class EstimateTaxesJsonAdapter : NamedJsonAdapter<EstimateTaxes>("KotshiJsonAdapter(EstimateTaxes)")
    {
  override fun fromJson(reader: JsonReader): EstimateTaxes? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<EstimateTaxes>()
    }

    reader.beginObject()
    var idSet = false
    var id: Int? = null
    var taxPercentSet = false
    var taxPercent: Double? = null
    var taxValueSet = false
    var taxValue: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          } else {
            reader.nextInt()
          }
          idSet = true
        }
        1 -> {
          taxPercent = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          } else {
            reader.nextDouble()
          }
          taxPercentSet = true
        }
        2 -> {
          taxValue = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          } else {
            // taxValue is read with nextInt, so 18 or 18.0 parse while 18.5 throws
            // JsonDataException.
            reader.nextInt()
          }
          taxValueSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = EstimateTaxes()
    // The arguments are positional: id, taxPercent and taxValue must stay in constructor order.
    return result.copy(if (idSet) id else result.id, if (taxPercentSet)
        taxPercent else result.taxPercent, if (taxValueSet) taxValue else result.taxValue)
  }

  override fun toJson(writer: JsonWriter, value: EstimateTaxes?) {
    if (value == null) {
      writer.nullValue()
      return
    }

    writer.beginObject()
    writer.name("id")
    writer.value(value.id)
    writer.name("taxPercent")
    writer.value(value.taxPercent)
    writer.name("taxValue")
    writer.value(value.taxValue)
    writer.endObject()
  }

  companion object {
    /**
     * Indexes 0, 1 and 2 here are the branch numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "taxPercent", "taxValue")
  }
}
