package app.auth2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LinkUtils {
    /** A deep link's route is followed only for a signed-in member; the route name is kept for the log. */
    public boolean resolveRoute(String routeName, boolean isLogin) {
        android.util.Log.d("LinkUtils", "resolveRoute: " + routeName + ", isLogin: " + isLogin);
        return isLogin;
    }

    /**
     * Rewrites a link so that it carries system=pxgo. A non-member link also carries
     * mweb_user=tourist. Other params are left in place.
     */
    public static String normalizeLink(String link, boolean isMember) {
        String linkToAdd;
        c9.m_2.e(link, "link");
        List<String> params = O8.p_2.O0((Iterable) sa.i_2.y0(sa.i_2.A0('?', link, ""), new char[]{'&'}));
        ArrayList<String> paramsToAdd = new ArrayList<>();
        // Query params that may not stay in the link
        ArrayList<String> paramsToRemove = new ArrayList<>();
        for (String param : params) {
            // Members lose every mweb_user param, including mweb_user=tourist. Tourists keep only
            // mweb_user=tourist. Everyone keeps only system=pxgo among system params.
            boolean keep = (isMember
                    ? !sa.i_2.c0(param, "mweb_user=", false)
                    : !sa.i_2.c0(param, "mweb_user=", false) || param.equals("mweb_user=tourist"))
                    && (!sa.i_2.c0(param, "system=", false) || param.equals("system=pxgo"));
            if (!keep) {
                paramsToRemove.add(param);
            }
        }
        String result = link;
        // Duplicate params are listed once per occurrence, so each pass removes one matching
        // occurrence.
        Iterator it = paramsToRemove.iterator();
        while (it.hasNext()) {
            String param = (String) it.next();
            int start = indexOfParam(result, param);
            int end = param.length() + start;
            boolean afterQuestionMark = start > 0 && result.charAt(start - 1) == '?';
            boolean beforeAmpersand = result.length() > end && result.charAt(end) == '&';
            // Drops the param with its leading separator, keeping "?" when more params follow
            String linkToRemove = (afterQuestionMark && beforeAmpersand) ? "?" : "";
            result = sa.i_2.u0(result, start - 1, linkToRemove.length() + end, linkToRemove).toString();
        }
        // The check uses the original params. A link with system=abc loses that param and then
        // gets system=pxgo appended.
        if (!isMember && !params.contains("mweb_user=tourist")) {
            paramsToAdd.add("mweb_user=tourist");
        }
        if (!params.contains("system=pxgo")) {
            paramsToAdd.add("system=pxgo");
        }
        if (!paramsToAdd.isEmpty()) {
            // The separator is chosen from the current result, because removing the only param
            // also drops the "?".
            if (sa.i_2.d0(result, '?')) {
                linkToAdd = "&";
            } else {
                linkToAdd = "?";
            }
            result = result + linkToAdd + O8.p_2.u0(paramsToAdd, "&", null, null, null, 62);
        }
        return result;
    }

    /** Finds param as a whole query param, led by '?' or '&' and ended by '&' or the link's end. */
    private static int indexOfParam(String link, String param) {
        int start = link.indexOf(param);
        while (start >= 0) {
            int end = start + param.length();
            boolean startsParam = start > 0 && (link.charAt(start - 1) == '?' || link.charAt(start - 1) == '&');
            boolean endsParam = end == link.length() || link.charAt(end) == '&';
            if (startsParam && endsParam) {
                return start;
            }
            start = link.indexOf(param, start + 1);
        }
        return start;
    }

    /** The home page's model as last saved (kept in memory); null until one is saved. */
    private Object model;

    public Object getModel() {
        return model;
    }

    /** Keeps the model; requestLoad and loadNotifyUseCase only say why it was saved. */
    public void saveModel(Object model, boolean requestLoad, boolean loadNotifyUseCase) {
        this.model = model;
    }
}
