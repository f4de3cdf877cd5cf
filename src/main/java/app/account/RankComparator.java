/*
 * Orders AppCustomerCenterResponse entries by the Comparable value of getRank, handing both ranks
 * to M3.i_2.h.
 */
package app.account;

import com.gc.pxgo.compose.application.data.model.login.response.AppCustomerCenterResponse;

import java.util.Comparator;

public final class RankComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Any other object type fails the cast with ClassCastException.
        Comparable rank = ((AppCustomerCenterResponse) obj).getRank();
        Comparable rank2 = ((AppCustomerCenterResponse) obj2).getRank();
        return M3.i_2.h(rank, rank2);
    }
}
