/*
 * Converts UpdateUserDetail to and from JSON, mapping the userId property to the JSON key "id" in
 * both directions and the other five properties to keys of the same name. fromJson reads values
 * into locals and marks each key it sees, then copies the marked ones over UpdateUserDetail()
 * defaults; toJson writes all six keys in options order.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class KotshiUpdateUserDetailJsonAdapter : NamedJsonAdapter<UpdateUserDetail>("KotshiJsonAdapter(UpdateUserDetail)") {
    override fun fromJson(reader: JsonReader): UpdateUserDetail? {
        if (reader.peek() === JsonReader.Token.NULL) return reader.nextNull<UpdateUserDetail>()

        // userId is filled only from the "id" key; a JSON "userId" key is unknown here and
        // skipped.
        var userId: String? = null
        var contactNumber: String? = null
        var email: String? = null
        var name: String? = null
        // approved starts at false, but that placeholder reaches the result only if nextBoolean
        // ran, because only then is its flag set.
        var approved: Boolean = false
        var gcmToken: String? = null

        var userId_isDefined = false
        var contactNumber_isDefined = false
        var email_isDefined = false
        var name_isDefined = false
        var approved_isDefined = false
        var gcmToken_isDefined = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        userId = reader.nextString()
                    }
                    // Flags on string fields are set even for JSON null, so {"email": null} yields
                    // a null email regardless of the default.
                    userId_isDefined = true
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        contactNumber = reader.nextString()
                    }
                    contactNumber_isDefined = true
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        email = reader.nextString()
                    }
                    email_isDefined = true
                }
                3 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        name = reader.nextString()
                    }
                    name_isDefined = true
                }
                4 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        // A null approved is skipped with its flag unset, so the default value of
                        // approved is kept.
                        reader.skipValue()
                    } else {
                        // nextBoolean accepts only true or false; a string such as "true" makes it
                        // throw.
                        approved = reader.nextBoolean()
                        approved_isDefined = true
                    }
                }
                5 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        gcmToken = reader.nextString()
                    }
                    gcmToken_isDefined = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val defaults = UpdateUserDetail()
        // E.g. {"id": "u1", "approved": true} gives userId u1, approved true, and the other four
        // fields from UpdateUserDetail().
        val result = defaults.copy(userId = if (userId_isDefined) userId else defaults.userId, contactNumber = if (contactNumber_isDefined) contactNumber else defaults.contactNumber, email = if (email_isDefined) email else defaults.email, name = if (name_isDefined) name else defaults.name, approved = if (approved_isDefined) approved else defaults.approved, gcmToken = if (gcmToken_isDefined) gcmToken else defaults.gcmToken)
        return result
    }

    override fun toJson(writer: JsonWriter, value: UpdateUserDetail?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
        // Written as "id", not "userId", so JSON from toJson can be read back by fromJson above.
        writer.name("id")
        writer.value(value.userId)

        writer.name("contactNumber")
        writer.value(value.contactNumber)

        writer.name("email")
        writer.value(value.email)

        writer.name("name")
        writer.value(value.name)

        writer.name("approved")
        writer.value(value.approved)

        writer.name("gcmToken")
        writer.value(value.gcmToken)


        writer.endObject()
    }

    companion object {
        /**
         * Position 0 is "id", matched to the userId branch; the order must stay in step with the
         * when in fromJson.
         */
        private val options = JsonReader.Options.of("id", "contactNumber", "email", "name", "approved", "gcmToken")
    }
}
