// Stand-in for the OMID SDK classes that com/iab/omid/library/supershipjp/b/b.java uses (not served by
// the registry; ad measurement is not rebuilt here): the registry of live ad sessions, empty here
// because no ad is ever shown.
package com.iab.omid.library.supershipjp.b;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public class a {
    private static final a INSTANCE = new a();
    private final ArrayList<com.iab.omid.library.supershipjp.adsession.a> sessions = new ArrayList<>();

    public static a a() {
        return INSTANCE;
    }

    public Collection<com.iab.omid.library.supershipjp.adsession.a> b() {
        return Collections.unmodifiableCollection(sessions);
    }
}
