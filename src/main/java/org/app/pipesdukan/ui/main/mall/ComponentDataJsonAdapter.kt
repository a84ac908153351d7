package org.app.pipesdukan.ui.main.mall

import d.l.a.k_2
import d.l.a.p_2
import o.a.a.b_2

/**
 * No field is required. An absent or null field stays null, so an empty object gives a
 * ComponentData with every field null.
 */
public class ComponentDataJsonAdapter : b_2<ComponentData>("KotshiJsonAdapter(ComponentData)") {
  public override fun a(reader: k_2): ComponentData? {
    if (reader.n() == k_2.b_2.NULL) {
      return reader.l<ComponentData>()
    }

    var id: String? = null
    var component: String? = null
    var text: String? = null
    var subText: String? = null
    var image: String? = null
    var video: String? = null
    var isVisible: Boolean? = null
    var createdOn: String? = null
    var lastUpdatedOn: String? = null
    var position: Int? = null
    reader.b()
    while (reader.f()) {
      // Each number is the index of a name in OPTIONS.
      when (reader.a(OPTIONS)) {
        0 ->
            if (reader.n() != k_2.b_2.NULL) {
              id = reader.m()
            } else {
              reader.q()
            }
        1 ->
            if (reader.n() != k_2.b_2.NULL) {
              component = reader.m()
            } else {
              reader.q()
            }
        2 ->
            if (reader.n() != k_2.b_2.NULL) {
              text = reader.m()
            } else {
              reader.q()
            }
        3 ->
            if (reader.n() != k_2.b_2.NULL) {
              subText = reader.m()
            } else {
              reader.q()
            }
        4 ->
            if (reader.n() != k_2.b_2.NULL) {
              image = reader.m()
            } else {
              reader.q()
            }
        5 ->
            if (reader.n() != k_2.b_2.NULL) {
              video = reader.m()
            } else {
              reader.q()
            }
        6 ->
            if (reader.n() != k_2.b_2.NULL) {
              // isVisible is read as a boolean and position as an int. The other fields are read
              // as strings.
              isVisible = reader.h()
            } else {
              reader.q()
            }
        7 ->
            if (reader.n() != k_2.b_2.NULL) {
              createdOn = reader.m()
            } else {
              reader.q()
            }
        8 ->
            if (reader.n() != k_2.b_2.NULL) {
              lastUpdatedOn = reader.m()
            } else {
              reader.q()
            }
        9 ->
            if (reader.n() != k_2.b_2.NULL) {
              position = reader.j()
            } else {
              reader.q()
            }
        -1 -> {
          // Unknown name, skip it.
          reader.p()
          reader.q()
        }
      }
    }
    reader.d()
    // The arguments are positional and must follow ComponentData's parameter order. Most are
    // String?, so a swap would still compile.
    return ComponentData(
        id,
        component,
        text,
        subText,
        image,
        video,
        isVisible,
        createdOn,
        lastUpdatedOn,
        position
    )
  }

  public override fun a(writer: p_2, value: ComponentData?) {
    if (value == null) {
      writer.h()
      return
    }

    // The names written here must match OPTIONS so that a written object reads back.
    writer.b()
    writer.a("id")
    writer.b(value.id)
    writer.a("component")
    writer.b(value.component)
    writer.a("text")
    writer.b(value.text)
    writer.a("subText")
    writer.b(value.subText)
    writer.a("image")
    writer.b(value.image)
    writer.a("video")
    writer.b(value.video)
    writer.a("isVisible")
    writer.a(value.isVisible)
    writer.a("createdOn")
    writer.b(value.createdOn)
    writer.a("lastUpdatedOn")
    writer.b(value.lastUpdatedOn)
    writer.a("position")
    writer.a(value.position)
    writer.e()
  }

  private companion object {
    /**
     * This order defines indexes 0 to 9 used in the when above.
     */
    val OPTIONS: k_2.a_2 = k_2.a_2.a("id", "component", "text", "subText",
        "image", "video", "isVisible", "createdOn", "lastUpdatedOn", "position")
  }
}
