/*
 * Converts FollowUser values to and from JSON objects. fromJson matches each key against the
 * options table by index, reads scalars directly, and delegates the hashtags list to a list
 * adapter obtained from Moshi. A _set flag per field records which keys arrived. Only
 * followersCount, followingCount and userFollowStatus are required: the object is built from those
 * three, then copied with every optional field whose flag is set. toJson writes all sixteen keys
 * in the same order as the options table.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils

class KotshiFollowUserJsonAdapter(moshi: Moshi) : NamedJsonAdapter<FollowUser>("KotshiJsonAdapter(FollowUser)") {
    /**
     * This adapter for List<Hashtags> is resolved once at construction. How each Hashtags element
     * is read depends on whatever adapter Moshi holds for that type.
     */
    private val hashtagsAdapter: JsonAdapter<List<Hashtags>> = moshi.adapter(Types.newParameterizedType(List::class.java,  Hashtags::class.java))

    override fun fromJson(reader: JsonReader): FollowUser? {
        // A JSON null at the top level yields a null FollowUser without reading any further.
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<FollowUser>()

        // For String fields the flag is raised even when the value is JSON null, so an explicit
        // null overrides the default with null. For Int and Boolean fields the flag is raised only
        // after a non-null value is read, so a JSON null leaves their default in place.
        var id_set = 0
        var id: String? = null
        var name_set = 0
        var name: String? = null
        var contactNumber_set = 0
        var contactNumber: String? = null
        var email_set = 0
        var email: String? = null
        var followersCount_set = 0
        // Zero is only a placeholder. The required counts are judged by their _set flags, never by
        // their value, so a real 0 in the JSON is accepted.
        var followersCount: Int = 0
        var followingCount_set = 0
        var followingCount: Int = 0
        var hashtags_set = 0
        var hashtags: List<Hashtags>? = null
        var location_set = 0
        var location: String? = null
        var isSelected_set = 0
        var isSelected: Boolean = false
        var mainTitle_set = 0
        var mainTitle: String? = null
        var subTitle_set = 0
        var subTitle: String? = null
        var profilePhotoUrl_set = 0
        var profilePhotoUrl: String? = null
        var openProfile_set = 0
        var openProfile: Boolean = false
        var openMessage_set = 0
        var openMessage: Boolean = false
        var openFollow_set = 0
        var openFollow: Boolean = false
        var userFollowStatus_set = 0
        var userFollowStatus: Int = 0
        reader.beginObject()
        while (reader.hasNext()) {
            // Branch numbers are indices into options and must stay aligned with it. The
            // declarations above use a different order (location before isSelected), so any
            // renumbering must follow the options list instead. A result of -1 marks an unknown
            // key, which is skipped together with its value.
            when (reader.selectName(options)) {
                0 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
                    else id = reader.nextString()
                    id_set = 1
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
                    else name = reader.nextString()
                    name_set = 1
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
                    else contactNumber = reader.nextString()
                    contactNumber_set = 1
                }
                3 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
                    else email = reader.nextString()
                    email_set = 1
                }
                4 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
                    else {
                        // nextInt throws a JsonDataException when the number has a fraction or
                        // lies outside Int range, for example 1.5 or 3000000000, and that aborts
                        // the whole read.
                        followersCount = reader.nextInt()
                        followersCount_set = 1
                    }
                }
                5 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
                    else {
                        followingCount = reader.nextInt()
                        followingCount_set = 1
                    }
                }
                6 -> {
                    // Whatever the list adapter returns is kept, and the flag is raised without a
                    // null check. So a present hashtags key always replaces the default, even when
                    // the adapter yields null.
                    hashtags = hashtagsAdapter.fromJson(reader)
                    hashtags_set = 1
                }
                7 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
                    else {
                        // For example, given
                        // {"followersCount":5,"followingCount":2,"userFollowStatus":1,"isSelected":null},
                        // the null is skipped and isSelected_set stays 0, so the result keeps the
                        // constructor's isSelected.
                        isSelected = reader.nextBoolean()
                        isSelected_set = 1
                    }
                }
                8 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
                    else location = reader.nextString()
                    location_set = 1
                }
                9 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
                    else mainTitle = reader.nextString()
                    mainTitle_set = 1
                }
                10 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
                    else {
                        openFollow = reader.nextBoolean()
                        openFollow_set = 1
                    }
                }
                11 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
                    else {
                        openMessage = reader.nextBoolean()
                        openMessage_set = 1
                    }
                }
                12 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
                    else {
                        openProfile = reader.nextBoolean()
                        openProfile_set = 1
                    }
                }
                13 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
                    else profilePhotoUrl = reader.nextString()
                    profilePhotoUrl_set = 1
                }
                14 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
                    else subTitle = reader.nextString()
                    subTitle_set = 1
                }
                15 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
                    else {
                        // userFollowStatus is required, so a JSON null here is skipped and then
                        // reported as missing after the loop.
                        userFollowStatus = reader.nextInt()
                        userFollowStatus_set = 1
                    }
                }
                -1 -> reader.skipName().also { reader.skipValue() }
            }
        }
        // endObject consumes the closing brace, so a caller reading further tokens, such as an
        // enclosing array, continues after this object.
        reader.endObject()
        var missingPropertyBuilder: StringBuilder? = null
        // Only the three Int fields can be reported missing, and all their names are collected
        // first. For example, {"followersCount":1} yields one NullPointerException naming
        // followingCount and userFollowStatus.
        if (followersCount_set != 1) missingPropertyBuilder = KotshiUtils.appendNullableError(missingPropertyBuilder, "followersCount")
        if (followingCount_set != 1) missingPropertyBuilder = KotshiUtils.appendNullableError(missingPropertyBuilder, "followingCount")
        if (userFollowStatus_set != 1) missingPropertyBuilder = KotshiUtils.appendNullableError(missingPropertyBuilder, "userFollowStatus")
        // Optional properties keep their default unless the key was present in the JSON
        return missingPropertyBuilder?.let { throw NullPointerException(it.toString()) }
                ?: FollowUser(
                        followersCount = followersCount,
                        followingCount = followingCount,
                        userFollowStatus = userFollowStatus
                ).run { copy(
                        id = if (id_set == 1) id else this.id,
                        name = if (name_set == 1) name else this.name,
                        contactNumber = if (contactNumber_set == 1) contactNumber else this.contactNumber,
                        email = if (email_set == 1) email else this.email,
                        hashtags = if (hashtags_set == 1) hashtags else this.hashtags,
                        isSelected = if (isSelected_set == 1) isSelected else this.isSelected,
                        location = if (location_set == 1) location else this.location,
                        mainTitle = if (mainTitle_set == 1) mainTitle else this.mainTitle,
                        openFollow = if (openFollow_set == 1) openFollow else this.openFollow,
                        openMessage = if (openMessage_set == 1) openMessage else this.openMessage,
                        openProfile = if (openProfile_set == 1) openProfile else this.openProfile,
                        profilePhotoUrl = if (profilePhotoUrl_set == 1) profilePhotoUrl else this.profilePhotoUrl,
                        subTitle = if (subTitle_set == 1) subTitle else this.subTitle
                ) }
    }

    /**
     * A null value_ becomes a JSON null. Otherwise every property is written under its key in the
     * order of options.
     */
    override fun toJson(writer: JsonWriter, value_: FollowUser?) {
        if (value_ == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        value_.let { value__ ->
            writer.name("id")
            writer.value(value__.id)
            writer.name("name")
            writer.value(value__.name)
            writer.name("contactNumber")
            writer.value(value__.contactNumber)
            writer.name("email")
            writer.value(value__.email)
            writer.name("followersCount")
            writer.value(value__.followersCount)
            writer.name("followingCount")
            writer.value(value__.followingCount)
            writer.name("hashtags")
            // The list is written through the same adapter used for reading, so the two directions
            // stay symmetric.
            hashtagsAdapter.toJson(writer, value__.hashtags)
            writer.name("isSelected")
            writer.value(value__.isSelected)
            writer.name("location")
            writer.value(value__.location)
            writer.name("mainTitle")
            writer.value(value__.mainTitle)
            writer.name("openFollow")
            writer.value(value__.openFollow)
            writer.name("openMessage")
            writer.value(value__.openMessage)
            writer.name("openProfile")
            writer.value(value__.openProfile)
            writer.name("profilePhotoUrl")
            writer.value(value__.profilePhotoUrl)
            writer.name("subTitle")
            writer.value(value__.subTitle)
            writer.name("userFollowStatus")
            writer.value(value__.userFollowStatus)
        }
        writer.endObject()
    }

    companion object {
        /**
         * Each position in this list is the index that selectName returns. Changing the order or
         * inserting a key requires renumbering the branches in fromJson.
         */
        private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "contactNumber", "email", "followersCount",
                "followingCount", "hashtags", "isSelected", "location", "mainTitle", "openFollow", "openMessage",
                "openProfile", "profilePhotoUrl", "subTitle", "userFollowStatus")
    }
}
