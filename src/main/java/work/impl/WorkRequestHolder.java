/*
 * Wraps one O2.j_2 value and holds it in a final field.
 */
package work.impl;

public final class WorkRequestHolder {

    public final O2.j_2 workSpec;

    public WorkRequestHolder(O2.j_2 workRequest) {
        this.workSpec = workRequest;
    }
}
