package app.measurement;

/** A web trigger registration; MeasurementClient does not support it on this device. */
public final class WebTriggerRequest {
}
