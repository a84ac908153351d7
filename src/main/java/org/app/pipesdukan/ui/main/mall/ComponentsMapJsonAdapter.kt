package org.app.pipesdukan.ui.main.mall

import d.l.a.f_2
import d.l.a.k_2
import d.l.a.p_2
import d.l.a.s
import d.l.a.u
import java.lang.reflect.Type
import o.a.a.b_2

/**
 * Holds two optional ComponentData lists. An absent key leaves its list null.
 */
public class ComponentsMapJsonAdapter(
  moshi: s
) : b_2<ComponentsMap>("KotshiJsonAdapter(ComponentsMap)") {
  /**
   * One List<ComponentData> adapter serves both keys.
   */
  private val componentDataListAdapter: f_2<List<ComponentData>?> = moshi.a(u.a(List::class.java, arrayOf<Type>(ComponentData::class.java)))

  public override fun a(reader: k_2): ComponentsMap? {
    if (reader.n() == k_2.b_2.NULL) {
      return reader.l<ComponentsMap>()
    }

    var mallVisible: List<ComponentData>? = null
    var growbizVisible: List<ComponentData>? = null
    reader.b()
    while (reader.f()) {
      when (reader.a(OPTIONS)) {
        // Unlike the scalar fields, null values here are left to the list adapter.
        0 -> mallVisible = componentDataListAdapter.a(reader)
        1 -> growbizVisible = componentDataListAdapter.a(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.p()
          reader.q()
        }
      }
    }
    reader.d()
    return ComponentsMap(
        mallVisible = mallVisible,
        growbizVisible = growbizVisible
    )
  }

  public override fun a(writer: p_2, value: ComponentsMap?) {
    if (value == null) {
      writer.h()
      return
    }

    writer.b()
    writer.a("mallVisible")
    componentDataListAdapter.a(writer, value.mallVisible)
    writer.a("growbizVisible")
    componentDataListAdapter.a(writer, value.growbizVisible)
    writer.e()
  }

  private companion object {
    /**
     * Index 0 is mallVisible and index 1 is growbizVisible.
     */
    val OPTIONS: k_2.a_2 = k_2.a_2.a("mallVisible", "growbizVisible")
  }
}
