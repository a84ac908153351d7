/*
 * Converts Filters to and from a JSON object with two string keys, filterName and filterType.
 * Reading starts from Filters() and replaces a field only when its key appears, so the object may
 * omit either key; unknown keys are skipped. Writing emits both keys in a fixed order.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class KotshiFiltersJsonAdapter: NamedJsonAdapter<Filters>("KotshiJsonAdapter(Filters)"){
    private companion object {
        private val options: JsonReader.Options = JsonReader.Options.of(
                "filterName",
                "filterType"
        )
    }

    override fun fromJson(reader: JsonReader): Filters? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        
        
        var filterName: String? = null
                var filterName__set = false
        var filterType: String? = null
                var filterType__set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { // filterName
                    
                    
                    // A JSON null is consumed and still marks the key as set, so the field becomes
                    // null instead of keeping the Filters() default.
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        filterName = reader.nextString()
                    }
                    
                    filterName__set = true
                }
                1 -> { // filterType
                    
                    
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        filterType = reader.nextString()
                    }
                    
                    filterType__set = true
                }

                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Filters needs a no-argument constructor. Example: {"filterType":"brand"} returns
        // Filters() with only filterType replaced by "brand".
        val default = Filters()
        return default.copy(
                
                    filterName = if (filterName__set) filterName else default.filterName,
                filterType = if (filterType__set) filterType else default.filterType
        )
    }

    override fun toJson(writer: JsonWriter, model: Filters?) {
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
            
            writer.endObject()
    }


}
