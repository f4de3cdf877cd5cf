/*
 * Client-side binder proxy that turns loader-creation requests into a data Parcel, sends it
 * through the base class transact under a fixed transaction code, and converts the binder in the
 * reply into a DynamicLoader. Both methods write the same arguments in the same order (stub,
 * string, int, second stub) and differ only in the code they send. The remote side must read the
 * fields in exactly this order, so reordering or adding a write breaks decoding there.
 */
package app.compose.util;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import dynamic.DynamicLoader;
import dynamic.DynamicLoaderStub;
import ipc.BinderProxyBase;
import parcels.ParcelUtil;

public final class LegacyLoaderProxy extends BinderProxyBase {
    public final DynamicLoader createLoader(DynamicLoaderStub dynamicLoaderStub, String str, int i, DynamicLoaderStub dynamicLoaderStub2) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtil.writeStrongInterface(data, dynamicLoaderStub);
        data.writeString(str);
        data.writeInt(i);
        ParcelUtil.writeStrongInterface(data, dynamicLoaderStub2);
        Parcel reply = transact(data, 2);
        // The binder is read from the reply before the reply is recycled, because the Parcel must
        // not be used after recycle.
        DynamicLoader result = DynamicLoaderStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final DynamicLoader createLegacyLoader(DynamicLoaderStub dynamicLoaderStub, String str, int i, DynamicLoaderStub dynamicLoaderStub2) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtil.writeStrongInterface(data, dynamicLoaderStub);
        data.writeString(str);
        data.writeInt(i);
        ParcelUtil.writeStrongInterface(data, dynamicLoaderStub2);
        // Same payload as createLoader, so the transaction code alone tells the remote side which
        // operation is meant.
        Parcel reply = transact(data, 3);
        DynamicLoader result = DynamicLoaderStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public LegacyLoaderProxy(IBinder binder, String str, int i) {
        super(binder, str, i);
    }
}
