// Stand-in for an obfuscated androidx.compose.runtime atomic counter (internal, unreachable): the real AtomicInteger.
package b0;

import java.util.concurrent.atomic.AtomicInteger;

public class a_2 extends AtomicInteger {
}
