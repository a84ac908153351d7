/*
 * Converts HashtagFollowResponse to and from a JSON object through Moshi, and hands the hashtag
 * array to a list adapter that is built once for each instance. fromJson walks the object's keys
 * and matches each one against the shared options table. It keeps every value in a local with a
 * seen flag. After the object closes it checks the required list, builds the response from it, and
 * then copies in only the fields the JSON actually supplied, so the rest keep their class
 * defaults. toJson writes the three keys in the same fixed order.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

class KotshiHashtagFollowResponseJsonAdapter(moshi: Moshi) : NamedJsonAdapter<HashtagFollowResponse>(
    "KotshiJsonAdapter(HashtagFollowResponse)") {
    /**
     * Built once from the Moshi instance at construction, so every read and write of the hashtag
     * list reuses one List<Hashtags> adapter.
     */
    private val hashtagsListAdapter: JsonAdapter<List<Hashtags>> = let {
      val hashtagsType = Types.newParameterizedType(
          List::class.java,
          Hashtags::class.java
      )
      moshi.adapter<List<Hashtags>>(hashtagsType)
    }

    override fun fromJson(reader: JsonReader): HashtagFollowResponse? {
      // A top-level JSON null gives a null response without entering the object.
      if (reader.peek()
              === JsonReader.Token.NULL) return reader.nextNull()
      reader.beginObject()
      var tmpstatusCode: String? = null
      var statusCodeSet = false
      var tmpstatusCodeValue: kotlin.Int = 0
      var statusCodeValueSet = false
      var tmphashtag: List<Hashtags>? = null
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
            // The flag is set before the null check, so an explicit JSON null makes statusCode
            // null instead of keeping the constructor default.
            statusCodeSet = true
            if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else
              tmpstatusCode = reader.nextString()
          }
          1 -> {
            // Unlike statusCode, a JSON null here leaves the flag false, so the default value
            // stays.
            if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else {
              tmpstatusCodeValue = reader.nextInt()
              statusCodeValueSet = true
            }
          }
          2 -> tmphashtag = hashtagsListAdapter.fromJson(
              reader)
          // unknown name: skip it and its value
          -1 -> { reader.skipName()
            reader.skipValue() }
        }
      }
      reader.endObject()
      var stringBuilder: StringBuilder? = null
      // hashtag has no default to fall back on, so an absent key or a null result fails the parse
      // with a NullPointerException that names the field.
      if (tmphashtag == null) stringBuilder = KotshiUtils.appendNullableError(stringBuilder, "hashtag")
      if (stringBuilder != null) throw NullPointerException(stringBuilder.toString())
      var result = HashtagFollowResponse(hashtag = tmphashtag!!)
      // Each copy replaces one field only when its key was seen; for example {"hashtag":[]} gives
      // an empty list with statusCode and statusCodeValue at their defaults.
      result = result.copy(statusCode = if (!statusCodeSet) result.statusCode else tmpstatusCode)
      result = result.copy(statusCodeValue = if (!statusCodeValueSet) result.statusCodeValue else tmpstatusCodeValue!!)
      return result
    }

    override fun toJson(writer: JsonWriter, value: HashtagFollowResponse?) {
      if (value == null) {
        writer.nullValue()
        return
      }
      writer.beginObject()
      writer.name("statusCode")
      writer.value(value.statusCode)
      writer.name("statusCodeValue")
      writer.value(value.statusCodeValue)
      writer.name("hashtag")
      hashtagsListAdapter.toJson(writer, value.hashtag)
      writer.endObject()
    }

    companion object {
      private val options: JsonReader.Options = JsonReader.Options.of("statusCode", "statusCodeValue",
          "hashtag")
    }
  }
