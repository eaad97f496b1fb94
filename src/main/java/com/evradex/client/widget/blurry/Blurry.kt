package com.evradex.client.widget.blurry

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView

/**
 * Blurs a bitmap, or a snapshot of a view, into an [ImageView], in the manner of the Blurry library:
 * `Blurry.with(context).radius(16).sampling(8).from(bitmap).into(imageView)`.
 * The picture is shrunk by [sampling] and then box-blurred by [radius] pixels.
 */
class Blurry private constructor(private val context: Context) {
    private var radius = 25
    private var sampling = 1

    fun radius(radius: Int) = apply { this.radius = radius }

    fun sampling(sampling: Int) = apply { this.sampling = sampling }

    fun from(bitmap: Bitmap) = Composer(bitmap)

    fun capture(view: View): Composer {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return Composer(bitmap)
    }

    inner class Composer(private val bitmap: Bitmap) {
        fun into(target: ImageView) {
            target.setImageDrawable(BitmapDrawable(context.resources, blur(bitmap)))
        }
    }

    private fun blur(source: Bitmap): Bitmap {
        val width = (source.width / sampling).coerceAtLeast(1)
        val height = (source.height / sampling).coerceAtLeast(1)
        val scaled = Bitmap.createScaledBitmap(source, width, height, true).copy(Bitmap.Config.ARGB_8888, true)
        val pixels = IntArray(width * height)
        scaled.getPixels(pixels, 0, width, 0, 0, width, height)
        boxBlur(pixels, width, height, 1, width)
        boxBlur(pixels, height, width, width, 1)
        scaled.setPixels(pixels, 0, width, 0, 0, width, height)
        return scaled
    }

    /** Average each pixel with its [radius] neighbours along one direction; [step] walks a line, [lineStep] goes to the next. */
    private fun boxBlur(pixels: IntArray, length: Int, lines: Int, step: Int, lineStep: Int) {
        val line = IntArray(length)
        for (l in 0 until lines) {
            for (i in 0 until length) line[i] = pixels[l * lineStep + i * step]
            for (i in 0 until length) {
                val from = (i - radius).coerceAtLeast(0)
                val to = (i + radius).coerceAtMost(length - 1)
                var a = 0
                var r = 0
                var g = 0
                var b = 0
                for (j in from..to) {
                    val c = line[j]
                    a += c ushr 24
                    r += c shr 16 and 0xff
                    g += c shr 8 and 0xff
                    b += c and 0xff
                }
                val n = to - from + 1
                pixels[l * lineStep + i * step] = (a / n shl 24) or (r / n shl 16) or (g / n shl 8) or (b / n)
            }
        }
    }

    companion object {
        fun with(context: Context) = Blurry(context)
    }
}
