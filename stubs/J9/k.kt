// Stand-in for kotlin-reflect's obfuscated JvmType (descriptor types of the JVM signature mapper).
package J9

abstract class k
