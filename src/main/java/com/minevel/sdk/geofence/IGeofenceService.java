/*
 * Defines a Binder contract for a geofence service with four calls: set a core SDK object, ask
 * whether the play service is available, load geofences and update them from a string. A service
 * extends Stub and implements the calls; Stub.onTransact reads each incoming Parcel, checks the
 * interface token and dispatches by transaction code. A client gets an object from asInterface,
 * which returns the in-process Stub when there is one and otherwise wraps the IBinder in a Proxy
 * that writes the token and arguments, calls transact with the matching code and reads the reply.
 * A process-wide default implementation, set once, serves Proxy calls the remote side does not
 * handle.
 */
package com.minevel.sdk.geofence;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.minevel.common.ICoreSdk;

/**
 * Interface for MinevelSDK GeofenceService.
 */
public interface IGeofenceService extends IInterface {
    /**
     * Stub class for IGeofenceService.
     */
    abstract class Stub extends Binder implements IGeofenceService {

        /**
         * Both sides write or check this token; a caller whose token differs is rejected by
         * enforceInterface in onTransact.
         */
        private static final String DESCRIPTOR = "com.minevel.sdk.geofence.IGeofenceService";
        /**
         * Codes start at FIRST_CALL_TRANSACTION, which is 1, so setCoreSdk is 1 and
         * updateGeofences is 4; Stub and Proxy both rely on these, so reordering them breaks
         * callers built with the old numbering.
         */
        static final int TRANSACTION_setCoreSdk = (IBinder.FIRST_CALL_TRANSACTION);
        static final int TRANSACTION_isPlayServiceAvailable = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_loadGeofences = (IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_updateGeofences = (IBinder.FIRST_CALL_TRANSACTION + 3);

        public Stub() {
            // Registering this object under DESCRIPTOR lets queryLocalInterface in asInterface
            // find it, so same-process callers call it directly instead of going through Parcels.
            this.attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers a descriptor query from the platform with the interface name.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_setCoreSdk:
                    data.enforceInterface(DESCRIPTOR);
                    // The binder read here is null when the proxy was given a null sdk.
                    this.setCoreSdk(ICoreSdk.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_isPlayServiceAvailable:
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isPlayServiceAvailable();
                    reply.writeNoException();
                    // The boolean travels as an int, 1 for true and 0 for false; Proxy reads any
                    // nonzero value as true.
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                case TRANSACTION_loadGeofences:
                    data.enforceInterface(DESCRIPTOR);
                    this.loadGeofences();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_updateGeofences:
                    data.enforceInterface(DESCRIPTOR);
                    // One string is read, matching the single writeString in
                    // Proxy.updateGeofences; a null sent by the proxy arrives as null.
                    this.updateGeofences(data.readString());
                    reply.writeNoException();
                    return true;
                default:
                    // Unknown codes go to Binder, which returns false for codes it does not
                    // handle, telling the caller the call was not served.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Cast an IBinder object into an IGeofenceService interface,
         * generating a proxy if needed.
         */
        public static IGeofenceService asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            IInterface iInterface = obj.queryLocalInterface(DESCRIPTOR);
            // Only an object registered under this exact descriptor is returned directly; any
            // other binder, including one from another process, is wrapped in a Proxy.
            if (((iInterface != null) && (iInterface instanceof IGeofenceService))) {
                return ((IGeofenceService) iInterface);
            }
            return new Proxy(obj);
        }


        /**
         * The default implementation of this Binder.
         */
        public static IGeofenceService getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * Overrides the standard behavior of {{@link #getDefaultImpl}} for Proxy.
         */
        public static boolean setDefaultImpl(IGeofenceService binder) {
            // Once a default is set, any further call throws, even with null; before that, passing
            // null returns false and changes nothing.
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (binder != null) {
                Proxy.sDefaultImpl = binder;
                return true;
            }
            return false;
        }

        public static class Proxy implements IGeofenceService {

            /**
             * Shared by all Proxy instances and read through Stub.getDefaultImpl whenever transact
             * reports a code as not handled.
             */
            public static IGeofenceService sDefaultImpl;

            /**
             * Constructs a new {@link Proxy} that forwards calls to remote.
             */
            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            /**
             * The binder every call is sent through; assigned once in the constructor.
             */
            private IBinder mRemote;

            /**
             * Returns the underlying {@link IBinder} that this Proxy forwards calls
             * to.
             */
            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            /**
             * Returns the interface descriptor for this interface.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            /**
             * Sets the core sdk of the service
             */
            @Override
            public void setCoreSdk(ICoreSdk sdk) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // The token must be written first, since onTransact checks it before reading
                    // any argument.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder((sdk != null ? sdk.asBinder() : null));
                    // When transact returns false and a default implementation exists, the call is
                    // passed to it and the reply is not read.
                    if (!this.mRemote.transact(IGeofenceService.Stub.TRANSACTION_setCoreSdk, _data, _reply, 0) && IGeofenceService.Stub.getDefaultImpl() != null) {
                        IGeofenceService.Stub.getDefaultImpl().setCoreSdk(sdk);
                        return;
                    }
                    // Rethrows an exception the service wrote into the reply instead of returning
                    // normally.
                    _reply.readException();
                } finally {
                    // Both Parcels are recycled on every path, including the early return and a
                    // thrown exception, so neither may be used after the call.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Is google play service available
             */
            @Override
            public boolean isPlayServiceAvailable() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.mRemote.transact(IGeofenceService.Stub.TRANSACTION_isPlayServiceAvailable, _data, _reply, 0) && IGeofenceService.Stub.getDefaultImpl() != null) {
                        return IGeofenceService.Stub.getDefaultImpl().isPlayServiceAvailable();
                    }
                    _reply.readException();
                    // The result int follows the exception header in the reply, so readException
                    // has to run before this read.
                    return (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Prompts the service to load geofence data
             */
            @Override
            public void loadGeofences() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.mRemote.transact(IGeofenceService.Stub.TRANSACTION_loadGeofences, _data, _reply, 0) && IGeofenceService.Stub.getDefaultImpl() != null) {
                        IGeofenceService.Stub.getDefaultImpl().loadGeofences();
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Updates geofence data directly
             */
            @Override
            public void updateGeofences(String arr) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The string follows the token, the order onTransact reads them in.
                    _data.writeString(arr);
                    if (!this.mRemote.transact(IGeofenceService.Stub.TRANSACTION_updateGeofences, _data, _reply, 0) && IGeofenceService.Stub.getDefaultImpl() != null) {
                        IGeofenceService.Stub.getDefaultImpl().updateGeofences(arr);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }


    }

    /**
     * Sets the core sdk of the service
     */
    void setCoreSdk(ICoreSdk sdk) throws RemoteException;

    /**
     * Is google play service available
     */
    boolean isPlayServiceAvailable() throws RemoteException;

    /**
     * Prompts the service to load geofence data
     */
    void loadGeofences() throws RemoteException;

    /**
     * Updates geofence data directly
     */
    void updateGeofences(String arr) throws RemoteException;


    /**
     * A do-nothing implementation that can be passed to setDefaultImpl so unhandled Proxy calls
     * return quietly; its isPlayServiceAvailable answers false.
     */
    class Default implements IGeofenceService {
        @Override
        public void setCoreSdk(ICoreSdk sdk) {
        }

        /**
         * is google play service available
         */
        @Override
        public boolean isPlayServiceAvailable() {
            return false;
        }

        /**
         * Prompts the service to load geofence data
         */
        @Override
        public void loadGeofences() {
        }

        /**
         * Updates geofence data directly
         */
        @Override
        public void updateGeofences(String arr) {
        }

        @Override
        public IBinder asBinder() {
            // Has no binder, so writing this object to a Parcel sends a null binder.
            return null;
        }
    }
}
