/*
 * Converts Hashtags to and from a JSON object with eight keys, and every key is required. fromJson
 * reads each key by its index in the shared options table into a local with a seen flag, and skips
 * unknown keys. Only after the object ends does it check all the flags together, so a single
 * failure message lists every missing field. The object is then built in one constructor call with
 * no defaults. toJson writes the same eight keys in the options order.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

class KotshiHashtagsJsonAdapter : NamedJsonAdapter<Hashtags>("KotshiJsonAdapter(Hashtags)") {

  override fun fromJson(reader: JsonReader): Hashtags? {
    if (reader.peek() === JsonReader.Token.NULL)
        return reader.nextNull()
    reader.beginObject()
    // The starting zero and false values are placeholders only; the matching flag decides whether
    // a value counts as present.
    var tmpid: kotlin.Int = 0
    var idSet = false
    var tmphashtag: String? = null
    var tmppostsCount: kotlin.Int = 0
    var postsCountSet = false
    var tmpfollowersCount: kotlin.Int = 0
    var followersCountSet = false
    var tmpcount: kotlin.Int = 0
    var countSet = false
    var tmpverified: kotlin.Boolean = false
    var verifiedSet = false
    var tmpcreatedByAdmin: kotlin.Boolean = false
    var createdByAdminSet = false
    var tmppublicHashtag: kotlin.Boolean = false
    var publicHashtagSet = false
    while (reader.hasNext()) {
      // selectName returns the key's position in options, so cases 0 to 7 must stay in the same
      // order as the names listed there; -1 means a key that is not in the list.
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null skips the value and leaves idSet false, so a null id is reported the same
          // way as a missing one; every field in this loop behaves the same way.
          if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else {
            tmpid = reader.nextInt()
            idSet = true
          }
        }
        1 -> {
          // hashtag has no flag, and its local staying null is what marks it as absent.
          if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else
            tmphashtag = reader.nextString()
        }
        2 -> {
          if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else {
            tmppostsCount = reader.nextInt()
            postsCountSet = true
          }
        }
        3 -> {
          if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else {
            tmpfollowersCount = reader.nextInt()
            followersCountSet = true
          }
        }
        4 -> {
          if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else {
            tmpcount = reader.nextInt()
            countSet = true
          }
        }
        5 -> {
          if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else {
            tmpverified = reader.nextBoolean()
            verifiedSet = true
          }
        }
        6 -> {
          if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else {
            tmpcreatedByAdmin = reader.nextBoolean()
            createdByAdminSet = true
          }
        }
        7 -> {
        if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else {
          tmppublicHashtag = reader.nextBoolean()
          publicHashtagSet = true
        } }
        // unknown name: skip it and its value
        -1 -> { reader.skipName()
        reader.skipValue() }
      }
    }
    reader.endObject()
    // Errors collect into one builder; for example {"id":1,"hashtag":"x"} fails with a single
    // NullPointerException whose message names postsCount, followersCount, count, verified,
    // createdByAdmin and publicHashtag together.
    var stringBuilder: StringBuilder? = null
    if (!idSet) stringBuilder = KotshiUtils.appendNullableError(stringBuilder, "id")
    if (tmphashtag == null) stringBuilder = KotshiUtils.appendNullableError(stringBuilder, "hashtag")
    if (!postsCountSet) stringBuilder = KotshiUtils.appendNullableError(stringBuilder, "postsCount")
    if (!followersCountSet) stringBuilder = KotshiUtils.appendNullableError(stringBuilder, "followersCount")
    if (!countSet) stringBuilder = KotshiUtils.appendNullableError(stringBuilder, "count")
    if (!verifiedSet) stringBuilder = KotshiUtils.appendNullableError(stringBuilder, "verified")
    if (!createdByAdminSet) stringBuilder = KotshiUtils.appendNullableError(stringBuilder, "createdByAdmin")
    if (!publicHashtagSet) stringBuilder = KotshiUtils.appendNullableError(stringBuilder, "publicHashtag")
    // The throw happens before construction, so a partly filled Hashtags is never returned.
    if (stringBuilder != null) throw NullPointerException(stringBuilder.toString())
    val result = Hashtags(id = tmpid!!, hashtag = tmphashtag!!, postsCount = tmppostsCount!!,
        followersCount = tmpfollowersCount!!, count = tmpcount!!, verified = tmpverified!!, createdByAdmin = tmpcreatedByAdmin!!,
        publicHashtag = tmppublicHashtag!!)
    return result
  }

  override fun toJson(writer: JsonWriter, value: Hashtags?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("id")
    writer.value(value.id)
    writer.name("hashtag")
    writer.value(value.hashtag)
    writer.name("postsCount")
    writer.value(value.postsCount)
    writer.name("followersCount")
    writer.value(value.followersCount)
    writer.name("count")
    writer.value(value.count)
    writer.name("verified")
    writer.value(value.verified)
    writer.name("createdByAdmin")
    writer.value(value.createdByAdmin)
    writer.name("publicHashtag")
    writer.value(value.publicHashtag)
    writer.endObject()
  }

  companion object {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "hashtag", "postsCount",
        "followersCount", "count", "verified", "createdByAdmin", "publicHashtag")
  }
}
