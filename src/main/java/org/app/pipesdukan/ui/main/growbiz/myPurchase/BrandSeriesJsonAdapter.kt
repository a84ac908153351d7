/*
 * Maps BrandSeries to and from JSON, where the JSON key isProductsLoaded corresponds to the
 * productsLoaded property. fromJson reads the seven known keys into locals. It uses IsSet flags
 * for the boolean and int fields, because their zero defaults cannot show absence. It then gathers
 * every missing required field into a single NullPointerException before constructing the object.
 * productsLoaded is optional: the object is built with false and copied only if the key carried a
 * non-null boolean. Sub-series lists go through an adapter obtained from the constructor's Moshi.
 */
package org.app.pipesdukan.ui.main.growbiz.myPurchase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

class BrandSeriesJsonAdapter(moshi: Moshi) : NamedJsonAdapter<BrandSeries>("KotshiJsonAdapter(BrandSeries)") {

    private val brandSubSeriesAdapter: JsonAdapter<List<BrandSubSeries>> = moshi.adapter(Types.newParameterizedType(List::class.java, BrandSubSeries::class.java))

    override fun fromJson(reader: JsonReader): BrandSeries? {
        if (reader.peek() === JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        reader.beginObject()
        // These defaults are placeholders only; each primitive required field is accepted solely
        // through its IsSet flag, so "position":0 passes while a missing position fails.
        var active = false
        var brandSubSeries: List<BrandSubSeries>? = null
        var position = 0
        var seriesDesc: String? = null
        var seriesId = 0
        var seriesName: String? = null
        var productsLoaded = false

        var activeIsSet = false
        var positionIsSet = false
        var seriesIdIsSet = false
        var productsLoadedIsSet = false

        while (reader.hasNext()) {
            when (reader.selectName(OPTIONS)) {
                0 -> {
                    if (reader.peek() === JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        // A JSON null is skipped without setting activeIsSet, so it is treated
                        // like an absent key and rejected below.
                        active = reader.nextBoolean()
                        activeIsSet = true
                    }
                }
                1 -> {
                    // Null handling is left to brandSubSeriesAdapter; a null it returns is caught
                    // by the brandSubSeries check below.
                    brandSubSeries = brandSubSeriesAdapter.fromJson(reader)
                }
                2 -> {
                    if (reader.peek() === JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        position = reader.nextInt()
                        positionIsSet = true
                    }
                }
                3 -> {
                    if (reader.peek() === JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        seriesDesc = reader.nextString()
                    }
                }
                4 -> {
                    if (reader.peek() === JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        seriesId = reader.nextInt()
                        seriesIdIsSet = true
                    }
                }
                5 -> {
                    if (reader.peek() === JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        seriesName = reader.nextString()
                    }
                }
                6 -> {
                    if (reader.peek() === JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        // Unlike the required fields, a null or absent isProductsLoaded is not an
                        // error; productsLoaded simply stays false.
                        productsLoaded = reader.nextBoolean()
                        productsLoadedIsSet = true
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var missingProperties: StringBuilder? = null
        // Checks run in property order and each appends to the same builder, so for input holding
        // only "active":true the thrown message lists brandSubSeries, position, seriesDesc,
        // seriesId and seriesName.
        if (!activeIsSet) {
            missingProperties = KotshiUtils.appendNullableError(missingProperties, "active")
        }
        if (brandSubSeries == null) {
            missingProperties = KotshiUtils.appendNullableError(missingProperties, "brandSubSeries")
        }
        if (!positionIsSet) {
            missingProperties = KotshiUtils.appendNullableError(missingProperties, "position")
        }
        // For strings, a JSON null and an absent key are rejected alike, since both leave the
        // local null.
        if (seriesDesc == null) {
            missingProperties = KotshiUtils.appendNullableError(missingProperties, "seriesDesc")
        }
        if (!seriesIdIsSet) {
            missingProperties = KotshiUtils.appendNullableError(missingProperties, "seriesId")
        }
        if (seriesName == null) {
            missingProperties = KotshiUtils.appendNullableError(missingProperties, "seriesName")
        }
        if (missingProperties != null) throw NullPointerException(missingProperties.toString())
        // The elvis throws cannot fire after the checks above and only narrow the nullable locals;
        // productsLoaded starts as false here.
        var result = BrandSeries(
            active,
            brandSubSeries ?: throw NullPointerException(),
            position,
            seriesDesc ?: throw NullPointerException(),
            seriesId,
            seriesName ?: throw NullPointerException(),
            false
        )
        if (productsLoadedIsSet) {
            result = result.copy(
                result.active,
                result.brandSubSeries,
                result.position,
                result.seriesDesc,
                result.seriesId,
                result.seriesName,
                productsLoaded
            )
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: BrandSeries?) {
        if (value == null) {
            writer.nullValue()
        } else {
            writer.beginObject()
            writer.name("active")
            writer.value(value!!.active)
            writer.name("brandSubSeries")
            brandSubSeriesAdapter.toJson(writer, value!!.brandSubSeries)
            writer.name("position")
            writer.value(value!!.position)
            writer.name("seriesDesc")
            writer.value(value!!.seriesDesc)
            writer.name("seriesId")
            writer.value(value!!.seriesId)
            writer.name("seriesName")
            writer.value(value!!.seriesName)
            // Written under the isProductsLoaded name, so output read back by fromJson fills
            // productsLoaded again.
            writer.name("isProductsLoaded")
            writer.value(value!!.productsLoaded)
            writer.endObject()
        }
    }

    private companion object {
        /**
         * Index order here fixes the branch numbers in fromJson's when; reordering the names
         * without renumbering would route values to the wrong fields.
         */
        private val OPTIONS: JsonReader.Options = JsonReader.Options.of("active", "brandSubSeries", "position", "seriesDesc", "seriesId", "seriesName", "isProductsLoaded")
    }
}
