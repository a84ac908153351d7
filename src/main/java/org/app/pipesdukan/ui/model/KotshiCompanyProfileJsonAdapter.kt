/*
 * Maps CompanyProfile to and from JSON for Moshi. Parsing reads keys in any order and stores each
 * recognised value with a flag saying it appeared. At the end it copies only the flagged values
 * over a default CompanyProfile(), so missing keys leave the no-argument defaults in place. The
 * three nested objects (userId, brand, typeRole) are handed to adapters fetched from Moshi once
 * per adapter instance, while the five string fields are read and written directly. Serialization
 * emits all eight keys in the same order as the options table.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter

class KotshiCompanyProfileJsonAdapter(moshi: Moshi) : NamedJsonAdapter<CompanyProfile>("KotshiJsonAdapter(CompanyProfile)") {
  /**
   * Resolved in the constructor, so the Moshi lookup happens once rather than for each profile
   * parsed.
   */
  private val userIdModelAdapter: JsonAdapter<UserIdModel> = moshi.adapter(UserIdModel::class.javaObjectType)
  private val brandIdAdapter: JsonAdapter<BrandId> = moshi.adapter(BrandId::class.javaObjectType)
  private val typeRoleIdModelAdapter: JsonAdapter<TypeRoleIdModel> = moshi.adapter(TypeRoleIdModel::class.javaObjectType)

  override fun fromJson(reader: JsonReader): CompanyProfile? {
    // A top-level JSON null is consumed and yields a null CompanyProfile.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    reader.beginObject()
    var companyProfileIdIsSet: Boolean = false
    var companyProfileIdValue: String? = null
    var userIdIsSet: Boolean = false
    var userIdValue: UserIdModel? = null
    var brandIsSet: Boolean = false
    var brandValue: BrandId? = null
    var typeRoleIsSet: Boolean = false
    var typeRoleValue: TypeRoleIdModel? = null
    var emailIsSet: Boolean = false
    var emailValue: String? = null
    var designationIsSet: Boolean = false
    var designationValue: String? = null
    var bizCardImgUrlIsSet: Boolean = false
    var bizCardImgUrlValue: String? = null
    var bizDescIsSet: Boolean = false
    var bizDescValue: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            companyProfileIdValue = reader.nextString()
          }

          // An explicit null is skipped but still counts as set, so it overrides any default
          // companyProfileId with null; email, designation, bizCardImgUrl and bizDesc below follow
          // the same rule.
          companyProfileIdIsSet = true
        }

        1 -> {
          // The nested adapter consumes the whole value, including a null, and its result is taken
          // as is.
          userIdValue = userIdModelAdapter.fromJson(reader)
          userIdIsSet = true
        }

        2 -> {
          brandValue = brandIdAdapter.fromJson(reader)
          brandIsSet = true
        }

        3 -> {
          typeRoleValue = typeRoleIdModelAdapter.fromJson(reader)
          typeRoleIsSet = true
        }

        4 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            emailValue = reader.nextString()
          }

          emailIsSet = true
        }

        5 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            designationValue = reader.nextString()
          }

          designationIsSet = true
        }

        6 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            bizCardImgUrlValue = reader.nextString()
          }

          bizCardImgUrlIsSet = true
        }

        7 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            bizDescValue = reader.nextString()
          }

          bizDescIsSet = true
        }

        -1 -> {
          // Keys outside the options table are skipped together with their values, so unexpected
          // fields are ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Acts only as a source of defaults; the copy replaces the fields whose flags were set while
    // reading.
    val _result = CompanyProfile()
    return _result.copy (
        companyProfileId = if (companyProfileIdIsSet) companyProfileIdValue else _result.companyProfileId,
        userId = if (userIdIsSet) userIdValue else _result.userId,
        brand = if (brandIsSet) brandValue else _result.brand,
        typeRole = if (typeRoleIsSet) typeRoleValue else _result.typeRole,
        email = if (emailIsSet) emailValue else _result.email,
        designation = if (designationIsSet) designationValue else _result.designation,
        bizCardImgUrl = if (bizCardImgUrlIsSet) bizCardImgUrlValue else _result.bizCardImgUrl,
        bizDesc = if (bizDescIsSet) bizDescValue else _result.bizDesc
    )
  }

  override fun toJson(writer: JsonWriter, value: CompanyProfile?) {
    if (value == null) {
      writer.nullValue()
    } else {
      writer.beginObject()
      writer.name("companyProfileId")
      // A null string goes through writer.value as a JSON null, which Moshi drops along with its
      // name unless the writer serializes nulls.
      writer.value(value.companyProfileId)
      writer.name("userId")
      userIdModelAdapter.toJson(writer, value.userId)
      writer.name("brand")
      brandIdAdapter.toJson(writer, value.brand)
      writer.name("typeRole")
      typeRoleIdModelAdapter.toJson(writer, value.typeRole)
      writer.name("email")
      writer.value(value.email)
      writer.name("designation")
      writer.value(value.designation)
      writer.name("bizCardImgUrl")
      writer.value(value.bizCardImgUrl)
      writer.name("bizDesc")
      writer.value(value.bizDesc)
      writer.endObject()
    }
  }

  companion object {
    /**
     * The positions in this list are the numbers matched in fromJson, so inserting or reordering a
     * key means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("companyProfileId",
        "userId", "brand", "typeRole", "email", "designation", "bizCardImgUrl", "bizDesc")
  }
}
