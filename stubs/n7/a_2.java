// Stand-in for Firebase components' obfuscated Event.
package n7;

public class a_2 {
}
