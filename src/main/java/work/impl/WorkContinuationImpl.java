/*
 * Holds a list of work requests and the manager they belong to. At construction it records each
 * request's id string in both ids and allIds, in list order. flag starts false.
 */
package work.impl;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class WorkContinuationImpl extends a.a_2 {

    public static final String TAG = F2.p_2.f("WorkContinuationImpl");

    public final List work;
    public final G2.p_2 workManagerImpl;
    public boolean flag;

    public final ArrayList ids;

    public final ArrayList allIds;

    public WorkContinuationImpl(G2.p_2 workManagerImpl, List work) {
        super(3);
        this.workManagerImpl = workManagerImpl;
        this.work = work;
        List list = work;
        // Pre-sized to the number of requests. An empty list leaves both id lists empty.
        ArrayList arrayList = new ArrayList(list.size());
        this.ids = arrayList;
        this.allIds = new ArrayList();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            String uuid = ((F2.q_2) list.get(i)).a.toString();
            c9.m_2.d(uuid, "id.toString()");
            this.ids.add(uuid);
            this.allIds.add(uuid);
        }
    }

    /**
     * Always returns a new, empty HashSet and does not read the continuation. Calling getClass()
     * throws NullPointerException if the argument is null.
     */
    public static HashSet newSet(WorkContinuationImpl workContinuationImpl) {
        HashSet hashSet = new HashSet();
        workContinuationImpl.getClass();
        return hashSet;
    }
}
