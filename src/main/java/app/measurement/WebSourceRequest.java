package app.measurement;

/** A web source registration; MeasurementClient does not support it on this device. */
public final class WebSourceRequest {
}
