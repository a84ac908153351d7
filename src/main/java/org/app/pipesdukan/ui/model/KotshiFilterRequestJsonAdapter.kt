/*
 * Converts FilterRequest to and from a JSON object of 23 optional keys: nine lists of strings and
 * fourteen plain strings. The Moshi instance passed in supplies list adapters once, at
 * construction. Both fromJson and toJson hand every list key to those adapters and handle the
 * string keys directly. Reading never fails for a missing key: each key has a flag, and the result
 * starts from FilterRequest() and replaces only the fields whose keys appeared, so absent keys
 * keep the class defaults. toJson writes all 23 keys in the same fixed order.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter

/**
 * The Moshi argument is needed only to build the list adapters below; the string keys are read and
 * written without it.
 */
class KotshiFilterRequestJsonAdapter(moshi: Moshi): NamedJsonAdapter<FilterRequest>("KotshiJsonAdapter(FilterRequest)"){
    private companion object {
        /**
         * Position in this table is the selectName result: groupIds 0 through schemeName 8 are
         * lists, and lowWarranty 9 through colorHighDiscount 22 are strings. Inserting or
         * reordering a name shifts every later index, so the when branches must be renumbered with
         * it.
         */
        private val options: JsonReader.Options = JsonReader.Options.of(
                "groupIds",
                "colorGroups",
                "brandName",
                "modelBrand",
                "typeName",
                "categoryName",
                "subcategoryName",
                "segmentName",
                "schemeName",
                "lowWarranty",
                "highWarranty",
                "lowDiscount",
                "highDiscount",
                "lowDp",
                "highDp",
                "lowMop",
                "highMop",
                "lowMrp",
                "highMrp",
                "lowNlc",
                "highNlc",
                "colorLowDiscount",
                "colorHighDiscount"
        )
    }

    
    /**
     * Both fields ask Moshi for the same List<String> type. groupIds and colorGroups go through
     * this one, and the other seven list keys go through stringListAdapter, for reading and
     * writing alike.
     */
    private val groupIdsAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java))
    private val stringListAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java))
    
    override fun fromJson(reader: JsonReader): FilterRequest? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        
        
        // Each value is paired with a __set flag because null is a possible value here. The flag,
        // not the value, tells whether the key appeared, and that decides between the parsed value
        // and the default.
        var groupIds: List<String>? = null
                var groupIds__set = false
        var colorGroups: List<String>? = null
                var colorGroups__set = false
        var brandName: List<String>? = null
                var brandName__set = false
        var modelBrand: List<String>? = null
                var modelBrand__set = false
        var typeName: List<String>? = null
                var typeName__set = false
        var categoryName: List<String>? = null
                var categoryName__set = false
        var subcategoryName: List<String>? = null
                var subcategoryName__set = false
        var segmentName: List<String>? = null
                var segmentName__set = false
        var schemeName: List<String>? = null
                var schemeName__set = false
        var lowWarranty: String? = null
                var lowWarranty__set = false
        var highWarranty: String? = null
                var highWarranty__set = false
        var lowDiscount: String? = null
                var lowDiscount__set = false
        var highDiscount: String? = null
                var highDiscount__set = false
        var lowDp: String? = null
                var lowDp__set = false
        var highDp: String? = null
                var highDp__set = false
        var lowMop: String? = null
                var lowMop__set = false
        var highMop: String? = null
                var highMop__set = false
        var lowMrp: String? = null
                var lowMrp__set = false
        var highMrp: String? = null
                var highMrp__set = false
        var lowNlc: String? = null
                var lowNlc__set = false
        var highNlc: String? = null
                var highNlc__set = false
        var colorLowDiscount: String? = null
                var colorLowDiscount__set = false
        var colorHighDiscount: String? = null
                var colorHighDiscount__set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The list adapter consumes the whole value. Whatever it returns is stored and the
                // flag set, even a null, so a key that is present overrides the default.
                0 -> { 
                    
                    groupIds = groupIdsAdapter.fromJson(reader)
                    
                    groupIds__set = true
                }
                1 -> { 
                    
                    colorGroups = groupIdsAdapter.fromJson(reader)
                    
                    colorGroups__set = true
                }
                2 -> { 
                    
                    brandName = stringListAdapter.fromJson(reader)
                    
                    brandName__set = true
                }
                3 -> { 
                    
                    modelBrand = stringListAdapter.fromJson(reader)
                    
                    modelBrand__set = true
                }
                4 -> { 
                    
                    typeName = stringListAdapter.fromJson(reader)
                    
                    typeName__set = true
                }
                5 -> { 
                    
                    categoryName = stringListAdapter.fromJson(reader)
                    
                    categoryName__set = true
                }
                6 -> { 
                    
                    subcategoryName = stringListAdapter.fromJson(reader)
                    
                    subcategoryName__set = true
                }
                7 -> { 
                    
                    segmentName = stringListAdapter.fromJson(reader)
                    
                    segmentName__set = true
                }
                8 -> { 
                    
                    schemeName = stringListAdapter.fromJson(reader)
                    
                    schemeName__set = true
                }
                9 -> { 
                    // Unlike the Int and Boolean fields elsewhere in these adapters, a JSON null
                    // here is skipped but the flag is still set. So {"lowWarranty": null} yields a
                    // null lowWarranty even if FilterRequest() gives it a non-null default.
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        // nextString also accepts a JSON number and returns its text, so
                        // {"lowWarranty": 12} reads as the string "12".
                        lowWarranty = reader.nextString()
                    }
                    
                    lowWarranty__set = true
                }
                10 -> { 
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        highWarranty = reader.nextString()
                    }
                    
                    highWarranty__set = true
                }
                11 -> { 
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        lowDiscount = reader.nextString()
                    }
                    
                    lowDiscount__set = true
                }
                12 -> { 
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        highDiscount = reader.nextString()
                    }
                    
                    highDiscount__set = true
                }
                13 -> { 
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        lowDp = reader.nextString()
                    }
                    
                    lowDp__set = true
                }
                14 -> { 
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        highDp = reader.nextString()
                    }
                    
                    highDp__set = true
                }
                15 -> { 
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        lowMop = reader.nextString()
                    }
                    
                    lowMop__set = true
                }
                16 -> { 
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        highMop = reader.nextString()
                    }
                    
                    highMop__set = true
                }
                17 -> { 
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        lowMrp = reader.nextString()
                    }
                    
                    lowMrp__set = true
                }
                18 -> { 
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        highMrp = reader.nextString()
                    }
                    
                    highMrp__set = true
                }
                19 -> { 
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        lowNlc = reader.nextString()
                    }
                    
                    lowNlc__set = true
                }
                20 -> { 
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        highNlc = reader.nextString()
                    }
                    
                    highNlc__set = true
                }
                21 -> { 
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        colorLowDiscount = reader.nextString()
                    }
                    
                    colorLowDiscount__set = true
                }
                22 -> { 
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        colorHighDiscount = reader.nextString()
                    }
                    
                    colorHighDiscount__set = true
                }

                -1 -> { // Unknown name, skip it.
                    // The name and its whole value are both consumed, so unknown keys with nested
                    // objects or arrays leave the reader positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // FilterRequest must be constructible with no arguments; this instance is both the
        // starting object and the fallback for every field whose key was absent.
        val default = FilterRequest()
        // copy keeps any constructor field not named here unchanged. Each field read above is
        // named, taking the parsed value when its flag is set and the default otherwise. Example:
        // {"brandName":["X"]} returns FilterRequest() with only brandName replaced by ["X"].
        return default.copy(
                
                    groupIds = if (groupIds__set) groupIds else default.groupIds,
                colorGroups = if (colorGroups__set) colorGroups else default.colorGroups,
                brandName = if (brandName__set) brandName else default.brandName,
                modelBrand = if (modelBrand__set) modelBrand else default.modelBrand,
                typeName = if (typeName__set) typeName else default.typeName,
                categoryName = if (categoryName__set) categoryName else default.categoryName,
                subcategoryName = if (subcategoryName__set) subcategoryName else default.subcategoryName,
                segmentName = if (segmentName__set) segmentName else default.segmentName,
                schemeName = if (schemeName__set) schemeName else default.schemeName,
                lowWarranty = if (lowWarranty__set) lowWarranty else default.lowWarranty,
                highWarranty = if (highWarranty__set) highWarranty else default.highWarranty,
                lowDiscount = if (lowDiscount__set) lowDiscount else default.lowDiscount,
                highDiscount = if (highDiscount__set) highDiscount else default.highDiscount,
                lowDp = if (lowDp__set) lowDp else default.lowDp,
                highDp = if (highDp__set) highDp else default.highDp,
                lowMop = if (lowMop__set) lowMop else default.lowMop,
                highMop = if (highMop__set) highMop else default.highMop,
                lowMrp = if (lowMrp__set) lowMrp else default.lowMrp,
                highMrp = if (highMrp__set) highMrp else default.highMrp,
                lowNlc = if (lowNlc__set) lowNlc else default.lowNlc,
                highNlc = if (highNlc__set) highNlc else default.highNlc,
                colorLowDiscount = if (colorLowDiscount__set) colorLowDiscount else default.colorLowDiscount,
                colorHighDiscount = if (colorHighDiscount__set) colorHighDiscount else default.colorHighDiscount
                    
        )
    }

    override fun toJson(writer: JsonWriter, model: FilterRequest?) {
        // A null model becomes a JSON null instead of an object.
        if (model == null) {
            writer.nullValue()
            return
        }
        
        // All 23 names are written every time, null values included. When the writer's
        // serializeNulls is off, which is Moshi's default, a name followed by a null value is
        // dropped, so whether null keys appear depends on how the writer was set up.
        writer.beginObject()
            writer.name("groupIds")
            // Lists are written through the same adapters that read them, so each list key writes
            // and reads in the same format.
            groupIdsAdapter.toJson(writer, model.groupIds)
            
            writer.name("colorGroups")
            groupIdsAdapter.toJson(writer, model.colorGroups)
            
            writer.name("brandName")
            stringListAdapter.toJson(writer, model.brandName)
            
            writer.name("modelBrand")
            stringListAdapter.toJson(writer, model.modelBrand)
            
            writer.name("typeName")
            stringListAdapter.toJson(writer, model.typeName)
            
            writer.name("categoryName")
            stringListAdapter.toJson(writer, model.categoryName)
            
            writer.name("subcategoryName")
            stringListAdapter.toJson(writer, model.subcategoryName)
            
            writer.name("segmentName")
            stringListAdapter.toJson(writer, model.segmentName)
            
            writer.name("schemeName")
            stringListAdapter.toJson(writer, model.schemeName)
            
            // writer.value with a String? writes the text, or a null value when the field is null,
            // matching how the string branches of fromJson read it back.
            writer.name("lowWarranty")
            writer.value(model.lowWarranty)
            
            writer.name("highWarranty")
            writer.value(model.highWarranty)
            
            writer.name("lowDiscount")
            writer.value(model.lowDiscount)
            
            writer.name("highDiscount")
            writer.value(model.highDiscount)
            
            writer.name("lowDp")
            writer.value(model.lowDp)
            
            writer.name("highDp")
            writer.value(model.highDp)
            
            writer.name("lowMop")
            writer.value(model.lowMop)
            
            writer.name("highMop")
            writer.value(model.highMop)
            
            writer.name("lowMrp")
            writer.value(model.lowMrp)
            
            writer.name("highMrp")
            writer.value(model.highMrp)
            
            writer.name("lowNlc")
            writer.value(model.lowNlc)
            
            writer.name("highNlc")
            writer.value(model.highNlc)
            
            writer.name("colorLowDiscount")
            writer.value(model.colorLowDiscount)
            
            writer.name("colorHighDiscount")
            writer.value(model.colorHighDiscount)
                    
            // endObject closes the object opened by beginObject; every name written above must be
            // followed by exactly one value, or the writer would fail at this point.
            writer.endObject()
    }


}
