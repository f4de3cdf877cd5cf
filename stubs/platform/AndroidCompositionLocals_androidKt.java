// Stand-in for the obfuscated fields of androidx.compose.ui.platform.AndroidCompositionLocals_androidKt: the real locals.
package platform;

import androidx.compose.runtime.ProvidableCompositionLocal;

@SuppressWarnings("deprecation")
public final class AndroidCompositionLocals_androidKt {
    private AndroidCompositionLocals_androidKt() {
    }

    /** LocalContext */
    public static final ProvidableCompositionLocal<android.content.Context> b =
            androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext();
    /** LocalResources */
    public static final ProvidableCompositionLocal<android.content.res.Resources> c =
            androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalResources();
    /** LocalImageVectorCache */
    public static final ProvidableCompositionLocal<androidx.compose.ui.res.ImageVectorCache> d =
            androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalImageVectorCache();
    /** LocalResourceIdCache */
    public static final ProvidableCompositionLocal<androidx.compose.ui.res.ResourceIdCache> e =
            androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalResourceIdCache();
    /** LocalView */
    public static final ProvidableCompositionLocal<android.view.View> f =
            androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalView();
}
