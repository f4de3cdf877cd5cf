package app.ui.effects;

/** A mutex lock held for an effect: owner is the token the lock was taken with, and must release it. */
public final class StateDisposable {
    public final Object owner;

    public StateDisposable(Object owner) {
        this.owner = owner;
    }
}
