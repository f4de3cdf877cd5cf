package app.ui.compose;

import app.base.UnitResult;

import app.runtime.ComposeContext;
import app.runtime.ComposeOps;

import app.functions.BiCallback;
import app.functions.Callback;

import app.settings.ScreenActionCallback;
import app.typeface.TypefaceBase;

/**
 * Holds the arguments of one ContentDialog call and repeats that call with whatever composer it is
 * given.
 */
public final class TitleContentLambda implements BiCallback {
   public final String tag;
   public final String $title;
   public final String $content;
   public final String subtitle;
   public final String footer;
   public final ScreenActionCallback icon;
   public final Callback $onClick;
   public final int $changed;

   public TitleContentLambda(String tag, String title, String content, String subtitle, String footer, ScreenActionCallback icon, Callback onClick, int changed) {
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
      // The stored flags get the low bit set, so 0 becomes 1. The changed argument of invoke is
      // not used.
      TypefaceBase.ContentDialog(this.tag, this.$title, this.$content, this.subtitle, this.footer, this.icon, this.$onClick, (ComposeContext)composer, ComposeOps.updateFlags(this.$changed | 1));
      return UnitResult.INSTANCE;
   }
}
