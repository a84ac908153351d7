/*
 * Converts between a RetailerProfile and a JSON object of eight keys: six string fields plus
 * userId and typeRoleId. Those two go through UserIdModel and TypeRoleIdModel adapters taken from
 * Moshi when this adapter is built. fromJson collects each recognised key into a local and an
 * IsSet flag, and only after endObject copies the flagged values onto a default RetailerProfile.
 * toJson writes the keys back in the same fixed order, handing the two nested objects to their
 * adapters.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiRetailerProfileJsonAdapter (moshi: Moshi) : NamedJsonAdapter<RetailerProfile>("KotshiJsonAdapter(RetailerProfile)")  {

    private val userIdAdapter: JsonAdapter<UserIdModel> = moshi.adapter<UserIdModel>(UserIdModel::class.java)
    private val typeRoleIdAdapter: JsonAdapter<TypeRoleIdModel> = moshi.adapter<TypeRoleIdModel>(TypeRoleIdModel::class.java)

    override fun fromJson(reader: JsonReader): RetailerProfile? {
      if (reader.peek() == JsonReader.Token.NULL) {
        return reader.nextNull()
      }

        var retailerProfileId: String? = null
        var retailerProfileIdIsSet = false
        var userId: UserIdModel? = null
        var userIdIsSet = false
        var typeRoleId: TypeRoleIdModel? = null
        var typeRoleIdIsSet = false
        var outletName: String? = null
        var outletNameIsSet = false
        var gstNumber: String? = null
        var gstNumberIsSet = false
        var shopPhotoImgUrl: String? = null
        var shopPhotoImgUrlIsSet = false
        var bizCardImgUrl: String? = null
        var bizCardImgUrlIsSet = false
        var bizDesc: String? = null
        var bizDescIsSet = false

        reader.beginObject()
        while (reader.hasNext()) {
          // Branch numbers follow the position of each name in options, from 0 for
          // retailerProfileId to 7 for bizDesc; a reordered options list would put values in the
          // wrong fields.
          when (reader.selectName(options)) {
            0 -> {
              if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue()
              } else {
                retailerProfileId = reader.nextString()
              }
              // A JSON null marks the field set while leaving the local null, so
              // {"retailerProfileId":null} clears the default; a key repeated in one object keeps
              // the last non-null value read.
              retailerProfileIdIsSet = true
            }
            1 -> {
              // The nested adapter reads the whole value, whatever its token, so no null check
              // happens here; userIdIsSet is true even when that adapter returns null, and that
              // null then replaces the model's default userId.
              userId = userIdAdapter.fromJson(reader)
              userIdIsSet = true
            }
            2 -> {
              typeRoleId = typeRoleIdAdapter.fromJson(reader)
              typeRoleIdIsSet = true
            }
            3 -> {
              if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue()
              } else {
                outletName = reader.nextString()
              }
              outletNameIsSet = true
            }
            4 -> {
              if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue()
              } else {
                gstNumber = reader.nextString()
              }
              gstNumberIsSet = true
            }
            5 -> {
              if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue()
              } else {
                shopPhotoImgUrl = reader.nextString()
              }
              shopPhotoImgUrlIsSet = true
            }
            6 -> {
              if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue()
              } else {
                bizCardImgUrl = reader.nextString()
              }
              bizCardImgUrlIsSet = true
            }
            7 -> {
              if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue()
              } else {
                bizDesc = reader.nextString()
              }
              bizDescIsSet = true
            }
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
          }
        }
        reader.endObject()

        // Built with no arguments first so the defaults exist to fall back on; a key absent from
        // the JSON leaves its default in place, e.g. an object with only outletName changes
        // outletName alone.
        var result = RetailerProfile()
        result = result.copy(
                retailerProfileId = if (retailerProfileIdIsSet) retailerProfileId else result.retailerProfileId,
                userId = if (userIdIsSet) userId else result.userId,
                typeRoleId = if (typeRoleIdIsSet) typeRoleId else result.typeRoleId,
                outletName = if (outletNameIsSet) outletName else result.outletName,
                gstNumber = if (gstNumberIsSet) gstNumber else result.gstNumber,
                shopPhotoImgUrl = if (shopPhotoImgUrlIsSet) shopPhotoImgUrl else result.shopPhotoImgUrl,
                bizCardImgUrl = if (bizCardImgUrlIsSet) bizCardImgUrl else result.bizCardImgUrl,
                bizDesc = if (bizDescIsSet) bizDesc else result.bizDesc
          )
        return result
    }

    override fun toJson(writer: JsonWriter, value: RetailerProfile?) {
        if (value == null) {
          writer.nullValue()
          return
        }

        // Under Moshi's default writer settings a null string value is not emitted and its name is
        // dropped, so writing a profile whose gstNumber is null produces no gstNumber key.
        writer.beginObject()
        writer.name("retailerProfileId")
        writer.value(value.retailerProfileId)
        writer.name("userId")
        userIdAdapter.toJson(writer, value.userId)
        writer.name("typeRoleId")
        typeRoleIdAdapter.toJson(writer, value.typeRoleId)
        writer.name("outletName")
        writer.value(value.outletName)
        writer.name("gstNumber")
        writer.value(value.gstNumber)
        writer.name("shopPhotoImgUrl")
        writer.value(value.shopPhotoImgUrl)
        writer.name("bizCardImgUrl")
        writer.value(value.bizCardImgUrl)
        writer.name("bizDesc")
        writer.value(value.bizDesc)
        writer.endObject()
    }

    companion object {
      private val options: JsonReader.Options = JsonReader.Options.of(
          "retailerProfileId",
          "userId",
          "typeRoleId",
          "outletName",
          "gstNumber",
          "shopPhotoImgUrl",
          "bizCardImgUrl",
          "bizDesc"
          )
    }
  }
