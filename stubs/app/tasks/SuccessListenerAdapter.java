// Stand-in for the obfuscated, shrinker-merged OnSuccessListener adapter of Kotlin lambdas (by kind): the real
// listener (f6.f_2) handing the task's result on to the lambda.
package app.tasks;

public final class SuccessListenerAdapter implements f6.f_2 {
    public final int kind;
    public final kotlin.jvm.functions.Function1<Object, Object> block;

    public SuccessListenerAdapter(int kind, kotlin.jvm.functions.Function1<Object, Object> block) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public void a(Object result) {
        block.invoke(result);
    }
}
