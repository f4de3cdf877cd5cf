package app.measurement;

/** A request to delete registrations; MeasurementClient does not support it on this device. */
public final class DeletionRequest {
}
