// Stand-in for an obfuscated atomic int (b0.a_2; atomicfu's AtomicInt): the JDK's AtomicInteger.
package b0;

public class a_2 extends java.util.concurrent.atomic.AtomicInteger {
}
