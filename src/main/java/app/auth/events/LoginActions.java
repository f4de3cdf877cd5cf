/*
 * Zero-argument callback whose kind field picks one of three actions on a login view model, a
 * context and a string. Kind 0 opens the string as a URI in a VIEW intent. Kind 1 reads a token
 * from a content provider; if the token's first part is non-empty it launches PaymentAppAuthorizer
 * on the IO dispatcher, otherwise it fires the same VIEW intent directly. Any other kind builds an
 * access-token URI from the view model and returns the result of passing it to T.p_2.z. Kinds 0
 * and 1 return Unit.
 */
package app.auth.events;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import androidx.lifecycle.ViewModelKt;
import com.gc.pxgo.login.LoginViewModel;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.List;

public final class LoginActions implements Function0 {
    /**
     * Selects the branch in invoke: 0, 1, or any other value for the default branch.
     */
    public final int kind;
    public final LoginViewModel viewModel;
    public final Context context;
    /**
     * Kinds 0 and 1 parse this value as a URI; the default kind passes it to buildAccessTokenUri.
     */
    public final String phoneNumber;

    public LoginActions(LoginViewModel viewModel, Context context, String str, int i) {
        this.kind = i;
        this.viewModel = viewModel;
        this.context = context;
        this.phoneNumber = str;
    }

    @Override
    public final Object invoke() {
        Unit item = Unit.INSTANCE;
        String phoneNumber = this.phoneNumber;
        Context context = this.context;
        LoginViewModel viewModel2 = this.viewModel;
        switch (this.kind) {
            case 0:
                LoginViewModel this_loadUrl = viewModel2;
                Intrinsics.checkNotNullParameter(this_loadUrl, "this$0");
                Context context2 = context;
                Intrinsics.checkNotNullParameter(context2, "$context");
                Intent intent = new Intent("android.intent.action.VIEW");
                // Uri.parse does not validate the string, and startActivity throws
                // ActivityNotFoundException when no activity handles the VIEW intent.
                intent.setData(Uri.parse(phoneNumber));
                context2.startActivity(intent);
                return item;

            case 1:

                LoginViewModel loginViewModel = viewModel2;
                Intrinsics.checkNotNullParameter(loginViewModel, "$loginViewModel");
                Context context3 = context;
                Intrinsics.checkNotNullParameter(context3, "$context");
                // getClass() forces a NullPointerException if the login use case is null.
                loginViewModel.getLoginUseCase().getClass();
                // read the "first,second" token shared by the payment app's provider
                Cursor cursor = context3.getContentResolver()
                        .query(Uri.parse("content://shopmart.provider.example/token"), null, null, null, null);
                // Stays null unless the provider returns a first row whose token column splits, at
                // the first comma, into two non-empty parts. For example "ab,cd,ef" with limit 2
                // gives the pair (ab, cd,ef), while "ab," or "ab" gives null.
                Pair tokenPair;
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            int columnIndex = cursor.getColumnIndex("token");
                            if (columnIndex != -1) {
                                String token = cursor.getString(columnIndex);
                                // A null token column in the row throws here rather than being
                                // treated as missing.
                                Intrinsics.checkNotNull(token);
                                if (token.length() <= 0) {
                                    token = null;
                                }
                                if (token != null) {
                                    List parts = StringsKt.split(token, new String[]{","}, false, 2);
                                    if (parts.size() != 2 || ((CharSequence) parts.get(0)).length() <= 0
                                            || ((CharSequence) parts.get(1)).length() <= 0) {
                                        parts = null;
                                    }
                                    if (parts != null) {
                                        tokenPair = new Pair(parts.get(0), parts.get(1));
                                    } else {
                                        tokenPair = null;
                                    }
                                } else {
                                    tokenPair = null;
                                }
                            } else {
                                tokenPair = null;
                            }
                        } else {
                            tokenPair = null;
                        }
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            CloseableKt.closeFinally(cursor, e);
                        }
                    }
                    // On the normal path the cursor is closed here; every branch above has already
                    // set tokenPair.
                    CloseableKt.closeFinally(cursor, null);
                } else {
                    tokenPair = null;
                }

                // Only the first part of the pair is used; the second is read and then dropped.
                String str = null;
                if (tokenPair != null) {
                    str = (String) tokenPair.getFirst();
                }
                // Without a usable token this falls back to opening the URI directly, the same
                // action kind 0 performs.
                if (str == null || str.length() == 0) {
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse(phoneNumber));
                    context3.startActivity(intent2);
                } else {
                    // A kind-0 instance with the same arguments is handed to PaymentAppAuthorizer
                    // along with the first token part.
                    LoginActions action = new LoginActions(loginViewModel, context3, phoneNumber, 0);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(loginViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new PaymentAppAuthorizer(loginViewModel, str, action, null));
                }
                return item;

            default:
                LoginViewModel loginViewModel2 = viewModel2;
                Intrinsics.checkNotNullParameter(loginViewModel2, "$loginViewModel");
                Context context4 = context;
                Intrinsics.checkNotNullParameter(context4, "$context");
                String sharedPhoneNumber = phoneNumber;
                Intrinsics.checkNotNullParameter(sharedPhoneNumber, "$sharedPhoneNumber");
                // The sharedPhoneNumber check makes a null string throw here, before the URI is
                // built.
                Uri uri = loginViewModel2.buildAccessTokenUri(context4, sharedPhoneNumber);
                Object atomContent = T.p_2.z(uri);
                return atomContent;
        }
    }

}
