/*
 * Button content run with a composer and change flags; the scope argument is never read. Each case
 * builds a background from D.o0_2.c, o0.r_2.g and shape o0.x_2.b. It then runs the same f0() to
 * p(true) layout sequence as ButtonContentLambda ids 0 and 1, and draws $text with a 16 sp S0.Q_2
 * style.
 */
package app.ui.compose;

/**
 * Two button bodies are chosen by lambdaId. Id 0 uses white text and any other id uses
 * AppColors.buttonSecondary; the rest of the code is shared. $variant must equal "twoButton" exactly
 * to drop the padding.
 */
public final class VariantButtonLambda implements kotlin.jvm.functions.Function3 {
   /**
    * Set once in the constructor, and every value except 0, negatives included, reaches the
    * default case.
    */
   public final int lambdaId;
   /**
    * Compared through Intrinsics.areEqual, so a null variant simply does not match "twoButton" and
    * gets the padded background.
    */
   public final String $variant;
   public final String $text;

   public VariantButtonLambda(String variant, String text, int lambdaId) {
      this.lambdaId = lambdaId;
      this.$variant = variant;
      this.$text = text;
   }

   @Override
   public final Object invoke(Object scope, Object composerObject, Object changedObject) {
      switch (this.lambdaId) {
         case 0: {
            T.o_2 composer = (T.o_2)composerObject;
            int changed = ((Number)changedObject).intValue();
            // Same skip check as ButtonContentLambda: with changed = 16 and composer.E() true,
            // only V() runs; with changed = 0 the masked value is 0 and the body is drawn.
            if ((changed & 0x51) == 16 && composer.E()) {
               composer.V();
            } else {
               // a single button gets horizontal padding, a button in a pair does not
               boolean twoButton = kotlin.jvm.internal.Intrinsics.areEqual(this.$variant, "twoButton");
               androidx.compose.ui.graphics.Shape shape = o0.x_2.b;
               // For any other variant, D.o0_2.c first goes through D.b_2.q with 32, 0.0F and 2.
               // The twoButton path skips that call.
               h0.p_2 background = twoButton ? z.q_2.d(D.o0_2.c, o0.r_2.g, shape) : z.q_2.d(D.b_2.q(D.o0_2.c, 32, 0.0F, 2), o0.r_2.g, shape);
               D.l0_2 policy = D.j0_2.a(D.l.e, h0.c_2.k, composer, 54);
               int hash = T.p_2.u(composer);
               T.l0_2 locals = composer.l();
               h0.p_2 resolved = h0.a_2.d(composer, background);
               H0.B_2 constructor = H0.i_2.b;
               composer.f0();
               if (composer.D()) {
                  composer.k(constructor);
               } else {
                  composer.p0();
               }

               T.p_2.H(composer, H0.i_2.e, policy);
               T.p_2.H(composer, H0.i_2.d, locals);
               H0.h setHash = H0.i_2.f;
               // m1.c_2.m runs when D() is true or when composer.P() no longer equals the hash
               // taken before f0().
               if (composer.D() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.P(), hash)) {
                  m1.c_2.m(hash, composer, hash, setHash);
               }

               T.p_2.H(composer, H0.i_2.c, resolved);
               h0.p_2 textModifier = D.o0_2.c(h0.m_2.b, 1.0F);
               long fontSize = controls.FormControls.sp(16);
               W0.z_2 weight = W0.z_2.g;
               androidx.compose.ui.text.font.FontFamily family = androidx.compose.ui.text.font.FontFamily.Companion.getDefault();
               long color = o0.r_2.d;
               S0.Q_2 style = new S0.Q_2(color, fontSize, weight, family, 0L, 0, 0L, null, null, 16777176).d(S0.Q_2.d);
               Q.v0_2.b(this.$text, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                  48, 0, 65532);
               composer.p(true);
            }

            return kotlin.Unit.INSTANCE;
         }
         // Repeats case 0 line for line except for the color, so any layout change has to be made
         // in both cases.
         default: {
            T.o_2 composer = (T.o_2)composerObject;
            int changed = ((Number)changedObject).intValue();
            if ((changed & 0x51) == 16 && composer.E()) {
               composer.V();
            } else {
               boolean twoButton = kotlin.jvm.internal.Intrinsics.areEqual(this.$variant, "twoButton");
               androidx.compose.ui.graphics.Shape shape = o0.x_2.b;
               h0.p_2 background = twoButton ? z.q_2.d(D.o0_2.c, o0.r_2.g, shape) : z.q_2.d(D.b_2.q(D.o0_2.c, 32, 0.0F, 2), o0.r_2.g, shape);
               D.l0_2 policy = D.j0_2.a(D.l.e, h0.c_2.k, composer, 54);
               int hash = T.p_2.u(composer);
               T.l0_2 locals = composer.l();
               h0.p_2 resolved = h0.a_2.d(composer, background);
               H0.B_2 constructor = H0.i_2.b;
               composer.f0();
               if (composer.D()) {
                  composer.k(constructor);
               } else {
                  composer.p0();
               }

               T.p_2.H(composer, H0.i_2.e, policy);
               T.p_2.H(composer, H0.i_2.d, locals);
               H0.h setHash = H0.i_2.f;
               if (composer.D() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.P(), hash)) {
                  m1.c_2.m(hash, composer, hash, setHash);
               }

               T.p_2.H(composer, H0.i_2.c, resolved);
               h0.p_2 textModifier = D.o0_2.c(h0.m_2.b, 1.0F);
               long fontSize = controls.FormControls.sp(16);
               W0.z_2 weight = W0.z_2.g;
               androidx.compose.ui.text.font.FontFamily family = androidx.compose.ui.text.font.FontFamily.Companion.getDefault();
               // The only line that differs from case 0.
               long color = app.ui.theme.AppColors.buttonSecondary;
               S0.Q_2 style = new S0.Q_2(color, fontSize, weight, family, 0L, 0, 0L, null, null, 16777176).d(S0.Q_2.d);
               Q.v0_2.b(this.$text, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                  48, 0, 65532);
               composer.p(true);
            }

            return kotlin.Unit.INSTANCE;
         }
      }
   }
}
