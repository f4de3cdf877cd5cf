package com.minevel.aiqua.sdk.inapp.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint

import com.syleza.qg.R

import kotlin.math.min

/**
 * Draws text inside a rounded bubble with a triangular pointer on the LEFT or RIGHT edge. The size
 * is fixed at construction from the text and maxWidth.
 */
internal class MessageBubbleDrawable(
	context: Context,
	private val text: String,
	maxWidth: Float,
	private val direction: Direction
) : Drawable() {

	private val textPaint = TextPaint()
	private val strokePaint = Paint()
	private val trianglePath = Path()
	private val shadowPaint = Paint()
	private val backgroundPaint = Paint()
	private val bounds = RectF()

	private val shadowConfig = InAppDimensions(context)

	private val padding = context.resources.getDimension(R.dimen.message_padding)
	private val cornerRadius =
		context.resources.getDimension(R.dimen.message_corner_radius)
	private val triangleSize =
		context.resources.getDimension(R.dimen.message_box_triangle_size)
	private val triangleMargin =
		context.resources.getDimension(R.dimen.message_box_triangle_margin)
	private val textSize = context.resources.getDimension(R.dimen.message_text_size)

	private val textColor = context.getColor(R.color.message_text)
	private val backgroundColor = context.getColor(R.color.message_background)
	private val shadowColor = context.getColor(R.color.inapp_shadow)

	private val width: Int
	private val height: Int
	private val textLayout: StaticLayout

	init {
		setupTextPaint()
		// The text paint must be configured before measuring the text width
		width = measureWidth(maxWidth)
		// Wrap width is the bubble width minus the triangle margin and the padding on both sides.
		// For example, padding 8, margin 10 and text 100 give width 126 and wrap width 100, so
		// unclipped text stays on one line.
		val textWidth = width - triangleMargin.toInt() - padding.toInt() * 2
		textLayout = StaticLayout(text, textPaint, textWidth,
			Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)
		// Height follows the wrapped line count, plus top and bottom padding.
		height = textLayout.height + padding.toInt() * 2
		setupBackgroundPaint()
		setupShadowPaint()
		setupStrokePaint()
		buildTrianglePath()
	}

	/**
	 * Return the minimum between message width calculated based on message content and
	 * desired maximum width.
	 */
	private fun measureWidth(maxWidth: Float): Int {
		val textWidth = textPaint.measureText(text)
		val width = 2 * padding + textWidth + triangleMargin
		// Wider text is capped at maxWidth, and the layout then wraps it onto more lines.
		return if (width <= maxWidth) width.toInt() else maxWidth.toInt()
	}

	/**
	 * Compute three points of triangle.
	 * The points are computed for the left side and mirrored horizontally for 'right' direction.
	 * @return array of three points (each point is [x, y] pair) to draw triangle.
	 */
	private fun computeTrianglePoints(): Array<Pair<Float, Float>> {
		// Triangle should be in the middle of message box if box size is smaller than badge.
		// If box size is bigger than badge, it should be parallel to badge.
		val middle = min(height / 2f, shadowConfig.badgeSize / 2f)
		val points = arrayOf(
			Pair(0f, middle),
			Pair(triangleSize, middle - triangleSize / 2),
			Pair(triangleSize, middle + triangleSize / 2)
		)

		// Points for 'right' direction
		if (direction == Direction.RIGHT) {
			val rightPoints = ArrayList<Pair<Float, Float>>()
			points.forEach { point ->
				rightPoints.add(Pair(width - point.first, point.second))
			}
			return rightPoints.toTypedArray()
		}

		return points
	}

	private fun setupBackgroundPaint(): Paint = backgroundPaint.apply {
		isAntiAlias = true
		isDither = true
		color = backgroundColor
	}

	private fun setupShadowPaint(): Paint = shadowPaint.apply {
		isAntiAlias = true
		isDither = true
		color = backgroundColor
		setShadowLayer(shadowConfig.shadowSize, shadowConfig.shadowShiftX,
			shadowConfig.shadowShiftY, shadowColor)
	}

	private fun setupTextPaint(): TextPaint = textPaint.apply {
		isAntiAlias = true
		color = textColor
		textAlign = Paint.Align.LEFT
		textSize = this@MessageBubbleDrawable.textSize
	}

	/** Used to fill shadow between triangle and round-corner-rectangle */
	private fun setupStrokePaint(): Paint = strokePaint.apply {
		// FILL_AND_STROKE with a 4px stroke grows the triangle by 2px per side, so its base
		// overlaps the bubble edge and leaves no shadow gap.
		strokeWidth = 4f
		color = backgroundColor
		style = Paint.Style.FILL_AND_STROKE
		isAntiAlias = true
		setShadowLayer(shadowConfig.shadowSize, shadowConfig.shadowShiftX,
			shadowConfig.shadowShiftY, shadowColor)
	}

	/**
	 * Setup the triangle path which will be drawn on bubble left/right depends on direction
	 * config.
	 */
	private fun buildTrianglePath() {
		val points = computeTrianglePoints()

		// Note: be extremely careful if you want to change fill type from even-odd / winding!
		trianglePath.apply {
			fillType = Path.FillType.EVEN_ODD
			// Starting at the last point lets the loop visit points 0, 1, 2 and end where it
			// began.
			moveTo(points[2].first, points[2].second)
			points.indices.forEach { i -> lineTo(points[i].first, points[i].second) }
			close()
		}
	}

	override fun draw(canvas: Canvas) {
		// Draw the bubble background first
		val rect = when (direction) {
			// The rectangle leaves out the triangle margin on the pointer side.
			Direction.LEFT ->
				RectF(bounds.left + triangleMargin, bounds.top, bounds.right, bounds.bottom)
			Direction.RIGHT ->
				RectF(bounds.left, bounds.top, bounds.right - triangleMargin, bounds.bottom)
		}
		// Order matters. The shadowed rectangle goes first, then the shadowed triangle, then the
		// unshadowed background rectangle, which covers the triangle's shadow where it falls on
		// the bubble.
		canvas.drawRoundRect(rect, cornerRadius, cornerRadius, shadowPaint)

		// Draw the triangle
		canvas.drawPath(trianglePath, strokePaint)
		canvas.drawRoundRect(rect, cornerRadius, cornerRadius, backgroundPaint)

		// Draw the text (need to perform translation to fix top margin)
		canvas.save()
		// On LEFT the text also skips past the triangle margin.
		val translateX = when (direction) {
			Direction.LEFT -> padding + triangleMargin
			Direction.RIGHT -> padding
		}
		canvas.translate(translateX, padding)
		textLayout.draw(canvas)
		canvas.restore()
	}

	override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

	override fun setAlpha(alpha: Int) {
		if (shadowPaint.alpha != alpha) {
			shadowPaint.alpha = alpha
			backgroundPaint.alpha = alpha
			strokePaint.alpha = alpha
			textPaint.alpha = alpha
			invalidateSelf()
		}
	}

	override fun getIntrinsicHeight() = height

	override fun getIntrinsicWidth() = width

	/**
	 * Keeps a copy of the bounds for sizing the bubble rectangle in draw.
	 */
	override fun onBoundsChange(bounds: Rect) {
		super.onBoundsChange(bounds)
		this.bounds.set(bounds)
	}

	override fun setColorFilter(cf: ColorFilter?) {
		shadowPaint.colorFilter = cf
	}

	override fun setFilterBitmap(filter: Boolean) {
		shadowPaint.isFilterBitmap = filter
		invalidateSelf()
	}

	override fun setDither(dither: Boolean) {
		shadowPaint.isDither = dither
		invalidateSelf()
	}
}
