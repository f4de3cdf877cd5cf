package app.util.atomic;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicValueHolder {
   // the updater looks the field up by its name "a"
   public static final AtomicReferenceFieldUpdater valueUpdater = AtomicReferenceFieldUpdater.newUpdater(
      AtomicValueHolder.class, Object.class, "a");
   /**
    * Must stay volatile and keep the name a, or newUpdater fails.
    */
   public volatile Object a;
}
