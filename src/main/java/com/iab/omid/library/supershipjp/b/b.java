/*
 * Keeps one process-wide record of whether the device screen counts as on, driven by screen-off,
 * screen-on and user-present broadcasts. Callers must pass a context to a(Context) before b(),
 * which registers the receiver, sets d and pushes the current state at once. While d is set, each
 * real change of e calls e(), which hands the screen-on flag to every ad session returned by the
 * other class's accessor, and then tells the optional listener f. c() unregisters the receiver and
 * clears d, e and f, so a later b() starts from screen on.
 */
package com.iab.omid.library.supershipjp.b;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class b {

    /**
     * Built eagerly at class load; with the private constructor, a() always returns this same
     * instance.
     */
    private static b a = new b();
    private BroadcastReceiver c;
    /**
     * Used by b() with no null check, so registerReceiver throws a NullPointerException if
     * a(Context) was not called first.
     */
    private Context b;
    boolean d;
    /**
     * True from a screen-off broadcast until the user is present or the screen comes on unlocked;
     * starts false, so a fresh state reads as screen on.
     */
    boolean e;
    a f;

    private b() {
    }

    public static b a() {
        return a;
    }

    final void e() {
        boolean screenOn = !this.e;

        for (com.iab.omid.library.supershipjp.adsession.a adSession : com.iab.omid.library.supershipjp.b.a.a().b()) {
            adSession.getAdSessionStatePublisher().a(screenOn);
        }

    }

    public void a(Context context) {
        // The application context lives as long as the process, so the singleton holds no
        // shorter-lived context.
        this.b = context.getApplicationContext();
    }

    public void a(a listener) {
        this.f = listener;
    }

    public void b() {
        // Each branch acts only when e actually changes, so repeated identical broadcasts do not
        // notify sessions or the listener again.
        this.c = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent != null) {
                    if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
                        if (b.this.e != true) {
                            b.this.e = true;
                            if (b.this.d) {
                                b.this.e();
                                if (b.this.f != null) {
                                    b.this.f.a(b.this.d());
                                }
                            }
                        }
                    } else if ("android.intent.action.USER_PRESENT".equals(intent.getAction())) {
                        if (b.this.e != false) {
                            b.this.e = false;
                            if (b.this.d) {
                                b.this.e();
                                if (b.this.f != null) {
                                    b.this.f.a(b.this.d());
                                }
                            }
                        }
                    } else if ("android.intent.action.SCREEN_ON".equals(intent.getAction())) {
                        // A screen-on broadcast while the lock screen is up, or with no keyguard
                        // service, is ignored, so the state stays off until user-present arrives.
                        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService("keyguard");
                        if (keyguardManager == null || keyguardManager.inKeyguardRestrictedInputMode()) {
                            return;
                        }

                        if (b.this.e != false) {
                            b.this.e = false;
                            if (b.this.d) {
                                b.this.e();
                                if (b.this.f != null) {
                                    b.this.f.a(b.this.d());
                                }
                            }
                        }
                    }

                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.SCREEN_OFF");
        filter.addAction("android.intent.action.SCREEN_ON");
        filter.addAction("android.intent.action.USER_PRESENT");
        this.b.registerReceiver(this.c, filter);
        // The state is pushed to the sessions here, but the listener is only told on later
        // changes.
        this.d = true;
        this.e();
    }

    public void c() {
        // Lets c() run before b(), or twice, without unregistering a receiver that was never
        // registered.
        if (this.b != null && this.c != null) {
            this.b.unregisterReceiver(this.c);
            this.c = null;
        }

        this.d = false;
        this.e = false;
        this.f = null;
    }

    public boolean d() {
        return !this.e;
    }

    public interface a {
        void a(boolean screenOn);
    }
}
