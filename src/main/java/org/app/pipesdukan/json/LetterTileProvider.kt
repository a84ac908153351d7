package org.app.pipesdukan.json

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface

/**
 * Draws a square tile with the first letter of a name, for users and hashtags without a picture.
 * The tile colour follows the key, so the same key always gets the same colour.
 */
class LetterTileProvider(context: Context, tileLetterFontSize: Int) {

    private val colors = intArrayOf(
        Color.parseColor("#E57373"), Color.parseColor("#F06292"), Color.parseColor("#BA68C8"),
        Color.parseColor("#7986CB"), Color.parseColor("#4FC3F7"), Color.parseColor("#4DB6AC"),
        Color.parseColor("#81C784"), Color.parseColor("#FFB74D"), Color.parseColor("#A1887F")
    )

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        typeface = Typeface.create("sans-serif-light", Typeface.NORMAL)
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        textSize = tileLetterFontSize.toFloat()
    }

    private val bounds = Rect()

    /**
     * A name without a letter or digit at its start (null, empty, "?") gets "?" on its tile.
     */
    fun createLetterBitmap(displayName: String?, key: String, width: Int, height: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(colors[(key.hashCode() and Int.MAX_VALUE) % colors.size])

        val first = displayName?.trim()?.firstOrNull()
        val letter = if (first != null && Character.isLetterOrDigit(first)) first.uppercaseChar().toString() else "?"
        paint.getTextBounds(letter, 0, 1, bounds)
        canvas.drawText(letter, width / 2f, height / 2f + bounds.height() / 2f, paint)
        return bitmap
    }
}
