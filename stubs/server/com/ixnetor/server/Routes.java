// Stand-in for the app's API server (no real server can be had): one part's endpoints.
package com.ixnetor.server;

/**
 * One part's endpoints. ApiServer creates each listed class by its no-argument constructor and
 * calls register once; the instance keeps that part's state in its fields.
 */
public interface Routes {
    void register(ApiServer s);
}
