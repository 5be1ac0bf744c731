// Stand-in for the Hyphenate IM SDK (not served): told when the client connects to or loses the IM service.
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int error);
}
