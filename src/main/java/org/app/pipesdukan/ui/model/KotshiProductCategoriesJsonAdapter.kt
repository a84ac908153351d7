/*
 * Converts ProductCategories to and from JSON, delegating the nested subcatgory array to a Moshi
 * list adapter for SubCategories. fromJson collects each of the eight keys into a local value with
 * a presence flag and rejects input that lacks a non-null isActive. It then builds the object by
 * copying only the flagged fields over the constructor defaults. toJson writes the same eight
 * keys, in the order of the options table.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils

class KotshiProductCategoriesJsonAdapter(moshi: Moshi) : NamedJsonAdapter<ProductCategories>("KotshiJsonAdapter(ProductCategories)") {
  /**
   * Created once per adapter instance and shared by fromJson and toJson.
   */
  private val subCategoriesAdapter: JsonAdapter<List<SubCategories>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SubCategories::class.javaObjectType))

  override fun fromJson(reader: JsonReader): ProductCategories? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.readJsonValue() as ProductCategories?
    reader.beginObject()
    var id: String? = null
    var idSet = false
    var subCategories: List<SubCategories>? = null
    var subCategoriesSet = false
    var active: Boolean = false
    var activeSet = false
    var categoryName: String? = null
    var categoryNameSet = false
    var categoryPosition: String? = null
    var categoryPositionSet = false
    var categoryDesc: String? = null
    var categoryDescSet = false
    var categoryIcon: String? = null
    var categoryIconSet = false
    var isSelected: Boolean = false
    var isSelectedSet = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null id is skipped but still sets idSet, so it overwrites the constructor default
          // with null; a later null for a repeated id key keeps the earlier string.
          id = if (reader.peek() !=
              JsonReader.Token.NULL) reader.nextString() else {
            reader.skipValue()
            id
          }
          idSet = true
        }
        1 -> {
          // The flag is set whatever the list adapter returns, so the array's result always
          // replaces the default subcatgory.
          subCategories = subCategoriesAdapter.fromJson(reader)
          subCategoriesSet = true
        }
        2 -> {
          // A null "isActive" is skipped and counts as missing
          if (reader.peek() !=
              JsonReader.Token.NULL) {
            active = reader.nextBoolean()
            activeSet = true
          } else {
            reader.skipValue()
          }
        }
        3 -> {
          categoryName = if (reader.peek() !=
              JsonReader.Token.NULL) reader.nextString() else {
            reader.skipValue()
            categoryName
          }
          categoryNameSet = true
        }
        4 -> {
          categoryPosition = if (reader.peek() !=
              JsonReader.Token.NULL) reader.nextString() else {
            reader.skipValue()
            categoryPosition
          }
          categoryPositionSet = true
        }
        5 -> {
          categoryDesc = if (reader.peek() !=
              JsonReader.Token.NULL) reader.nextString() else {
            reader.skipValue()
            categoryDesc
          }
          categoryDescSet = true
        }
        6 -> {
          categoryIcon = if (reader.peek() !=
              JsonReader.Token.NULL) reader.nextString() else {
            reader.skipValue()
            categoryIcon
          }
          categoryIconSet = true
        }
        7 -> {
          // Unlike isActive, isSelected is optional: a null or absent value leaves isSelectedSet
          // false, so copy keeps the constructor default instead of failing.
          if (reader.peek() !=
              JsonReader.Token.NULL) {
            isSelected = reader.nextBoolean()
            isSelectedSet = true
          } else {
            reader.skipValue()
          }
        }
        -1 -> {
          // Unknown keys are consumed name first, then value, so the loop continues at the next
          // key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var missingProperty: StringBuilder? = null
    // isActive is the only required field, and its absence throws before any object is built.
    if (!activeSet) {
      missingProperty = KotshiUtils.appendNullableError(missingProperty, "isActive")
    }
    if ((missingProperty != null)) throw NullPointerException(missingProperty.toString())
    // Example: {"isActive":false,"categoryName":"A","foo":1} gives isActive false and categoryName
    // "A", ignores foo, and leaves the other six fields at their defaults.
    val result = ProductCategories(isActive = active)
    return result.copy(
        id = if (idSet) id else result.id,
        subcatgory = if (subCategoriesSet) subCategories else result.subcatgory,
        categoryName = if (categoryNameSet) categoryName else result.categoryName,
        categoryPosition = if (categoryPositionSet) categoryPosition else result.categoryPosition,
        categoryDesc = if (categoryDescSet) categoryDesc else result.categoryDesc,
        categoryIcon = if (categoryIconSet) categoryIcon else result.categoryIcon,
        isSelected = if (isSelectedSet) isSelected else result.isSelected
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProductCategories?) {
    if (value_ == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("id")
    writer.value(value_.id)
    // The subcatgory value is written through the same list adapter used for reading, so its
    // element format matches what fromJson expects.
    writer.name("subcatgory")
    subCategoriesAdapter.toJson(writer, value_.subcatgory)
    writer.name("isActive")
    writer.value(value_.isActive)
    writer.name("categoryName")
    writer.value(value_.categoryName)
    writer.name("categoryPosition")
    writer.value(value_.categoryPosition)
    writer.name("categoryDesc")
    writer.value(value_.categoryDesc)
    writer.name("categoryIcon")
    writer.value(value_.categoryIcon)
    writer.name("isSelected")
    writer.value(value_.isSelected)
    writer.endObject()
  }

  companion object {
    /**
     * The indices 0 to 7 in fromJson follow this order, and "subcatgory" is the JSON key for
     * subcatgory.
     */
    private val options = arrayOf("id", "subcatgory", "isActive", "categoryName", "categoryPosition",
        "categoryDesc", "categoryIcon", "isSelected").let { JsonReader.Options.of(*it) }
  }
}
