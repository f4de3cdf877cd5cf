// Stand-in for play-services' IObjectWrapper.Stub under an invented name: asInterface hands on to the real one.
package dynamic;

import android.os.IBinder;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class DynamicLoaderStub extends IObjectWrapper.Stub implements DynamicLoader {
    public static DynamicLoader asInterface(IBinder binder) {
        IObjectWrapper real = IObjectWrapper.Stub.asInterface(binder);
        if (real == null || real instanceof DynamicLoader) {
            return (DynamicLoader) real;
        }
        return real::asBinder;
    }
}
