package com.minevel.common;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * The core SDK as a binder object, handed to the geofence service (IGeofenceService.setCoreSdk).
 * The service calls nothing on it yet, so it carries no methods.
 */
public interface ICoreSdk extends IInterface {

    abstract class Stub extends Binder implements ICoreSdk {
        private static final String DESCRIPTOR = "com.minevel.common.ICoreSdk";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The local object when the binder is in this process, else a proxy over it. */
        public static ICoreSdk asInterface(IBinder obj) {
            if (obj == null) return null;
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ICoreSdk) return (ICoreSdk) local;
            return () -> obj;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
