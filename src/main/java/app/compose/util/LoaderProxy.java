/*
 * Binder proxy with four request variants that share one pattern. Each takes a data Parcel from
 * the base class, writes a stub interface and a string followed by further arguments, transacts
 * under its own code, and converts the binder in the reply back into a DynamicLoader. The write
 * order in each method is the wire contract with the remote stub, so reordering or adding a field
 * breaks decoding on the other side.
 */
package app.compose.util;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import dynamic.DynamicLoader;
import dynamic.DynamicLoaderStub;
import ipc.BinderProxyBase;
import parcels.ParcelUtil;

public final class LoaderProxy extends BinderProxyBase {
    public final DynamicLoader createLoader(DynamicLoaderStub dynamicLoaderStub, String str, int i) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtil.writeStrongInterface(data, dynamicLoaderStub);
        data.writeString(str);
        data.writeInt(i);
        // The transaction code selects the remote operation; createLoaderAlt sends the same three
        // fields under a different code.
        Parcel reply = transact(data, 2);
        DynamicLoader result = DynamicLoaderStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final DynamicLoader createLoaderWithCallback(DynamicLoaderStub dynamicLoaderStub, String str, int i, DynamicLoaderStub dynamicLoaderStub2) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtil.writeStrongInterface(data, dynamicLoaderStub);
        data.writeString(str);
        data.writeInt(i);
        // The second stub is written after the int, matching the order used by LegacyLoaderProxy
        // for its four-argument requests.
        ParcelUtil.writeStrongInterface(data, dynamicLoaderStub2);
        Parcel reply = transact(data, 8);
        DynamicLoader result = DynamicLoaderStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final DynamicLoader createLoaderAlt(DynamicLoaderStub dynamicLoaderStub, String str, int i) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtil.writeStrongInterface(data, dynamicLoaderStub);
        data.writeString(str);
        data.writeInt(i);
        Parcel reply = transact(data, 4);
        DynamicLoader result = DynamicLoaderStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final DynamicLoader createLoaderWithFlag(DynamicLoaderStub dynamicLoaderStub, String str, boolean flag, long value) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtil.writeStrongInterface(data, dynamicLoaderStub);
        data.writeString(str);
        // Parcel has no boolean write here, so the flag is sent as an int, 1 for true and 0 for
        // false, and the long follows it.
        data.writeInt(flag ? 1 : 0);
        data.writeLong(value);
        Parcel reply = transact(data, 7);
        DynamicLoader result = DynamicLoaderStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public LoaderProxy(IBinder binder, String str, int i) {
        super(binder, str, i);
    }
}
