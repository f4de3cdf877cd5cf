/*
 * Wraps a window's existing Window.Callback to observe touch input while leaving the window's
 * behavior unchanged. On construction it captures the window's current callback and builds a
 * ScrollBehaviorTracker attached to the given view. Every override forwards to the captured
 * callback, and only dispatchTouchEvent first hands the event to the tracker. The constructor does
 * not install this object on the window. detach clears the tracker's view and restores the
 * captured callback.
 */
package com.minevel.internal.aideal

import android.content.Context
import android.view.ActionMode
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.SearchEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent

internal class ScrollWindowCallback(context: Context, window: Window, behaviorLogger: BehaviorLogger, scrollView: View?) : Window.Callback {
    private val _touchTracker = ScrollBehaviorTracker(context, behaviorLogger).apply {
        attachScrollView(scrollView)
    }
    /**
     * Captured once at construction, this is the delegate for every callback and the value detach
     * puts back.
     */
    private val _windowCallback = window.callback

    /**
     * The tracker's scroll view is cleared first so it stops observing. Then window.callback is
     * set back to the captured delegate, whatever callback is installed at that moment.
     */
    fun detach(window: Window) {
        _touchTracker.attachScrollView(null)
        window.callback = _windowCallback
    }

    override fun dispatchKeyEvent(event: KeyEvent?) = _windowCallback.dispatchKeyEvent(event)

    override fun dispatchKeyShortcutEvent(event: KeyEvent?) = _windowCallback.dispatchKeyShortcutEvent(event)

    /**
     * The tracker sees each touch event before the app does, but its result is discarded. Whether
     * the event counts as consumed comes only from the wrapped callback's return value.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        _touchTracker.dispatchTouchEvent(event)
        return _windowCallback.dispatchTouchEvent(event)
    }

    override fun dispatchTrackballEvent(event: MotionEvent?) = _windowCallback.dispatchTrackballEvent(event)

    override fun dispatchGenericMotionEvent(event: MotionEvent?) = _windowCallback.dispatchGenericMotionEvent(event)

    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent?) = _windowCallback.dispatchPopulateAccessibilityEvent(event)

    override fun onCreatePanelView(featureId: Int) = _windowCallback.onCreatePanelView(featureId)

    override fun onCreatePanelMenu(featureId: Int, menu: Menu) = _windowCallback.onCreatePanelMenu(featureId, menu)

    override fun onPreparePanel(featureId: Int, view: View?, menu: Menu) = _windowCallback.onPreparePanel(featureId, view, menu)

    override fun onMenuOpened(featureId: Int, menu: Menu) = _windowCallback.onMenuOpened(featureId, menu)

    override fun onMenuItemSelected(featureId: Int, item: MenuItem) = _windowCallback.onMenuItemSelected(featureId, item)

    override fun onWindowAttributesChanged(attrs: WindowManager.LayoutParams?) = _windowCallback.onWindowAttributesChanged(attrs)

    override fun onContentChanged() = _windowCallback.onContentChanged()

    override fun onWindowFocusChanged(hasFocus: Boolean) = _windowCallback.onWindowFocusChanged(hasFocus)

    override fun onAttachedToWindow() = _windowCallback.onAttachedToWindow()

    override fun onDetachedFromWindow() = _windowCallback.onDetachedFromWindow()

    override fun onPanelClosed(featureId: Int, menu: Menu) = _windowCallback.onPanelClosed(featureId, menu)

    override fun onSearchRequested() = _windowCallback.onSearchRequested()

    override fun onSearchRequested(searchEvent: SearchEvent?) = _windowCallback.onSearchRequested(searchEvent)

    override fun onWindowStartingActionMode(callback: ActionMode.Callback?) = _windowCallback.onWindowStartingActionMode(callback)

    override fun onWindowStartingActionMode(callback: ActionMode.Callback?, type: Int) = _windowCallback.onWindowStartingActionMode(callback, type)

    override fun onActionModeStarted(mode: ActionMode?) = _windowCallback.onActionModeStarted(mode)

    override fun onActionModeFinished(mode: ActionMode?) = _windowCallback.onActionModeFinished(mode)
}
