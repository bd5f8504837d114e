// Stand-in for the OMID SDK classes that com/iab/omid/library/supershipjp/b/b.java uses (not served by
// the registry; ad measurement is not rebuilt here): keeps the screen state published to a session.
package com.iab.omid.library.supershipjp.publisher;

public class AdSessionStatePublisher {
    private boolean screenOn = true;

    public void a(boolean screenOn) {
        this.screenOn = screenOn;
    }
}
