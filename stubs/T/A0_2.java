// Stand-in for compose-runtime's obfuscated RememberObserverHolder (plain): a the remembered observer.
package T;

public class A0_2 {
    public final Object a;

    public A0_2(Object wrapped) {
        this.a = wrapped;
    }
}
