/*
 * Maps SupplierProfile to and from JSON. It uses Moshi adapters for the nested user id, brand id
 * list and type role id, and it reads the five string fields directly. Every property is optional:
 * fromJson starts from a SupplierProfile built with no arguments and copies in only the properties
 * whose keys appeared, so it never throws for a missing key. toJson writes all eight keys and
 * passes the nested values to the same adapters.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter

@Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "UNCHECKED_CAST", "unused", "NAME_SHADOWING", "UNUSED_EXPRESSION", "UNUSED_VARIABLE")
class KotshiSupplierProfileJsonAdapter(
  moshi: Moshi
) : NamedJsonAdapter<SupplierProfile>("KotshiJsonAdapter(SupplierProfile)") {
  /**
   * Each nested adapter is resolved from the Moshi instance once, when this adapter is
   * constructed, and is then reused on every read and write.
   */
  private val userIdAdapter: JsonAdapter<UserIdModel> = moshi.adapter(UserIdModel::class.java)

  private val brandIdListAdapter: JsonAdapter<List<BrandId>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BrandId::class.java))

  private val typeRoleIdAdapter: JsonAdapter<TypeRoleIdModel> =
      moshi.adapter(TypeRoleIdModel::class.java)

  companion object {
    // Key order fixes the branch numbers below; for example "brandId" at index 2 is the list read
    // by brandIdListAdapter.
    private val options: JsonReader.Options = JsonReader.Options.of(
      "supplierProfileId",
      "userId",
      "brandId",
      "typeRoleId",
      "firstName",
      "gstNumber",
      "businessCardImgUrl",
      "bizDesc"
    )

  }

  override fun fromJson(reader: JsonReader): SupplierProfile? {
    if (reader.peek() == JsonReader.Token.NULL) {
      // A JSON null for the whole profile returns null.
      return reader.nextNull()
    }
    reader.beginObject()
    var resultsupplierProfileId: String? = null
    var resultuserId: UserIdModel? = null
    var resultbrandId: List<BrandId>? = null
    var resulttypeRoleId: TypeRoleIdModel? = null
    var resultfirstName: String? = null
    var resultgstNumber: String? = null
    var resultbusinessCardImgUrl: String? = null
    var resultbizDesc: String? = null
    // The isSet flags let an explicit null differ from an absent key: a key present with null
    // yields null, and an absent key keeps the no-argument default.
    var isSet_supplierProfileId: Boolean = false
    var isSet_userId: Boolean = false
    var isSet_brandId: Boolean = false
    var isSet_typeRoleId: Boolean = false
    var isSet_firstName: Boolean = false
    var isSet_gstNumber: Boolean = false
    var isSet_businessCardImgUrl: Boolean = false
    var isSet_bizDesc: Boolean = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> 
           {
          // A null string is consumed so the reader moves past it, and the field is still marked
          // set, giving null in the result.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            resultsupplierProfileId = reader.nextString()
          }
          isSet_supplierProfileId = true
        }

        1 -> 
           {
          // The nested result is stored and marked set whatever the adapter returns, so a null it
          // returns replaces the default.
          resultuserId = userIdAdapter.fromJson(reader)
          isSet_userId = true
        }

        2 -> 
           {
          resultbrandId = brandIdListAdapter.fromJson(reader)
          isSet_brandId = true
        }

        3 -> 
           {
          resulttypeRoleId = typeRoleIdAdapter.fromJson(reader)
          isSet_typeRoleId = true
        }

        4 -> 
           {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            resultfirstName = reader.nextString()
          }
          isSet_firstName = true
        }

        5 -> 
           {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            resultgstNumber = reader.nextString()
          }
          isSet_gstNumber = true
        }

        6 -> 
           {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            resultbusinessCardImgUrl = reader.nextString()
          }
          isSet_businessCardImgUrl = true
        }

        7 -> 
           {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            resultbizDesc = reader.nextString()
          }
          isSet_bizDesc = true
        }

        -1 -> {
          // Unknown keys are skipped along with their values, so extra fields in the payload are
          // ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The default instance supplies the fallback for each absent key; with no required field,
    // there is no error collection in this adapter.
    val targetDataClassInstance = SupplierProfile()
    return targetDataClassInstance.copy(
      supplierProfileId = if (isSet_supplierProfileId) resultsupplierProfileId else targetDataClassInstance.supplierProfileId,
      userId = if (isSet_userId) resultuserId else targetDataClassInstance.userId,
      brandId = if (isSet_brandId) resultbrandId else targetDataClassInstance.brandId,
      typeRoleId = if (isSet_typeRoleId) resulttypeRoleId else targetDataClassInstance.typeRoleId,
      firstName = if (isSet_firstName) resultfirstName else targetDataClassInstance.firstName,
      gstNumber = if (isSet_gstNumber) resultgstNumber else targetDataClassInstance.gstNumber,
      businessCardImgUrl = if (isSet_businessCardImgUrl) resultbusinessCardImgUrl else targetDataClassInstance.businessCardImgUrl,
      bizDesc = if (isSet_bizDesc) resultbizDesc else targetDataClassInstance.bizDesc
    )
  }

  override fun toJson(writer: JsonWriter, `value`: SupplierProfile?) {
    // A null SupplierProfile is written as a JSON null.
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("supplierProfileId")
    writer.value(value.supplierProfileId)
    writer.name("userId")
    // Nested properties are handed to their adapters, which decide how a null value is written.
    userIdAdapter.toJson(writer, value.userId)
    writer.name("brandId")
    brandIdListAdapter.toJson(writer, value.brandId)
    writer.name("typeRoleId")
    typeRoleIdAdapter.toJson(writer, value.typeRoleId)
    writer.name("firstName")
    // Null strings go to writer.value, which writes a null or drops the key, depending on the
    // writer's null setting.
    writer.value(value.firstName)
    writer.name("gstNumber")
    writer.value(value.gstNumber)
    writer.name("businessCardImgUrl")
    writer.value(value.businessCardImgUrl)
    writer.name("bizDesc")
    writer.value(value.bizDesc)
    writer.endObject()
  }
}
