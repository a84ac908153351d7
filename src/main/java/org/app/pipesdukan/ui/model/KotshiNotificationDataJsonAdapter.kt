/*
 * Converts between JSON objects and NotificationData values for Moshi, through Kotshi's
 * NamedJsonAdapter. fromJson reads the ten known keys into nullable String locals in any order and
 * skips unknown keys. It then treats all ten as required: each one still null, whether absent or
 * sent as JSON null, is added to a single error that is thrown as a NullPointerException. toJson
 * writes the same ten keys in options order. Every field is a plain string, so the adapter needs
 * no Moshi instance.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils

class KotshiNotificationDataJsonAdapter : NamedJsonAdapter<NotificationData>("KotshiJsonAdapter(NotificationData)") {
  /**
   * A repeated key overwrites the earlier value, so only the last value of each key is kept. The
   * object is validated only after it has been fully read.
   */
  override fun fromJson(reader: JsonReader): NotificationData? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<NotificationData>()
    // null here means the key has not been seen yet. A JSON null leaves it that way, so it is
    // treated the same as a missing key.
    var brandName: String? = null
    var productId: String? = null
    var productPrimaryName: String? = null
    var productSecondaryName: String? = null
    var image: String? = null
    var video: String? = null
    var planAmount: String? = null
    var campaign: String? = null
    var title: String? = null
    var body: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the name's position in options, or -1 for an unlisted name, so the
      // branch numbers must follow that list's order.
      when (reader.selectName(options)) {
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
              brandName = reader.nextString()
          }
        }

        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
              // nextString also accepts a JSON number and returns its text, so {"productId":42}
              // yields "42". The same applies to every string field here.
              productId = reader.nextString()
          }
        }

        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
              productPrimaryName = reader.nextString()
          }
        }

        3 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
              productSecondaryName = reader.nextString()
          }
        }

        4 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
              image = reader.nextString()
          }
        }

        5 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
              video = reader.nextString()
          }
        }

        6 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
              planAmount = reader.nextString()
          }
        }

        7 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
              campaign = reader.nextString()
          }
        }

        8 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
              title = reader.nextString()
          }
        }

        9 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
              body = reader.nextString()
          }
        }

        -1 -> {
          // Unknown name, skip it
          reader.skipName()
          // Both the unknown name and its whole value are skipped, so extra keys never cause a
          // failure.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every missing name is collected before throwing. For example, {"title":"Hi","body":"Text"}
    // produces one message that lists the other eight fields.
    var _missingProperty: StringBuilder? = null
    if (brandName == null) {
      _missingProperty = KotshiUtils.appendNullableError(_missingProperty, "brandName")
    }
    if (productId == null) {
      _missingProperty = KotshiUtils.appendNullableError(_missingProperty, "productId")
    }
    if (productPrimaryName == null) {
      _missingProperty = KotshiUtils.appendNullableError(_missingProperty, "productPrimaryName")
    }
    if (productSecondaryName == null) {
      _missingProperty = KotshiUtils.appendNullableError(_missingProperty, "productSecondaryName")
    }
    if (image == null) {
      _missingProperty = KotshiUtils.appendNullableError(_missingProperty, "image")
    }
    if (video == null) {
      _missingProperty = KotshiUtils.appendNullableError(_missingProperty, "video")
    }
    if (planAmount == null) {
      _missingProperty = KotshiUtils.appendNullableError(_missingProperty, "planAmount")
    }
    if (campaign == null) {
      _missingProperty = KotshiUtils.appendNullableError(_missingProperty, "campaign")
    }
    if (title == null) {
      _missingProperty = KotshiUtils.appendNullableError(_missingProperty, "title")
    }
    if (body == null) {
      _missingProperty = KotshiUtils.appendNullableError(_missingProperty, "body")
    }
    if (_missingProperty != null) {
      // Only one exception is raised, and it carries all the names gathered above.
      throw NullPointerException(_missingProperty.toString())
    }
    // The Elvis throws only narrow each String? to String for the constructor, since the check
    // above has already thrown for any null.
    return NotificationData(brandName = brandName ?: throw NullPointerException(), productId =
        productId ?: throw NullPointerException(), productPrimaryName = productPrimaryName ?: throw
        NullPointerException(), productSecondaryName = productSecondaryName ?: throw
        NullPointerException(), image = image ?: throw NullPointerException(), video = video ?:
        throw NullPointerException(), planAmount = planAmount ?: throw NullPointerException(),
        campaign = campaign ?: throw NullPointerException(), title = title ?: throw
        NullPointerException(), body = body ?: throw NullPointerException())
  }

  /**
   * Writes the ten keys under the same names that fromJson reads, so the output parses back into
   * an equal value.
   */
  override fun toJson(writer: JsonWriter, value: NotificationData?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("brandName")
    writer.value(value.brandName)
    writer.name("productId")
    writer.value(value.productId)
    writer.name("productPrimaryName")
    writer.value(value.productPrimaryName)
    writer.name("productSecondaryName")
    writer.value(value.productSecondaryName)
    writer.name("image")
    writer.value(value.image)
    writer.name("video")
    writer.value(value.video)
    writer.name("planAmount")
    writer.value(value.planAmount)
    writer.name("campaign")
    writer.value(value.campaign)
    writer.name("title")
    writer.value(value.title)
    writer.name("body")
    writer.value(value.body)
    writer.endObject()
  }

  companion object {
    /**
     * The order here must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("brandName", "productId",
        "productPrimaryName", "productSecondaryName", "image", "video", "planAmount", "campaign",
        "title", "body")
  }
}
