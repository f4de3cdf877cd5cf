// Stand-in for coil3's obfuscated AssetMetadata: h = the asset's file path.
package W2

class a_2(@JvmField val h: String)
