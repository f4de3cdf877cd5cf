// Stand-in for Kotlin's NoWhenBranchMatchedException under an obfuscated name (the int is the decompiler's unused constructor mask).
package errors;

public final class IllegalBranchException extends kotlin.NoWhenBranchMatchedException {
    public IllegalBranchException(int mask) {
        super();
    }
}
