// Stand-in for play-services' IObjectWrapper under an invented name: the real interface.
package dynamic;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface DynamicLoader extends IObjectWrapper {
}
