/*
 * Adapts one-argument callbacks onto one Compose state, with caseIndex choosing how the incoming
 * value relates to stateHolder. Some cases copy the value straight in (email, address, checkbox
 * flags, free text), and some filter it first (phone, OTP and six-digit input). Some turn focus
 * events into booleans. Others read the state instead, loading its HTML into a WebView or calling
 * its stored draw function. The branch is fixed per instance because caseIndex is set only in the
 * constructor, and each branch that completes returns Unit.
 */
package app.account;

import android.text.TextUtils;
import android.webkit.WebView;

import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.focus.FocusStateImpl;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import errors.IllegalBranchException;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.TextLayoutResult;

public final class InputStateUpdater implements b9.k {
   /**
    * Values 17 and above, and any negative value, all fall to the default branch.
    */
   public final int caseIndex;
   /**
    * Branches that read this state cast its value to String or Function1, so it must hold that
    * type for those cases or the cast fails.
    */
   public final MutableState stateHolder;

   public InputStateUpdater(MutableState stateHolder, int caseIndex) {
      this.caseIndex = caseIndex;
      this.stateHolder = stateHolder;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.caseIndex) {
         case 0: {
            WebView webView = (WebView)value;
            State html = this.stateHolder;
            // Reloads the WebView from the current HTML string on every call; case 15 does exactly
            // the same.
            webView.loadData((String)html.getValue(), "text/html; charset=UTF-8", (String)null);
            return Unit.INSTANCE;
         }
         case 1: {
            Boolean checked = (Boolean)value;
            MutableState policyChecked = this.stateHolder;
            policyChecked.setValue(checked);
            return Unit.INSTANCE;
         }
         case 2: {
            TextLayoutResult textLayoutResult = (TextLayoutResult)value;
            MutableState cursorRect = this.stateHolder;
            // Only the cursor rectangle at offset 0 is taken, so the stored value follows the
            // start of the text, not the caret.
            androidx.compose.ui.geometry.Rect rect = textLayoutResult.getCursorRect(0);
            // The four edges are copied in left, top, right, bottom order.
            cursorRect.setValue(new n0.b_2(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom()));
            return Unit.INSTANCE;
         }
         case 3: {
            FocusState focusState = (FocusState)value;
            MutableState focused = this.stateHolder;
            int ordinal = ((FocusStateImpl)focusState).ordinal();
            // Ordinals 0 to 2 count as focused, 3 as not focused
            boolean isFocused = true;
            // Any ordinal outside 0 to 3 throws instead of writing a value; for example ordinal 1
            // stores true, 3 stores false, and 4 throws.
            if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
               if (ordinal != 3) {
                  throw new IllegalBranchException(0);
               }

               isFocused = false;
            }

            focused.setValue(isFocused);
            return Unit.INSTANCE;
         }
         case 4: {
            FocusState focusState = (FocusState)value;
            MutableState passwordFocused = this.stateHolder;
            // Unlike case 3, this reads isFocused directly, so no focus value can reach a throw
            // here.
            passwordFocused.setValue(((FocusStateImpl)focusState).isFocused());
            return Unit.INSTANCE;
         }
         case 5: {
            FocusState focusState = (FocusState)value;
            MutableState idFocused = this.stateHolder;
            idFocused.setValue(((FocusStateImpl)focusState).isFocused());
            return Unit.INSTANCE;
         }
         case 6: {
            String email = (String)value;
            MutableState userEmail = this.stateHolder;
            userEmail.setValue(email);
            return Unit.INSTANCE;
         }
         case 7: {
            FocusState focusState = (FocusState)value;
            MutableState emailFocused = this.stateHolder;
            emailFocused.setValue(((FocusStateImpl)focusState).isFocused());
            return Unit.INSTANCE;
         }
         case 8: {
            FocusState focusState = (FocusState)value;
            MutableState addressFocused = this.stateHolder;
            addressFocused.setValue(((FocusStateImpl)focusState).isFocused());
            return Unit.INSTANCE;
         }
         case 9: {
            String address = (String)value;
            MutableState userAddress = this.stateHolder;
            userAddress.setValue(address);
            return Unit.INSTANCE;
         }
         case 10: {
            Boolean checked = (Boolean)value;
            MutableState policyChecked = this.stateHolder;
            policyChecked.setValue(checked);
            return Unit.INSTANCE;
         }
         case 11: {
            DrawScope drawScope = (DrawScope)value;
            State onDraw = this.stateHolder;
            ((Function1)onDraw.getValue()).invoke(drawScope);
            return Unit.INSTANCE;
         }
         case 12: {
            String phone = (String)value;
            MutableState phoneNumber = this.stateHolder;
            // Edits longer than 10 characters or containing a non-digit are dropped and the old
            // value stays. For example "09123" is stored, while "0912a" or an 11-digit string is
            // not. An empty string passes both checks, so clearing the field is kept.
            if (phone.length() <= 10) {
               if (TextUtils.isDigitsOnly((CharSequence)phone)) {
                  phoneNumber.setValue(phone);
               }
            }

            return Unit.INSTANCE;
         }
         case 13: {
            String otp = (String)value;
            MutableState otpValue = this.stateHolder;
            // Only the digit check applies here, with no length cap, unlike case 12 and the
            // default branch.
            if (TextUtils.isDigitsOnly((CharSequence)otp)) {
               otpValue.setValue(otp);
            }

            return Unit.INSTANCE;
         }
         case 14: {
            // Ignores the argument and always writes true, so repeated calls leave the same
            // result.
            this.stateHolder.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
         }
         case 15: {
            WebView webView = (WebView)value;
            State html = this.stateHolder;
            webView.loadData((String)html.getValue(), "text/html; charset=UTF-8", (String)null);
            return Unit.INSTANCE;
         }
         case 16: {
            String input = (String)value;
            MutableState inputValue = this.stateHolder;
            inputValue.setValue(input);
            return Unit.INSTANCE;
         }
         default: {
            String input = (String)value;
            MutableState inputValue = this.stateHolder;
            // Caps input at 6 digits. For example "123456" is stored, while "1234567" or "12a"
            // leaves the previous value.
            if (input.length() <= 6) {
               if (TextUtils.isDigitsOnly((CharSequence)input)) {
                  inputValue.setValue(input);
               }
            }

            return Unit.INSTANCE;
         }
      }
   }
}
