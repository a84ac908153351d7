/*
 * Converts DailyTransactionRequest values to and from JSON objects with Moshi, one named field at
 * a time. fromJson matches each key against a prebuilt options table, stores the value in a local
 * along with a flag that records the key was present, then copies a default-constructed instance
 * so that only present keys replace defaults. The lists of Imei, Products and String are handed to
 * adapters that are looked up from the Moshi instance when the adapter is built. toJson writes the
 * same keys, in the same order as the options table, from the value's properties.
 */
package org.app.pipesdukan.ui.main.growbiz.sales

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.app.pipesdukan.ui.main.growbiz.myPurchase.Products
import se.ansman.kotshi.NamedJsonAdapter

/**
 * The string passed to the superclass is the name this adapter reports for itself; it has no
 * effect on the keys read or written.
 */
class DailyTransactionRequestJsonAdapter(moshi: Moshi) : NamedJsonAdapter<DailyTransactionRequest>("KotshiJsonAdapter(DialyTransactionRequest)") {
  /**
   * The position of each name here is the branch number selectName returns in fromJson, so
   * "schemeId" is 0 and "categoryId" is 21. Reordering, adding or removing a name means changing
   * the matching when branch at the same time.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("schemeId", "criteriaType", "retailerName", "imeis", "retailerId", "dailyTransactionId", "totalSelloutAmount", "schemeName", "retailerTypeId", "primaryName", "brandId", "brandName", "transactionDate", "productId", "totalSellInAmount", "targetAchievementPrice", "userGroupId", "totalProfitAmount", "products", "sellInCount", "existingImeiIdList", "categoryId")

  /**
   * Resolved once per adapter instance so that each read or write of "imeis" reuses the same
   * element adapter.
   */
  private val imeisAdapter: JsonAdapter<List<Imei>> = moshi.adapter(Types.newParameterizedType(List::class.java, Imei::class.java))

  private val productsAdapter: JsonAdapter<List<Products>> = moshi.adapter(Types.newParameterizedType(List::class.java, Products::class.java))

  /**
   * Reads and writes "existingImeiIdList" as a plain list of strings.
   */
  private val existingImeiIdListAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java))

  /**
   * Returns null for a JSON null and otherwise expects a single JSON object whose keys may come in
   * any order.
   */
  override fun fromJson(reader: JsonReader): DailyTransactionRequest? {
    var __schemeId: String? = null
    var __criteriaType: String? = null
    var __retailerName: String? = null
    var __imeis: List<Imei>? = null
    var __retailerId: String? = null
    var __dailyTransactionId: String? = null
    var __totalSelloutAmount: String? = null
    var __schemeName: String? = null
    var __retailerTypeId: String? = null
    var __primaryName: String? = null
    var __brandId: String? = null
    var __brandName: String? = null
    var __transactionDate: String? = null
    var __productId: String? = null
    var __totalSellInAmount: String? = null
    var __targetAchievementPrice: String? = null
    var __userGroupId: String? = null
    var __totalProfitAmount: String? = null
    var __products: List<Products>? = null
    // Starts at 0, but it only reaches the result when __sellInCount_isSet is true.
    var __sellInCount: Int = 0
    var __existingImeiIdList: List<String>? = null
    var __categoryId: String? = null
    // The flags separate a missing key from a key that is present with a null value. For
    // {"schemeId":null} the local stays null but the flag becomes true, so the copy writes null
    // over the default. If "schemeId" is missing, the default is kept.
    var __schemeId_isSet = false
    var __criteriaType_isSet = false
    var __retailerName_isSet = false
    var __imeis_isSet = false
    var __retailerId_isSet = false
    var __dailyTransactionId_isSet = false
    var __totalSelloutAmount_isSet = false
    var __schemeName_isSet = false
    var __retailerTypeId_isSet = false
    var __primaryName_isSet = false
    var __brandId_isSet = false
    var __brandName_isSet = false
    var __transactionDate_isSet = false
    var __productId_isSet = false
    var __totalSellInAmount_isSet = false
    var __targetAchievementPrice_isSet = false
    var __userGroupId_isSet = false
    var __totalProfitAmount_isSet = false
    var __products_isSet = false
    var __sellInCount_isSet = false
    var __existingImeiIdList_isSet = false
    var __categoryId_isSet = false
    // A top-level null is consumed so the reader moves past it, and no instance is built.
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<DailyTransactionRequest>()
    // Moshi throws here if the next token is not the start of an object, for example an array.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index in options, or -1 without consuming the name. If a key
      // appears twice, the later value overwrites the local, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> {
          // String fields all use this pattern. skipValue consumes an explicit null so the reader
          // stays aligned. Moshi's nextString also accepts a number and returns its text, so
          // 1250.5 becomes "1250.5".
          __schemeId =
              if (reader.peek() != JsonReader.Token.NULL) {

                reader.nextString()
              } else {
                reader.skipValue()
                null
              }
          __schemeId_isSet = true
        }
        1 -> {
          __criteriaType =
              if (reader.peek() != JsonReader.Token.NULL) {

                reader.nextString()
              } else {
                reader.skipValue()
                null
              }
          __criteriaType_isSet = true
        }
        2 -> {
          __retailerName =
              if (reader.peek() != JsonReader.Token.NULL) {

                reader.nextString()
              } else {
                reader.skipValue()
                null
              }
          __retailerName_isSet = true
        }
        3 -> {
          // The list adapter consumes the whole array, or a null. The flag is set in both cases.
          __imeis = imeisAdapter.fromJson(reader)
          __imeis_isSet = true
        }
        4 -> {
          __retailerId =
              if (reader.peek() != JsonReader.Token.NULL) {

                reader.nextString()
              } else {
                reader.skipValue()
                null
              }
          __retailerId_isSet = true
        }
        5 -> {
          __dailyTransactionId =
              if (reader.peek() != JsonReader.Token.NULL) {

                reader.nextString()
              } else {
                reader.skipValue()
                null
              }
          __dailyTransactionId_isSet = true
        }
        6 -> {
          // The amount is kept as text, so numeric formatting from the payload passes through
          // unchanged, for example 99.90 arrives as "99.90".
          __totalSelloutAmount =
              if (reader.peek() != JsonReader.Token.NULL) {

                reader.nextString()
              } else {
                reader.skipValue()
                null
              }
          __totalSelloutAmount_isSet = true
        }
        7 -> {
          __schemeName =
              if (reader.peek() != JsonReader.Token.NULL) {

                reader.nextString()
              } else {
                reader.skipValue()
                null
              }
          __schemeName_isSet = true
        }
        8 -> {
          __retailerTypeId =
              if (reader.peek() != JsonReader.Token.NULL) {

                reader.nextString()
              } else {
                reader.skipValue()
                null
              }
          __retailerTypeId_isSet = true
        }
        9 -> {
          __primaryName =
              if (reader.peek() != JsonReader.Token.NULL) {

                reader.nextString()
              } else {
                reader.skipValue()
                null
              }
          __primaryName_isSet = true
        }
        10 -> {
          __brandId =
              if (reader.peek() != JsonReader.Token.NULL) {

                reader.nextString()
              } else {
                reader.skipValue()
                null
              }
          __brandId_isSet = true
        }
        11 -> {
          __brandName =
              if (reader.peek() != JsonReader.Token.NULL) {

                reader.nextString()
              } else {
                reader.skipValue()
                null
              }
          __brandName_isSet = true
        }
        12 -> {
          __transactionDate =
              if (reader.peek() != JsonReader.Token.NULL) {

                reader.nextString()
              } else {
                reader.skipValue()
                null
              }
          __transactionDate_isSet = true
        }
        13 -> {
          __productId =
              if (reader.peek() != JsonReader.Token.NULL) {

                reader.nextString()
              } else {
                reader.skipValue()
                null
              }
          __productId_isSet = true
        }
        14 -> {
          __totalSellInAmount =
              if (reader.peek() != JsonReader.Token.NULL) {

                reader.nextString()
              } else {
                reader.skipValue()
                null
              }
          __totalSellInAmount_isSet = true
        }
        15 -> {
          __targetAchievementPrice =
              if (reader.peek() != JsonReader.Token.NULL) {

                reader.nextString()
              } else {
                reader.skipValue()
                null
              }
          __targetAchievementPrice_isSet = true
        }
        16 -> {
          __userGroupId =
              if (reader.peek() != JsonReader.Token.NULL) {

                reader.nextString()
              } else {
                reader.skipValue()
                null
              }
          __userGroupId_isSet = true
        }
        17 -> {
          __totalProfitAmount =
              if (reader.peek() != JsonReader.Token.NULL) {

                reader.nextString()
              } else {
                reader.skipValue()
                null
              }
          __totalProfitAmount_isSet = true
        }
        18 -> {
          // A null or missing "products" leaves the result with the value chosen here or the class
          // default, and no merging with the default happens.
          __products = productsAdapter.fromJson(reader)
          __products_isSet = true
        }
        19 -> {
          // A null count is skipped and leaves the default in place.
          if (reader.peek() == JsonReader.Token.NULL) {
            // Unlike the string branches, a null here does not set the flag, so the default count
            // is kept rather than replaced.
            reader.skipValue()
          } else {
            // nextInt throws on a value that is not a whole number inside the Int range, for
            // example 2.5. A whole-valued 3.0 reads as 3.
            __sellInCount = reader.nextInt()
            __sellInCount_isSet = true
          }
        }
        20 -> {
          // Each element is read as a string, so an element that is an object makes this adapter
          // throw.
          __existingImeiIdList = existingImeiIdListAdapter.fromJson(reader)
          __existingImeiIdList_isSet = true
        }
        21 -> {
          __categoryId =
              if (reader.peek() != JsonReader.Token.NULL) {

                reader.nextString()
              } else {
                reader.skipValue()
                null
              }
          __categoryId_isSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName left the unknown name unread, so skipName consumes it and skipValue
          // discards its value, including a whole nested object or array. The next loop pass then
          // starts on the next key.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace. Without it, an enclosing reader would be left inside this
    // object.
    reader.endObject()
    // Needs a no-argument constructor, that is, defaults for every property. The defaults fill any
    // key that was absent.
    var result = DailyTransactionRequest()
    // The arguments are positional, so their order must match the order of the
    // DailyTransactionRequest constructor parameters. Swapping two String properties there would
    // silently swap their values here. Only flagged fields replace the default.
    result = result.copy(
        if (__schemeId_isSet) __schemeId else result.schemeId,
        if (__criteriaType_isSet) __criteriaType else result.criteriaType,
        if (__retailerName_isSet) __retailerName else result.retailerName,
        if (__imeis_isSet) __imeis else result.imeis,
        if (__retailerId_isSet) __retailerId else result.retailerId,
        if (__dailyTransactionId_isSet) __dailyTransactionId else result.dailyTransactionId,
        if (__totalSelloutAmount_isSet) __totalSelloutAmount else result.totalSelloutAmount,
        if (__schemeName_isSet) __schemeName else result.schemeName,
        if (__retailerTypeId_isSet) __retailerTypeId else result.retailerTypeId,
        if (__primaryName_isSet) __primaryName else result.primaryName,
        if (__brandId_isSet) __brandId else result.brandId,
        if (__brandName_isSet) __brandName else result.brandName,
        if (__transactionDate_isSet) __transactionDate else result.transactionDate,
        if (__productId_isSet) __productId else result.productId,
        if (__totalSellInAmount_isSet) __totalSellInAmount else result.totalSellInAmount,
        if (__targetAchievementPrice_isSet) __targetAchievementPrice else result.targetAchievementPrice,
        if (__userGroupId_isSet) __userGroupId else result.userGroupId,
        if (__totalProfitAmount_isSet) __totalProfitAmount else result.totalProfitAmount,
        if (__products_isSet) __products else result.products,
        if (__sellInCount_isSet) __sellInCount else result.sellInCount,
        if (__existingImeiIdList_isSet) __existingImeiIdList else result.existingImeiIdList,
        if (__categoryId_isSet) __categoryId else result.categoryId
    )
    // The returned object holds the parsed lists as the nested adapters returned them.
    return result
  }

  /**
   * Writes every property on each call, and does not check whether it still equals its default.
   */
  override fun toJson(writer: JsonWriter, value_: DailyTransactionRequest?) {
    if (value_ == null) {
      // Mirrors fromJson, where a null value round-trips as a JSON null.
      writer.nullValue()
      return
    }
    writer.beginObject()
    // The keys match the names in options, so output read back through fromJson fills the same
    // properties.
    writer.name("schemeId")
    writer.value(value_.schemeId)
    writer.name("criteriaType")
    writer.value(value_.criteriaType)
    writer.name("retailerName")
    writer.value(value_.retailerName)
    writer.name("imeis")
    // Delegates to the same list adapter that is used for reading, which keeps element encoding
    // consistent in both directions.
    imeisAdapter.toJson(writer, value_.imeis)
    writer.name("retailerId")
    writer.value(value_.retailerId)
    writer.name("dailyTransactionId")
    writer.value(value_.dailyTransactionId)
    writer.name("totalSelloutAmount")
    // Null strings go through Moshi's null handling for value(String), which depends on the
    // writer's serializeNulls setting.
    writer.value(value_.totalSelloutAmount)
    writer.name("schemeName")
    writer.value(value_.schemeName)
    writer.name("retailerTypeId")
    writer.value(value_.retailerTypeId)
    writer.name("primaryName")
    writer.value(value_.primaryName)
    writer.name("brandId")
    writer.value(value_.brandId)
    writer.name("brandName")
    writer.value(value_.brandName)
    writer.name("transactionDate")
    writer.value(value_.transactionDate)
    writer.name("productId")
    writer.value(value_.productId)
    writer.name("totalSellInAmount")
    writer.value(value_.totalSellInAmount)
    writer.name("targetAchievementPrice")
    writer.value(value_.targetAchievementPrice)
    writer.name("userGroupId")
    writer.value(value_.userGroupId)
    writer.name("totalProfitAmount")
    writer.value(value_.totalProfitAmount)
    writer.name("products")
    productsAdapter.toJson(writer, value_.products)
    writer.name("sellInCount")
    // The count is a non-null Int, so it is always written as a number, 0 when the default was
    // kept.
    writer.value(value_.sellInCount)
    writer.name("existingImeiIdList")
    existingImeiIdListAdapter.toJson(writer, value_.existingImeiIdList)
    writer.name("categoryId")
    writer.value(value_.categoryId)
    // Closes the object opened by beginObject, matching the single object fromJson expects.
    writer.endObject()
  }
}
