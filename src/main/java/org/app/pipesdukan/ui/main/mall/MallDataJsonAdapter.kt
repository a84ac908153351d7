package org.app.pipesdukan.ui.main.mall

import d.l.a.f_2
import d.l.a.k_2
import d.l.a.p_2
import d.l.a.s
import o.a.a.a_2
import o.a.a.b_2

/**
 * Maps AppMediaData to a JSON object with status, message and componentsMap.
 */
public class MallDataJsonAdapter(
  moshi: s
) : b_2<AppMediaData>("KotshiJsonAdapter(AppMediaData)") {
  private val componentsMapAdapter: f_2<ComponentsMap> =
      moshi.a(ComponentsMap::class.java)

  public override fun a(reader: k_2): AppMediaData? {
    if (reader.n() == k_2.b_2.NULL) {
      return reader.l<AppMediaData>()
    }

    // status is a non-null Int with a default of 0, so statusSet records whether a non-null value
    // was actually read.
    var status = 0
    var statusSet = false
    var message: String? = null
    var componentsMap: ComponentsMap? = null
    reader.b()
    while (reader.f()) {
      // The branch numbers are indexes into OPTIONS, so reordering those names changes which
      // branch reads which field.
      when (reader.a(OPTIONS)) {
        0 ->
            if (reader.n() != k_2.b_2.NULL) {
              status = reader.j()
              statusSet = true
            } else {
              reader.q()
            }
        1 ->
            if (reader.n() != k_2.b_2.NULL) {
              message = reader.m()
            } else {
              reader.q()
            }
        2 -> componentsMap = componentsMapAdapter.a(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.p()
          reader.q()
        }
      }
    }
    reader.d()
    var errorBuilder: StringBuilder? = null
    // A missing or null status fails the whole read with NullPointerException. message and
    // componentsMap may be absent and stay null.
    if (!statusSet) {
      errorBuilder = a_2.a(null, "status")
    }
    if (errorBuilder != null) {
      throw NullPointerException(errorBuilder.toString())
    }
    return AppMediaData(
        status = status,
        message = message,
        componentsMap = componentsMap
    )
  }

  public override fun a(writer: p_2, value: AppMediaData?) {
    if (value == null) {
      writer.h()
      return
    }

    // These names must match OPTIONS so that written output reads back.
    writer.b()
    writer.a("status")
    writer.a(value.status)
    writer.a("message")
    writer.b(value.message)
    writer.a("componentsMap")
    componentsMapAdapter.a(writer, value.componentsMap)
    writer.e()
  }

  private companion object {
    val OPTIONS: k_2.a_2 = k_2.a_2.a("status", "message", "componentsMap")
  }
}
