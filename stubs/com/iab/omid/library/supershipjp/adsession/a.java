// Stand-in for the OMID SDK classes that com/iab/omid/library/supershipjp/b/b.java uses (not served by
// the registry; ad measurement is not rebuilt here): an ad session and its state publisher.
package com.iab.omid.library.supershipjp.adsession;

import com.iab.omid.library.supershipjp.publisher.AdSessionStatePublisher;

public class a {
    private final AdSessionStatePublisher publisher = new AdSessionStatePublisher();

    public AdSessionStatePublisher getAdSessionStatePublisher() {
        return publisher;
    }
}
