/*
 * Passes the session's flow and a BehaviorLogger over an empty page list to O_2.k.
 */
package app.flow

import T.X_2
import xa.O_2

internal suspend fun PageSession.collectPages(source: X_2) {
    val pageList = mutableListOf<PageSummary>()
    var idx = 0
    O_2.k(flow, BehaviorLogger(pageList, idx, source))
}
