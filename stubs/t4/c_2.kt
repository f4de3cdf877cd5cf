// Stand-in for the obfuscated network status the no-network screen observes: a is true while a network is connected.
package t4

class c_2(@JvmField val a: Boolean)
