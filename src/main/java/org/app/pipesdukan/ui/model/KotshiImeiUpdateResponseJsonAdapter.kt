/*
 * Converts ImeiUpdateResponse to and from JSON, and every key is optional. fromJson records each
 * recognised key in a local with a seen flag and skips unknown keys. It then starts from the
 * ImeiUpdateResponse() defaults and copies in only the fields that were seen. The
 * existingImeiIdList array goes through a List<String> adapter obtained from Moshi at
 * construction, while the other fields are read as scalars. toJson emits all seven keys in the
 * same order as the options table.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter

class KotshiImeiUpdateResponseJsonAdapter(moshi: Moshi) : NamedJsonAdapter<ImeiUpdateResponse>(
    "KotshiJsonAdapter(ImeiUpdateResponse)") {

  /**
   * Created once for each adapter, so every read and write of existingImeiIdList shares it.
   */
  private val stringListAdapter: JsonAdapter<List<String>> = let {
        val stringListType = Types.newParameterizedType(
            List::class.java,
            String::class.java
        )
        moshi.adapter<List<String>>(stringListType)
      }

  override fun fromJson(reader: JsonReader): ImeiUpdateResponse? {
    if (reader.peek()
            === JsonReader.Token.NULL) return reader.nextNull()
    reader.beginObject()
    var tmpstatus: kotlin.Int = 0
    var statusSet = false
    var tmpmessage: String? = null
    var messageSet = false
    var tmptotalCount: String? = null
    var totalCountSet = false
    var tmpexistingImeiIdList: List<String>? = null
    var existingImeiIdListSet = false
    var tmpdialyTransactions: String? = null
    var dialyTransactionsSet = false
    var tmpimeis: String? = null
    var imeisSet = false
    var tmpdailyTransactionId: String? = null
    var dailyTransactionIdSet = false
    while (reader.hasNext()) {
      // Case numbers are positions in options, so this when and that list have to change together.
      when (reader.selectName(options)) {
        0 -> {
          // status keeps its default when the JSON holds null, because statusSet is set only after
          // an int has been read.
          if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else {
            tmpstatus = reader.nextInt()
            statusSet = true
          }
        }
        1 -> {
          // For message and every other string field the flag is set before the null check, so an
          // explicit null replaces the default with null.
          messageSet = true
          if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else
            tmpmessage = reader.nextString()
        }
        2 -> {
          totalCountSet = true
          if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else
            tmptotalCount = reader.nextString()
        }
        3 -> {
          // The list adapter consumes the whole value itself; the flag is set first, so whatever
          // it returns, null included, replaces the default.
          existingImeiIdListSet = true
          tmpexistingImeiIdList = stringListAdapter.fromJson(
              reader)
        }
        4 -> {
          dialyTransactionsSet = true
          if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else
            tmpdialyTransactions = reader.nextString()
        }
        5 -> {
          imeisSet = true
          if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else
            tmpimeis = reader.nextString()
        }
        6 -> {
          dailyTransactionIdSet = true
          if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else
            tmpdailyTransactionId = reader.nextString()
        }
        // unknown name: skip it and its value
        -1 -> { reader.skipName()
          reader.skipValue() }
      }
    }
    reader.endObject()
    var result = ImeiUpdateResponse()
    // For example, {"status":null,"message":null} keeps the default status but sets message to
    // null, and every absent key keeps its default.
    result = result.copy(status = if (!statusSet) result.status else tmpstatus!!)
    result = result.copy(message = if (!messageSet) result.message else tmpmessage)
    result = result.copy(totalCount = if (!totalCountSet) result.totalCount else tmptotalCount)
    result = result.copy(existingImeiIdList = if (!existingImeiIdListSet)
      result.existingImeiIdList else tmpexistingImeiIdList)
    result = result.copy(dialyTransactions = if (!dialyTransactionsSet)
      result.dialyTransactions else tmpdialyTransactions)
    result = result.copy(imeis = if (!imeisSet) result.imeis else tmpimeis)
    result = result.copy(dailyTransactionId = if (!dailyTransactionIdSet)
      result.dailyTransactionId else tmpdailyTransactionId)
    return result
  }

  override fun toJson(writer: JsonWriter, value: ImeiUpdateResponse?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("status")
    writer.value(value.status)
    writer.name("message")
    writer.value(value.message)
    writer.name("totalCount")
    writer.value(value.totalCount)
    writer.name("existingImeiIdList")
    // The array is written through the same shared list adapter that reads it.
    stringListAdapter.toJson(writer, value.existingImeiIdList)
    writer.name("dialyTransactions")
    writer.value(value.dialyTransactions)
    writer.name("imeis")
    writer.value(value.imeis)
    writer.name("dailyTransactionId")
    writer.value(value.dailyTransactionId)
    writer.endObject()
  }

  companion object {
    private val options: JsonReader.Options = JsonReader.Options.of("status", "message", "totalCount",
        "existingImeiIdList", "dialyTransactions", "imeis", "dailyTransactionId")
  }
}
