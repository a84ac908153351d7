/*
 * Converts FollowRequestModel to and from a JSON object with two Boolean keys, approved and
 * blockPostsOfFollowUser, and two nested objects, followingUser and user. The nested objects go
 * through adapters for FollowUser and UserRequest, which the Moshi instance passed to the
 * constructor supplies once per adapter instance. fromJson starts from FollowRequestModel() and
 * replaces a field only when its key appeared, so no key is required. toJson writes all four keys
 * in a fixed order.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter

class KotshiFollowRequestModelJsonAdapter(moshi: Moshi): NamedJsonAdapter<FollowRequestModel>("KotshiJsonAdapter(FollowRequestModel)"){
    private companion object {
        private val options: JsonReader.Options = JsonReader.Options.of(
                "approved",
                "blockPostsOfFollowUser",
                "followingUser",
                "user"
        )
    }

    /**
     * Built once in the constructor and reused for every call; Moshi must be able to supply
     * adapters for FollowUser and UserRequest when this adapter is created.
     */
    private val followUserAdapter: JsonAdapter<FollowUser?> = moshi.adapter(FollowUser::class.java)
    private val userRequestAdapter: JsonAdapter<UserRequest?> = moshi.adapter(UserRequest::class.java)
    
    override fun fromJson(reader: JsonReader): FollowRequestModel? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        
        
        var approved: Boolean = false
                var approved__set = false
        var blockPostsOfFollowUser: Boolean = false
                var blockPostsOfFollowUser__set = false
        var followingUser: FollowUser? = null
                var followingUser__set = false
        var user: UserRequest? = null
                var user__set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { 
                    // A JSON null for a Boolean is skipped without setting the flag, so
                    // {"approved": null} keeps the default from FollowRequestModel().
                    if(reader.peek() != JsonReader.Token.NULL) {
                        approved = reader.nextBoolean()
                        approved__set = true
                    } else {
                        reader.skipValue()
                    }
                    
                }
                1 -> { 
                    if(reader.peek() != JsonReader.Token.NULL) {
                        blockPostsOfFollowUser = reader.nextBoolean()
                        blockPostsOfFollowUser__set = true
                    } else {
                        reader.skipValue()
                    }
                    
                }
                2 -> { 
                    
                    // The nested adapter consumes the whole value. Whatever it returns, null
                    // included, is stored and the flag set, so a present key always overrides the
                    // default.
                    followingUser = followUserAdapter.fromJson(reader)
                    
                    followingUser__set = true
                }
                3 -> { 
                    
                    user = userRequestAdapter.fromJson(reader)
                    
                    user__set = true
                }

                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // FollowRequestModel must be constructible with no arguments. Example: {"approved":true}
        // returns FollowRequestModel() with approved replaced by true and the other three fields
        // left at their defaults.
        val default = FollowRequestModel()
        return default.copy(
                
                    approved = if (approved__set) approved else default.approved,
                blockPostsOfFollowUser = if (blockPostsOfFollowUser__set) blockPostsOfFollowUser else default.blockPostsOfFollowUser,
                followingUser = if (followingUser__set) followingUser else default.followingUser,
                user = if (user__set) user else default.user
        )
    }

    override fun toJson(writer: JsonWriter, model: FollowRequestModel?) {
        if (model == null) {
            writer.nullValue()
            return
        }
        
        writer.beginObject()
            writer.name("approved")
            writer.value(model.approved)
            
            writer.name("blockPostsOfFollowUser")
            writer.value(model.blockPostsOfFollowUser)
            
            writer.name("followingUser")
            // Nested values are written by the same adapters that read them, so each one is read
            // back in the format it was written in.
            followUserAdapter.toJson(writer, model.followingUser)
            
            writer.name("user")
            userRequestAdapter.toJson(writer, model.user)
            
            writer.endObject()
    }


}
