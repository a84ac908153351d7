/*
 * Maps Feed to and from a JSON object of eight keys: userImage and feedImage are read as Int, the
 * other six as strings. fromJson walks the object once, dispatching on the index selectName
 * returns from the options table. It records in two flags whether each Int actually arrived, since
 * a default of 0 cannot tell absent from zero. After the object is closed, missing Ints are
 * collected into one message and thrown; otherwise all eight values go to the Feed constructor in
 * positional order. toJson writes the keys back in the same order.
 */
package org.app.pipesdukan.ui.main.network.models

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

class FeedJsonAdapter : NamedJsonAdapter<Feed>("KotshiJsonAdapter(Feed)") {
    companion object {
        private val options: JsonReader.Options =
                JsonReader.Options.of(
                        "userImage", "userName", "date", "post", "feedImage", "likes", "comments", "shares")
    }
    
    override fun fromJson(reader: JsonReader): Feed? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<Feed>()
        reader.beginObject()
        // 0 is a placeholder only; the matching _assigned_ flag decides whether it may be used.
        var _userImage_: Int = 0
        var _userName_: String? = null
        var _date_: String? = null
        var _post_: String? = null
        var _feedImage_: Int = 0
        var _likes_: String? = null
        var _comments_: String? = null
        var _shares_: String? = null
        // These flags stay false when the key is absent or holds JSON null, since the null branch
        // skips without setting them.
        var _assigned_userImage_: Boolean = false
        var _assigned_feedImage_: Boolean = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    if (reader.peek() !== JsonReader.Token.NULL) {
                        // nextInt throws if the value cannot be read as an Int, such as 2.5, which
                        // aborts the whole parse.
                        _userImage_ = reader.nextInt()
                        _assigned_userImage_ = true
                    } else reader.skipValue()
                }
                1 -> {
                    if (reader.peek() !== JsonReader.Token.NULL) _userName_ = reader.nextString()
                    else reader.skipValue()
                }
                2 -> {
                    if (reader.peek() !== JsonReader.Token.NULL) _date_ = reader.nextString()
                    else reader.skipValue()
                }
                3 -> {
                    if (reader.peek() !== JsonReader.Token.NULL) _post_ = reader.nextString()
                    else reader.skipValue()
                }
                4 -> {
                    if (reader.peek() !== JsonReader.Token.NULL) {
                        _feedImage_ = reader.nextInt()
                        _assigned_feedImage_ = true
                    } else reader.skipValue()
                }
                5 -> {
                    if (reader.peek() !== JsonReader.Token.NULL) _likes_ = reader.nextString()
                    else reader.skipValue()
                }
                6 -> {
                    if (reader.peek() !== JsonReader.Token.NULL) _comments_ = reader.nextString()
                    else reader.skipValue()
                }
                7 -> {
                    if (reader.peek() !== JsonReader.Token.NULL) _shares_ = reader.nextString()
                    else reader.skipValue()
                }
                -1 -> {
                    // selectName leaves an unmatched name unread, so it is skipped here along with
                    // its value; extra keys in the input are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The Int properties have no fallback, so a missing value is reported as an error
        var exception: StringBuilder? = null
        if (_assigned_userImage_ != true) exception = KotshiUtils.appendNullableError(exception, "userImage")
        if (_assigned_feedImage_ != true) exception = KotshiUtils.appendNullableError(exception, "feedImage")
        // With both Ints missing, both names are appended to one builder, so a single exception
        // reports them together.
        if (exception != null) throw NullPointerException(exception.toString())
        return Feed(
                 _userImage_, 
                 _userName_, 
                 _date_, 
                 _post_, 
                 _feedImage_, 
                 _likes_, 
                 _comments_, 
                 _shares_)
    }
    
    override fun toJson(writer: JsonWriter, value: Feed?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("userImage")
        // Int values are written as JSON numbers. The String fields go through value(String?),
        // which emits null or drops the pair according to the writer's serializeNulls setting.
        writer.value(value.userImage.let { it })
        writer.name("userName")
        writer.value(value.userName)
        writer.name("date")
        writer.value(value.date)
        writer.name("post")
        writer.value(value.post)
        writer.name("feedImage")
        writer.value(value.feedImage.let { it })
        writer.name("likes")
        writer.value(value.likes)
        writer.name("comments")
        writer.value(value.comments)
        writer.name("shares")
        writer.value(value.shares)
        writer.endObject()
    }
}
