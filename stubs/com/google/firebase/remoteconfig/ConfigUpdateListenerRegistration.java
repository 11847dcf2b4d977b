// Stand-in for Firebase Remote Config's registration of a real-time update listener.
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListenerRegistration {
    void remove();
}
