/*
 * An unsupported-operation error that carries the missing feature; its message is "Missing "
 * followed by the feature's string form, or "null".
 */
package app.gms.api;

public final class MissingFeatureException extends UnsupportedOperationException {
    public final E5.d_2 feature;

    public MissingFeatureException(E5.d_2 feature) {
        this.feature = feature;
    }

    @Override
    public final String getMessage() {
        return "Missing ".concat(String.valueOf(this.feature));
    }
}
