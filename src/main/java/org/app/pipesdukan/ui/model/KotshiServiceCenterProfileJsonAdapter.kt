/*
 * Converts ServiceCenterProfile to and from JSON for Moshi. The six string fields are read and
 * written directly. userId, brandId and typeRoleId are handed to adapters that init gets from the
 * Moshi instance passed to the constructor. fromJson records which keys appeared and copies only
 * those into a default ServiceCenterProfile, so every field is optional. toJson writes all nine
 * keys in one fixed order and uses the same nested adapters.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter

class KotshiServiceCenterProfileJsonAdapter(moshi: Moshi) :
  NamedJsonAdapter<ServiceCenterProfile>("KotshiJsonAdapter(ServiceCenterProfile)") {
  @Suppress("RedundantNullableReturnType")
  override fun fromJson(reader: JsonReader): ServiceCenterProfile?  {
    // A top-level JSON null returns null instead of a profile.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<ServiceCenterProfile>()
    }
    reader.beginObject()

    var serviceCenterProfileId: String? = null
    var serviceCenterProfileIdSet = false
    var userId: UserIdModel? = null
    var userIdSet = false
    var brandId: BrandId? = null
    var brandIdSet = false
    var typeRoleId: TypeRoleIdModel? = null
    var typeRoleIdSet = false
    var firmName: String? = null
    var firmNameSet = false
    var gstNumber: String? = null
    var gstNumberSet = false
    var photoServiceCenterImgUrl: String? = null
    var photoServiceCenterImgUrlSet = false
    var bizCardImgUrl: String? = null
    var bizCardImgUrlSet = false
    var bizDesc: String? = null
    var bizDescSet = false

    while (reader.hasNext()) {
      // Keys are matched by index against options; an unmatched key gives -1, and its name and
      // value are skipped so extra server fields do no harm.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null marks the field as set, so it replaces the class default with null;
          // only a missing key keeps the default. The same rule holds for firmName, gstNumber, the
          // two image URLs and bizDesc.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            serviceCenterProfileId = reader.nextString()
          }
          serviceCenterProfileIdSet = true
        }
        1 -> {
          // The nested adapter consumes the whole value, a JSON null included, so userIdSet
          // becomes true whenever the key appears. Any exception the adapter throws on a bad
          // nested value propagates out of this method. brandId and typeRoleId follow the same
          // path.
          userId = userIdAdapter.fromJson(reader)
          userIdSet = true
        }
        2 -> {
          brandId = brandIdAdapter.fromJson(reader)
          brandIdSet = true
        }
        3 -> {
          typeRoleId = typeRoleIdAdapter.fromJson(reader)
          typeRoleIdSet = true
        }
        4 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            firmName = reader.nextString()
          }
          firmNameSet = true
        }
        5 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            gstNumber = reader.nextString()
          }
          gstNumberSet = true
        }
        6 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            photoServiceCenterImgUrl = reader.nextString()
          }
          photoServiceCenterImgUrlSet = true
        }
        7 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            bizCardImgUrl = reader.nextString()
          }
          bizCardImgUrlSet = true
        }
        8 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            bizDesc = reader.nextString()
          }
          bizDescSet = true
        }
      }
    }

    reader.endObject()
    // ServiceCenterProfile() is built with no arguments, so every property has a default, and copy
    // keeps it for each absent key. Example: {"firmName":"A"} gives the default profile with only
    // firmName replaced by "A".
    val _result = ServiceCenterProfile()
    return _result.copy(
        serviceCenterProfileId = if (serviceCenterProfileIdSet) serviceCenterProfileId else _result.serviceCenterProfileId,
        userId = if (userIdSet) userId else _result.userId,
        brandId = if (brandIdSet) brandId else _result.brandId,
        typeRoleId = if (typeRoleIdSet) typeRoleId else _result.typeRoleId,
        firmName = if (firmNameSet) firmName else _result.firmName,
        gstNumber = if (gstNumberSet) gstNumber else _result.gstNumber,
        photoServiceCenterImgUrl = if (photoServiceCenterImgUrlSet) photoServiceCenterImgUrl
            else _result.photoServiceCenterImgUrl,
        bizCardImgUrl = if (bizCardImgUrlSet) bizCardImgUrl else _result.bizCardImgUrl,
        bizDesc = if (bizDescSet) bizDesc else _result.bizDesc)
  }

  override fun toJson(writer: JsonWriter, profile: ServiceCenterProfile?) {
    if (profile == null) {
      writer.nullValue()
      return
    }

    writer.beginObject()
    writer.name("serviceCenterProfileId")
    writer.value(profile.serviceCenterProfileId)
    writer.name("userId")
    // Nested values are written by the same adapters that read them, so both directions share one
    // JSON shape for these objects.
    userIdAdapter.toJson(writer, profile.userId)
    writer.name("brandId")
    brandIdAdapter.toJson(writer, profile.brandId)
    writer.name("typeRoleId")
    typeRoleIdAdapter.toJson(writer, profile.typeRoleId)
    writer.name("firmName")
    writer.value(profile.firmName)
    writer.name("gstNumber")
    writer.value(profile.gstNumber)
    writer.name("photoServiceCenterImgUrl")
    writer.value(profile.photoServiceCenterImgUrl)
    writer.name("bizCardImgUrl")
    writer.value(profile.bizCardImgUrl)
    writer.name("bizDesc")
    writer.value(profile.bizDesc)
    writer.endObject()
  }

  /**
   * These adapters for the nested objects are assigned in init, which runs during construction,
   * before any fromJson or toJson call can use them.
   */
  private val userIdAdapter:
      JsonAdapter<UserIdModel>

  private val brandIdAdapter: JsonAdapter<BrandId>

  private val typeRoleIdAdapter: JsonAdapter<TypeRoleIdModel>

  init {
    userIdAdapter = moshi.adapter(UserIdModel::class.java)
    brandIdAdapter = moshi.adapter(BrandId::class.java)
    typeRoleIdAdapter = moshi.adapter(TypeRoleIdModel::class.java)
  }

  companion object {
    /**
     * The order fixes the fromJson indices: 0 is serviceCenterProfileId and 8 is bizDesc, with 1
     * to 3 the nested objects.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "serviceCenterProfileId", "userId", "brandId", "typeRoleId", "firmName", "gstNumber",
        "photoServiceCenterImgUrl", "bizCardImgUrl", "bizDesc")
  }
}
