/*
 * Turns touch input and scroll callbacks from one view into scroll reports for behaviorLogger.
 * Touch events go to a gesture detector and a scale detector that share one TouchGestureListener.
 * attachScrollView stores the view on that listener and hooks a type-specific scroll callback that
 * passes content height, width and vertical offset to logScroll. Passing null unhooks the
 * previously attached view.
 */
package com.minevel.internal.aideal

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.webkit.WebView
import android.widget.AbsListView
import android.widget.GridView
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView

internal class ScrollBehaviorTracker(
  context: Context,
  private val behaviorLogger: BehaviorLogger,
) {
  /**
   * One instance serves both detectors and also holds the attached view.
   */
  private val scrollEventListener = TouchGestureListener()
  private val scaleDetector = ScaleGestureDetector(context, scrollEventListener)
  private val gestureDetector = GestureDetector(context, scrollEventListener)

  /**
   * Kept only so detaching can remove this exact RecyclerView listener.
   */
  private var recyclerScrollListener: RecyclerView.OnScrollListener? = null

  /**
   * Both detectors see every event, gesture detector first.
   */
  fun dispatchTouchEvent(ev: MotionEvent) {
    gestureDetector.onTouchEvent(ev)
    scaleDetector.onTouchEvent(ev)
  }

  fun attachScrollView(scrollView: View?) {
    if (scrollView == null) {
      // Detaching reads the view back from the listener; the view stays stored there.
      val oldScrollView = scrollEventListener.view
      if (oldScrollView != null) {
        if (oldScrollView is RecyclerView) {
          recyclerScrollListener?.let { oldScrollView.removeOnScrollListener(it) }
        } else if (
          oldScrollView is WebView ||
          oldScrollView is ListView ||
          oldScrollView is GridView ||
          // Covers AbsListView case
          oldScrollView is AbsListView
        ) {
          scrollEventListener.view?.setOnScrollChangeListener(null)
        }
      }
    } else {
      scrollEventListener.view = scrollView
      if (scrollView is RecyclerView) {
        val scrollListener = object : RecyclerView.OnScrollListener() {
          // The first callback comes from layout, not from the user
          private var isFirstScroll = true

          override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Do nothing
          }

          // Reports total content height from computeVerticalScrollRange, the view width and the
          // offset from computeVerticalScrollOffset.
          override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (isFirstScroll) {
              isFirstScroll = false
            } else {
              behaviorLogger.logScroll(
                recyclerView.computeVerticalScrollRange(),
                recyclerView.width,
                recyclerView.computeVerticalScrollOffset(),
              )
            }
          }
        }
        scrollView.addOnScrollListener(scrollListener)
        recyclerScrollListener = scrollListener
      } else if (scrollView is WebView) {
        scrollView.setOnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
          onWebViewScrolled(view, scrollX, scrollY, oldScrollX, oldScrollY)
        }
      } else if (scrollView is ListView) {
        // ListView and GridView are tested before AbsListView because both extend it; every one of
        // these branches sends the same kind of values to logScroll.
        scrollView.setOnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
          onListViewScrolled(view, scrollX, scrollY, oldScrollX, oldScrollY)
        }
      } else if (scrollView is GridView) {
        scrollView.setOnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
          onGridViewScrolled(view, scrollX, scrollY, oldScrollX, oldScrollY)
        }
      } else if (scrollView is AbsListView) {
        scrollView.setOnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
          onAbsListViewScrolled(view, scrollX, scrollY, oldScrollX, oldScrollY)
        }
      }
    }
  }

  private fun onWebViewScrolled(
    view: View?,
    scrollX: Int,
    scrollY: Int,
    oldScrollX: Int,
    oldScrollY: Int,
  ) {
    // The cast holds because this callback is only registered on a WebView. contentHeight is in
    // CSS pixels, so it is scaled by density to match width and scrollY: 2000 at density 2.5 gives
    // 5000.
    val webView = view as WebView
    behaviorLogger.logScroll(
      (webView.contentHeight * webView.resources.displayMetrics.density).toInt(),
      webView.width,
      scrollY,
    )
  }

  private fun onListViewScrolled(
    view: View?,
    scrollX: Int,
    scrollY: Int,
    oldScrollX: Int,
    oldScrollY: Int,
  ) {
    val listView = view as ListView
    // The list's own on-screen height is passed, not its content extent, with scrollY as the
    // offset.
    behaviorLogger.logScroll(listView.height, listView.width, scrollY)
  }

  private fun onGridViewScrolled(
    view: View?,
    scrollX: Int,
    scrollY: Int,
    oldScrollX: Int,
    oldScrollY: Int,
  ) {
    val gridView = view as GridView
    behaviorLogger.logScroll(gridView.height, gridView.width, scrollY)
  }

  private fun onAbsListViewScrolled(
    view: View?,
    scrollX: Int,
    scrollY: Int,
    oldScrollX: Int,
    oldScrollY: Int,
  ) {
    val absListView = view as AbsListView
    behaviorLogger.logScroll(absListView.height, absListView.width, scrollY)
  }
}
