// Stand-in for compose ui's obfuscated HistoricalChange: a = uptime millis, c = packed position.
package B0

class c_2(@JvmField val a: Long, @JvmField val c: Long)
