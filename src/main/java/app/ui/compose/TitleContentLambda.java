/*
 * A Function2 that captures the seven arguments of a TypefaceBase.ContentDialog call, plus
 * $changed, and repeats the call with the composer it is invoked with. Fields are passed in
 * constructor order, so reordering either side shifts the strings.
 */
package app.ui.compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.settings.ScreenActionCallback;
import app.typeface.TypefaceBase;

public final class TitleContentLambda implements Function2 {
   public final String tag;
   public final String $title;
   public final String $content;
   public final String subtitle;
   public final String footer;
   public final ScreenActionCallback icon;
   public final Function0 $onClick;
   public final int $changed;

   public TitleContentLambda(String tag, String title, String content, String subtitle, String footer, ScreenActionCallback icon, Function0 onClick, int changed) {
      this.tag = tag;
      this.$title = title;
      this.$content = content;
      this.subtitle = subtitle;
      this.footer = footer;
      this.icon = icon;
      this.$onClick = onClick;
      this.$changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The invoke changed argument is dropped. $changed | 1 is passed instead, so 8 becomes 9.
      TypefaceBase.ContentDialog(this.tag, this.$title, this.$content, this.subtitle, this.footer, this.icon, this.$onClick, (T.o_2)composer, T.p_2.K(this.$changed | 1));
      return kotlin.Unit.INSTANCE;
   }
}
