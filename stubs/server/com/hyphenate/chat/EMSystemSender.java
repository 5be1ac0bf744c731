// Stand-in for the IM service's server-side API (the Hyphenate REST API, not served): the app's API server sends a
// user its notifications as commands of the system account (cmd_type 30, the notification's JSON in "notify")
// through the in-process IM service (EMServer). They reach the app when the API server runs in the app's process.
package com.hyphenate.chat;

public final class EMSystemSender {

    /** The system account that notifications come from. */
    public static final String SYSTEM_ACCOUNT = "10000";

    private EMSystemSender() {
    }

    /** Sends the notification (its JSON) to the user; it waits for the user's next IM login when offline. */
    public static void sendNotify(String to, String notifyJson) {
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CMD);
        message.addBody(new EMCmdMessageBody(""));
        message.setAttribute("cmd_type", "30");
        message.setAttribute("notify", notifyJson);
        message.setFrom(SYSTEM_ACCOUNT);
        message.setTo(to);
        EMServer.INSTANCE.send(message);
    }
}
