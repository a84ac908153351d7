/*
 * Converts Subscriptions objects to and from JSON objects with Moshi's streaming reader and
 * writer. fromJson walks the object's keys once and matches each against the options table. It
 * stores every recognised value in a local variable and sets a matching isSet flag. It then builds
 * the result by passing remainingDays to the constructor and copying in only the other fields that
 * were present. remainingDays is the one field whose absence makes reading fail, and toJson writes
 * all eight keys in a fixed order.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils

@Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "UNCHECKED_CAST", "unused", "NAME_SHADOWING", "UNUSED_EXPRESSION", "UNUSED_VARIABLE")
class KotshiSubscriptionsJsonAdapter(
) : NamedJsonAdapter<Subscriptions>("KotshiJsonAdapter(Subscriptions)") {
  companion object {
    /**
     * selectName returns a key's position in this list, or -1 for any other key, so this order
     * must match the numbered branches in fromJson; for example "isPaid" is index 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
      "subscriptionId",
      "subscriptionName",
      "subscriptionDesc",
      "isPaid",
      "isActive",
      "startDate",
      "endDate",
      "remainingDays"
    )

  }

  override fun fromJson(reader: JsonReader): Subscriptions? {
    if (reader.peek() == JsonReader.Token.NULL) {
      // A JSON null in place of the whole object yields a null Subscriptions rather than an error.
      return reader.nextNull()
    }
    reader.beginObject()
    var resultsubscriptionId: String? = null
    var resultsubscriptionName: String? = null
    var resultsubscriptionDesc: String? = null
    var resultisPaid: Boolean = false
    var resultisActive: Boolean = false
    var resultstartDate: String? = null
    var resultendDate: String? = null
    var resultremainingDays: Int = 0
    // The isSet flags tell an absent key from one that was read, so absent keys keep the
    // constructor's defaults in the final copy.
    var isSet_subscriptionId: Boolean = false
    var isSet_subscriptionName: Boolean = false
    var isSet_subscriptionDesc: Boolean = false
    var isSet_isPaid: Boolean = false
    var isSet_isActive: Boolean = false
    var isSet_startDate: Boolean = false
    var isSet_endDate: Boolean = false
    var isSet_remainingDays: Boolean = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> 
           {
          // For the nullable string fields an explicit JSON null is consumed and still marks the
          // field as set, so the result holds null even where the constructor default differs.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            resultsubscriptionId = reader.nextString()
          }
          isSet_subscriptionId = true
        }

        1 -> 
           {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            resultsubscriptionName = reader.nextString()
          }
          isSet_subscriptionName = true
        }

        2 -> 
           {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            resultsubscriptionDesc = reader.nextString()
          }
          isSet_subscriptionDesc = true
        }

        3 -> 
           {
          // Booleans and the day count are marked set only when a real value is read; a JSON null
          // is skipped and counts the same as a missing key.
          if (reader.peek() != JsonReader.Token.NULL) {
            resultisPaid = reader.nextBoolean()
            isSet_isPaid = true
            continue
          } else reader.skipValue()
        }

        4 -> 
           {
          if (reader.peek() != JsonReader.Token.NULL) {
            resultisActive = reader.nextBoolean()
            isSet_isActive = true
            continue
          } else reader.skipValue()
        }

        5 -> 
           {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            resultstartDate = reader.nextString()
          }
          isSet_startDate = true
        }

        6 -> 
           {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            resultendDate = reader.nextString()
          }
          isSet_endDate = true
        }

        7 -> 
           {
          if (reader.peek() != JsonReader.Token.NULL) {
            // nextInt rejects a number that is not a whole int, such as 2.5, so such input fails
            // reading instead of being rounded.
            resultremainingDays = reader.nextInt()
            isSet_remainingDays = true
            continue
          } else reader.skipValue()
        }

        -1 -> {
          // selectName does not consume an unknown name, so the name and its whole value, nested
          // objects included, are skipped here and extra keys do not break parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var errorBuilder: StringBuilder? = null
    // If remainingDays was absent or null, the reader throws a NullPointerException naming it;
    // {"isPaid":true} fails, while {"remainingDays":0} yields a Subscriptions with remainingDays
    // 0.
    if (!isSet_remainingDays) {
      errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "remainingDays")
    }
    if (errorBuilder != null) {
      throw NullPointerException(errorBuilder.toString())
    }
    // The constructor receives only the required field, and copy then overrides each other
    // property whose key appeared, leaving the rest at their declared defaults.
    val targetDataClassInstance = Subscriptions(
      remainingDays = resultremainingDays
    )
    return targetDataClassInstance.copy(
      subscriptionId = if (isSet_subscriptionId) resultsubscriptionId else targetDataClassInstance.subscriptionId,
      subscriptionName = if (isSet_subscriptionName) resultsubscriptionName else targetDataClassInstance.subscriptionName,
      subscriptionDesc = if (isSet_subscriptionDesc) resultsubscriptionDesc else targetDataClassInstance.subscriptionDesc,
      isPaid = if (isSet_isPaid) resultisPaid else targetDataClassInstance.isPaid,
      isActive = if (isSet_isActive) resultisActive else targetDataClassInstance.isActive,
      startDate = if (isSet_startDate) resultstartDate else targetDataClassInstance.startDate,
      endDate = if (isSet_endDate) resultendDate else targetDataClassInstance.endDate
    )
  }

  override fun toJson(writer: JsonWriter, value: Subscriptions?) {
    if (value == null) {
      // A null Subscriptions is written as a JSON null.
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("subscriptionId")
    // Null strings go to writer.value, which writes a JSON null or drops the key when the writer
    // is not serializing nulls.
    writer.value(value.subscriptionId)
    writer.name("subscriptionName")
    writer.value(value.subscriptionName)
    writer.name("subscriptionDesc")
    writer.value(value.subscriptionDesc)
    writer.name("isPaid")
    writer.value(value.isPaid)
    writer.name("isActive")
    writer.value(value.isActive)
    writer.name("startDate")
    writer.value(value.startDate)
    writer.name("endDate")
    writer.value(value.endDate)
    writer.name("remainingDays")
    // remainingDays is written on every call, so reading this output back passes the
    // required-field check.
    writer.value(value.remainingDays)
    writer.endObject()
  }
}
