/*
 * Holds one shared wrapper built around the ComposableSlotLambda singleton.
 */
package app.compose.main;

public abstract class ComposableCache {
    public static final b0.d_2 composable = new b0.d_2(ComposableSlotLambda.INSTANCE, false, -147587232);
}
