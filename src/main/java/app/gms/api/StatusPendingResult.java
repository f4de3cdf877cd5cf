/*
 * A pending result with no API client that stores a fixed Status; createFailedResult ignores the
 * status it is given and always returns the stored one.
 */
package app.gms.api;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class StatusPendingResult extends BasePendingResult {
    public final Status status;

    public StatusPendingResult(Status status) {
        super((com.google.android.gms.common.api.GoogleApiClient) null);
        this.status = status;
    }

    @Override
    public final Status createFailedResult(Status status) {
        return this.status;
    }
}
