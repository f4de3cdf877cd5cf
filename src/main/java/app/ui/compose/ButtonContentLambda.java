/*
 * A Function3 body selected by lambdaId, with every case showing $text through Q.v0_2.b. Ids 0 and
 * 1 run the same layout sequence with a 16 sp style built from S0.Q_2, and differ only in text
 * color: AppColors.primary versus o0.r_2.d. Ids 2 and 3 are identical and style the text only with
 * a color from o0.x_2.d. Any other id calls Q.Surfaces.a with a new id 3 instance as its content.
 * The scope argument is never read.
 */
package app.ui.compose;

public final class ButtonContentLambda implements kotlin.jvm.functions.Function3 {
   /**
    * Set once in the constructor. Values 0 to 3 each pick a case, and every other value falls to
    * default.
    */
   public final int lambdaId;
   /**
    * Passed unchanged as the displayed string in every case.
    */
   public final String $text;

   public ButtonContentLambda(String text, int lambdaId) {
      this.lambdaId = lambdaId;
      this.$text = text;
   }

   @Override
   public final Object invoke(Object scope, Object composerObject, Object changedObject) {
      switch (this.lambdaId) {
         case 0: {
            T.o_2 composer = (T.o_2)composerObject;
            int changed = ((Number)changedObject).intValue();
            // Masking with 0x51 keeps bits 0, 4 and 6. With changed = 16 the result is 16, and if
            // composer.E() is true only composer.V() runs. With changed = 17 the result is 17 and
            // the full body runs.
            if ((changed & 0x51) == 16 && composer.E()) {
               composer.V();
            } else {
               h0.m_2 modifier = h0.m_2.b;
               h0.p_2 background = z.q_2.d(D.o0_2.c, o0.r_2.g, o0.x_2.b);
               D.l0_2 policy = D.j0_2.a(D.l.e, h0.c_2.k, composer, 54);
               int hash = T.p_2.u(composer);
               T.l0_2 locals = composer.l();
               h0.p_2 resolved = h0.a_2.d(composer, background);
               H0.B_2 constructor = H0.i_2.b;
               composer.f0();
               // Exactly one of k(constructor) and p0() runs, chosen by composer.D(). The D()
               // check is repeated below for the hash step.
               if (composer.D()) {
                  composer.k(constructor);
               } else {
                  composer.p0();
               }

               T.p_2.H(composer, H0.i_2.e, policy);
               T.p_2.H(composer, H0.i_2.d, locals);
               H0.h setHash = H0.i_2.f;
               // m1.c_2.m runs when D() is true or when composer.P() differs from the hash read
               // through T.p_2.u before f0(). An equal hash with D() false skips it.
               if (composer.D() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.P(), hash)) {
                  m1.c_2.m(hash, composer, hash, setHash);
               }

               T.p_2.H(composer, H0.i_2.c, resolved);
               h0.p_2 textModifier = D.o0_2.c(modifier, 1.0F);
               long fontSize = controls.FormControls.sp(16);
               W0.z_2 weight = W0.z_2.g;
               androidx.compose.ui.text.font.FontFamily family = androidx.compose.ui.text.font.FontFamily.Companion.getDefault();
               long color = app.ui.theme.AppColors.primary;
               S0.Q_2 style = new S0.Q_2(color, fontSize, weight, family, 0L, 0, 0L, null, null, 16777176).d(S0.Q_2.d);
               Q.v0_2.b(this.$text, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                  48, 0, 65532);
               // p(true) is the last call of the branch and f0() the first; the H calls and the
               // text call sit between them in this order.
               composer.p(true);
            }

            return kotlin.Unit.INSTANCE;
         }
         // Identical to id 0 except that the text color comes from o0.r_2.d instead of
         // AppColors.primary. A change to the shared layout has to be made in both cases.
         case 1: {
            T.o_2 composer = (T.o_2)composerObject;
            int changed = ((Number)changedObject).intValue();
            if ((changed & 0x51) == 16 && composer.E()) {
               composer.V();
            } else {
               h0.m_2 modifier = h0.m_2.b;
               h0.p_2 background = z.q_2.d(D.o0_2.c, o0.r_2.g, o0.x_2.b);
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
               h0.p_2 textModifier = D.o0_2.c(modifier, 1.0F);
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
         // No layout sequence, f0() or p(true) here; the color, passed as the third argument, is
         // the only styling.
         case 2: {
            T.o_2 composer = (T.o_2)composerObject;
            int changed = ((Number)changedObject).intValue();
            if ((changed & 0x51) == 16 && composer.E()) {
               composer.V();
            } else {
               long color = o0.x_2.d(44, 152, 240, 255);
               Q.v0_2.b(this.$text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                  composer, 384, 0, 131066);
            }

            return kotlin.Unit.INSTANCE;
         }
         // Same body as id 2. The default case uses this id as the content it wraps.
         case 3: {
            T.o_2 composer = (T.o_2)composerObject;
            int changed = ((Number)changedObject).intValue();
            if ((changed & 0x51) == 16 && composer.E()) {
               composer.V();
            } else {
               long color = o0.x_2.d(44, 152, 240, 255);
               Q.v0_2.b(this.$text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                  composer, 384, 0, 131066);
            }

            return kotlin.Unit.INSTANCE;
         }
         // This case reads neither changedObject nor E(), so it builds the surface on every
         // invocation. It also allocates a fresh ButtonContentLambda each time, wrapped by
         // b0.e_2.d with a fixed int.
         default: {
            T.o_2 composer = (T.o_2)composerObject;
            h0.p_2 padded = h0.RealModifier.of(androidx.compose.foundation.layout.SizeKt.wrapContentSize(D.b_2.o(h0.m_2.b, 16), androidx.compose.ui.Alignment.Companion.getCenter(), false));
            androidx.compose.ui.Alignment alignment = h0.c_2.g;
            // Padding 16, corner radius 8, and black at alpha 0.7. The content is this class's
            // id 3 body with the same text.
            Q.Surfaces.a(D.v_2.b.c(padded, alignment), I.e_2.a(8.0F), o0.r_2.c(o0.r_2.b, 0.7F), 0L, 0.0F, 0.0F, null,
               b0.e_2.d(-713300395, new ButtonContentLambda(this.$text, 3), composer), composer, 12583296, 120);
            return kotlin.Unit.INSTANCE;
         }
      }
   }
}
