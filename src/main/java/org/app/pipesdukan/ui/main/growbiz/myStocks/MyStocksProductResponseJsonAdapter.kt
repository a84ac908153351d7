/*
 * Reads and writes MyStocksProductResponse, whose only mapped key is imageUrl. The imageUrl value
 * is read into a local together with a seen-flag, and unknown keys are skipped. The result is a
 * default MyStocksProductResponse, copied with the read value only if imageUrl appeared.
 */
package org.app.pipesdukan.ui.main.growbiz.myStocks

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

public class MyStocksProductResponseJsonAdapter : NamedJsonAdapter<MyStocksProductResponse>("KotshiJsonAdapter(MyStocksProductResponse)")
    {
    public override fun fromJson(reader: JsonReader): MyStocksProductResponse? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<MyStocksProductResponse>()
        var _set__imageUrl: Int = 0
        var _v__imageUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
        	when(reader.selectName(options)) {
        		0 -> {
        			_v__imageUrl = if (reader.peek() == JsonReader.Token.NULL) {
        				reader.skipValue()
        				null
        			} else {
        				reader.nextString()
        			}
        			// The flag is raised even for an explicit null, so {"imageUrl": null} replaces
        			// the default with null, while {} keeps the default.
        			_set__imageUrl = 1
        		}
        		-1 -> {
        			// Unknown name, skip it.
        			reader.skipName()
        			reader.skipValue()
        		}
        	}
        }
        reader.endObject()
        val _result = MyStocksProductResponse()
        return _result.copy(
            if(_set__imageUrl == 0) _result.imageUrl else _v__imageUrl
        )
    }

    public override fun toJson(writer: JsonWriter, value: MyStocksProductResponse?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("imageUrl")
        writer.value(value.imageUrl)
        writer.endObject()
    }

    public companion object {
        private val options: JsonReader.Options = JsonReader.Options.of(
            "imageUrl"
        )
    }
}
