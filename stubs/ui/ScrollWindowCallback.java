// Stand-in for the privacy-sandbox measurement checks under an invented name: web sources, web triggers and deletions
// need an ad-services extension this device lacks, so each throws.
package ui;

public final class ScrollWindowCallback {
    private ScrollWindowCallback() {
    }

    public static void unsupportedWebSource() {
        throw new UnsupportedOperationException("registerWebSource is not supported");
    }

    public static void unsupportedWebTrigger() {
        throw new UnsupportedOperationException("registerWebTrigger is not supported");
    }

    public static void unsupportedDeletion() {
        throw new UnsupportedOperationException("deleteRegistrations is not supported");
    }
}
