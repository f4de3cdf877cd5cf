package app.ui.compose;

import app.layout.Arrangements;
import app.layout.LayoutPolicy;
import app.layout.Paddings;
import app.layout.RowPolicies;
import app.layout.SizeModifiers;

import app.node.NodeConstructor;
import app.node.NodeSetter;
import app.node.NodeSetters;

import app.material.TextHelper;

import app.text.TextStyleBuilder;

import app.font.FontFamilyRef;
import app.font.FontWeightRef;

import app.functions.TriCallback;

import app.checks.Checks;

import app.modifier.AlignmentSpec;
import app.modifier.Modifier2;
import app.modifier.ModifierCompanion;
import app.modifier.ModifierResolver;

import app.graphics.ColorFactory;
import app.graphics.ColorPalette;
import app.graphics.ShapeRef;

import app.background.BorderHelper;

import app.runtime.ComposeContext;
import app.runtime.ComposeOps;
import app.runtime.LocalsMap;

import app.layoutnode.LayoutMeasurer;

import app.theme.ColorDefaults;
import app.theme.FontFamilyDefaults;

import app.typography.ContentColorProvider;

import app.support.AppHelpers;

import app.base.UnitResult;

/**
 * Two button bodies are chosen by lambdaId. Id 0 uses LIGHT text and any other id uses
 * ColorDefaults.SECONDARY; the rest of the code is shared. $variant must equal "twoButton" exactly
 * to drop the padding.
 */
public final class VariantButtonLambda implements TriCallback {
   public final int lambdaId;
   public final String $variant;
   public final String $text;

   public VariantButtonLambda(String variant, String text, int lambdaId) {
      this.lambdaId = lambdaId;
      this.$variant = variant;
      this.$text = text;
   }

   @Override
   public final Object call(Object scope, Object composerObject, Object changedObject) {
      switch (this.lambdaId) {
         case 0: {
            ComposeContext composer = (ComposeContext)composerObject;
            int changed = ((Number)changedObject).intValue();
            if ((changed & 0x51) == 16 && composer.canSkip()) {
               composer.skipToEnd();
            } else {
               // a single button gets horizontal padding, a button in a pair does not
               boolean twoButton = Checks.areEqual(this.$variant, "twoButton");
               ShapeRef shape = ColorFactory.DEFAULT_SHAPE;
               // Any variant other than a pair wraps the full-size modifier in horizontal padding
               // 32 before the background and shape are added.
               Modifier2 background = twoButton ? BorderHelper.background(SizeModifiers.FILL, ColorPalette.BUTTON, shape) : BorderHelper.background(Paddings.horizontal(SizeModifiers.FILL, 32, 0.0F, 2), ColorPalette.BUTTON, shape);
               LayoutPolicy policy = RowPolicies.rowPolicy(Arrangements.CENTER, AlignmentSpec.ROW_ALIGNMENT, composer, 54);
               int hash = ComposeOps.compoundHash(composer);
               LocalsMap locals = composer.currentLocals();
               Modifier2 resolved = ModifierResolver.resolve(composer, background);
               NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
               // The node is created on first insertion and reused afterwards, and endNode closes
               // it on both paths.
               composer.beginNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.reuseNode();
               }

               ComposeOps.applySetter(composer, NodeSetters.SET_POLICY, policy);
               ComposeOps.applySetter(composer, NodeSetters.SET_LOCALS, locals);
               NodeSetter setHash = NodeSetters.SET_HASH;
               // The hash setter runs only when inserting or when the stored slot differs from the
               // current hash.
               if (composer.inserting || !Checks.areEqual(composer.nextSlot(), hash)) {
                  LayoutMeasurer.updateHash(hash, composer, hash, setHash);
               }

               ComposeOps.applySetter(composer, NodeSetters.SET_MODIFIER, resolved);
               Modifier2 textModifier = SizeModifiers.fillWidth(ModifierCompanion.INSTANCE);
               long fontSize = AppHelpers.toTextUnit(16);
               FontWeightRef weight = FontWeightRef.BOLD;
               FontFamilyRef family = FontFamilyDefaults.DEFAULT;
               long color = ColorPalette.LIGHT;
               // Text style of size 16, bold, with the default family, merged with the default
               // content style.
               TextStyleBuilder style = new TextStyleBuilder(color, fontSize, weight, family, 0L, 0, 0L, null, null, 16777176).merge(ContentColorProvider.defaultStyle());
               TextHelper.text(this.$text, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                  48, 0, 65532);
               composer.endNode(true);
            }

            return UnitResult.INSTANCE;
         }
         // Every id except 0 lands here. It matches case 0 except for the text color.
         default: {
            ComposeContext composer = (ComposeContext)composerObject;
            int changed = ((Number)changedObject).intValue();
            if ((changed & 0x51) == 16 && composer.canSkip()) {
               composer.skipToEnd();
            } else {
               // Same "twoButton" test and padding rule as case 0.
               boolean twoButton = Checks.areEqual(this.$variant, "twoButton");
               ShapeRef shape = ColorFactory.DEFAULT_SHAPE;
               Modifier2 background = twoButton ? BorderHelper.background(SizeModifiers.FILL, ColorPalette.BUTTON, shape) : BorderHelper.background(Paddings.horizontal(SizeModifiers.FILL, 32, 0.0F, 2), ColorPalette.BUTTON, shape);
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
               Modifier2 textModifier = SizeModifiers.fillWidth(ModifierCompanion.INSTANCE);
               long fontSize = AppHelpers.toTextUnit(16);
               FontWeightRef weight = FontWeightRef.BOLD;
               FontFamilyRef family = FontFamilyDefaults.DEFAULT;
               long color = ColorDefaults.SECONDARY;
               TextStyleBuilder style = new TextStyleBuilder(color, fontSize, weight, family, 0L, 0, 0L, null, null, 16777176).merge(ContentColorProvider.defaultStyle());
               TextHelper.text(this.$text, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                  48, 0, 65532);
               composer.endNode(true);
            }

            return UnitResult.INSTANCE;
         }
      }
   }
}
