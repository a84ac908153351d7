/*
 * Maps one product model entry between JSON and ProductModels: five optional strings plus two
 * booleans. These are read with the reader's own primitive calls, so no Moshi instance is needed.
 * fromJson first collects each known key into a local value and a set flag. It then builds an
 * instance with only isActive and copies in the fields whose keys were seen, leaving constructor
 * defaults for the rest. isActive is the one required field, and toJson writes all seven keys in a
 * fixed order.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

@Suppress("unused")
internal class KotshiProductModelsJsonAdapter() : NamedJsonAdapter<ProductModels>("KotshiJsonAdapter(ProductModels)") {

  companion object {
    /**
     * These indices drive the when branches: 0 to 4 are the strings, 5 is isActive and 6 is
     * isSelected.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("modelName", "modelBrand", "modelDesc", "modelIcon", "modelPosition", "isActive", "isSelected")
  }

  override fun fromJson(reader: JsonReader): ProductModels? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
    var _modelName: String? = null
    var _modelNameIsSet: Boolean = false
    var _modelBrand: String? = null
    var _modelBrandIsSet: Boolean = false
    var _modelDesc: String? = null
    var _modelDescIsSet: Boolean = false
    var _modelIcon: String? = null
    var _modelIconIsSet: Boolean = false
    var _modelPosition: String? = null
    var _modelPositionIsSet: Boolean = false
    // Booleans start false, but that value is used only once the matching flag is true.
    var _isActive: Boolean = false
    var _isActiveIsSet: Boolean = false
    var _isSelected: Boolean = false
    var _isSelectedIsSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // For the string keys, an explicit null still marks the key as set, so it replaces the
          // constructor default with null.
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else _modelName = reader.nextString()
          _modelNameIsSet = true
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else _modelBrand = reader.nextString()
          _modelBrandIsSet = true
        }
        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else _modelDesc = reader.nextString()
          _modelDescIsSet = true
        }
        3 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else _modelIcon = reader.nextString()
          _modelIconIsSet = true
        }
        4 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else _modelPosition = reader.nextString()
          _modelPositionIsSet = true
        }
        5 -> {
          // Unlike the strings, a null boolean is skipped without setting its flag, so it counts
          // as absent.
          if (reader.peek() != JsonReader.Token.NULL) {
            _isActive = reader.nextBoolean()
            _isActiveIsSet = true
          } else reader.skipValue()
        }
        6 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            _isSelected = reader.nextBoolean()
            _isSelectedIsSet = true
          } else reader.skipValue()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName and then skipValue discard an unknown key and its whole value, including
          // nested objects or arrays.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var result: ProductModels? = null
    var missingProperties: StringBuilder? = null
    // Example: {"isActive":null,"modelName":"X"} leaves the flag false. A NullPointerException
    // naming isActive is thrown, and the parsed name is discarded.
    if (!_isActiveIsSet) missingProperties = KotshiUtils.appendNullableError(missingProperties, "isActive")
    if (missingProperties == null) {
      result = ProductModels(
          isActive = _isActive
      )
      // Example: {"isActive":true,"isSelected":null} keeps the default isSelected, while
      // {"isActive":true,"modelName":null} sets modelName to null.
      val copy_modelName = if (_modelNameIsSet) _modelName else result.modelName
      val copy_modelBrand = if (_modelBrandIsSet) _modelBrand else result.modelBrand
      val copy_modelDesc = if (_modelDescIsSet) _modelDesc else result.modelDesc
      val copy_modelIcon = if (_modelIconIsSet) _modelIcon else result.modelIcon
      val copy_modelPosition = if (_modelPositionIsSet) _modelPosition else result.modelPosition
      val copy_isSelected = if (_isSelectedIsSet) _isSelected else result.isSelected
      // copy builds a new instance; the constructor's object serves only to read defaults.
      result = result.copy(modelName = copy_modelName, modelBrand = copy_modelBrand, modelDesc = copy_modelDesc, modelIcon = copy_modelIcon, modelPosition = copy_modelPosition, isSelected = copy_isSelected)
    } else {
      throw NullPointerException(missingProperties.toString())
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: ProductModels?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    // Null strings go to the writer as they are. With serializeNulls off, Moshi drops both the
    // name and the null.
    writer.name("modelName")
    writer.value(value.modelName)
    writer.name("modelBrand")
    writer.value(value.modelBrand)
    writer.name("modelDesc")
    writer.value(value.modelDesc)
    writer.name("modelIcon")
    writer.value(value.modelIcon)
    writer.name("modelPosition")
    writer.value(value.modelPosition)
    writer.name("isActive")
    writer.value(value.isActive)
    writer.name("isSelected")
    writer.value(value.isSelected)
    writer.endObject()
  }
}
