/*
 * Converts MyPurchaseImeis objects to and from JSON using Moshi's streaming reader and writer.
 * fromJson reads the object's keys in one pass and matches each one against the options table in
 * the companion object. Each recognised value goes into a local variable, paired with a flag that
 * records whether the key was seen. Once the object is closed, those flags decide field by field
 * whether the parsed value or the default-constructed value goes into the result, so absent keys
 * keep their defaults. toJson writes the same 25 keys back in the same order as the table.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

/**
 * The name string passed to NamedJsonAdapter is what the adapter's toString reports, which is how
 * it shows up in Moshi error and debug output.
 */
@Suppress("DEPRECATION", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "UNUSED_ANONYMOUS_PARAMETER")
class KotshiMyPurchaseImeisJsonAdapter : NamedJsonAdapter<MyPurchaseImeis>("KotshiJsonAdapter(MyPurchaseImeis)") {

  /**
   * Returns null for a JSON null. Otherwise it consumes exactly one JSON object from the reader,
   * leaving the reader positioned after that object's closing brace.
   */
  override fun fromJson(reader: JsonReader): MyPurchaseImeis? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    // Throws if the next token is anything other than an object, such as an array or a bare
    // string, so callers get an exception rather than a partial result.
    reader.beginObject()
    // Each field has a value variable and an Int flag. For nullable fields the value alone cannot
    // tell a missing key from an explicit null, so the flag records that the key appeared at all.
    var dailyTxnImeiId: String? = null
    var dailyTxnImeiIdSet: Int = 0
    var brandId: String? = null
    var brandIdSet: Int = 0
    var brandName: String? = null
    var brandNameSet: Int = 0
    var productId: String? = null
    var productIdSet: Int = 0
    var primaryName: String? = null
    var primaryNameSet: Int = 0
    var sellInDate: String? = null
    var sellInDateSet: Int = 0
    var sellOutDate: String? = null
    var sellOutDateSet: Int = 0
    var activationDate: String? = null
    var activationDateSet: Int = 0
    var criteriaType: String? = null
    var criteriaTypeSet: Int = 0
    var imei: String? = null
    var imeiSet: Int = 0
    var createdOn: String? = null
    var createdOnSet: Int = 0
    var lastUpdatedOn: String? = null
    var lastUpdatedOnSet: Int = 0
    // The 0 here is only a placeholder for the non-null Int. It reaches the result only if
    // priceDopSet becomes 1; otherwise the default instance's priceDop is used.
    var priceDop: Int = 0
    var priceDopSet: Int = 0
    var priceMrp: Int = 0
    var priceMrpSet: Int = 0
    var seriesId: String? = null
    var seriesIdSet: Int = 0
    var seriesName: String? = null
    var seriesNameSet: Int = 0
    var description: String? = null
    var descriptionSet: Int = 0
    var totalCount: String? = null
    var totalCountSet: Int = 0
    // The price fields that the user enters are nullable Ints, unlike priceDop and priceMrp, so
    // they follow the same null handling as the String fields.
    var userPurchasePrice: Int? = null
    var userPurchasePriceSet: Int = 0
    var userSellPrice: Int? = null
    var userSellPriceSet: Int = 0
    var skPDClaimHistoryId: String? = null
    var skPDClaimHistoryIdSet: Int = 0
    var priceDropValue: String? = null
    var priceDropValueSet: Int = 0
    var priceDropDate: String? = null
    var priceDropDateSet: Int = 0
    var priceDropClaimedDate: String? = null
    var priceDropClaimedDateSet: Int = 0
    var priceDropClaimed: String? = null
    var priceDropClaimedSet: Int = 0
    // Keys can arrive in any order, and if a key repeats, the later value overwrites the earlier
    // one.
    while (reader.hasNext()) {
      // selectName returns the key's position in the options table (0 for dailyTxnImeiId up to 24
      // for priceDropClaimed), or -1 when the key is not in the table. Each branch number below
      // must stay in step with that order.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null is consumed with skipValue, which leaves the variable at null.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            dailyTxnImeiId = reader.nextString()
          }
          // The flag is set even when the JSON value was null. So {"dailyTxnImeiId": null}
          // produces a null field, while a missing key keeps the default.
          dailyTxnImeiIdSet = 1
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            brandId = reader.nextString()
          }
          brandIdSet = 1
        }
        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            brandName = reader.nextString()
          }
          brandNameSet = 1
        }
        3 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            productId = reader.nextString()
          }
          productIdSet = 1
        }
        4 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            primaryName = reader.nextString()
          }
          primaryNameSet = 1
        }
        5 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            sellInDate = reader.nextString()
          }
          sellInDateSet = 1
        }
        6 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            sellOutDate = reader.nextString()
          }
          sellOutDateSet = 1
        }
        7 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            activationDate = reader.nextString()
          }
          activationDateSet = 1
        }
        8 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            criteriaType = reader.nextString()
          }
          criteriaTypeSet = 1
        }
        9 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            imei = reader.nextString()
          }
          imeiSet = 1
        }
        10 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            createdOn = reader.nextString()
          }
          createdOnSet = 1
        }
        11 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            lastUpdatedOn = reader.nextString()
          }
          lastUpdatedOnSet = 1
        }
        // Non-null Int fields handle null the other way round: a JSON null is skipped and the flag
        // stays 0. For example, {"priceDop": null} leaves priceDop at the default instance's value
        // instead of failing.
        12 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            // nextInt also accepts a quoted number, so "1500" and 1500 both give 1500. It throws
            // on a value that is not exactly an int, such as 12.5.
            priceDop = reader.nextInt()
            priceDopSet = 1
          } else {
            reader.skipValue()
          }
        }
        // Same rule as priceDop: a null price keeps the default, and only a real number sets the
        // flag.
        13 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            priceMrp = reader.nextInt()
            priceMrpSet = 1
          } else {
            reader.skipValue()
          }
        }
        14 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            seriesId = reader.nextString()
          }
          seriesIdSet = 1
        }
        15 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            seriesName = reader.nextString()
          }
          seriesNameSet = 1
        }
        16 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            description = reader.nextString()
          }
          descriptionSet = 1
        }
        17 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            // totalCount is read as a String here. nextString also accepts a JSON number and
            // returns its text, so 7 becomes "7".
            totalCount = reader.nextString()
          }
          totalCountSet = 1
        }
        18 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            // A JSON null sets the flag while leaving the value null, so the result's
            // userPurchasePrice is null whatever the default is. A missing key keeps the default.
            userPurchasePrice = reader.nextInt()
          }
          userPurchasePriceSet = 1
        }
        19 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            userSellPrice = reader.nextInt()
          }
          userSellPriceSet = 1
        }
        20 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            skPDClaimHistoryId = reader.nextString()
          }
          skPDClaimHistoryIdSet = 1
        }
        21 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            priceDropValue = reader.nextString()
          }
          priceDropValueSet = 1
        }
        22 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            priceDropDate = reader.nextString()
          }
          priceDropDateSet = 1
        }
        23 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            priceDropClaimedDate = reader.nextString()
          }
          priceDropClaimedDateSet = 1
        }
        24 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            priceDropClaimed = reader.nextString()
          }
          priceDropClaimedSet = 1
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays, so an unknown
          // key cannot desynchronise the reader.
          reader.skipValue()
        }
      }
    }
    // Closing the object here lets a caller that is reading a surrounding array continue with the
    // next element.
    reader.endObject()
    // A new default instance is created on each call. Its field values are the fallback for every
    // key that did not appear.
    val imeis = MyPurchaseImeis()
    // Each argument picks the parsed value when its flag is 1 and the default otherwise. For
    // example, {"imei":"35","priceDop":null} gives imei "35" and every other field, priceDop
    // included, from MyPurchaseImeis().
    val result = imeis.copy(
        dailyTxnImeiId = if (dailyTxnImeiIdSet == 1) dailyTxnImeiId else imeis.dailyTxnImeiId,
        brandId = if (brandIdSet == 0) imeis.brandId else brandId,
        brandName = if (brandNameSet == 0) imeis.brandName else brandName,
        productId = if (productIdSet == 0) imeis.productId else productId,
        primaryName = if (primaryNameSet == 0) imeis.primaryName else primaryName,
        sellInDate = if (sellInDateSet == 0) imeis.sellInDate else sellInDate,
        sellOutDate = if (sellOutDateSet == 0) imeis.sellOutDate else sellOutDate,
        activationDate = if (activationDateSet == 0) imeis.activationDate else activationDate,
        criteriaType = if (criteriaTypeSet == 0) imeis.criteriaType else criteriaType,
        imei = if (imeiSet == 0) imeis.imei else imei,
        createdOn = if (createdOnSet == 0) imeis.createdOn else createdOn,
        lastUpdatedOn = if (lastUpdatedOnSet == 0) imeis.lastUpdatedOn else lastUpdatedOn,
        priceDop = if (priceDopSet == 0) imeis.priceDop else priceDop,
        priceMrp = if (priceMrpSet == 0) imeis.priceMrp else priceMrp,
        seriesId = if (seriesIdSet == 0) imeis.seriesId else seriesId,
        seriesName = if (seriesNameSet == 0) imeis.seriesName else seriesName,
        description = if (descriptionSet == 0) imeis.description else description,
        totalCount = if (totalCountSet == 0) imeis.totalCount else totalCount,
        userPurchasePrice = if (userPurchasePriceSet == 0) imeis.userPurchasePrice else userPurchasePrice,
        userSellPrice = if (userSellPriceSet == 0) imeis.userSellPrice else userSellPrice,
        skPDClaimHistoryId = if (skPDClaimHistoryIdSet == 0) imeis.skPDClaimHistoryId else skPDClaimHistoryId,
        priceDropValue = if (priceDropValueSet == 0) imeis.priceDropValue else priceDropValue,
        priceDropDate = if (priceDropDateSet == 0) imeis.priceDropDate else priceDropDate,
        priceDropClaimedDate = if (priceDropClaimedDateSet == 0) imeis.priceDropClaimedDate else priceDropClaimedDate,
        priceDropClaimed = if (priceDropClaimedSet == 0) imeis.priceDropClaimed else priceDropClaimed
    )
    return result
  }

  /**
   * Writes every field unconditionally, in table order. The parameter shares its name with the
   * type, so inside the body MyPurchaseImeis refers to the value being written.
   */
  override fun toJson(writer: JsonWriter, MyPurchaseImeis: MyPurchaseImeis?) {
    // A null object becomes a JSON null rather than an empty object.
    if (MyPurchaseImeis == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    // A null String is passed to value, which emits a null. Moshi's writer drops such a name and
    // null pair unless serializeNulls is enabled on the writer.
    writer.name("dailyTxnImeiId")
    writer.value(MyPurchaseImeis.dailyTxnImeiId)
    writer.name("brandId")
    writer.value(MyPurchaseImeis.brandId)
    writer.name("brandName")
    writer.value(MyPurchaseImeis.brandName)
    writer.name("productId")
    writer.value(MyPurchaseImeis.productId)
    writer.name("primaryName")
    writer.value(MyPurchaseImeis.primaryName)
    writer.name("sellInDate")
    writer.value(MyPurchaseImeis.sellInDate)
    writer.name("sellOutDate")
    writer.value(MyPurchaseImeis.sellOutDate)
    writer.name("activationDate")
    writer.value(MyPurchaseImeis.activationDate)
    writer.name("criteriaType")
    writer.value(MyPurchaseImeis.criteriaType)
    writer.name("imei")
    writer.value(MyPurchaseImeis.imei)
    writer.name("createdOn")
    writer.value(MyPurchaseImeis.createdOn)
    writer.name("lastUpdatedOn")
    writer.value(MyPurchaseImeis.lastUpdatedOn)
    // priceDop and priceMrp are non-null, so they are always written as numbers, including the
    // placeholder-like 0.
    writer.name("priceDop")
    writer.value(MyPurchaseImeis.priceDop)
    writer.name("priceMrp")
    writer.value(MyPurchaseImeis.priceMrp)
    writer.name("seriesId")
    writer.value(MyPurchaseImeis.seriesId)
    writer.name("seriesName")
    writer.value(MyPurchaseImeis.seriesName)
    writer.name("description")
    writer.value(MyPurchaseImeis.description)
    writer.name("totalCount")
    writer.value(MyPurchaseImeis.totalCount)
    // Nullable Ints go through value(Number?), so a null price follows the same serializeNulls
    // rule as the String fields.
    writer.name("userPurchasePrice")
    writer.value(MyPurchaseImeis.userPurchasePrice)
    writer.name("userSellPrice")
    writer.value(MyPurchaseImeis.userSellPrice)
    writer.name("skPDClaimHistoryId")
    writer.value(MyPurchaseImeis.skPDClaimHistoryId)
    writer.name("priceDropValue")
    writer.value(MyPurchaseImeis.priceDropValue)
    writer.name("priceDropDate")
    writer.value(MyPurchaseImeis.priceDropDate)
    writer.name("priceDropClaimedDate")
    writer.value(MyPurchaseImeis.priceDropClaimedDate)
    writer.name("priceDropClaimed")
    writer.value(MyPurchaseImeis.priceDropClaimed)
    writer.endObject()
  }

  companion object {
    /**
     * The position of each name here is the index that selectName returns. Inserting or reordering
     * names means renumbering the when branches in fromJson to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dailyTxnImeiId", "brandId", "brandName", "productId", "primaryName", "sellInDate", "sellOutDate", "activationDate", "criteriaType", "imei", "createdOn", "lastUpdatedOn", "priceDop", "priceMrp", "seriesId", "seriesName", "description", "totalCount", "userPurchasePrice", "userSellPrice", "skPDClaimHistoryId", "priceDropValue", "priceDropDate", "priceDropClaimedDate", "priceDropClaimed")
  }
}
