package com.minevel.aiqua.sdk.inapp.ui

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Movie
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.os.SystemClock

import com.minevel.common.MinevelLogger

/**
 * Drawable playing a [Movie], with alpha and color filter support.
 * Alpha and color filter are applied by drawing the movie into a private bitmap buffer.
 */
internal class GifDrawable(private val movie: Movie) : Drawable() {
	/**
	 * Zero means stopped. draw then leaves the movie at its last set time.
	 */
	private var startTime = 0L
	private val duration = movie.duration()
	private var paint: Paint? = null

	private var bitmap: Bitmap? = null
	private var canvas: Canvas? = null

	/**
	 * Creates the private bitmap buffer and the shader paint used to apply
	 * alpha and color filter, if not created yet.
	 */
	private fun ensureBuffer() {
		if (bitmap == null &&
			movie.width() > 0 &&
			movie.height() > 0
		) {
			val bitmap = Bitmap.createBitmap(movie.width(), movie.height(), Bitmap.Config.ARGB_8888)
			this.canvas = Canvas(bitmap)
			val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
				shader = BitmapShader(
					bitmap,
					Shader.TileMode.CLAMP,
					Shader.TileMode.CLAMP
				)
			}
			this.paint = paint
			this.bitmap = bitmap
		}
	}

	/**
	 * Release the buffer if the paint is fully opaque and has no color filter.
	 */
	private fun releaseBufferIfOpaque() {
		// With no paint the alpha reads as 0, so nothing is released. The buffer stays while alpha
		// or a filter still needs it.
		if (paint?.alpha ?: 0 == 255 && paint?.colorFilter == null) {
			this.canvas = null
			this.paint = null
			this.bitmap = null
		}
	}

	fun start() {
		MinevelLogger.d("start: %d", duration)
		startTime = SystemClock.uptimeMillis()
	}

	fun stop() {
		MinevelLogger.d("stop")
		startTime = 0
	}

	override fun draw(canvas: Canvas) {
		if (startTime > 0 && duration > 0) {
			// Elapsed time wraps by duration to loop, so 2500 ms elapsed with duration 1000 shows
			// frame 500. The duration check keeps the modulo from dividing by zero.
			movie.setTime(((SystemClock.uptimeMillis() - startTime) % duration).toInt())
		}
		val paint = this.paint
		if (paint != null) {
			// The frame goes into the buffer, then drawPaint fills the clip through the shader
			// paint, which applies alpha and the color filter.
			this.bitmap?.eraseColor(0)
			movie.draw(this.canvas, 0F, 0F)
			canvas.drawPaint(paint)
		} else {
			movie.draw(canvas, 0F, 0F)
		}
	}

	override fun getAlpha(): Int = paint?.alpha ?: super.getAlpha()

	override fun getColorFilter(): ColorFilter? = paint?.colorFilter ?: super.getColorFilter()

	override fun getIntrinsicHeight(): Int = movie.height()

	override fun getIntrinsicWidth(): Int = movie.width()

	@N8.a_2
	override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

	override fun setAlpha(alpha: Int) {
		if (alpha >= 255) {
			paint?.alpha = alpha
			releaseBufferIfOpaque()
		} else {
			// The buffer is built before alpha is set, so the paint exists. A movie with zero
			// width or height gets no buffer, and alpha is then ignored.
			ensureBuffer()
			paint?.alpha = alpha
		}
	}

	override fun setColorFilter(colorFilter: ColorFilter?) {
		if (colorFilter == null) {
			paint?.colorFilter = null
			releaseBufferIfOpaque()
		} else {
			ensureBuffer()
			paint?.colorFilter = colorFilter
		}
	}

}
