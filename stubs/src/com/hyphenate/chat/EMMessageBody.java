// Stand-in for the Hyphenate IM SDK (not served): base of the message bodies.
package com.hyphenate.chat;

public abstract class EMMessageBody {
    /** The receiver's copy of this body. */
    abstract EMMessageBody copy();
}
