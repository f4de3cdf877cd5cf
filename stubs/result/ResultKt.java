// Stand-in for Kotlin's kotlin.ResultKt under an obfuscated package: hands on to the real one.
package result;

public final class ResultKt {
    private ResultKt() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
