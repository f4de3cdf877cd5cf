/*
 * Builds a database helper from a configuration object, using the Context captured at
 * construction. It refuses a configuration whose name is null or empty.
 */
package work.impl;

import B2.E_2;

import android.content.Context;

public final class DatabaseFactory implements w2.a_2 {
    public final Context context;

    public DatabaseFactory(Context context) {
        this.context = context;
    }

    @Override
    public w2.b_2 c(I9.p_2 configuration) {
        Context context2 = this.context;
        E_2 databaseCallback = (E_2) configuration.e;
        c9.m_2.e(databaseCallback, "callback");
        String str = (String) configuration.d;
        // Both null and an empty name are rejected before anything is built, so x2.f_2 always
        // receives a non-empty name.
        if (str == null || str.length() == 0) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        }
        return new x2.f_2(context2, str, databaseCallback, true, true);
    }
}
