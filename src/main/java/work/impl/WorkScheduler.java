/*
 * Scheduler contract. isEnabled decides which list Schedulers.schedule passes in.
 */
package work.impl;

public interface WorkScheduler {
    void schedule(O2.o_2... workSpecs);

    void setTag(String str);

    boolean isEnabled();
}
