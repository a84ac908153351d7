/*
 * Converts FollowResponse values to and from JSON objects using Moshi's streaming reader and
 * writer. fromJson walks the object key by key and matches each name against the shared options
 * table. It hands the nested user and followingUser objects to adapters taken from Moshi, and
 * keeps a flag per field to know which keys carried a value. Once the object closes, it either
 * throws one error that names every missing required property or builds the object and applies id.
 * toJson writes the same keys back in a fixed order.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils

class KotshiFollowResponseJsonAdapter(moshi: Moshi) : NamedJsonAdapter<FollowResponse>("KotshiJsonAdapter(FollowResponse)") {
    /**
     * The two nested adapters are resolved once, when this adapter is built, and are reused for
     * every read and write.
     */
    private val userAdapter: JsonAdapter<NetworkUserResponse> = moshi.adapter(NetworkUserResponse::class.javaObjectType)
    private val followUserAdapter: JsonAdapter<FollowUser> = moshi.adapter(FollowUser::class.javaObjectType)

    override fun fromJson(reader: JsonReader): FollowResponse? {
        // A top-level JSON null is consumed and returned as null. The required-field checks below
        // run only for an actual object.
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<FollowResponse>()

        // For id the flag is raised even when its value is JSON null, so an explicit null replaces
        // the constructor default with null. An absent key keeps that default.
        var id_set = 0
        var id: String? = null
        var user: NetworkUserResponse? = null
        var followingUser: FollowUser? = null
        var createDate: String? = null
        var modifyDate: String? = null
        // The booleans start at false only as a placeholder. approved and blockPostsOfFollowUser
        // count as present only after a non-null value is read, because a real false could not
        // otherwise be told apart from "never seen".
        var approved_set = 0
        var approved: Boolean = false
        var blockPostsOfFollowUser_set = 0
        var blockPostsOfFollowUser: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the position of the key in options, so each branch number is tied
            // to that position. The result is -1 for an unknown key, and both its name and its
            // value are then skipped so parsing moves on to the next key.
            when (reader.selectName(options)) {
                0 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
                    else id = reader.nextString()
                    id_set = 1
                }
                1 -> {
                    // The nested adapter decides how the value is read. If it yields null, the
                    // check after the loop reports user as missing.
                    user = userAdapter.fromJson(reader)
                }
                2 -> {
                    followingUser = followUserAdapter.fromJson(reader)
                }
                3 -> {
                    // A null date is skipped and createDate stays null, so a JSON null and an
                    // absent key are both reported as missing.
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
                    else createDate = reader.nextString()
                }
                4 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
                    else modifyDate = reader.nextString()
                }
                5 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
                    else {
                        approved = reader.nextBoolean()
                        approved_set = 1
                    }
                }
                6 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
                    else {
                        blockPostsOfFollowUser = reader.nextBoolean()
                        blockPostsOfFollowUser_set = 1
                    }
                }
                -1 -> reader.skipName().also { reader.skipValue() }
            }
        }
        reader.endObject()
        var missingPropertyBuilder: StringBuilder? = null
        // Every missing property is appended before anything is thrown, so one
        // NullPointerException names all of them. For example, an object holding only id and user
        // lists followingUser, createDate, modifyDate, approved and blockPostsOfFollowUser.
        if (user == null) missingPropertyBuilder = KotshiUtils.appendNullableError(missingPropertyBuilder, "user")
        if (followingUser == null) missingPropertyBuilder = KotshiUtils.appendNullableError(missingPropertyBuilder, "followingUser")
        if (createDate == null) missingPropertyBuilder = KotshiUtils.appendNullableError(missingPropertyBuilder, "createDate")
        if (modifyDate == null) missingPropertyBuilder = KotshiUtils.appendNullableError(missingPropertyBuilder, "modifyDate")
        if (approved_set != 1) missingPropertyBuilder = KotshiUtils.appendNullableError(missingPropertyBuilder, "approved")
        // When this last check leaves the builder null, every non-null assertion in the
        // constructor call below is known to hold a value.
        if (blockPostsOfFollowUser_set != 1) missingPropertyBuilder = KotshiUtils.appendNullableError(missingPropertyBuilder, "blockPostsOfFollowUser")
        // Optional properties keep their default unless the key was present in the JSON
        return missingPropertyBuilder?.let { throw NullPointerException(it.toString()) }
                ?: FollowResponse(
                        user = user!!,
                        followingUser = followingUser!!,
                        createDate = createDate!!,
                        modifyDate = modifyDate!!,
                        approved = approved,
                        blockPostsOfFollowUser = blockPostsOfFollowUser
                ).run { copy(id = if (id_set == 1) id else this.id) }
    }

    /**
     * A null value_ becomes a JSON null. Otherwise every property, id included, is written under
     * its key in the order of options.
     */
    override fun toJson(writer: JsonWriter, value_: FollowResponse?) {
        if (value_ == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        value_.let { value__ ->
            writer.name("id")
            writer.value(value__.id)
            writer.name("user")
            userAdapter.toJson(writer, value__.user)
            writer.name("followingUser")
            followUserAdapter.toJson(writer, value__.followingUser)
            writer.name("createDate")
            writer.value(value__.createDate)
            writer.name("modifyDate")
            writer.value(value__.modifyDate)
            writer.name("approved")
            writer.value(value__.approved)
            writer.name("blockPostsOfFollowUser")
            writer.value(value__.blockPostsOfFollowUser)
        }
        writer.endObject()
    }

    companion object {
        /**
         * The order of these names fixes the indices matched in fromJson. Inserting or reordering
         * a name without renumbering the branches would route values into the wrong fields.
         */
        private val options: JsonReader.Options = JsonReader.Options.of("id", "user", "followingUser", "createDate",
                "modifyDate", "approved", "blockPostsOfFollowUser")
    }
}
