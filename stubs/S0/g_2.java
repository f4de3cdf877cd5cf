// Stand-in for the obfuscated androidx.compose.ui.text.AnnotatedString (final, so wrapped): b is its text.
package S0;

import androidx.compose.ui.text.AnnotatedString;

public final class g_2 {
    public final AnnotatedString real;
    /** getText */
    public final String b;
    /** The url links as ranges of K_2 (the annotations the decompiled code reads). */
    public final java.util.List<e_2> a;

    public g_2(AnnotatedString real) {
        this.real = real;
        this.b = real.getText();
        java.util.ArrayList<e_2> links = new java.util.ArrayList<>();
        for (AnnotatedString.Range<androidx.compose.ui.text.LinkAnnotation> r : real.getLinkAnnotations(0, b.length())) {
            if (r.getItem() instanceof androidx.compose.ui.text.LinkAnnotation.Url) {
                links.add(new e_2(new K_2(((androidx.compose.ui.text.LinkAnnotation.Url) r.getItem()).getUrl()), r.getStart(), r.getEnd(), r.getTag()));
            }
        }
        this.a = links;
    }

    public g_2(String text) {
        this(new AnnotatedString(text, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
    }
}
