// Stand-in for Firebase Performance's obfuscated draw callbacks (E7.a_2, a Runnable posted when a view first draws).
package E7;

public interface a_2 extends Runnable {
}
