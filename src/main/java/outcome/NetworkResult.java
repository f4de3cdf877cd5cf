package outcome;

/**
 * What a call's raw response turned into: Success, InternalFailure (body failed the success check)
 * or HttpFailure (an error response whose body could not be read).
 */
public abstract class NetworkResult {
}
