// Stand-in for okio's obfuscated Path (final, so wrapped): e is resolve(child), f toFile().
package Ta;

import java.io.File;

import okio.Path;

public final class A_2 {
    public final Path real;

    public A_2(Path real) {
        this.real = real;
    }

    public A_2 e(String child) {
        return new A_2(real.resolve(child));
    }

    public File f() {
        return real.toFile();
    }
}
