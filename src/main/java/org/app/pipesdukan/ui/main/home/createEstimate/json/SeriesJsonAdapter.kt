package org.app.pipesdukan.ui.main.home.createEstimate.json

/**
 * Handles Series, which has only Int, String and Boolean fields, so there is no moshi instance and
 * no nested adapter.
 */
internal class SeriesJsonAdapter : o.a.a.b_2<Series?>("KotshiJsonAdapter(Series)") {
    override fun a(reader: d.l.a.k_2): Series? {
        if (reader.n() == d.l.a.k_2.b_2.NULL) {
            return reader.l() as Series?
        }

        reader.b()

        var seriesId: Int? = null
        var seriesId_isSet = false
        var seriesName: String? = null
        var seriesName_isSet = false
        var seriesDesc: String? = null
        var seriesDesc_isSet = false
        var active: Boolean? = null
        var active_isSet = false
        var position: Int? = null
        var position_isSet = false

        while (reader.f()) {
            when (reader.a(options)) {
                0 -> {
                    seriesId_isSet = true
                    if (reader.n() == d.l.a.k_2.b_2.NULL) {
                        reader.q()
                    } else {
                        seriesId = reader.j()
                    }
                }
                1 -> {
                    seriesName_isSet = true
                    if (reader.n() == d.l.a.k_2.b_2.NULL) {
                        reader.q()
                    } else {
                        seriesName = reader.m()
                    }
                }
                2 -> {
                    seriesDesc_isSet = true
                    if (reader.n() == d.l.a.k_2.b_2.NULL) {
                        reader.q()
                    } else {
                        seriesDesc = reader.m()
                    }
                }
                3 -> {
                    // active is Boolean here, unlike ProductPrice's Int-valued flags. The flag is
                    // set first, so {"active": null} yields null instead of the Series() default.
                    active_isSet = true
                    if (reader.n() == d.l.a.k_2.b_2.NULL) {
                        reader.q()
                    } else {
                        active = reader.h()
                    }
                }
                4 -> {
                    position_isSet = true
                    if (reader.n() == d.l.a.k_2.b_2.NULL) {
                        reader.q()
                    } else {
                        // A repeated key keeps the last non-null value, and a later null leaves
                        // the earlier one.
                        position = reader.j()
                    }
                }
                -1 -> {
                    // Unknown property: skip its name and value
                    reader.p()
                    reader.q()
                }
            }
        }

        reader.d()

        val result = Series()

        // Properties missing from the JSON keep the model's defaults
        return result.copy(seriesId = if (seriesId_isSet) seriesId else result.seriesId,
                seriesName = if (seriesName_isSet) seriesName else result.seriesName,
                seriesDesc = if (seriesDesc_isSet) seriesDesc else result.seriesDesc,
                active = if (active_isSet) active else result.active,
                position = if (position_isSet) position else result.position)
    }

    override fun a(writer: d.l.a.p_2, value: Series?) {
        // For a null Series the method returns before any key is written.
        if (value == null) {
            writer.h()
            return
        }

        writer.b()

        writer.a("seriesId")
        writer.a(value.seriesId)
        writer.a("seriesName")
        writer.b(value.seriesName)
        writer.a("seriesDesc")
        writer.b(value.seriesDesc)
        writer.a("active")
        writer.a(value.active)
        writer.a("position")
        writer.a(value.position)

        writer.e()
    }

    companion object {
        /**
         * The names run from seriesId at 0 to position at 4, and the read loop's cases are these
         * positions.
         */
        private val options: d.l.a.k_2.a_2 = d.l.a.k_2.a_2.a("seriesId", "seriesName", "seriesDesc", "active", "position")
    }
}
