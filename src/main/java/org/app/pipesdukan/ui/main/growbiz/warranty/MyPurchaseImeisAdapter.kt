/*
 * Converts between JSON objects and PurchaseImei values using Moshi's streaming reader and writer.
 * fromJson matches each key against a fixed name table and stores the value in a local. It also
 * sets a flag recording that the key was seen. It then builds the result by copying a default
 * PurchaseImei, keeping the default's value for every key that was never seen. toJson writes all
 * twenty-five properties back under the same names, in one fixed order. The only field is the
 * immutable name table, so the adapter holds no per-call state.
 */
package org.app.pipesdukan.ui.main.growbiz.warranty

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

/**
 * Reads and writes one PurchaseImei; a JSON null on either side maps to a Kotlin null and back.
 */
class MyPurchaseImeisAdapter : NamedJsonAdapter<PurchaseImei>("KotshiJsonAdapter(MyPurchaseImeis)") {
  /**
   * Position in this table is the index selectName returns, so the when branches below depend on
   * this exact order: index 0 is dailyTxnImeiId, 12 is priceDop, 24 is priceDropClaimed. Inserting
   * a name in the middle shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dailyTxnImeiId", "brandId",
      "brandName", "productId", "primaryName", "sellInDate", "sellOutDate", "activationDate",
      "criteriaType", "imei", "createdOn", "lastUpdatedOn", "priceDop", "priceMrp", "seriesId",
      "seriesName", "description", "totalCount", "userPurchasePrice", "userSellPrice",
      "skPDClaimHistoryId", "priceDropValue", "priceDropDate", "priceDropClaimedDate",
      "priceDropClaimed")

  override fun fromJson(reader: JsonReader): PurchaseImei? {
    // A JSON null for the whole object is consumed and returned as null before beginObject is
    // reached.
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<PurchaseImei>()

    // Each property gets a holder and a _set flag. The flag, not a null check, decides later
    // whether the parsed value or the default wins, because null is itself a value a key can
    // carry.
    var dailyTxnImeiId: String? = null
    var dailyTxnImeiId_set = false
    var brandId: String? = null
    var brandId_set = false
    var brandName: String? = null
    var brandName_set = false
    var productId: String? = null
    var productId_set = false
    var primaryName: String? = null
    var primaryName_set = false
    var sellInDate: String? = null
    var sellInDate_set = false
    var sellOutDate: String? = null
    var sellOutDate_set = false
    var activationDate: String? = null
    var activationDate_set = false
    var criteriaType: String? = null
    var criteriaType_set = false
    var imei: String? = null
    var imei_set = false
    var createdOn: String? = null
    var createdOn_set = false
    var lastUpdatedOn: String? = null
    var lastUpdatedOn_set = false
    // The two prices are non-null Int, so they start at 0. That 0 is never returned on its own:
    // without their flag, the default object's price is used instead.
    var priceDop: Int = 0
    var priceDop_set = false
    var priceMrp: Int = 0
    var priceMrp_set = false
    var seriesId: String? = null
    var seriesId_set = false
    var seriesName: String? = null
    var seriesName_set = false
    var description: String? = null
    var description_set = false
    var totalCount: String? = null
    var totalCount_set = false
    // Unlike the two prices above, these two are nullable, so an explicit JSON null can reach the
    // result.
    var userPurchasePrice: Int? = null
    var userPurchasePrice_set = false
    var userSellPrice: Int? = null
    var userSellPrice_set = false
    var skPDClaimHistoryId: String? = null
    var skPDClaimHistoryId_set = false
    var priceDropValue: String? = null
    var priceDropValue_set = false
    var priceDropDate: String? = null
    var priceDropDate_set = false
    var priceDropClaimedDate: String? = null
    var priceDropClaimedDate_set = false
    var priceDropClaimed: String? = null
    var priceDropClaimed_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys give -1. Duplicate keys overwrite the earlier value, so the last occurrence
      // wins.
      when (reader.selectName(options)) {
        0 -> {
          // For string keys, a JSON null is skipped but the flag is still set, so the result is
          // null even when PurchaseImei() has a non-null default for that field. nextString also
          // accepts a JSON number and returns its text; for example, 123 becomes "123".
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            dailyTxnImeiId = reader.nextString()
          }
          dailyTxnImeiId_set = true
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            brandId = reader.nextString()
          }
          brandId_set = true
        }
        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            brandName = reader.nextString()
          }
          brandName_set = true
        }
        3 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            productId = reader.nextString()
          }
          productId_set = true
        }
        4 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            primaryName = reader.nextString()
          }
          primaryName_set = true
        }
        5 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            sellInDate = reader.nextString()
          }
          sellInDate_set = true
        }
        6 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            sellOutDate = reader.nextString()
          }
          sellOutDate_set = true
        }
        7 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            activationDate = reader.nextString()
          }
          activationDate_set = true
        }
        8 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            criteriaType = reader.nextString()
          }
          criteriaType_set = true
        }
        9 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            imei = reader.nextString()
          }
          imei_set = true
        }
        10 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            createdOn = reader.nextString()
          }
          createdOn_set = true
        }
        11 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            lastUpdatedOn = reader.nextString()
          }
          lastUpdatedOn_set = true
        }
        12 -> {
          // A null price leaves the default in place
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            // nextInt accepts a number or a numeric string that fits in an Int, such as 499 or
            // "499". A fractional value like 499.5, or one beyond Int range, throws
            // JsonDataException.
            priceDop = reader.nextInt()
            priceDop_set = true
          }
        }
        13 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            priceMrp = reader.nextInt()
            // Same rule as priceDop: only a non-null number marks priceMrp as seen.
            priceMrp_set = true
          }
        }
        14 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            seriesId = reader.nextString()
          }
          seriesId_set = true
        }
        15 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            seriesName = reader.nextString()
          }
          seriesName_set = true
        }
        16 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            description = reader.nextString()
          }
          description_set = true
        }
        17 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            // totalCount is kept as text here, so a JSON 7 arrives as "7" rather than as a number.
            totalCount = reader.nextString()
          }
          totalCount_set = true
        }
        18 -> {
          // Here the flag is set outside the else, so {"userPurchasePrice": null} yields null
          // rather than the default, the opposite of how priceDop behaves.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            userPurchasePrice = reader.nextInt()
          }
          userPurchasePrice_set = true
        }
        19 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            userSellPrice = reader.nextInt()
          }
          userSellPrice_set = true
        }
        20 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            skPDClaimHistoryId = reader.nextString()
          }
          skPDClaimHistoryId_set = true
        }
        21 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            priceDropValue = reader.nextString()
          }
          priceDropValue_set = true
        }
        22 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            priceDropDate = reader.nextString()
          }
          priceDropDate_set = true
        }
        23 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            priceDropClaimedDate = reader.nextString()
          }
          priceDropClaimedDate_set = true
        }
        24 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            priceDropClaimed = reader.nextString()
          }
          priceDropClaimed_set = true
        }
        -1 -> {
          // selectName leaves an unmatched name unread, so it must be skipped before the value.
          // skipValue then discards the whole value, including any nested objects and arrays.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject must follow the loop so the reader is left positioned after this object, ready for
    // the caller, such as a list adapter reading the next element.
    reader.endObject()
    // copy receives its arguments by position, so their order must match PurchaseImei's
    // constructor, which needs a default for every parameter. Each unseen key falls back to the
    // value in a fresh PurchaseImei(). For example, {"imei":"A1","priceDop":null} gives imei A1
    // and the default priceDop, and every other field keeps its default.
    return PurchaseImei().copy(
        if (dailyTxnImeiId_set) dailyTxnImeiId else PurchaseImei().dailyTxnImeiId,
        if (brandId_set) brandId else PurchaseImei().brandId,
        if (brandName_set) brandName else PurchaseImei().brandName,
        if (productId_set) productId else PurchaseImei().productId,
        if (primaryName_set) primaryName else PurchaseImei().primaryName,
        if (sellInDate_set) sellInDate else PurchaseImei().sellInDate,
        if (sellOutDate_set) sellOutDate else PurchaseImei().sellOutDate,
        if (activationDate_set) activationDate else PurchaseImei().activationDate,
        if (criteriaType_set) criteriaType else PurchaseImei().criteriaType,
        if (imei_set) imei else PurchaseImei().imei,
        if (createdOn_set) createdOn else PurchaseImei().createdOn,
        if (lastUpdatedOn_set) lastUpdatedOn else PurchaseImei().lastUpdatedOn,
        if (priceDop_set) priceDop else PurchaseImei().priceDop,
        if (priceMrp_set) priceMrp else PurchaseImei().priceMrp,
        if (seriesId_set) seriesId else PurchaseImei().seriesId,
        if (seriesName_set) seriesName else PurchaseImei().seriesName,
        if (description_set) description else PurchaseImei().description,
        if (totalCount_set) totalCount else PurchaseImei().totalCount,
        if (userPurchasePrice_set) userPurchasePrice else PurchaseImei().userPurchasePrice,
        if (userSellPrice_set) userSellPrice else PurchaseImei().userSellPrice,
        if (skPDClaimHistoryId_set) skPDClaimHistoryId else PurchaseImei().skPDClaimHistoryId,
        if (priceDropValue_set) priceDropValue else PurchaseImei().priceDropValue,
        if (priceDropDate_set) priceDropDate else PurchaseImei().priceDropDate,
        if (priceDropClaimedDate_set) priceDropClaimedDate else PurchaseImei().priceDropClaimedDate,
        if (priceDropClaimed_set) priceDropClaimed else PurchaseImei().priceDropClaimed
    )
  }

  override fun toJson(writer: JsonWriter, value: PurchaseImei?) {
    // A null value is written as a bare JSON null with no object around it.
    if (value == null) {
      writer.nullValue()
      return
    }
    // Every property is passed to the writer, null ones included. Whether a null pair actually
    // appears in the output depends on the writer's serializeNulls setting: when it is off, both
    // the name and the null are dropped.
    writer.beginObject()
    writer.name("dailyTxnImeiId")
    writer.value(value.dailyTxnImeiId)
    writer.name("brandId")
    writer.value(value.brandId)
    writer.name("brandName")
    writer.value(value.brandName)
    writer.name("productId")
    writer.value(value.productId)
    writer.name("primaryName")
    writer.value(value.primaryName)
    writer.name("sellInDate")
    writer.value(value.sellInDate)
    writer.name("sellOutDate")
    writer.value(value.sellOutDate)
    writer.name("activationDate")
    writer.value(value.activationDate)
    writer.name("criteriaType")
    writer.value(value.criteriaType)
    writer.name("imei")
    writer.value(value.imei)
    writer.name("createdOn")
    writer.value(value.createdOn)
    writer.name("lastUpdatedOn")
    writer.value(value.lastUpdatedOn)
    writer.name("priceDop")
    writer.value(value.priceDop)
    writer.name("priceMrp")
    writer.value(value.priceMrp)
    writer.name("seriesId")
    writer.value(value.seriesId)
    writer.name("seriesName")
    writer.value(value.seriesName)
    writer.name("description")
    writer.value(value.description)
    writer.name("totalCount")
    writer.value(value.totalCount)
    writer.name("userPurchasePrice")
    writer.value(value.userPurchasePrice)
    writer.name("userSellPrice")
    writer.value(value.userSellPrice)
    writer.name("skPDClaimHistoryId")
    writer.value(value.skPDClaimHistoryId)
    writer.name("priceDropValue")
    writer.value(value.priceDropValue)
    writer.name("priceDropDate")
    writer.value(value.priceDropDate)
    writer.name("priceDropClaimedDate")
    writer.value(value.priceDropClaimedDate)
    writer.name("priceDropClaimed")
    writer.value(value.priceDropClaimed)
    // The output key order is fixed by this method and does not follow the order in which keys
    // arrived during fromJson.
    writer.endObject()
  }
}
