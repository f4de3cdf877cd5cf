package app.ec.api;

/**
 * Base of the outcomes of one PxGo call; the subclasses beside it are the cases.
 */
public abstract class PaymentResult {
}
