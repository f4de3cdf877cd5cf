/*
 * Dispatches one invoke entry point to one of many small callbacks, chosen by a case index fixed
 * at construction; each case casts the two captured objects to the types it needs. Several cases
 * are Compose disposable-effect bodies: they register a listener, observer or broadcast receiver
 * and return a disposable built from the same registered object. Other cases update Compose state,
 * finish an activity with a result bundle, format an edit command for a log line, unlock a mutex
 * or cancel a posted runnable. The largest case resolves a typeface for a font request. It narrows
 * the family's fonts by style and weight, then loads or looks up each candidate through a
 * two-level cache guarded by that cache's lock. It either returns a ready result or launches a
 * coroutine for fonts still unloaded, and case 10 writes a finished outcome back into a result
 * cache. The creator must pair each index with the object types that case casts to, or invoke
 * fails with a ClassCastException.
 */
package app.ui.effects;

import app.account.CustomerCenterItemContent;
import account.CustomerServiceKeyLambda;

import cache.FontCache;

import collection.BadgeLoadCallback;
import collection.ResultCallback;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import composable.ComposableLambda;

import context.ContextUtils;

import disposables.EffectDisposable;

import androidx.compose.ui.text.input.EditProcessor;

import flow.MemberUseCase;

import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.focus.FocusStateImpl;

import font.ApiStore;
import font.DefaultFontFamily;
import font.FontCacheKey;
import font.FontCacheValue;
import font.FontFile;
import font.FontLoadAsync;
import font.FontLoadContext;
import font.FontLoadCoroutine;
import font.FontLoadOutcome;
import font.FontLoadTask;
import font.FontLoader;
import font.FontLoaderState;
import font.FontMatcher;
import font.FontTypefaceFactory;
import font.FontWeight;
import font.FragmentListImpl;
import font.FragmentManagerImpl;
import font.GenericFontFamily;
import font.Repository;

import handlers.HandlerHolder;

import androidx.compose.ui.text.input.CommitTextCommand;
import androidx.compose.ui.text.input.DeleteAllCommand;
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand;
import androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.FinishComposingTextCommand;
import androidx.compose.ui.text.input.SetComposingTextCommand;
import androidx.compose.ui.text.input.SetSelectionCommand;
import input.SetTextCommand;

import app.datepicker.ImeVisibilityListener;

import androidx.compose.foundation.lazy.LazyListScope;

import app.login.compose.EmptyActionListener;

import app.auth.events.ActivityHost;

import observer.ObserverWrapper;

import platform.PlatformFamilyAdapter;

import androidx.compose.runtime.DisposableEffectScope;
import runtime.FragmentTransitions;
import androidx.compose.runtime.MutableLongState;
import kotlinx.coroutines.sync.Mutex;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import runtime.TransitionImpl;
import runtime.ValueHolder;

import sms.SmsReceiver;

import tasks.PendingRunnable;

import typefaces.AppContext;

import app.ui.util.AppHelpersKt;
import font.FontSynthesis;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import androidx.core.os.BundleKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.gc.pxgo.compose.application.ui.screen.home.deleteAccount.DeleteAccountCustomerServiceViewModel;
import com.gc.pxgo.compose.application.ui.screen.home.deleteAccount.DeleteAccountTermsViewModel;
import com.google.android.gms.internal.measurement.H0_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.ExceptionsKt;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

// One callback class whose behaviour is selected by caseIndex.
public final class SwitchedCallback implements b9.k {

   /**
    * Chooses the branch in invoke. Indexes 0 to 15 each have their own branch; any other value
    * falls through to the last branch, which removes a pending runnable.
    */
   public final int caseIndex;
   /**
    * First captured value. Its type depends on caseIndex and is checked only by the cast in the
    * chosen branch, so a mismatch shows up when invoke runs, not at construction.
    */
   public final Object capturedFirst;
   /**
    * Second captured value, with the same type rule as capturedFirst; some cases allow it to be
    * null and others check it with checkNotNullParameter.
    */
   public final Object capturedSecond;

   /**
    * The selector is the middle argument: obj becomes capturedFirst and obj2 becomes
    * capturedSecond, so swapping the two objects breaks every cast in the chosen branch.
    */
   public SwitchedCallback(Object obj, int i9, Object obj2) {
      this.caseIndex = i9;
      this.capturedFirst = obj;
      this.capturedSecond = obj2;
   }


   /**
    * Used by case 10. Holding the loader's lock serializes writers to resultCache. A cacheable
    * outcome replaces any earlier entry for the request key. A non-cacheable one removes the
    * earlier entry, so a stale outcome is not served for that key. The previous values returned by
    * put and remove are discarded.
    */
   private final Object updateFontCache(Object fontLoadOutcome) {
      FontLoadOutcome result = (FontLoadOutcome) fontLoadOutcome;
      AppContext fontLoader = (AppContext) this.capturedFirst;
      Repository initial = (Repository) this.capturedSecond;
      synchronized (fontLoader.lock) {
         if (result.isCacheable()) {
            BadgeLoadCallback cache = (BadgeLoadCallback) fontLoader.resultCache;
            FontLoadOutcome oldValue = (FontLoadOutcome) cache.put(initial, result);
         } else {
            BadgeLoadCallback cache2 = (BadgeLoadCallback) fontLoader.resultCache;
            FontLoadOutcome oldValue2 = (FontLoadOutcome) cache2.remove(initial);
         }
      }

      // Returns Unit whichever path ran, as a Kotlin Function1 returning Unit must.
      return Unit.INSTANCE;
   }


   /**
    * Every branch returns something: Unit, a disposable-like object, a String, or a font result.
    * Callers must know which kind their caseIndex produces.
    */
   @Override
   public final Object invoke(Object p) {
      int i = this.caseIndex;


      // Completion handler whose throwable is ignored. It unlocks the captured mutex with the
      // owner token stored on the StateDisposable; kotlinx Mutex.unlock throws
      // IllegalStateException if the mutex is not locked by that same owner.
      if (i == 0) {
         Throwable it = (Throwable) p;
         Mutex mutex = ((Mutex) this.capturedFirst);
         Object none = ((StateDisposable) this.capturedSecond).owner;
         mutex.unlock(none);
         return Unit.INSTANCE;

      } else if (i == 1) {
         DisposableEffectScope $this$DisposableEffect = (DisposableEffectScope) p;
         Context context = (Context) this.capturedFirst;
         Intrinsics.checkNotNullParameter(context, "$context");
         View view = (View) this.capturedSecond;
         Intrinsics.checkNotNullParameter(view, "$view");
         Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
         // The disposable receives both the context and the view; 1 is its own case selector, not
         // this class's caseIndex.
         return new EffectDisposable(context, 1, view);

      } else if (i == 2) {
         // State delegate whose value is the list of rows to show.
         State customerService$delegate = (MutableState) this.capturedFirst;
         Intrinsics.checkNotNullParameter(customerService$delegate, "$customerService$delegate");
         LazyListScope invoke = (LazyListScope) p;
         Intrinsics.checkNotNullParameter(invoke, "$this$LazyColumn");
         // The list is read once, and the key lambda and item content share that same list, so
         // keys and content stay aligned by index for this pass.
         final List list = (List) customerService$delegate.getValue();
         int size = list.size();
         CustomerServiceKeyLambda customerServiceKeyLambda = new CustomerServiceKeyLambda(list, 0);
         DeleteAccountCustomerServiceViewModel viewModel = (DeleteAccountCustomerServiceViewModel) this.capturedSecond;
         CustomerCenterItemContent customerCenterItemContent = new CustomerCenterItemContent(list, viewModel, 0);

         // The item count comes from the list size. The content-type lambda returns null for every
         // index, so all rows share one content type. The item composable is wrapped with a fixed
         // integer key and tracking enabled.
         invoke.items(size, customerServiceKeyLambda, index -> null, new ComposableLambda(customerCenterItemContent, true, -632812321));
         return Unit.INSTANCE;

      } else if (i == 3) {
         DisposableEffectScope $this$DisposableEffect = (DisposableEffectScope) p;
         LifecycleOwner lifecycleOwner = (LifecycleOwner) this.capturedFirst;
         Intrinsics.checkNotNullParameter(lifecycleOwner, "$lifecycleOwner");
         Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");

         // The view model is handed to the observer; 1 is the observer's own selector.
         DeleteAccountCustomerServiceViewModel viewModel2 = (DeleteAccountCustomerServiceViewModel) this.capturedSecond;

         ObserverWrapper observerWrapper = new ObserverWrapper(1, viewModel2);

         Lifecycle lifecycle = lifecycleOwner.getLifecycle();
         // The observer is registered before the disposable is returned. The same observer
         // instance is passed to the disposable, so disposal can reach exactly what was added
         // here.
         lifecycle.addObserver(observerWrapper);

         // Selector 4 distinguishes this disposable's behaviour from the other EffectDisposable
         // uses in this class.
         return new EffectDisposable(lifecycleOwner, 4, observerWrapper);

      } else if (i == 4) {
         DisposableEffectScope $this$DisposableEffect = (DisposableEffectScope) p;
         LifecycleOwner lifecycleOwner = (LifecycleOwner) this.capturedFirst;
         Intrinsics.checkNotNullParameter(lifecycleOwner, "$lifecycleOwner");
         Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");

         // Same pattern as case 3 with a different view model type; observer selector 2 and
         // disposable selector 5 keep the two cases apart.
         DeleteAccountTermsViewModel viewModel2 = (DeleteAccountTermsViewModel) this.capturedSecond;

         ObserverWrapper observerWrapper = new ObserverWrapper(2, viewModel2);

         Lifecycle lifecycle = lifecycleOwner.getLifecycle();
         // Registration happens on the owner's current lifecycle object, before the disposable is
         // built.
         lifecycle.addObserver(observerWrapper);

         return new EffectDisposable(lifecycleOwner, 5, observerWrapper);

      } else if (i == 5) {
         DisposableEffectScope $this$DisposableEffect = (DisposableEffectScope) p;
         View view1 = (View) this.capturedFirst;

         Intrinsics.checkNotNullParameter(view1, "$view");

         // State delegate that the listener writes the keyboard visibility into.
         T.X_2 isImeVisible$delegate = (T.X_2) this.capturedSecond;
         Intrinsics.checkNotNullParameter(isImeVisible$delegate, "$isImeVisible$delegate");
         Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");

         ImeVisibilityListener listener = new ImeVisibilityListener(view1, isImeVisible$delegate);
         ViewTreeObserver vto = view1.getViewTreeObserver();
         // A pre-draw listener runs before every frame the view tree draws, so the visibility
         // state is refreshed per frame rather than only on layout changes.
         vto.addOnPreDrawListener(listener);

         // The disposable holds the view and the same listener instance under selector 13.
         return new EffectDisposable(view1, 13, listener);

      } else if (i == 6) {
         FocusState focusState = (FocusState) p;
         MutableState isFocused$delegate = (MutableState) this.capturedSecond;
         Intrinsics.checkNotNullParameter(isFocused$delegate, "$isFocused$delegate");
         Intrinsics.checkNotNullParameter(focusState, "focusState");


         // Focus state is written into Compose state before the optional listener runs, so a
         // listener reading that state already sees the new value.
         isFocused$delegate.setValue(((FocusStateImpl) focusState).isFocused());

         Function1 layoutClickListener = (Function1) this.capturedFirst;
         // capturedFirst may be null; then only the state update happens.
         if (layoutClickListener != null) {
            layoutClickListener.invoke(focusState);
         }
         return Unit.INSTANCE;
      } else if (i == 7) {
         ValueHolder dataHolder = (ValueHolder) this.capturedFirst;
         ResultCallback onResult = (ResultCallback) this.capturedSecond;
         // The holder is updated first and the optional callback gets the same value afterwards; a
         // null onResult skips the notification.
         dataHolder.update(p);
         if (onResult != null) {
            onResult.accept(p);
         }
         return Unit.INSTANCE;
      } else if (i == 8) {
         TransitionImpl this$0 = (TransitionImpl) this.capturedFirst;
         Throwable rootCause = (Throwable) this.capturedSecond;
         Throwable rootCause_2 = (Throwable) p;
         // Runs under the transition's stateLock, so closeCause and the state update are seen
         // together by other lock holders.
         synchronized (this$0.stateLock) {
            // When the captured rootCause is null, closeCause becomes null regardless of p.
            // Otherwise p is attached as a suppressed exception unless it is null or a
            // CancellationException. Example: rootCause IOException and p IllegalStateException
            // gives an IOException carrying the IllegalStateException as suppressed; p a
            // CancellationException leaves rootCause unchanged.
            if (rootCause != null) {
               if (rootCause_2 != null) {
                  if (rootCause_2 instanceof CancellationException) {
                     rootCause_2 = null;
                  }
                  if (rootCause_2 != null) {
                     ExceptionsKt.addSuppressed(rootCause, rootCause_2);
                  }
               }
            } else {
               rootCause = null;
            }
            this$0.closeCause = rootCause;
            MemberUseCase this_1 = this$0.stateFlow;
            // getClass() acts only as a null check, throwing NullPointerException if stateFlow is
            // null.
            this_1.getClass();

            FragmentTransitions state = FragmentTransitions.ShutDown;
            // The state always moves to ShutDown here, whatever cause was recorded.
            this_1.updateState(null, state);
         }
         return Unit.INSTANCE;
      } else if (i == 9) {

         FontLoadContext this_1 = (FontLoadContext) this.capturedFirst;
         Repository key = (Repository) this.capturedSecond;
         // Callback passed on to the async load task; it is not called on the synchronous paths.
         Function1 callback = (Function1) p;

         FontLoaderState state = this_1.loaderState;
         FontLoader fontLoader = this_1.platformFontLoader;
         // getClass() is only a null check on the loader state.
         state.getClass();

         // Only FragmentListImpl families are resolved from their own font list here. Any other
         // family leaves result null and is resolved by the platform adapter further down.
         FragmentManagerImpl typeface0 = key.fontFamily;
         Object result;
         if (typeface0 instanceof FragmentListImpl) {
            List fonts = ((FragmentListImpl) typeface0).fonts;

            FontWeight fontWeight = key.fontWeight;
            int style = key.fontStyle;

            int size = fonts.size();
            ArrayList arrayList = new ArrayList(size);
            Collection collection = (Collection) fonts;
            int size2 = collection.size();
            // First pass keeps fonts whose weight equals the request exactly and whose style
            // matches according to FontMatcher.isSame.
            for (int i10 = 0; i10 < size2; i10++) {
               Object obj = fonts.get(i10);
               FontFile fontListFont2 = (FontFile) obj;
               if (Intrinsics.areEqual(fontListFont2.weight, fontWeight)) {
                  if (FontMatcher.isSame(fontListFont2.style, style)) {
                     arrayList.add(obj);
                  }
               }
            }
            // With no exact match, narrow by style alone. If no font has the requested style, the
            // full list stays as the candidate set, so a style mismatch never empties it.
            if (arrayList.isEmpty()) {
               int size3 = fonts.size();
               ArrayList arrayList2 = new ArrayList(size3);
               int size4 = collection.size();
               for (int i11 = 0; i11 < size4; i11++) {
                  Object obj2 = fonts.get(i11);
                  FontFile it3 = (FontFile) obj2;
                  if (FontMatcher.isSame(it3.style, style)) {
                     arrayList2.add(obj2);
                  }
               }
               if (!arrayList2.isEmpty()) {
                  fonts = arrayList2;
               }
               // The weight fallback has three regimes, set by where the requested weight lies
               // relative to the lower and upper threshold weights.
               FontWeight v = FontWeight.LOWER_THRESHOLD;
               int n = fontWeight.compareWeight(v);
               int r = fontWeight.weight;
               if (n < 0) {
                  Collection collection2 = (Collection) fonts;
                  int size5 = collection2.size();
                  FontWeight it4 = null;
                  FontWeight targetWeight = null;
                  // One pass tracks the heaviest weight lighter than the request (it4) and the
                  // lightest weight heavier than it (targetWeight); an exact weight stops the loop
                  // with both set to it. Example: candidates 100, 200 and 500 with a request of
                  // 300 give it4 = 200 and targetWeight = 500.
                  for (int i13 = 0; i13 < size5; i13++) {
                     FontWeight it5 = ((FontFile) fonts.get(i13)).weight;
                     if (Intrinsics.compare(it5.weight, r) >= 0) {
                        int targetWeight2 = it5.weight;
                        if (Intrinsics.compare(targetWeight2, r) <= 0) {
                           it4 = it5;
                           targetWeight = it4;
                           break;
                        }
                        if (targetWeight == null || Intrinsics.compare(targetWeight2, targetWeight.weight) < 0) {
                           targetWeight = it5;
                        }
                     } else if (it4 == null || Intrinsics.compare(it5.weight, it4.weight) > 0) {
                        it4 = it5;
                     }
                  }
                  // Below the lower threshold the closest lighter weight wins and the closest
                  // heavier weight is the fallback; in the example, 200.
                  FontWeight it6 = null;
                  if (it4 != null) {
                     it6 = it4;
                  } else {
                     it6 = targetWeight;
                  }
                  // The candidate list is rebuilt with every font at the chosen weight, in
                  // original order. If the font list was empty, the chosen weight is null and the
                  // list stays empty.
                  int size6 = fonts.size();
                  arrayList = new ArrayList(size6);
                  int size7 = collection2.size();
                  for (int i14 = 0; i14 < size7; i14++) {
                     Object obj3 = fonts.get(i14);
                     FontFile it7 = (FontFile) obj3;
                     if (Intrinsics.areEqual(it7.weight, it6)) {
                        arrayList.add(obj3);
                     }
                  }

               } else {
                  FontWeight v2 = FontWeight.UPPER_THRESHOLD;
                  // Above the upper threshold the preference flips: closest heavier weight first,
                  // else closest lighter; in the example, 500.
                  if (fontWeight.compareWeight(v2) > 0) {
                     Collection collection3 = (Collection) fonts;
                     int size8 = collection3.size();
                     FontWeight it8 = null;
                     FontWeight targetWeight3 = null;
                     for (int i15 = 0; i15 < size8; i15++) {
                        FontWeight it9 = ((FontFile) fonts.get(i15)).weight;
                        if (Intrinsics.compare(it9.weight, r) >= 0) {
                           int targetWeight4 = it9.weight;
                           if (Intrinsics.compare(targetWeight4, r) <= 0) {
                              it8 = it9;
                              targetWeight3 = it8;
                              break;
                           }
                           if (targetWeight3 == null || Intrinsics.compare(targetWeight4, targetWeight3.weight) < 0) {
                              targetWeight3 = it9;
                           }
                        } else if (it8 == null || Intrinsics.compare(it9.weight, it8.weight) > 0) {
                           it8 = it9;
                        }
                     }
                     FontWeight it10 = null;
                     // The heavier match wins when one exists.
                     if (targetWeight3 != null) {
                        it10 = targetWeight3;
                     } else {
                        it10 = it8;
                     }
                     // Keeps every font at the chosen weight, as in the other regimes.
                     int size9 = fonts.size();
                     arrayList = new ArrayList(size9);
                     int size10 = collection3.size();
                     for (int i16 = 0; i16 < size10; i16++) {
                        Object obj4 = fonts.get(i16);
                        FontFile it11 = (FontFile) obj4;
                        if (Intrinsics.areEqual(it11.weight, it10)) {
                           arrayList.add(obj4);
                        }
                     }
                  } else {
                     // Between the thresholds, only fonts no heavier than the upper threshold are
                     // considered. The closest heavier weight within that cap is preferred, else
                     // the closest lighter.
                     Collection collection4 = (Collection) fonts;
                     int size11 = collection4.size();
                     FontWeight it12 = null;
                     FontWeight targetWeight5 = null;
                     for (int i17 = 0; i17 < size11; i17++) {
                        FontWeight it13 = ((FontFile) fonts.get(i17)).weight;
                        // Fonts heavier than the upper threshold are ignored in this pass
                        // entirely.
                        if (Intrinsics.compare(it13.weight, v2.weight) <= 0) {
                           if (Intrinsics.compare(it13.weight, r) >= 0) {
                              int targetWeight6 = it13.weight;
                              if (Intrinsics.compare(targetWeight6, r) <= 0) {
                                 it12 = it13;
                                 targetWeight5 = it12;
                                 break;
                              }
                              if (targetWeight5 == null || Intrinsics.compare(targetWeight6, targetWeight5.weight) < 0) {
                                 targetWeight5 = it13;
                              }
                           } else if (it12 == null || Intrinsics.compare(it13.weight, it12.weight) > 0) {
                              it12 = it13;
                           }
                        }
                     }
                     FontWeight it14 = null;
                     if (targetWeight5 != null) {
                        it14 = targetWeight5;
                     } else {
                        it14 = it12;
                     }
                     int size12 = fonts.size();
                     arrayList = new ArrayList(size12);
                     int size13 = collection4.size();
                     for (int i18 = 0; i18 < size13; i18++) {
                        Object obj5 = fonts.get(i18);
                        FontFile it15 = (FontFile) obj5;
                        if (Intrinsics.areEqual(it15.weight, it14)) {
                           arrayList.add(obj5);
                        }
                     }
                     // No font was found under the cap, for example when every candidate is
                     // heavier than the upper threshold. A second search then looks only at fonts
                     // at or above the threshold, with the same heavier-first preference.
                     if (arrayList.isEmpty()) {
                        FontWeight v3 = FontWeight.UPPER_THRESHOLD;
                        Collection collection5 = (Collection) fonts;
                        int size14 = collection5.size();
                        FontWeight it16 = null;
                        FontWeight targetWeight7 = null;
                        for (int i19 = 0; i19 < size14; i19++) {
                           FontWeight it17 = ((FontFile) fonts.get(i19)).weight;
                           if (v3 == null || Intrinsics.compare(it17.weight, v3.weight) >= 0) {
                              if (Intrinsics.compare(it17.weight, r) >= 0) {
                                 int targetWeight8 = it17.weight;
                                 if (Intrinsics.compare(targetWeight8, r) <= 0) {
                                    it16 = it17;
                                    targetWeight7 = it16;
                                    break;
                                 }
                                 if (targetWeight7 == null || Intrinsics.compare(targetWeight8, targetWeight7.weight) < 0) {
                                    targetWeight7 = it17;
                                 }
                              } else if (it16 == null || Intrinsics.compare(it17.weight, it16.weight) > 0) {
                                 it16 = it17;
                              }
                           }
                        }
                        FontWeight it18 = null;
                        if (targetWeight7 != null) {
                           it18 = targetWeight7;
                        } else {
                           it18 = it16;
                        }
                        int size15 = fonts.size();
                        arrayList = new ArrayList(size15);
                        int size16 = collection5.size();
                        for (int i20 = 0; i20 < size16; i20++) {
                           Object obj6 = fonts.get(i20);
                           FontFile fontListFont23 = (FontFile) obj6;
                           if (Intrinsics.areEqual(fontListFont23.weight, it18)) {
                              arrayList.add(obj6);
                           }
                        }
                     }
                  }
               }
            }
            // Final ordered candidates; an empty list goes straight to the default typeface below.
            List list2 = arrayList;

            // Both the lookups below and the launched task use this same cache.
            FontCache typefaceCache = state.asyncCache;
            // Load the first existing resource found in the font family
            int size17 = list2.size();
            int i21 = 0;
            List unloadedResources = null;

            // Walks the candidates in order and stops at the first that yields a typeface.
            // loadResult pairs the fonts queued for async loading so far with the typeface to use
            // now.
            while (true) {
               Pair loadResult;
               if (i21 < size17) {
                  FontFile font2 = (FontFile) list2.get(i21);
                  int i22 = font2.loadingStrategy;
                  // Each loadingStrategy value is handled differently. 0 loads synchronously and
                  // falls back to the default typeface. 1 loads synchronously and skips the font
                  // on failure. 2 only consults the cache. Any other value throws.
                  if (!AppHelpersKt.isEqualInt(i22, 0)) {
                     if (AppHelpersKt.isEqualInt(i22, 1)) {
                        Object element$atomicfu$iv4;
                        cachedOptional: {
                           // The lookup checks resultCache, then permanentCache, under the cache
                           // lock. A hit, even one holding null, skips loading, and the blocking
                           // load runs after the lock is released.
                           synchronized (typefaceCache.lock) {
                              fontLoader.getClass();
                              FontCacheKey fontCacheKey2 = new FontCacheKey(font2);
                              FontCacheValue fontCacheValue2 = (FontCacheValue) ((BadgeLoadCallback) typefaceCache.resultCache).get(
                                  fontCacheKey2);
                              if (fontCacheValue2 == null) {
                                 fontCacheValue2 = (FontCacheValue) ((SnapshotStateMap) typefaceCache.permanentCache).get(fontCacheKey2);
                              }
                              if (fontCacheValue2 != null) {
                                 element$atomicfu$iv4 = fontCacheValue2.value;
                                 break cachedOptional;
                              }
                           }
                           // Any Throwable becomes null. The failure is still passed to
                           // cacheResult, and the font is then skipped instead of aborting
                           // resolution.
                           try {
                              element$atomicfu$iv4 = fontLoader.loadBlocking(font2);
                           } catch (Throwable th2) {
                              element$atomicfu$iv4 = null;
                           }
                           FontCache.cacheResult(typefaceCache, font2, fontLoader, element$atomicfu$iv4);
                        }
                        // A null value, fresh or cached, moves on to the next candidate.
                        if (element$atomicfu$iv4 == null) {
                           // continue to the next font resource
                           i21++;
                           continue;
                        }
                        // Applies the requested synthesis, weight and style to the loaded typeface
                        // for this font.
                        Object loadedTypeface2 = FontSynthesis.synthesizeTypeface(key.fontSynthesis,
                            element$atomicfu$iv4,
                            font2,
                            key.fontWeight,
                            key.fontStyle);
                        // The pair carries any async fonts queued earlier in the loop, so they are
                        // still loaded in the background.
                        loadResult = new Pair(unloadedResources, loadedTypeface2);
                     } else {
                        if (!AppHelpersKt.isEqualInt(i22, 2)) {
                           throw new IllegalStateException("Unknown font type " + font2);
                        }
                        typefaceCache.getClass();
                        fontLoader.getClass();
                        // The key is built outside the lock; only the two map reads need it.
                        FontCacheKey fontCacheKey3 = new FontCacheKey(font2);
                        FontCacheValue fontCacheValue3;
                        synchronized (typefaceCache.lock) {
                           fontCacheValue3 = (FontCacheValue) ((BadgeLoadCallback) typefaceCache.resultCache).get(
                               fontCacheKey3);
                           if (fontCacheValue3 == null) {
                              fontCacheValue3 = (FontCacheValue) ((SnapshotStateMap) typefaceCache.permanentCache).get(fontCacheKey3);
                           }
                        }
                        // An async font not yet cached is queued for the background task and the
                        // loop continues, so a later candidate or the default supplies the
                        // typeface used meanwhile.
                        if (fontCacheValue3 == null) {
                           if (unloadedResources == null) {
                              unloadedResources = CollectionsKt.mutableListOf(
                                  new FontFile[]{font2});
                           } else {
                              unloadedResources.add(font2);
                           }
                           i21++;
                           continue;
                        }
                        Object loadedTypeface3 = fontCacheValue3.value;
                        // A cached null from an earlier failed load is skipped without queueing
                        // the font again.
                        if (loadedTypeface3 == null) {
                           i21++;
                           continue;
                        }
                        Object loadedTypeface4 = FontSynthesis.synthesizeTypeface(key.fontSynthesis,
                            loadedTypeface3,
                            font2,
                            key.fontWeight,
                            key.fontStyle);
                        loadResult = new Pair(unloadedResources, loadedTypeface4);
                     }
                  } else {
                     Object element$atomicfu$iv2;
                     cachedBlocking: {
                        synchronized (typefaceCache.lock) {
                           fontLoader.getClass();
                           FontCacheKey fontCacheKey = new FontCacheKey(font2);
                           FontCacheValue fontCacheValue = (FontCacheValue) ((BadgeLoadCallback) typefaceCache.resultCache).get(
                               fontCacheKey);
                           if (fontCacheValue == null) {
                              fontCacheValue = (FontCacheValue) ((SnapshotStateMap) typefaceCache.permanentCache).get(fontCacheKey);
                           }
                           if (fontCacheValue != null) {
                              element$atomicfu$iv2 = fontCacheValue.value;
                              break cachedBlocking;
                           }
                        }
                        // Only Exception is caught here, so Errors propagate. A failure caches the
                        // default typeface built for this request under this font's key.
                        try {
                           element$atomicfu$iv2 = fontLoader.loadBlocking(font2);
                        } catch (Exception th) {
                           element$atomicfu$iv2 = this_1.createDefaultTypeface.invoke(key);
                        }
                        FontCache.cacheResult(typefaceCache, font2, fontLoader, element$atomicfu$iv2);
                     }
                     // A null from cache or loader also becomes the default typeface, so a
                     // strategy-0 font always ends the loop.
                     Object typeface = element$atomicfu$iv2 == null ? this_1.createDefaultTypeface.invoke(key) : element$atomicfu$iv2;
                     Object loadedTypeface = FontSynthesis.synthesizeTypeface(key.fontSynthesis,
                         typeface,
                         font2,
                         key.fontWeight,
                         key.fontStyle);
                     loadResult = new Pair(unloadedResources, loadedTypeface);
                  }
               } else {
                  // Didn't resolve to anything, fallback to the default implementation
                  Object typeface = this_1.createDefaultTypeface.invoke(key);
                  // Reached when every candidate was skipped; the default is paired with whatever
                  // async fonts were queued.
                  loadResult = new Pair(unloadedResources, typeface);
               }

               List resourcesToLoad = (List) loadResult.getFirst();
               Object resolvedTypeface = loadResult.getSecond();
               // Nothing queued means the result is final and is wrapped as a ready ApiStore.
               if (resourcesToLoad == null) {
                  result = new ApiStore(resolvedTypeface, true);
                  break;
               }

               FontCache cache = state.asyncCache;
               FontLoadTask task = new FontLoadTask(resourcesToLoad, resolvedTypeface, key, cache, callback, fontLoader);
               // Otherwise the task starts UNDISPATCHED, so it runs on the calling thread until
               // its first suspension. The caller immediately gets a FontLoadAsync wrapping the
               // same task, carrying the interim typeface.
               BuildersKt.launch(state.loadScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new FontLoadCoroutine(task, null));
               result = new FontLoadAsync(task);
               break;
            }
         } else {
            result = null;
         }

         // Families not handled above fall to the platform adapter.
         if (result == null) {
            PlatformFamilyAdapter platformAdapter = this_1.platformFamilyAdapter;
            platformAdapter.getClass();
            FragmentManagerImpl family = key.fontFamily;
            FontTypefaceFactory typefaceFactory = (FontTypefaceFactory) platformAdapter.typefaceFactory;
            int fontStyle = key.fontStyle;
            FontWeight weight = key.fontWeight;
            ApiStore platformResult;
            resolvePlatform: {
               Typeface typeface;
               // A null or DefaultFontFamily family gets the platform default for the weight and
               // style, and a GenericFontFamily gets a named platform typeface. Any other family
               // type leaves platformResult null, and the code below throws "Could not load font".
               if (family != null && !(family instanceof DefaultFontFamily)) {
                  if (!(family instanceof GenericFontFamily)) {
                     platformResult = null;
                     break resolvePlatform;
                  }
                  typeface = typefaceFactory.createNamed((GenericFontFamily) family, weight, fontStyle);
               } else {
                  typeface = typefaceFactory.createDefault(weight, fontStyle);
               }
               platformResult = new ApiStore(typeface, true);
            }
            if (platformResult == null) {
               throw new IllegalStateException("Could not load font");
            }
            result = platformResult;
         }
         return result;

      } else if (i == 10) {

         // Case 10 writes a load outcome back into the result cache.
         return updateFontCache(p);

      } else if (i == 11) {
         String logBuffer;
         EditCommand command = (EditCommand) p;

         // Prefixes " > " when the command is the very object captured first (reference equality,
         // not equals), and three spaces otherwise, so log lines stay aligned.
         StringBuilder logBuffer1 = H0_2.k((EditCommand) this.capturedFirst == (EditCommand) p ? " > " : "   ");

         ((EditProcessor) this.capturedSecond).getClass();


         // Text-bearing commands log only the text length and cursor position, never the text
         // itself.
         if (command instanceof CommitTextCommand) {
            StringBuilder sb = new StringBuilder("CommitTextCommand(text.length=");
            CommitTextCommand castToRun = (CommitTextCommand) command;
            int length = castToRun.getText().length();
            sb.append(length);
            sb.append(", newCursorPosition=");
            logBuffer = H0_2.h(sb, castToRun.getNewCursorPosition(), ')');

         } else if (command instanceof SetComposingTextCommand) {
            StringBuilder sb2 = new StringBuilder("SetComposingTextCommand(text.length=");
            SetComposingTextCommand castToRun2 = (SetComposingTextCommand) command;
            int length2 = castToRun2.getText().length();
            sb2.append(length2);
            sb2.append(", newCursorPosition=");
            logBuffer = H0_2.h(sb2, castToRun2.getNewCursorPosition(), ')');

         } else if (command instanceof SetSelectionCommand) {
            // These command types use their own toString.
            logBuffer = ((SetSelectionCommand) command).toString();


         } else if (command instanceof DeleteSurroundingTextCommand) {
            logBuffer = ((DeleteSurroundingTextCommand) command).toString();


         } else if (command instanceof DeleteSurroundingTextInCodePointsCommand) {
            logBuffer = ((DeleteSurroundingTextInCodePointsCommand) command).toString();


         } else if (command instanceof SetTextCommand) {
            logBuffer = ((SetTextCommand) command).toString();


         } else if (command instanceof FinishComposingTextCommand) {
            ((FinishComposingTextCommand) command).getClass();
            logBuffer = "FinishComposingTextCommand()";


         } else if (command instanceof DeleteAllCommand) {
            ((DeleteAllCommand) command).getClass();
            logBuffer = "DeleteAllCommand()";


         } else {
            // Other types log their Kotlin simple name; a class without a simple name, such as an
            // anonymous class, gets the fixed placeholder instead.
            String s = Reflection.getOrCreateKotlinClass(command.getClass()).getSimpleName();
            if (s == null) {
               s = "{anonymous EditCommand}";
            }

            logBuffer = "Unknown EditCommand: ".concat(s);
         }
         // The result is a String rather than Unit, unlike most branches.
         return logBuffer1.append(logBuffer).toString();

      } else if (i == 12) {
         Activity activity = (Activity) p;
         ActivityHost loginResult = (ActivityHost) this.capturedFirst;
         Intrinsics.checkNotNullParameter(loginResult, "$loginResult");
         Pair[] extraBundlePairs = (Pair[]) this.capturedSecond;
         Intrinsics.checkNotNullParameter(extraBundlePairs, "$extraBundlePairs");
         Intrinsics.checkNotNullParameter(activity, "<this>");
         // The intent carries only extras; no action or component is set.
         Intent intent = new Intent();

         ArrayList $this$also = new ArrayList();

         // The result is encoded as the enum ordinal, so reordering that enum's constants changes
         // the value receivers read.
         Integer loginResultNumber = Integer.valueOf(loginResult.ordinal());
         $this$also.add(new Pair("result", loginResultNumber));
         // Extras are appended after "result". bundleOf writes pairs in order, so an extra keyed
         // "result" overrides the ordinal. Example: ordinal 1 with the pair ("a", x) gives a
         // bundle of result=1 and a=x.
         CollectionsKt.addAll($this$also, extraBundlePairs);

         Pair[] pairArr = new Pair[0];
         List $this$toTypedArray = $this$also;
         Pair[] finalResultData = (Pair[]) $this$toTypedArray.toArray(pairArr);


         intent.putExtras(BundleKt.bundleOf(Arrays.copyOf(finalResultData, finalResultData.length)));
         // -1 is Activity.RESULT_OK.
         activity.setResult(-1, intent);
         return Unit.INSTANCE;

      } else if (i == 13) {
         DisposableEffectScope $this$DisposableEffect = (DisposableEffectScope) p;
         Context context = (Context) this.capturedFirst;
         Intrinsics.checkNotNullParameter(context, "$context");
         Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");

         // The context may not lead to an activity. Both a missing activity and a missing window
         // are tolerated by simply not setting the background.
         Activity activity = ContextUtils.findActivity(context);
         if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
               Drawable drawable = (Drawable) this.capturedSecond;
               window.setBackgroundDrawable(drawable);
            }
         }
         // The returned object is built without the window or the drawable.
         return new EmptyActionListener(0);

      } else if (i == 14) {
         MutableState showBirthdayWheelView$delegate = (MutableState) this.capturedFirst;
         Intrinsics.checkNotNullParameter(showBirthdayWheelView$delegate, "$showBirthdayWheelView$delegate");
         MutableLongState selectedBirthday$delegate = (MutableLongState) this.capturedSecond;
         Intrinsics.checkNotNullParameter(selectedBirthday$delegate, "$selectedBirthday$delegate");

         // The wheel is hidden before the value is stored. p must be a non-null Long, or unboxing
         // throws.
         showBirthdayWheelView$delegate.setValue(false);

         selectedBirthday$delegate.setLongValue(((Long) p).longValue());

         return Unit.INSTANCE;

      } else if (i == 15) {
         DisposableEffectScope $this$DisposableEffect = (DisposableEffectScope) p;
         Context context2 = (Context) this.capturedFirst;
         Intrinsics.checkNotNullParameter(context2, "$context");
         Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");

         MutableState smsCode$delegate = (MutableState) this.capturedSecond;

         // Listens only for the SMS-retrieved broadcast action.
         IntentFilter intentFilter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");

         SmsReceiver smsReceiver = new SmsReceiver(8, smsCode$delegate);

         // Only broadcasters holding this permission can reach the receiver.
         String smsRetrieverPermission = "com.google.android.gms.auth.api.phone.permission.SEND";
         // From API 33 a runtime-registered receiver must state whether it is exported. Flag 2 is
         // Context.RECEIVER_EXPORTED, which lets the external sender's broadcast arrive; older
         // versions use the four-argument overload.
         if (Build.VERSION.SDK_INT >= 33) {
            context2.registerReceiver(smsReceiver, intentFilter, smsRetrieverPermission, null, 2);
         } else {
            context2.registerReceiver(smsReceiver, intentFilter, smsRetrieverPermission, null);
         }
         // The disposable gets the same context and receiver instance under selector 17.
         return new EffectDisposable(context2, 17, smsReceiver);

      } else {
         // Handles index 16 and any other unmatched index. The throwable is ignored.
         Throwable it2 = (Throwable) p;
         HandlerHolder handlerHolder = (HandlerHolder) this.capturedFirst;
         Runnable pendingRunnable = (PendingRunnable) this.capturedSecond;
         // Removes the runnable from the holder's handler queue; Android's removeCallbacks does
         // nothing if the runnable is not queued.
         handlerHolder.handler.removeCallbacks(pendingRunnable);
         return Unit.INSTANCE;
      }
   }
}
