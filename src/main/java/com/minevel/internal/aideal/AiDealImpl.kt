/*
 * Connects the AiDeal API for web views, activities, support and framework fragments, and actions
 * to an AiDealManager. Each public call hops through MinevelUtil.runOnMainThread into a private
 * handler. That handler checks manager and either forwards a TrackedScreen built from the target
 * or writes the request into a pending collection. applyConfiguration creates the manager, hands
 * it the cached data-collection flag and drains every pending collection. destroy drops the
 * manager, so later calls are cached again until init runs again.
 */
package com.minevel.internal.aideal

import android.app.Activity
import android.app.Application
import android.app.Fragment
import android.view.View
import android.webkit.WebView
import com.minevel.common.MinevelLogger
import com.minevel.common.MinevelUtil
import com.minevel.internal.common.LifecycleHandler
import com.minevel.sdk.Minevel
import com.minevel.sdk.aideal.Action
import com.minevel.sdk.aideal.AiDeal
import com.minevel.sdk.aideal.Attributes

/**
 * Requests made before init are kept in the pending collections and replayed once a manager
 * exists. Every public entry point, init included, goes through MinevelUtil.runOnMainThread, so
 * queuing and replay take the same path.
 */
open class AiDealImpl : AiDeal {

  /**
   * Null before init and after destroy; every private handler branches on this to choose between
   * forwarding and caching.
   */
  private var manager: AiDealManager? = null

  /**
   * Only applyConfiguration sets these, so they stay null until init has run on the main-thread
   * path.
   */
  var apiKey: String? = null
    private set
  var socketHost: String? = null
    private set
  var apiHost: String? = null
    private set

  /**
   * A set, so calling startLogging on one web view several times before init is replayed once.
   */
  private val pendingWebViews = HashSet<WebView>()
  /**
   * Keyed by the screen object, so a later start for the same screen before init replaces the
   * earlier one: start(A, attrs1) then start(A, V, attrs2) leaves only (V, attrs2), replayed
   * through the three-argument overload. A null first element records a start that had no
   * scrollable view.
   */
  private val pendingActivityTargets = HashMap<Activity, Pair<View?, Attributes>>()
  private val pendingFragmentTargets = HashMap<androidx.fragment.app.Fragment, Pair<View?, Attributes>>()
  private val pendingNativeFragmentTargets = HashMap<Fragment, Pair<View?, Attributes>>()
  /**
   * A list keeps call order and duplicates, so cached actions reach handleAction in the order they
   * were logged.
   */
  private val pendingActions = ArrayList<Action>()
  /**
   * Null means setDataCollection was not called before init; only the last value set before init
   * is kept.
   */
  private var pendingDataCollection: Boolean? = null

  /**
   * Not part of the AiDeal interface; the real work happens in applyConfiguration once the
   * main-thread hop runs.
   */
  fun init(
    application: Application,
    apikey: String,
    socketHost: String,
    apiHost: String,
  ) {
    MinevelUtil.runOnMainThread {
      applyConfiguration(
        socketHost,
        apiHost,
        apikey,
        application,
      )
    }
  }

  /**
   * After init the flag goes straight to the manager; before it, the value waits to be passed into
   * AiDealManager.init.
   */
  override fun setDataCollection(enabled: Boolean) {
    MinevelUtil.runOnMainThread {
      if (manager == null) {
        MinevelLogger.Loggers.d("set data collection (cache): %b", enabled)
        pendingDataCollection = enabled
      } else {
        MinevelLogger.Loggers.d("set data collection: %b", enabled)
        manager?.setDataCollectionEnabled(enabled)
      }
    }
  }

  /**
   * Not cached: with no manager yet, or after destroy, the value is dropped.
   */
  fun setDelay(timeInSec: Int) {
    manager?.setSessionTtl(timeInSec)
  }

  private fun applyConfiguration(
    socketHost: String,
    apiHost: String,
    apiKey: String,
    application: Application,
  ) {
    MinevelLogger.Loggers.d("configure: %s, %s, %s", socketHost, apiHost, pendingDataCollection)
    this.apiKey = apiKey
    this.socketHost = socketHost
    this.apiHost = apiHost
    // manager is assigned before the replay below so the replayed startLogging and logAction calls
    // take the forwarding branch instead of writing back into the collections being iterated.
    val newManager = AiDealManager()
    manager = newManager
    newManager.init(application, apiKey, apiHost, socketHost, pendingDataCollection)
    // Reset so a later init does not receive a value that was set before this one.
    pendingDataCollection = null

    // Replay everything that was requested before the manager existed
    for (pendingWebView in pendingWebViews) {
      // Replay goes web views, activities, support fragments, framework fragments, then actions;
      // inside each hash-based collection the order is hash iteration order, not call order.
      startLogging(pendingWebView)
    }
    pendingWebViews.clear()
    for ((activity, pendingTarget) in pendingActivityTargets) {
      val scrollableView = pendingTarget.first
      val attributes = pendingTarget.second
      // A null view came from the two-argument start, so the matching overload is called again.
      if (scrollableView == null) {
        startLogging(activity, attributes)
      } else {
        startLogging(activity, scrollableView, attributes)
      }
    }
    pendingActivityTargets.clear()
    for ((fragment, pendingTarget) in pendingFragmentTargets) {
      val scrollableView = pendingTarget.first
      val attributes = pendingTarget.second
      if (scrollableView == null) {
        startLogging(fragment, attributes)
      } else {
        startLogging(fragment, scrollableView, attributes)
      }
    }
    pendingFragmentTargets.clear()
    for ((fragment, pendingTarget) in pendingNativeFragmentTargets) {
      val scrollableView = pendingTarget.first
      val attributes = pendingTarget.second
      if (scrollableView == null) {
        startLogging(fragment, attributes)
      } else {
        startLogging(fragment, scrollableView, attributes)
      }
    }
    pendingNativeFragmentTargets.clear()
    for (action in pendingActions) {
      logAction(action)
    }
    pendingActions.clear()
  }

  private fun startWebViewLogging(webView: WebView) {
    if (manager == null) {
      MinevelLogger.Loggers.d("start logging (cache): %s", webView)
      pendingWebViews.add(webView)
    } else {
      MinevelLogger.Loggers.d("start logging: %s", webView)
      // The web SDK bridge is enabled on the view before the manager starts logging it.
      Minevel.enableWebSdkBridge(webView)
      manager?.startLogging(TrackedScreen(webView), webView)
    }
  }

  override fun startLogging(webView: WebView) {
    MinevelUtil.runOnMainThread { startWebViewLogging(webView) }
  }

  override fun startLogging(activity: Activity, attributes: Attributes) {
    MinevelUtil.runOnMainThread { startActivityLogging(activity, attributes) }
  }

  override fun startLogging(activity: Activity, scrollableView: View, attributes: Attributes) {
    MinevelUtil.runOnMainThread { startActivityLogging(activity, scrollableView, attributes) }
  }

  override fun startLogging(fragment: androidx.fragment.app.Fragment, attributes: Attributes) {
    MinevelUtil.runOnMainThread { startSupportFragmentLogging(fragment, attributes) }
  }

  override fun startLogging(fragment: androidx.fragment.app.Fragment, scrollableView: View, attributes: Attributes) {
    MinevelUtil.runOnMainThread { startSupportFragmentLogging(fragment, scrollableView, attributes) }
  }

  override fun startLogging(fragment: Fragment, attributes: Attributes) {
    MinevelUtil.runOnMainThread { startFragmentLogging(fragment, attributes) }
  }

  override fun startLogging(fragment: Fragment, scrollableView: View, attributes: Attributes) {
    MinevelUtil.runOnMainThread { startFragmentLogging(fragment, scrollableView, attributes) }
  }

  /**
   * The manager's destroy is called only when one exists. The config fields keep their values and
   * the pending collections are untouched, so requests made afterwards are cached until init runs
   * again.
   */
  open fun destroy() {
    if (manager != null) {
      MinevelLogger.Loggers.d("destroy")
      manager?.destroy()
    }
    manager = null
  }

  /**
   * On background the manager's cache storage is cleared; foreground does nothing; with no manager
   * both callbacks have no effect.
   */
  val lifecycleCallback: LifecycleHandler = object : LifecycleHandler {
    override fun onForeground() {
      // Do nothing
    }

    override fun onBackground() {
      manager?.clearCacheStorage()
    }
  }

  override fun stopLogging(webView: WebView) {
    MinevelUtil.runOnMainThread { stopWebViewLogging(webView) }
  }

  override fun stopLogging(activity: Activity) {
    MinevelUtil.runOnMainThread { stopActivityLogging(activity) }
  }

  override fun stopLogging(fragment: androidx.fragment.app.Fragment) {
    MinevelUtil.runOnMainThread { stopSupportFragmentLogging(fragment) }
  }

  override fun stopLogging(fragment: Fragment) {
    MinevelUtil.runOnMainThread { stopFragmentLogging(fragment) }
  }

  private fun stopWebViewLogging(webView: WebView) {
    if (manager == null) {
      MinevelLogger.Loggers.d("stop logging (cache)")
      // Before init, a stop just withdraws the cached start, so a start followed by a stop leaves
      // nothing to replay.
      pendingWebViews.remove(webView)
    } else {
      MinevelLogger.Loggers.d("stop logging")
      // A new TrackedScreen wraps the same web view; the manager is given no view or attributes on
      // stop.
      manager?.stopLogging(TrackedScreen(webView))
    }
  }

  private fun startActivityLogging(activity: Activity, attributes: Attributes) {
    if (manager == null) {
      MinevelLogger.Loggers.d("start logging (cache): %s, %s", activity, attributes)
      // The null view marks this as the overload without a scrollable view, which the replay loop
      // uses to pick the overload again.
      pendingActivityTargets[activity] = Pair(null, attributes)
    } else {
      MinevelLogger.Loggers.d("start logging: %s, %s", activity, attributes)
      manager?.startLoggingWithAttributes(TrackedScreen(activity), null, attributes)
    }
  }

  private fun startActivityLogging(activity: Activity, scrollableView: View, attributes: Attributes) {
    if (manager == null) {
      MinevelLogger.Loggers.d("start logging (cache): %s, %s, %s", activity, scrollableView, attributes)
      pendingActivityTargets[activity] = Pair(scrollableView, attributes)
    } else {
      MinevelLogger.Loggers.d("start logging: %s, %s, %s", activity, scrollableView, attributes)
      manager?.startLoggingWithAttributes(TrackedScreen(activity), scrollableView, attributes)
    }
  }

  private fun stopActivityLogging(activity: Activity) {
    if (manager == null) {
      MinevelLogger.Loggers.d("stop logging (cache): %s", activity)
      pendingActivityTargets.remove(activity)
    } else {
      MinevelLogger.Loggers.d("stop logging: %s", activity)
      manager?.stopLogging(TrackedScreen(activity))
    }
  }

  private fun startSupportFragmentLogging(fragment: androidx.fragment.app.Fragment, attributes: Attributes) {
    if (manager == null) {
      MinevelLogger.Loggers.d("start logging (cache): %s, %s", fragment, attributes)
      pendingFragmentTargets[fragment] = Pair(null, attributes)
    } else {
      MinevelLogger.Loggers.d("start logging: %s, %s", fragment, attributes)
      manager?.startLoggingWithAttributes(TrackedScreen(fragment), null, attributes)
    }
  }

  private fun startSupportFragmentLogging(
    fragment: androidx.fragment.app.Fragment,
    scrollableView: View,
    attributes: Attributes,
  ) {
    if (manager == null) {
      MinevelLogger.Loggers.d("start logging (cache): %s, %s, %s", fragment, scrollableView, attributes)
      pendingFragmentTargets[fragment] = Pair(scrollableView, attributes)
    } else {
      MinevelLogger.Loggers.d("start logging: %s, %s, %s", fragment, scrollableView, attributes)
      manager?.startLoggingWithAttributes(TrackedScreen(fragment), scrollableView, attributes)
    }
  }

  private fun stopSupportFragmentLogging(fragment: androidx.fragment.app.Fragment) {
    if (manager == null) {
      MinevelLogger.Loggers.d("stop logging (cache): %s", fragment)
      pendingFragmentTargets.remove(fragment)
    } else {
      MinevelLogger.Loggers.d("stop logging: %s", fragment)
      manager?.stopLogging(TrackedScreen(fragment))
    }
  }

  private fun startFragmentLogging(fragment: Fragment, attributes: Attributes) {
    if (manager == null) {
      MinevelLogger.Loggers.d("start logging (cache): %s, %s", fragment, attributes)
      pendingNativeFragmentTargets[fragment] = Pair(null, attributes)
    } else {
      MinevelLogger.Loggers.d("start logging: %s, %s", fragment, attributes)
      manager?.startLoggingWithAttributes(TrackedScreen(fragment), null, attributes)
    }
  }

  private fun startFragmentLogging(fragment: Fragment, scrollableView: View, attributes: Attributes) {
    if (manager == null) {
      MinevelLogger.Loggers.d("start logging (cache): %s, %s, %s", fragment, scrollableView, attributes)
      pendingNativeFragmentTargets[fragment] = Pair(scrollableView, attributes)
    } else {
      MinevelLogger.Loggers.d("start logging: %s, %s, %s", fragment, scrollableView, attributes)
      manager?.startLoggingWithAttributes(TrackedScreen(fragment), scrollableView, attributes)
    }
  }

  private fun stopFragmentLogging(fragment: Fragment) {
    if (manager == null) {
      MinevelLogger.Loggers.d("stop logging (cache): %s", fragment)
      pendingNativeFragmentTargets.remove(fragment)
    } else {
      MinevelLogger.Loggers.d("stop logging: %s", fragment)
      manager?.stopLogging(TrackedScreen(fragment))
    }
  }

  override fun logAction(action: Action) {
    MinevelUtil.runOnMainThread { logActionOnMainThread(action) }
  }

  private fun logActionOnMainThread(action: Action) {
    if (manager == null) {
      MinevelLogger.Loggers.d("log action (cache): %s", action)
      // Appended even if an equal action is already cached.
      pendingActions.add(action)
    } else {
      MinevelLogger.Loggers.d("log action: %s", action)
      manager?.handleAction(action)
    }
  }
}
