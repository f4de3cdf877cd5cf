/*
 * Renders a bitmap as an anti-aliased circle of a fixed diameter, optionally with a drop shadow
 * beneath it. The constructor crops and scales the bitmap once and binds it to the image paint
 * through a clamped shader. Draw then fills an oval over the rect that onBoundsChange keeps, so
 * nothing shows until bounds are set.
 */
package com.minevel.aiqua.sdk.inapp.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable

import com.syleza.qg.R

import kotlin.math.min

internal class CircleImageDrawable(
	context: Context,
	bitmap: Bitmap,
	private val diameter: Int,
	private val hasShadow: Boolean
) : Drawable() {
	private val imagePaint = Paint()
	private val shadowPaint = Paint()
	private val rect = RectF()
	private val shadowConfig = InAppDimensions(context)

	private val shadowColor = context.getColor(R.color.inapp_shadow)

	init {
		// Crop the bitmap to a centered square scaled to the diameter.
		val image = cropAndScale(bitmap)
		applyShader(BitmapShader(image, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP))
		if (hasShadow) {
			setupShadowPaint()
		}
	}

	private fun cropAndScale(bitmap: Bitmap): Bitmap {
		// For example, a 300x200 bitmap gives a squareSize of 200 with offsets of 50 and 0, which
		// keeps the centered square.
		val squareSize = min(bitmap.width, bitmap.height)
		val squareImg = Bitmap.createBitmap(bitmap,
			(bitmap.width - squareSize) / 2, (bitmap.height - squareSize) / 2,
			squareSize, squareSize)

		// Scaling to the diameter makes the image match the intrinsic width and height.
		return Bitmap.createScaledBitmap(squareImg, diameter, diameter, true)
	}

	private fun applyShader(bitmapShader: BitmapShader): Paint = imagePaint.apply {
		isAntiAlias = true
		isDither = true
		shader = bitmapShader
	}

	private fun setupShadowPaint(): Paint = shadowPaint.apply {
		// The fill is transparent, so only the shadow layer set below shows.
		color = Color.TRANSPARENT
		setShadowLayer(shadowConfig.shadowSize, shadowConfig.shadowShiftX,
			shadowConfig.shadowShiftY, shadowColor)
	}

	override fun draw(canvas: Canvas) {
		if (hasShadow) {
			// The shadow oval is drawn first so that the image covers it.
			canvas.drawOval(rect, shadowPaint)
		}
		canvas.drawOval(rect, imagePaint)
	}

	override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

	override fun setAlpha(alpha: Int) {
		if (imagePaint.alpha != alpha) {
			imagePaint.alpha = alpha
			invalidateSelf()
		}
	}

	override fun setColorFilter(cf: ColorFilter?) {
		imagePaint.colorFilter = cf
	}

	override fun setFilterBitmap(filter: Boolean) {
		imagePaint.isFilterBitmap = filter
		invalidateSelf()
	}

	override fun setDither(dither: Boolean) {
		imagePaint.isDither = dither
		invalidateSelf()
	}

	override fun getIntrinsicHeight(): Int = diameter

	override fun getIntrinsicWidth(): Int = diameter

	override fun onBoundsChange(bounds: Rect) {
		super.onBoundsChange(bounds)
		rect.set(bounds)
	}
}
