// Stand-in for the Hyphenate IM SDK (not served): voice body with its length in seconds; the receiver's copy points at
// the sender's file, which is on this machine.
package com.hyphenate.chat;

import java.io.File;

public class EMVoiceMessageBody extends EMMessageBody {
    private final String localUrl;
    private final String remoteUrl;
    private final int length;

    public EMVoiceMessageBody(File voiceFile, int length) {
        this(voiceFile.getPath(), voiceFile.getPath(), length);
    }

    EMVoiceMessageBody(String localUrl, String remoteUrl, int length) {
        this.localUrl = localUrl;
        this.remoteUrl = remoteUrl;
        this.length = length;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public int getLength() {
        return length;
    }

    @Override
    EMMessageBody copy() {
        return new EMVoiceMessageBody(remoteUrl, remoteUrl, length);
    }

    @Override
    public String toString() {
        return "voice:" + remoteUrl + "," + length + "s";
    }
}
