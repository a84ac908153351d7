/*
 * Reads and writes InvoiceRetailerModel, which has seven string properties. fromJson records each
 * recognised key's value together with a seen flag, then overlays those values on a
 * default-constructed model. Absent keys keep their defaults, while explicit nulls clear them.
 * toJson writes the seven names back in the same order as the options table.
 */
package org.app.pipesdukan.ui.main.growbiz.sales

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class InvoiceRetailerModelAdapter: NamedJsonAdapter<InvoiceRetailerModel>("KotshiJsonAdapter(InvoiceRetailerModel)") {
  companion object {
    /**
     * The index in this list is what selectName returns, so the when branches 0 to 6 must keep the
     * same order. For example, adding a name before "email" would shift email from index 2 to 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address1", "address2", 
        "email", "gstinUin", "name", "phone", "title")
  }

  override fun fromJson(reader: JsonReader): InvoiceRetailerModel? {
    // Consuming the null token with nextNull leaves the reader just past it, so the enclosing
    // reader can continue with the next token.
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<InvoiceRetailerModel>()
    // Flags and values are paired per property. For {"email": null, "phone": "123"}, emailSet and
    // phoneSet both become 1, so email ends as null and phone as "123", while address1 and the
    // rest keep their defaults.
    var address1Set: Int = 0
    var address2Set: Int = 0
    var emailSet: Int = 0
    var gstinUinSet: Int = 0
    var nameSet: Int = 0
    var phoneSet: Int = 0
    var titleSet: Int = 0
    var address1: String? = null
    var address2: String? = null
    var email: String? = null
    var gstinUin: String? = null
    var name: String? = null
    var phone: String? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // skipValue is needed on a null token because nextString throws on it. Leaving the token
          // unread would keep the reader stuck on it.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            address1 = reader.nextString()
          }
          address1Set = 1
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            address2 = reader.nextString()
          }
          address2Set = 1
        }
        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            email = reader.nextString()
          }
          emailSet = 1
        }
        3 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            gstinUin = reader.nextString()
          }
          gstinUinSet = 1
        }
        4 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            name = reader.nextString()
          }
          nameSet = 1
        }
        5 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            phone = reader.nextString()
          }
          phoneSet = 1
        }
        6 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            title = reader.nextString()
          }
          titleSet = 1
        }
        -1 -> { // Unknown name, skip it
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Properties missing from the JSON keep the model's default values
    val defaults = InvoiceRetailerModel()
    // copy takes all seven values by position in constructor order. Every argument here is the
    // same String? type, so a change in order would compile and silently swap data, for example
    // between address1 and address2.
    val result = defaults.copy(
        if (address1Set == 0) {
      defaults.address1
    } else {
      address1
    },
        if (address2Set == 0) {
      defaults.address2
    } else {
      address2
    },
        if (emailSet == 0) {
      defaults.email
    } else {
      email
    },
        if (gstinUinSet == 0) {
      defaults.gstinUin
    } else {
      gstinUin
    },
        if (nameSet == 0) {
      defaults.name
    } else {
      name
    },
        if (phoneSet == 0) {
      defaults.phone
    } else {
      phone
    },
        if (titleSet == 0) {
      defaults.title
    } else {
      title
    })
    return result
  }

  /**
   * Non-null properties come back unchanged when read by fromJson. A null property that the writer
   * drops, because serializeNulls is off, comes back as the model's default instead of null.
   */
  override fun toJson(writer: JsonWriter, value: InvoiceRetailerModel?) {
    if (value == null) {
      writer.nullValue()
    } else {
      writer.beginObject()
      writer.name("address1")
      writer.value(value.address1)
      writer.name("address2")
      writer.value(value.address2)
      writer.name("email")
      writer.value(value.email)
      writer.name("gstinUin")
      writer.value(value.gstinUin)
      writer.name("name")
      writer.value(value.name)
      writer.name("phone")
      writer.value(value.phone)
      writer.name("title")
      writer.value(value.title)
      writer.endObject()
    }
  }
}
