// Stand-in for Dagger's obfuscated dagger.internal.Factory: a generated factory is a real Factory and Provider.
package x8;

public interface d_2 extends dagger.internal.Factory<Object>, M8.a_2 {
    @Override
    Object get();
}
