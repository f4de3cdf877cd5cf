// Stand-in for Firebase components' obfuscated EventHandler: a is handle(event).
package n7;

public interface b_2 {
    void a(a_2 event);
}
