package org.app.pipesdukan.json

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream

object ImageUtils {

    /**
     * Renders the view as it is laid out; null for a null view or one with no size yet.
     */
    fun getBitmap(view: View?): Bitmap? {
        if (view == null || view.width <= 0 || view.height <= 0) return null
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    fun getBitmapFromView(view: View?): Bitmap? = getBitmap(view)

    /**
     * Writes the bitmap as a PNG under the cache's images folder and returns its content Uri from
     * the app's FileProvider, so other apps can be given it to share.
     */
    fun saveBitmap(context: Context, bitmap: Bitmap): Uri {
        val dir = File(context.cacheDir, "images")
        dir.mkdirs()
        val file = File(dir, "share_" + System.currentTimeMillis() + ".png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return FileProvider.getUriForFile(context, "org.app.pipesdukan", file)
    }

    fun getImageUri(context: Context, bitmap: Bitmap): Uri = saveBitmap(context, bitmap)
}
