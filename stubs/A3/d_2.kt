// Stand-in for the obfuscated holder of a pointer's velocity tracker (compose ui): b = the C0.b_2 tracker.
package A3

class d_2(@JvmField var b: Any? = C0.b_2())
