// Stand-in for play-services-tasks (not served by the registry).
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
