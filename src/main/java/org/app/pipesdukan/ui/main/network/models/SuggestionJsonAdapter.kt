/*
 * Converts Suggestion to and from JSON with an Int userImage and string userName and userDetails.
 * fromJson reads members in any order and tracks whether userImage really appeared. After closing
 * the object it throws a NullPointerException naming userImage if it did not; otherwise it builds
 * the Suggestion from the three locals. toJson writes the three keys back in the same order.
 */
package org.app.pipesdukan.ui.main.network.models

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

class SuggestionJsonAdapter : NamedJsonAdapter<Suggestion>("KotshiJsonAdapter(Suggestion)") {
    companion object {
        private val options: JsonReader.Options =
                JsonReader.Options.of("userImage", "userName", "userDetails")
    }
    
    override fun fromJson(reader: JsonReader): Suggestion? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<Suggestion>()
        reader.beginObject()
        var _userImage_: Int = 0
        var _userName_: String? = null
        var _userDetails_: String? = null
        // The flag is needed because 0 in _userImage_ is also a legal value: {"userImage": 0} sets
        // the flag, while {} or "userImage": null leaves it false.
        var _assigned_userImage_: Boolean = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    if (reader.peek() !== JsonReader.Token.NULL) {
                        _userImage_ = reader.nextInt()
                        _assigned_userImage_ = true
                    } else reader.skipValue()
                }
                1 -> {
                    if (reader.peek() !== JsonReader.Token.NULL) _userName_ = reader.nextString()
                    else reader.skipValue()
                }
                2 -> {
                    if (reader.peek() !== JsonReader.Token.NULL) _userDetails_ = reader.nextString()
                    else reader.skipValue()
                }
                -1 -> {
                    // selectName does not consume an unmatched name, so both it and its value are
                    // skipped here.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The Int property has no fallback, so a missing value is reported as an error
        var exception: StringBuilder? = null
        if (_assigned_userImage_ != true) exception = KotshiUtils.appendNullableError(exception, "userImage")
        if (exception != null) throw NullPointerException(exception.toString())
        return Suggestion(
                 _userImage_, 
                 _userName_, 
                 _userDetails_)
    }
    
    override fun toJson(writer: JsonWriter, value: Suggestion?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("userImage")
        // userImage is always written as a number, so the output passes the required-Int check in
        // fromJson.
        writer.value(value.userImage.let { it })
        writer.name("userName")
        writer.value(value.userName)
        writer.name("userDetails")
        writer.value(value.userDetails)
        writer.endObject()
    }
}
