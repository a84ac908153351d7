/*
 * Maps MyNetworkSubscriptionResponse to and from JSON with the keys statusCode, statusCodeValue
 * and subscribedUser. The last key feeds networkUserResponse through a NetworkUserResponse adapter
 * taken from Moshi. All three are required: fromJson throws one NullPointerException that lists
 * every property that was absent or null.
 */
package org.app.pipesdukan.ui.model

internal class KotshiMyNetworkSubscriptionResponseJsonAdapter(moshi: com.squareup.moshi.Moshi) : se.ansman.kotshi.NamedJsonAdapter<MyNetworkSubscriptionResponse>("KotshiJsonAdapter(MyNetworkSubscriptionResponse)") {

  private val networkUserResponseAdapter: com.squareup.moshi.JsonAdapter<NetworkUserResponse> = moshi.adapter(NetworkUserResponse::class.java)

  override fun fromJson(reader: com.squareup.moshi.JsonReader): MyNetworkSubscriptionResponse? {
    if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) return reader.nextNull<MyNetworkSubscriptionResponse>()

    var _statusCode: String? = null
    // An Int cannot hold null, so _statusCodeValueSet records whether a number was actually read.
    var _statusCodeValue: Int = 0
    var _statusCodeValueSet: Boolean = false
    var _networkUserResponse: NetworkUserResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(NAME_OPTIONS)) {
        0 -> {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _statusCode = reader.nextString()
          }
        }
        1 -> {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _statusCodeValue = reader.nextInt()
            _statusCodeValueSet = true
          }
        }
        // If the nested adapter returns null, the check after the loop reports networkUserResponse
        // as missing.
        2 -> _networkUserResponse = networkUserResponseAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var _capturedName: StringBuilder? = null
    if (_statusCode == null) {
      _capturedName = se.ansman.kotshi.KotshiUtils.appendNullableError(_capturedName, "statusCode")
    }
    // A JSON null leaves this flag false, so {"statusCodeValue": null} fails the same way as a
    // missing key.
    if (!_statusCodeValueSet) {
      _capturedName = se.ansman.kotshi.KotshiUtils.appendNullableError(_capturedName, "statusCodeValue")
    }
    if (_networkUserResponse == null) {
      _capturedName = se.ansman.kotshi.KotshiUtils.appendNullableError(_capturedName, "networkUserResponse")
    }
    if (_capturedName != null) {
      throw NullPointerException(_capturedName.toString())
    }
    val result = MyNetworkSubscriptionResponse(
        statusCode = _statusCode!!,
        statusCodeValue = _statusCodeValue,
        networkUserResponse = _networkUserResponse!!
        )
    return result
  }

  override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: MyNetworkSubscriptionResponse?) {
    if (value_ == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("statusCode")
    writer.value(value_.statusCode)
    writer.name("statusCodeValue")
    writer.value(value_.statusCodeValue)
    // The key is subscribedUser, not the property name, and it matches NAME_OPTIONS so that
    // reading and writing agree.
    writer.name("subscribedUser")
    networkUserResponseAdapter.toJson(writer, value_.networkUserResponse)
    writer.endObject()
  }

  companion object {
    private val NAME_OPTIONS: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("statusCode", 
        "statusCodeValue", 
        "subscribedUser")
  }
}
