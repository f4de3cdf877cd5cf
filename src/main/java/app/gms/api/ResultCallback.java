/*
 * Callback interface with one method that receives a result object.
 */
package app.gms.api;

public interface ResultCallback {
    void onCallbackResult(E5.b_2 result);
}
