package app.ui.compose;

import app.layout.Arrangements;
import app.layout.BoxScopeRef;
import app.layout.LayoutPolicy;
import app.layout.Paddings;
import app.layout.RowPolicies;
import app.layout.SizeModifiers;

import app.node.NodeConstructor;
import app.node.NodeSetter;
import app.node.NodeSetters;

import app.material.SurfaceHelper;
import app.material.TextHelper;

import app.text.TextStyleBuilder;

import app.datepicker.WindowContentLambda;

import app.font.FontFamilyRef;
import app.font.FontWeightRef;

import app.functions.TriCallback;

import app.checks.Checks;

import app.modifier.AlignmentSpec;
import app.modifier.AlignmentVertical;
import app.modifier.Modifier2;
import app.modifier.ModifierCompanion;
import app.modifier.ModifierResolver;

import app.graphics.ColorFactory;
import app.graphics.ColorPalette;

import app.background.BorderHelper;

import app.shape.SpacingSpec;

import app.runtime.ComposeContext;
import app.runtime.ComposeOps;
import app.runtime.LocalsMap;

import app.layoutnode.LayoutMeasurer;

import app.theme.ColorDefaults;
import app.theme.FontFamilyDefaults;

import app.typography.ContentColorProvider;

import app.support.AppHelpers;

import app.util.core.ComposableLambdaFactory;

import app.base.UnitResult;

/**
 * Five composable bodies are chosen by lambdaId. Ids 0 and 1 draw a filled row holding bold text
 * of size 16 and differ only in text color. Ids 2 and 3 draw plain text in one fixed color. Any
 * other id draws a padded, rounded, translucent surface.
 */
public final class ButtonContentLambda implements TriCallback {
   public final int lambdaId;
   public final String $text;

   public ButtonContentLambda(String text, int lambdaId) {
      this.lambdaId = lambdaId;
      this.$text = text;
   }

   @Override
   public final Object call(Object scope, Object composerObject, Object changedObject) {
      switch (this.lambdaId) {
         case 0: {
            ComposeContext composer = (ComposeContext)composerObject;
            int changed = ((Number)changedObject).intValue();
            // When the flags match and the composer allows skipping, the earlier output is kept
            // and nothing below runs.
            if ((changed & 0x51) == 16 && composer.canSkip()) {
               composer.skipToEnd();
            } else {
               ModifierCompanion modifier = ModifierCompanion.INSTANCE;
               Modifier2 background = BorderHelper.background(SizeModifiers.FILL, ColorPalette.BUTTON, ColorFactory.DEFAULT_SHAPE);
               LayoutPolicy policy = RowPolicies.rowPolicy(Arrangements.CENTER, AlignmentSpec.ROW_ALIGNMENT, composer, 54);
               int hash = ComposeOps.compoundHash(composer);
               LocalsMap locals = composer.currentLocals();
               Modifier2 resolved = ModifierResolver.resolve(composer, background);
               NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
               // The node is created on first insertion and reused afterwards. The setters below
               // apply to it in both cases, and endNode must close it.
               composer.beginNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.reuseNode();
               }

               ComposeOps.applySetter(composer, NodeSetters.SET_POLICY, policy);
               ComposeOps.applySetter(composer, NodeSetters.SET_LOCALS, locals);
               NodeSetter setHash = NodeSetters.SET_HASH;
               // The hash is written only when inserting or when the stored slot differs, so an
               // unchanged hash is not set again.
               if (composer.inserting || !Checks.areEqual(composer.nextSlot(), hash)) {
                  LayoutMeasurer.updateHash(hash, composer, hash, setHash);
               }

               ComposeOps.applySetter(composer, NodeSetters.SET_MODIFIER, resolved);
               Modifier2 textModifier = SizeModifiers.fillWidth(modifier);
               long fontSize = AppHelpers.toTextUnit(16);
               FontWeightRef weight = FontWeightRef.BOLD;
               FontFamilyRef family = FontFamilyDefaults.DEFAULT;
               long color = ColorDefaults.PRIMARY;
               // Built from color, size, weight and family, then merged with the default content
               // style.
               TextStyleBuilder style = new TextStyleBuilder(color, fontSize, weight, family, 0L, 0, 0L, null, null, 16777176).merge(ContentColorProvider.defaultStyle());
               TextHelper.text(this.$text, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                  48, 0, 65532);
               composer.endNode(true);
            }

            return UnitResult.INSTANCE;
         }
         case 1: {
            ComposeContext composer = (ComposeContext)composerObject;
            int changed = ((Number)changedObject).intValue();
            if ((changed & 0x51) == 16 && composer.canSkip()) {
               composer.skipToEnd();
            } else {
               ModifierCompanion modifier = ModifierCompanion.INSTANCE;
               Modifier2 background = BorderHelper.background(SizeModifiers.FILL, ColorPalette.BUTTON, ColorFactory.DEFAULT_SHAPE);
               LayoutPolicy policy = RowPolicies.rowPolicy(Arrangements.CENTER, AlignmentSpec.ROW_ALIGNMENT, composer, 54);
               int hash = ComposeOps.compoundHash(composer);
               LocalsMap locals = composer.currentLocals();
               Modifier2 resolved = ModifierResolver.resolve(composer, background);
               NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
               composer.beginNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.reuseNode();
               }

               ComposeOps.applySetter(composer, NodeSetters.SET_POLICY, policy);
               ComposeOps.applySetter(composer, NodeSetters.SET_LOCALS, locals);
               NodeSetter setHash = NodeSetters.SET_HASH;
               if (composer.inserting || !Checks.areEqual(composer.nextSlot(), hash)) {
                  LayoutMeasurer.updateHash(hash, composer, hash, setHash);
               }

               ComposeOps.applySetter(composer, NodeSetters.SET_MODIFIER, resolved);
               Modifier2 textModifier = SizeModifiers.fillWidth(modifier);
               long fontSize = AppHelpers.toTextUnit(16);
               FontWeightRef weight = FontWeightRef.BOLD;
               FontFamilyRef family = FontFamilyDefaults.DEFAULT;
               // The only difference from case 0 is this text color.
               long color = ColorPalette.LIGHT;
               TextStyleBuilder style = new TextStyleBuilder(color, fontSize, weight, family, 0L, 0, 0L, null, null, 16777176).merge(ContentColorProvider.defaultStyle());
               TextHelper.text(this.$text, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                  48, 0, 65532);
               composer.endNode(true);
            }

            return UnitResult.INSTANCE;
         }
         case 2: {
            ComposeContext composer = (ComposeContext)composerObject;
            int changed = ((Number)changedObject).intValue();
            if ((changed & 0x51) == 16 && composer.canSkip()) {
               composer.skipToEnd();
            } else {
               // Cases 2 and 3 are identical. Each passes only a text color, with no modifier and
               // no style.
               long color = ColorFactory.rgba(44, 152, 240, 255);
               TextHelper.text(this.$text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                  composer, 384, 0, 131066);
            }

            return UnitResult.INSTANCE;
         }
         case 3: {
            ComposeContext composer = (ComposeContext)composerObject;
            int changed = ((Number)changedObject).intValue();
            if ((changed & 0x51) == 16 && composer.canSkip()) {
               composer.skipToEnd();
            } else {
               long color = ColorFactory.rgba(44, 152, 240, 255);
               TextHelper.text(this.$text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                  composer, 384, 0, 131066);
            }

            return UnitResult.INSTANCE;
         }
         // Any id other than 0 to 3 ends up here. This branch reads no changed flags and never
         // skips.
         default: {
            ComposeContext composer = (ComposeContext)composerObject;
            Modifier2 padded = SizeModifiers.wrapContent(Paddings.all(ModifierCompanion.INSTANCE, 16), null, 3);
            AlignmentVertical alignment = AlignmentSpec.BOX_ALIGNMENT;
            // Padding 16, corner radius 8, and DARK at alpha 0.7. The content is a
            // WindowContentLambda built with the same text and id 3.
            SurfaceHelper.surface(BoxScopeRef.INSTANCE.align(padded, alignment), SpacingSpec.rounded(8), ColorPalette.withAlpha(ColorPalette.DARK, 0.7F), 0L, 0.0F, 0.0F, null,
               ComposableLambdaFactory.create(-713300395, new WindowContentLambda(this.$text, 3), composer), composer, 12583296, 120);
            return UnitResult.INSTANCE;
         }
      }
   }
}
