// Stand-in for compose ui's obfuscated VelocityTracker1D: d = ring buffer of (time, value) samples, e = next index, a = addDataPoint.
package C0

class e_2 {
    @JvmField val d = arrayOfNulls<Pair<Long, Float>>(20)
    @JvmField var e = 0

    fun a(timeMillis: Long, dataPoint: Float) {
        e = (e + 1) % d.size
        d[e] = timeMillis to dataPoint
    }
}
