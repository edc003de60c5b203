/*
 * Draws a text as a QR code image of the given size in dp (the medical QR card); no image for an
 * empty text.
 */
package app.qr

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import compose.Image
import compose.Modifier
import compose.remember
import compose.size

object QrCodeView {
    @JvmStatic
    fun render(payload: String, sizeDp: Int, composer: E.o_2, changed: Int) {
        val bitmap = remember(payload) {
            if (payload.isEmpty()) return@remember null
            val matrix = QRCodeWriter().encode(payload, BarcodeFormat.QR_CODE, 0, 0)
            val pixels = IntArray(matrix.width * matrix.height) { i ->
                if (matrix.get(i % matrix.width, i / matrix.width)) Color.BLACK else Color.WHITE
            }
            Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
        }
        if (bitmap != null) Image(bitmap, payload, Modifier.size(sizeDp))
    }
}
