/*
 * Draws one row of a lazy list of AppCustomerCenterResponse entries. e takes the item scope,
 * index, composer and a changed mask, then shows the entry's name as a title above its value as
 * body text, with matched link substrings given a link style and a LinkClickListener. The
 * constructor's branch picks the path: 0 expects a DeleteAccountCustomerServiceViewModel and uses
 * MemberDataSource.findMatches, and any other value expects a LoginViewModel and uses
 * AuthService.findMatches. Apart from group keys and the int passed to LinkPrefixComparator and
 * LinkClickListener, both paths run the same steps.
 */
package app.account;

import D.j0_2;
import D.l0_2;
import D.o0_2;

import Q.v0_2;

import app.auth2.AuthService;
import app.auth2.LinkPrefixComparator;
import app.auth2.MemberDataSource;
import app.ui.theme.AppColors;
import app.typography.AppTextStyles;

import android.text.util.Linkify;

import com.gc.pxgo.compose.application.data.model.login.response.AppCustomerCenterResponse;
import com.gc.pxgo.compose.application.ui.screen.home.deleteAccount.DeleteAccountCustomerServiceViewModel;
import com.gc.pxgo.login.LoginViewModel;

import java.util.ArrayList;
import java.util.List;

public final class CustomerCenterItemContent extends c9.o_2 implements b9.p_2 {
    /**
     * 0 selects the path through DeleteAccountCustomerServiceViewModel; every other value selects
     * the LoginViewModel path.
     */
    public final int branch;
    /**
     * Entries are read by index in e and cast to AppCustomerCenterResponse, so the list must hold
     * only that type and cover every index the caller passes.
     */
    public final List responses;
    /**
     * Cast in e to DeleteAccountCustomerServiceViewModel for branch 0 or to LoginViewModel
     * otherwise; a view model of the other type fails with ClassCastException.
     */
    public final androidx.lifecycle.ViewModel viewModel;

    public CustomerCenterItemContent(List list, androidx.lifecycle.ViewModel viewModel, int i) {
        // The 4 passed up matches the four arguments e casts and unpacks.
        super(4);
        this.branch = i;
        this.responses = list;
        this.viewModel = viewModel;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3, Object obj4) {
        Object result;
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        T.o_2 composer = (T.o_2) obj3;
        int changed = ((Number) obj4).intValue();
        h0.m_2 modifier = h0.m_2.b;
        androidx.lifecycle.ViewModel viewModel = this.viewModel;
        List responses = this.responses;
        switch (this.branch) {
            case 0:
                // Bit 4 or bit 2 is added only when the caller left both clear; f(itemScope)
                // decides which one.
                if ((changed & 6) == 0) {
                    changed |= composer.f(itemScope) ? 4 : 2;
                }
                // The same rule applies to the index: 32 or 16 is added from d(index), only when
                // bits 16 and 32 are both clear.
                if ((changed & 48) == 0) {
                    changed |= composer.d(index) ? 32 : 16;
                }
                // The mask 147 covers bits 1, 2, 16 and 128. The body is skipped only when those
                // bits read 146 (2, 16 and 128 set, 1 clear) and E() is true. For example, changed
                // = 146 with E() true skips, while changed = 36 draws.
                if ((changed & 147) != 146 || !composer.E()) {
                    // index must lie within responses, or get throws IndexOutOfBoundsException
                    // before anything is drawn.
                    AppCustomerCenterResponse appCustomerCenterResponse = (AppCustomerCenterResponse) responses.get(index);
                    composer.b0(725375345);
                    h0.p_2 fillWidth = o0_2.g(o0_2.c(modifier, 1.0f), 90, 0.0f, 2);
                    h0.p_2 paddedModifier = D.b_2.o(fillWidth, 24);
                    l0_2 measurePolicy = j0_2.a(D.l.f, h0.c_2.k, composer, 54);
                    int hashCode = T.p_2.u(composer);
                    T.l0_2 locals = composer.l();
                    h0.p_2 materialized = h0.a_2.d(composer, paddedModifier);
                    H0.j_2.e0.getClass();
                    H0.B_2 nodeFactory = H0.i_2.b;
                    composer.f0();
                    // D() chooses between k(nodeFactory) and p0(); the H calls that follow run in
                    // both cases.
                    if (composer.D()) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    T.p_2.H(composer, H0.i_2.e, measurePolicy);
                    T.p_2.H(composer, H0.i_2.d, locals);
                    H0.h setHash = H0.i_2.f;
                    // m1.c_2.m runs when D() is true or when P() no longer equals the current
                    // hashCode, for example stored 7 against new 9.
                    if (composer.D() || !c9.m_2.a(composer.P(), Integer.valueOf(hashCode))) {
                        m1.c_2.m(hashCode, composer, hashCode, setHash);
                    }
                    T.p_2.H(composer, H0.i_2.c, materialized);
                    String name = appCustomerCenterResponse.getName();
                    long titleSize = X6.l0_2.y(16);
                    W0.z_2 titleWeight = W0.z_2.g;
                    long titleColor = AppColors.titleText;
                    // The title shows getName() with weight W0.z_2.g, AppColors.titleText and a
                    // size from X6.l0_2.y(16), applied over AppTextStyles.baseStyle().
                    v0_2.b(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            new S0.Q_2(titleColor, titleSize, titleWeight, null, 0L, 0, 0L, null, null, 16777208).d(AppTextStyles.baseStyle()), composer, 0, 0,
                            65534);
                    D.b_2.e(composer, o0_2.a(modifier, 10, Float.NaN));
                    String value = appCustomerCenterResponse.getValue();
                    DeleteAccountCustomerServiceViewModel deleteViewModel = (DeleteAccountCustomerServiceViewModel) viewModel;
                    c9.m_2.e(value, "value");
                    deleteViewModel.getClass();
                    // Web matches use Linkify.sUrlMatchFilter, while the E1.c_2.b search gets no
                    // filter; both searches scan the same value string.
                    ArrayList webMatches = MemberDataSource.findMatches(E1.c_2.a, Linkify.sUrlMatchFilter, value);
                    // Both match lists go through the O8 helpers together with
                    // LinkPrefixComparator over value, and the loop below walks the resulting list
                    // in that order.
                    List links = O8.p_2.K0(O8.r_2.X((Iterable) O8.q_2.R(new List[]{webMatches, MemberDataSource.findMatches(E1.c_2.b, null, value)})), new LinkPrefixComparator(value, 0));
                    long linkSize = X6.l0_2.y(16);
                    W0.z_2 linkWeight = W0.z_2.f;
                    long linkColor = AppColors.linkText;
                    d1.l underline = d1.l.c;
                    // One style is shared by every link span: AppColors.linkText, weight W0.z_2.f
                    // and the d1.l.c decoration.
                    S0.I_2 linkStyle = new S0.I_2(linkColor, linkSize, linkWeight, null, null, null, null, 0L, null, null, null, 0L, underline, null, 61432);
                    composer.b0(1394258401);
                    S0.d_2 builder = new S0.d_2();
                    composer.b0(1394261410);
                    // Copy the value text, turning every found URL or e-mail address into a clickable link
                    int lastIndex = 0;
                    for (String link : (List<String>) links) {
                        // lastIndex marks how far value has been copied and is j0's start
                        // argument. When j0 returns a negative start, the link adds no text and
                        // lastIndex stays where it was.
                        int start = sa.i_2.j0(appCustomerCenterResponse.getValue(), link, lastIndex, false, 4);
                        composer.b0(1394265379);
                        if (start >= 0) {
                            // Plain text between the previous link and this one is copied first;
                            // nothing is added when the link sits right at lastIndex.
                            if (start > lastIndex) {
                                String substring = appCustomerCenterResponse.getValue().substring(lastIndex, start);
                                c9.m_2.d(substring, "substring(...)");
                                builder.c(substring);
                            }
                            S0.O_2 linkStyles = new S0.O_2(linkStyle, null, null, null);
                            composer.b0(-149548991);
                            boolean linkChanged = composer.f(link);
                            Object remembered = composer.P();
                            // A new LinkClickListener is made only when f(link) is true or P()
                            // returns the T.j_2.a marker; otherwise the object from P() is reused
                            // as the listener.
                            if (linkChanged || remembered == T.j_2.a) {
                                remembered = new LinkClickListener(link, 0);
                                composer.m0(remembered);
                            }
                            composer.p(false);
                            S0.n_2 listener = (S0.n_2) remembered;
                            // The index returned by e is handed to d in the finally block, so it
                            // is passed back even if appending the link text throws.
                            int pushIndex = builder.e(new S0.l(link, linkStyles, listener));
                            try {
                                builder.c(link);
                                // Example: value "Call 555 or visit a.com" with link "a.com" at
                                // start 18 copies "Call 555 or visit ", then the link, and
                                // lastIndex becomes 23, the full length.
                                lastIndex = link.length() + start;
                            } finally {
                                builder.d(pushIndex);
                            }
                        }
                        // This p(false) runs on every pass, whether the link was found or not,
                        // pairing with the b0 call at the top of the pass.
                        composer.p(false);
                    }
                    composer.p(false);
                    // Text after the last placed link is appended here. With value "a.com now" and
                    // one link at 0, lastIndex 5 leaves " now". With no placed link, the whole
                    // non-empty value is copied.
                    if (lastIndex < appCustomerCenterResponse.getValue().length()) {
                        String substring2 = appCustomerCenterResponse.getValue().substring(lastIndex, appCustomerCenterResponse.getValue().length());
                        c9.m_2.d(substring2, "substring(...)");
                        builder.c(substring2);
                    }
                    S0.g_2 annotated = builder.f();
                    composer.p(false);
                    long bodySize = X6.l0_2.y(16);
                    W0.z_2 bodyWeight = W0.z_2.f;
                    long bodyColor = AppColors.bodyText;
                    // The body text is drawn from the built result with AppColors.bodyText and
                    // weight W0.z_2.f, again applied over the base style.
                    J.W_2.a(annotated, null, new S0.Q_2(bodyColor, bodySize, bodyWeight, null, 0L, 2, 0L, null, null, 16744440).d(AppTextStyles.baseStyle()),
                            null, 0, false, 0, 0, null, null, composer, 0, 1018);
                    composer.p(true);
                    composer.p(false);
                    result = N8.s_2.a;
                    break;
                } else {
                    // Skip path: neither responses nor the view model is read.
                    composer.V();
                    result = N8.s_2.a;
                    break;
                }
            // Any branch other than 0 repeats the branch 0 steps with its own group keys, taking
            // matches from AuthService.findMatches and passing 1 to LinkPrefixComparator and
            // LinkClickListener.
            default:
                if ((changed & 6) == 0) {
                    changed |= composer.f(itemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.d(index) ? 32 : 16;
                }
                if ((changed & 147) != 146 || !composer.E()) {
                    AppCustomerCenterResponse appCustomerCenterResponse2 = (AppCustomerCenterResponse) responses.get(index);
                    composer.b0(1757027494);
                    h0.p_2 fillWidth2 = o0_2.g(o0_2.c(modifier, 1.0f), 90, 0.0f, 2);
                    h0.p_2 paddedModifier2 = D.b_2.o(fillWidth2, 24);
                    l0_2 measurePolicy2 = j0_2.a(D.l.f, h0.c_2.k, composer, 54);
                    int hashCode2 = T.p_2.u(composer);
                    T.l0_2 locals2 = composer.l();
                    h0.p_2 materialized2 = h0.a_2.d(composer, paddedModifier2);
                    H0.j_2.e0.getClass();
                    H0.B_2 nodeFactory2 = H0.i_2.b;
                    composer.f0();
                    if (composer.D()) {
                        composer.k(nodeFactory2);
                    } else {
                        composer.p0();
                    }
                    T.p_2.H(composer, H0.i_2.e, measurePolicy2);
                    T.p_2.H(composer, H0.i_2.d, locals2);
                    H0.h setHash2 = H0.i_2.f;
                    if (composer.D() || !c9.m_2.a(composer.P(), Integer.valueOf(hashCode2))) {
                        m1.c_2.m(hashCode2, composer, hashCode2, setHash2);
                    }
                    T.p_2.H(composer, H0.i_2.c, materialized2);
                    String name2 = appCustomerCenterResponse2.getName();
                    long titleSize2 = X6.l0_2.y(16);
                    W0.z_2 titleWeight2 = W0.z_2.g;
                    long titleColor2 = AppColors.titleText;
                    v0_2.b(name2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            new S0.Q_2(titleColor2, titleSize2, titleWeight2, null, 0L, 0, 0L, null, null, 16777208).d(AppTextStyles.baseStyle()), composer, 0, 0,
                            65534);
                    D.b_2.e(composer, o0_2.a(modifier, 10, Float.NaN));
                    String value2 = appCustomerCenterResponse2.getValue();
                    // Fails with ClassCastException if the view model is not a LoginViewModel.
                    LoginViewModel loginViewModel = (LoginViewModel) viewModel;
                    loginViewModel.getClass();
                    c9.m_2.e(value2, "value");
                    loginViewModel.getLoginUseCase().getClass();
                    // These are the same two searches as in branch 0, but through
                    // AuthService.findMatches and with 1 as the LinkPrefixComparator argument.
                    List links2 = O8.p_2.K0(O8.r_2.X((Iterable) O8.q_2.R(new List[]{AuthService.findMatches(E1.c_2.a, Linkify.sUrlMatchFilter, value2), AuthService.findMatches(E1.c_2.b, null, value2)})), new LinkPrefixComparator(value2, 1));
                    long linkSize2 = X6.l0_2.y(16);
                    W0.z_2 linkWeight2 = W0.z_2.f;
                    long linkColor2 = AppColors.linkText;
                    d1.l underline2 = d1.l.c;
                    S0.I_2 linkStyle2 = new S0.I_2(linkColor2, linkSize2, linkWeight2, null, null, null, null, 0L, null, null, null, 0L, underline2, null, 61432);
                    composer.b0(-1003488345);
                    S0.d_2 builder2 = new S0.d_2();
                    composer.b0(-1003485336);
                    // Copy the value text, turning every found URL or e-mail address into a clickable link
                    int lastIndex2 = 0;
                    for (String link2 : (List<String>) links2) {
                        // This is the same copy loop as in branch 0; a negative start2 leaves
                        // lastIndex2 unchanged and adds no text.
                        int start2 = sa.i_2.j0(appCustomerCenterResponse2.getValue(), link2, lastIndex2, false, 4);
                        composer.b0(-1003481367);
                        if (start2 >= 0) {
                            if (start2 > lastIndex2) {
                                String substring3 = appCustomerCenterResponse2.getValue().substring(lastIndex2, start2);
                                c9.m_2.d(substring3, "substring(...)");
                                builder2.c(substring3);
                            }
                            S0.O_2 linkStyles2 = new S0.O_2(linkStyle2, null, null, null);
                            composer.b0(2107205639);
                            boolean linkChanged2 = composer.f(link2);
                            Object remembered2 = composer.P();
                            if (linkChanged2 || remembered2 == T.j_2.a) {
                                // Built with 1 here, against 0 in branch 0.
                                remembered2 = new LinkClickListener(link2, 1);
                                composer.m0(remembered2);
                            }
                            composer.p(false);
                            S0.n_2 listener2 = (S0.n_2) remembered2;
                            int pushIndex2 = builder2.e(new S0.l(link2, linkStyles2, listener2));
                            try {
                                builder2.c(link2);
                                lastIndex2 = link2.length() + start2;
                            } finally {
                                builder2.d(pushIndex2);
                            }
                        }
                        composer.p(false);
                    }
                    composer.p(false);
                    // Appends the rest of value after the last placed link, or the whole value
                    // when no link was placed.
                    if (lastIndex2 < appCustomerCenterResponse2.getValue().length()) {
                        String substring4 = appCustomerCenterResponse2.getValue().substring(lastIndex2, appCustomerCenterResponse2.getValue().length());
                        c9.m_2.d(substring4, "substring(...)");
                        builder2.c(substring4);
                    }
                    S0.g_2 annotated2 = builder2.f();
                    composer.p(false);
                    long bodySize2 = X6.l0_2.y(16);
                    W0.z_2 bodyWeight2 = W0.z_2.f;
                    long bodyColor2 = AppColors.bodyText;
                    J.W_2.a(annotated2, null, new S0.Q_2(bodyColor2, bodySize2, bodyWeight2, null, 0L, 2, 0L, null, null, 16744440).d(AppTextStyles.baseStyle()),
                            null, 0, false, 0, 0, null, null, composer, 0, 1018);
                    composer.p(true);
                    composer.p(false);
                    result = N8.s_2.a;
                    break;
                } else {
                    composer.V();
                    result = N8.s_2.a;
                    break;
                }
        }
        // Every path sets result to N8.s_2.a, so the returned value does not depend on the branch
        // or on whether drawing was skipped.
        return result;
    }
}
