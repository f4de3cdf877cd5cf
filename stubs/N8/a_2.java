// Stands in for kotlin.Deprecated as the decompiler left it on an override of a member deprecated in Java.
package N8;

public @interface a_2 {}
