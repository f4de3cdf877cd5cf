// Stand-in for the obfuscated androidx.compose.ui.text.font.FontFamilyResolverImpl: hands on to the real resolver.
package W0;

public class q_2 {
    public final androidx.compose.ui.text.font.FontFamily.Resolver real;

    public q_2(b_2 loader, d_2 interceptor) {
        this.real = androidx.compose.ui.text.font.FontFamilyResolver_androidKt.createFontFamilyResolver(loader.context);
    }
}
