// Stand-in for compose ui's obfuscated VelocityTracker: a = last event time, b/c = the x and y C0.e_2 trackers.
package C0

class b_2 {
    @JvmField var a: Long = 0L
    @JvmField val b: Any = e_2()
    @JvmField val c: Any = e_2()
}
