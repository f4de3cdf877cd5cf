// Stand-in for Hilt's obfuscated FragmentGetContextFix.FragmentGetContextFixEntryPoint (singleton component); a marker, no fragment uses it here.
package s8;

public interface a_2 {
}
