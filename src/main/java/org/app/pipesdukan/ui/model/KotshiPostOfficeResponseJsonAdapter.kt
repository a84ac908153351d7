/*
 * Converts PostOfficeResponse, eleven string values, to and from a JSON object. The keys are
 * capitalized except "branchType", and each maps to the property with the same spelling. fromJson
 * reads the keys in any order into a local string plus a seen flag and skips unrecognized keys. It
 * then starts from a default PostOfficeResponse and replaces one property for each seen key. No
 * key is required, so even {} decodes; toJson writes all eleven keys in the order of the options
 * list.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class KotshiPostOfficeResponseJsonAdapter :
    NamedJsonAdapter<PostOfficeResponse>("KotshiJsonAdapter(PostOfficeResponse)") {
    companion object {
        /**
         * Key matching is case-sensitive, so "name" would not match "Name" and would go to the
         * skip branch. Each name's position is the number its when branch tests, so new keys must
         * be added in step on both sides.
         */
        private val options: JsonReader.Options =
            JsonReader.Options.of(
                "Name",
                "Description",
                "branchType",
                "DeliveryStatus",
                "Taluk",
                "Circle",
                "District",
                "Division",
                "Region",
                "State",
                "Country"
            )
    }

    override fun fromJson(reader: JsonReader): PostOfficeResponse? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        // Each local holds the decoded string, and each flag records that its key appeared at all,
        // which lets an explicit null be told apart from absence.
        var _name: String? = null
        var _description: String? = null
        var _branchType: String? = null
        var _deliveryStatus: String? = null
        var _taluk: String? = null
        var _circle: String? = null
        var _district: String? = null
        var _division: String? = null
        var _region: String? = null
        var _state: String? = null
        var _country: String? = null
        var _lout_name = false
        var _lout_description = false
        var _lout_branchType = false
        var _lout_deliveryStatus = false
        var _lout_taluk = false
        var _lout_circle = false
        var _lout_district = false
        var _lout_division = false
        var _lout_region = false
        var _lout_state = false
        var _lout_country = false
        // A key that repeats in the input is read again, and the later value overwrites the
        // earlier one.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null value is consumed but the flag is still set, so {"Name":null} turns
                    // the default Name into null, while omitting "Name" keeps the default.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        _name = reader.nextString()
                    }
                    _lout_name = true
                }

                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        _description = reader.nextString()
                    }
                    _lout_description = true
                }

                // branchType is the only key starting in lower case; apart from its spelling its
                // branch works exactly like the others.
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        _branchType = reader.nextString()
                    }
                    _lout_branchType = true
                }

                3 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        _deliveryStatus = reader.nextString()
                    }
                    _lout_deliveryStatus = true
                }

                4 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        _taluk = reader.nextString()
                    }
                    _lout_taluk = true
                }

                5 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        _circle = reader.nextString()
                    }
                    _lout_circle = true
                }

                6 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        _district = reader.nextString()
                    }
                    _lout_district = true
                }

                7 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        _division = reader.nextString()
                    }
                    _lout_division = true
                }

                8 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        _region = reader.nextString()
                    }
                    _lout_region = true
                }

                9 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        _state = reader.nextString()
                    }
                    _lout_state = true
                }

                10 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        _country = reader.nextString()
                    }
                    _lout_country = true
                }

                -1 -> {
                    // selectName leaves an unmatched name unread, so the name and then its value
                    // are skipped; without both, the loop would misread the next token.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each seen key costs one copy call that creates a new instance, so a full eleven-key
        // object builds the default plus eleven copies and returns the last.
        var __result = PostOfficeResponse()
        if (_lout_name) {
            __result = __result.copy(Name = _name)
        }
        if (_lout_description) {
            __result =
                __result.copy(Description = _description)
        }
        if (_lout_branchType) {
            __result =
                __result.copy(branchType = _branchType)
        }
        if (_lout_deliveryStatus) {
            __result =
                __result.copy(DeliveryStatus = _deliveryStatus)
        }
        if (_lout_taluk) {
            __result = __result.copy(Taluk = _taluk)
        }
        if (_lout_circle) {
            __result = __result.copy(Circle = _circle)
        }
        if (_lout_district) {
            __result =
                __result.copy(District = _district)
        }
        if (_lout_division) {
            __result =
                __result.copy(Division = _division)
        }
        if (_lout_region) {
            __result = __result.copy(Region = _region)
        }
        if (_lout_state) {
            __result = __result.copy(State = _state)
        }
        if (_lout_country) {
            __result = __result.copy(Country = _country)
        }
        // The returned instance carries parsed values only for keys that appeared, and defaults
        // for the rest.
        return __result
    }

    override fun toJson(writer: JsonWriter, value: PostOfficeResponse?) {
        // A null PostOfficeResponse is written as JSON null rather than as an object.
        if (value == null) {
            writer.nullValue()
            return
        }
        // Keys go out in the options order from Name to Country, each paired with its property of
        // the same name.
        writer.beginObject()
        writer.name("Name")
        writer.value(value.Name)
        writer.name("Description")
        writer.value(value.Description)
        writer.name("branchType")
        writer.value(value.branchType)
        writer.name("DeliveryStatus")
        writer.value(value.DeliveryStatus)
        writer.name("Taluk")
        writer.value(value.Taluk)
        writer.name("Circle")
        writer.value(value.Circle)
        writer.name("District")
        writer.value(value.District)
        writer.name("Division")
        writer.value(value.Division)
        writer.name("Region")
        writer.value(value.Region)
        writer.name("State")
        writer.value(value.State)
        writer.name("Country")
        writer.value(value.Country)
        writer.endObject()
    }
}
