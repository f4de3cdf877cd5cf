/*
 * Loads an image for a URL from ImageCache, decodes it off the main thread into a Drawable, and
 * paints it center-cropped to fill the host view, optionally inside a circle with a drop shadow.
 * loadUrl fills the drawable and intrinsic size, onSizeChanged supplies the view size, and
 * computeLayout turns both into scale, offsets and, for circles, an offscreen bitmap. draw paints
 * nothing until both sizes are known. While running and the drawable is animatable, each draw
 * schedules an invalidation through the weakly held callback, so the host keeps redrawing.
 */
package com.minevel.aiqua.sdk.inapp.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ImageDecoder
import android.graphics.Movie
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.SystemClock
import com.minevel.common.MinevelLogger
import com.minevel.internal.util.ImageCache
import com.syleza.qg.R
import java.io.File
import java.io.FileInputStream
import java.lang.ref.WeakReference
import java.nio.ByteBuffer
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * This is used to play a GIF from a remote URL.
 *
 * It also handles circular clipping with a shadow.
 */
internal class GifPlayer {

    var drawable: Drawable? = null
        private set

    /**
     * Callback used to invalidate the drawable for the next frame, held by a [WeakReference]
     * so the view is not kept alive.
     */
    private var callbackRef: WeakReference<Drawable.Callback>? = null
    /**
     * Set by start and cleared by stop. Both start and loadUrl call startAnimation, which checks
     * this flag and the drawable, so playback begins on whichever of the two happens last.
     */
    private var running = false
    private var intrinsicWidth = 0
    private var intrinsicHeight = 0
    private var viewWidth = 0
    private var viewHeight = 0
    /**
     * Written only by computeLayout. A scale of 0 means the sizes are not yet known, and draw then
     * returns without painting.
     */
    private var scale = 0f
    private var offsetX = 0f
    private var offsetY = 0f
    /**
     * A value above zero selects the circular path in draw and computeLayout. Zero or less draws
     * the full rectangle.
     */
    private var diameter = 0
    /**
     * The bitmap, canvas and both paints are created only when diameter > 0. draw returns early if
     * any of them is still null.
     */
    private var bitmap: Bitmap? = null
    private var canvas: Canvas? = null
    private var bitmapPaint: Paint? = null
    private var shadowPaint: Paint? = null

    private fun stopAnimation() {
        if (running) {
            // avoid stop it if we are running
            return
        }
        when (val drawable = drawable) {
            is GifDrawable -> drawable.stop()
            else -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    if (drawable is AnimatedImageDrawable) {
                        drawable.stop()
                    }
                }
            }
        }
    }

    /**
     * running is cleared before stopAnimation, because stopAnimation returns early while running
     * is true.
     */
    fun stop() {
        if (!running) return
        MinevelLogger.Loggers.d("stop")
        running = false
        stopAnimation()
    }

    private fun startAnimation() {
        if (!running) {
            // not started, nothing to animate
            return
        }
        when (val drawable = drawable) {
            is GifDrawable -> drawable.start()
            else -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    if (drawable is AnimatedImageDrawable) {
                        drawable.repeatCount = AnimatedImageDrawable.REPEAT_INFINITE
                        drawable.start()
                    }
                }
            }
        }
    }

    fun start() {
        if (running) return
        MinevelLogger.Loggers.d("start")
        running = true
        startAnimation()
    }

    /**
     * Decodes the file as a [Movie] and wraps it in a [GifDrawable].
     */
    private fun decodeMovie(cacheFile: File): GifDrawable? {
        // Any exception, or a null result from Movie.decodeStream, yields null, which lets
        // loadDrawable fall back to another decoder.
        val movie = try {
            FileInputStream(cacheFile).use {
                Movie.decodeStream(it)
            }
        } catch (e: Throwable) {
            MinevelLogger.Loggers.d(e, "load movie failed: %s", cacheFile)
            null
        }
        return movie?.let { GifDrawable(it) }
    }

    fun loadUrl(
        context: Context,
        url: String,
        callback: Drawable.Callback,
        diameter: Int,
        loadedRunnable: Runnable?,
        errorRunnable: Runnable?
    ) {
        // Fields are assigned on the main thread. Only the cache lookup and the decoding run on
        // the IO dispatcher.
        CoroutineScope(Dispatchers.Main).launch {
            MinevelLogger.Loggers.d("load: %s, %d", url, diameter)
            callbackRef = WeakReference(callback)
            this@GifPlayer.diameter = diameter
            // Null when ImageCache yields no file or every decoder fails. That case ends in
            // errorRunnable.
            val drawable = withContext(Dispatchers.IO) {
                ImageCache.getImageFile(context, url)?.let { cacheFile ->
                    loadDrawable(cacheFile)
                }
            }
            this@GifPlayer.drawable = drawable
            this@GifPlayer.drawable?.run {
                this@GifPlayer.intrinsicWidth = this.intrinsicWidth
                this@GifPlayer.intrinsicHeight = this.intrinsicHeight
                // Bounds are set to the intrinsic size, so the scale applied in draw alone maps
                // the image onto the view.
                setBounds(0, 0, this@GifPlayer.intrinsicWidth, this@GifPlayer.intrinsicHeight)
            }
            // If onSizeChanged has not run yet, the view size is 0 and scale stays 0 until the
            // size arrives.
            computeLayout(context)
            if (this@GifPlayer.drawable != null) {
                MinevelLogger.Loggers.d("load url success: %b, %s, %s", running, this@GifPlayer.drawable, url)
                // This only plays if start() was already called. Otherwise start() triggers it
                // later.
                startAnimation()
                loadedRunnable?.run()
            } else {
                MinevelLogger.Loggers.d("load url failed: %s", url)
                errorRunnable?.run()
            }
        }
    }

    fun draw(canvas: Canvas) {
        val drawable = drawable ?: return
        if (scale == 0.0f) return
        if (diameter > 0) {
            val bitmap = bitmap ?: return
            val bitmapCanvas = this.canvas ?: return
            val bitmapPaint = bitmapPaint ?: return
            val shadowPaint = shadowPaint ?: return
            // The bitmap is reused for every frame. It is cleared so pixels from the previous
            // frame do not show through transparent parts of the image.
            bitmap.eraseColor(Color.TRANSPARENT)
            bitmapCanvas.save()
            bitmapCanvas.translate(offsetX, offsetY)
            bitmapCanvas.scale(scale, scale)
            drawable.draw(bitmapCanvas)
            bitmapCanvas.restore()
            // The shadow paint's color is transparent, so only its shadow layer is visible. It is
            // painted first so the image circle covers it. The shader samples the view-sized
            // bitmap at matching coordinates, so the circle shows the centered part of the image.
            canvas.drawCircle(viewWidth / 2f, viewHeight / 2f, diameter / 2f, shadowPaint)
            canvas.drawCircle(viewWidth / 2f, viewHeight / 2f, diameter / 2f, bitmapPaint)
        } else {
            canvas.save()
            canvas.translate(offsetX, offsetY)
            canvas.scale(scale, scale)
            drawable.draw(canvas)
            canvas.restore()
        }
        // Unscheduling first keeps at most one pending invalidation. The 30 ms delay gives roughly
        // 33 frames per second. Each draw reschedules the next one, so the loop runs while running
        // stays true and the host keeps calling draw.
        if (running && drawable.isAnimatable()) {
            callbackRef?.get()?.unscheduleDrawable(drawable, invalidateRunnable)
            callbackRef?.get()?.scheduleDrawable(
                drawable, invalidateRunnable, SystemClock.uptimeMillis() + 30L
            )
        }
    }

    /**
     * Layout is recomputed only on a real change, since computeLayout allocates a new circle
     * bitmap each time.
     */
    fun onSizeChanged(context: Context, newWidth: Int, newHeight: Int) {
        if (viewWidth != newWidth || viewHeight != newHeight) {
            MinevelLogger.Loggers.d(
                "size changed: %dx%d -> %dx%d",
                viewWidth, viewHeight, newWidth, newHeight
            )
            viewWidth = newWidth
            viewHeight = newHeight
            computeLayout(context)
        }
    }

    /**
     * Below API 28, Movie decoding is tried first, with Drawable.createFromStream as the fallback.
     * From API 28, only ImageDecoder is used. Any throwable becomes null.
     */
    private fun loadDrawable(cacheFile: File): Drawable? {
        // below API 28 try to decode it as a movie first
        val movieDrawable = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            decodeMovie(cacheFile)
        } else {
            null
        }
        if (movieDrawable != null) {
            return movieDrawable
        }
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // In software memory: draw() paints it into a bitmap canvas for the circle clip,
                // where a hardware bitmap would throw.
                ImageDecoder.decodeDrawable(ImageDecoder.createSource(ByteBuffer.wrap(cacheFile.readBytes()))) { decoder, _, _ ->
                    decoder.allocator = ImageDecoder.ALLOCATOR_SOFTWARE
                }
            } else {
                FileInputStream(cacheFile).use { stream ->
                    Drawable.createFromStream(stream, null)
                }
            }
        } catch (e: Throwable) {
            MinevelLogger.Loggers.d(e, "load drawable failed: %s", cacheFile)
            null
        }
    }

    private fun computeLayout(context: Context) {
        if (viewWidth == 0
            || viewHeight == 0
            || intrinsicWidth == 0
            || intrinsicHeight == 0
        ) {
            scale = 0f
            offsetX = 0f
            offsetY = 0f
            return
        }
        // This equals max(viewWidth/intrinsicWidth, viewHeight/intrinsicHeight), so the image
        // covers the view and the overflow is cropped. Example: a 200x100 image in a 100x100 view
        // gives min(2, 1) = 1, so scale = 1, offsetX = (100 - 200) / 2 = -50 and offsetY = 0.
        scale = 1.0f / min(
            intrinsicWidth.toFloat() / viewWidth,
            intrinsicHeight.toFloat() / viewHeight
        )
        offsetX = (viewWidth - intrinsicWidth * scale) / 2.0f
        offsetY = (viewHeight - intrinsicHeight * scale) / 2.0f
        MinevelLogger.Loggers.d(
            "draw information: %f, %fx%f, %dx%d, %dx%d",
            scale,
            offsetX, offsetY,
            viewWidth, viewHeight,
            intrinsicWidth, intrinsicHeight
        )
        // The offscreen bitmap is view-sized, so the BitmapShader with CLAMP lines up pixel for
        // pixel with the view canvas in draw.
        if (diameter > 0) {
            // prepare a canvas for circle clipping
            val circleBitmap = Bitmap.createBitmap(
                viewWidth, viewHeight, Bitmap.Config.ARGB_8888
            )
            val dimensions = InAppDimensions(context)
            canvas = Canvas(circleBitmap)
            bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                shader = BitmapShader(
                    circleBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP
                )
            }
            shadowPaint = Paint().apply {
                color = Color.TRANSPARENT
                setShadowLayer(
                    dimensions.shadowSize, dimensions.shadowShiftX, dimensions.shadowShiftY,
                    context.getColor(R.color.inapp_shadow)
                )
            }
            MinevelLogger.Loggers.d(
                "diameter: %d, %f, %f, %f",
                diameter, dimensions.shadowSize, dimensions.shadowShiftX, dimensions.shadowShiftY
            )
            bitmap = circleBitmap
        }
    }

    /**
     * A GifDrawable always counts as animatable. AnimatedImageDrawable counts only from API 28,
     * where that class exists. Any other drawable is drawn once without rescheduling.
     */
    private fun Drawable.isAnimatable(): Boolean {
        return (this is GifDrawable) || when (Build.VERSION.SDK_INT) {
            in Build.VERSION_CODES.P..Int.MAX_VALUE -> this is AnimatedImageDrawable
            else -> false
        }
    }

    /**
     * Posted by draw through scheduleDrawable. It asks the host to redraw the drawable, and does
     * nothing if the drawable is null or the callback has been garbage collected.
     */
    private val invalidateRunnable = Runnable {
        val drawable = drawable ?: return@Runnable
        callbackRef?.get()?.invalidateDrawable(drawable)
    }

    companion object
}
