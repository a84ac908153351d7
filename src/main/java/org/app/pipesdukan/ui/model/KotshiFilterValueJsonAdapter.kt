/*
 * Converts FilterValue to and from a JSON object with filterName, filterType and isSelected.
 * fromJson reads the keys in any order and skips unknown ones. It builds the result by copying
 * FilterValue() with each field whose key appeared, so no key is required and absent keys keep the
 * class defaults. toJson always writes all three keys.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class KotshiFilterValueJsonAdapter: NamedJsonAdapter<FilterValue>("KotshiJsonAdapter(FilterValue)"){
    private companion object {
        private val options: JsonReader.Options = JsonReader.Options.of(
                "filterName",
                "filterType",
                "isSelected"
        )
    }

    override fun fromJson(reader: JsonReader): FilterValue? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        
        
        var filterName: String? = null
                var filterName__set = false
        var filterType: String? = null
                var filterType__set = false
        var isSelected: Boolean = false
        var isSelected__set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { 
                    // For the two string keys, a JSON null is consumed but still counts as
                    // present, so {"filterName": null} sets filterName to null over its default.
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        filterName = reader.nextString()
                    }
                    
                    filterName__set = true
                }
                1 -> { 
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        filterType = reader.nextString()
                    }
                    
                    filterType__set = true
                }
                2 -> { 
                    // isSelected is a Boolean, so a JSON null leaves its flag false and the
                    // default from FilterValue() is used. {"isSelected": null} and a missing key
                    // give the same result.
                    if(reader.peek() != JsonReader.Token.NULL) {
                        isSelected = reader.nextBoolean()
                        isSelected__set = true
                    } else {
                        reader.skipValue()
                    }
                    
                }

                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // FilterValue must have a no-argument constructor; its values are the fallbacks for keys
        // that did not appear.
        val default = FilterValue()
        return default.copy(
                
                    filterName = if (filterName__set) filterName else default.filterName,
                filterType = if (filterType__set) filterType else default.filterType,
                isSelected = if (isSelected__set) isSelected else default.isSelected
        )
    }

    override fun toJson(writer: JsonWriter, model: FilterValue?) {
        // A null model is written as a JSON null rather than an object.
        if (model == null) {
            writer.nullValue()
            return
        }
        
        writer.beginObject()
            writer.name("filterName")
            writer.value(model.filterName)
            
            writer.name("filterType")
            writer.value(model.filterType)
            
            writer.name("isSelected")
            writer.value(model.isSelected)
            
            writer.endObject()
    }


}
