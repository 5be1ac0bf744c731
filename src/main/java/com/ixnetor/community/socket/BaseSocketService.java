/*
 * Android service that holds the shared SocketClient, opens its connection on a background thread
 * and sends queued packets over it while connected. onCreate must run first, because it fetches
 * the client and registers this service as its state listener. enqueue adds packets to per-key
 * queues in a static map. SendMsgThread polls those queues every 50 ms and sends each queue's head
 * in turn. stopSocketService halts that thread, releases the client and stops the service.
 */
package com.ixnetor.community.socket;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.ixnetor.common.util.JsonUtils;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.SystemTool;
import com.ixnetor.community.entity.im.SocketPacketBean;
import com.ixnetor.community.helper.AccountInfoUtils;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class BaseSocketService extends Service implements SocketClient.SocketStateListener {

    protected SocketClient socketClient;
    private Thread connectSocketThread;
    private SendMsgThread sendMsgThread;
    protected ExecutorService threadPool = Executors.newSingleThreadExecutor();
    /**
     * Static, so queued packets outlive any one service instance; order is kept within a key's
     * queue but not across keys.
     */
    private static ConcurrentHashMap<String, ConcurrentLinkedQueue<SocketPacketBean>> messageQueue = new ConcurrentHashMap<String, ConcurrentLinkedQueue<SocketPacketBean>>();

    @Override
    public void onCreate() {
        super.onCreate();
        socketClient = SocketClient.getInstance();
        socketClient.setSocketStateListener(this);
    }

    public void stopSocketService() {
        if (sendMsgThread != null) {
            // Only sets the flag; the sender thread exits at its next check instead of being
            // interrupted.
            sendMsgThread.stop = true;
        }
        socketClient.disconnectAndRelease();
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void startConnection(final String ip, final int port) {
        // Connects only from the init state, so calls made while connecting or connected do
        // nothing and never open a second socket.
        if (socketClient.getSocketState() == SocketClient.SocketState.SOCKET_STATE_INIT) {
            try {
                // Interrupts any earlier connect thread before the reference is replaced; a
                // failure here is only printed.
                if (connectSocketThread != null) {
                    connectSocketThread.interrupt();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            connectSocketThread = new Thread() {
                public void run() {
                    socketClient.startConnect(ip, port, 5 * 1000, 10 * 1000, new MessageHandler.HeartBeatCreator() {

                        @Override
                        public YzMessage heartbeat() {
                            return BaseSocketService.this.heartbeat();
                        }
                    });
                };
            };
            connectSocketThread.start();
        }
    }

    protected void testSocket() {
        new Thread() {

            public void run() {
                synchronized (SocketClient.class) {
                    socketClient.startConnect("203.0.113.10", 21900, 5 * 1000, 10 * 1000, new MessageHandler.HeartBeatCreator() {

                        @Override
                        public YzMessage heartbeat() {
                            return BaseSocketService.this.heartbeat();
                        }
                    });
                }
            }
        }.start();
    }

    private String testString() {
        return "";
    }

    /**
     * Synchronized so two callers cannot each replace the sender at once; the old thread is
     * flagged to stop, but the new one starts without waiting for it to exit.
     */
    protected synchronized void startSendingMsgRunnable() {
        if (sendMsgThread != null) {
            sendMsgThread.stop = true;
        }
        sendMsgThread = new SendMsgThread();
        sendMsgThread.start();
    }

    private class SendMsgThread extends Thread {
        /**
         * Volatile so a stop set from another thread is seen by the running loops.
         */
        public volatile boolean stop;

        public void run() {
            try {
                while (!stop) {
                    // The outer loop idles while disconnected, and the inner loop drains the
                    // queues while connected.
                    Thread.sleep(50);
                    while (isConnected() && !stop) {
                        Thread.sleep(50);
                        Iterator<ConcurrentLinkedQueue<SocketPacketBean>> messageQueueItr = messageQueue.values().iterator();
                        while (messageQueueItr.hasNext()) {
                            ConcurrentLinkedQueue<SocketPacketBean> q = messageQueueItr.next();
                            while (!q.isEmpty() && !stop) {
                                SocketPacketBean mesasge = q.peek();
                                // Removes a packet only after sendMessage returns true. With a
                                // queue [a, b] where a sends and b fails, a is removed, the loop
                                // breaks for this key, and b stays at the head for the next pass;
                                // other keys' queues are still visited.
                                if (mesasge != null && socketClient.sendMessage(mesasge.yzMessage)) {
                                    q.remove(mesasge);
                                } else {
                                    break;
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            LogUtils.logIm("Sending Message Runnable disable");
        };
    }

    /**
     * Builds a new heartbeat on each call, so the token and the foreground state are current.
     * Background is 1 when the app is not in the foreground and 0 otherwise.
     */
    public YzMessage heartbeat() {
        YzMessage yzMessage = new YzMessage.Builder().setCid(0).setUid(AccountInfoUtils.getLongUid())
                .setJson(new JsonUtils.JsonBuilder().addKV("driverid", SystemTool.getDeviceId()).addKV("token", AccountInfoUtils.getCurrentToken())
                        .addKV("pkg", "ayabo").addKV("background", !SystemTool.isAppOnForeground(this) ? 1 : 0)
                        .addKV("appversion", AccountInfoUtils.getAppversion()).buildJson().toString())
                .build();
        return yzMessage;
    }

    protected void enqueue(SocketPacketBean mesasge, String key) {
        // putIfAbsent followed by get makes concurrent first enqueues for one key share a single
        // queue instead of replacing each other.
        messageQueue.putIfAbsent(key, new ConcurrentLinkedQueue<SocketPacketBean>());
        ConcurrentLinkedQueue<SocketPacketBean> concurrentLinkedQueue = messageQueue.get(key);
        concurrentLinkedQueue.add(mesasge);
    }

    public void sendMessageImmediately(YzMessage msg) {
        // Bypasses the queues and ignores the send result, so a failed send is not retried.
        socketClient.sendMessage(msg);
    }

    public boolean isConnected() {
        return socketClient != null && socketClient.isConnected();
    }

    protected void clearQueue(String key) {
        // Empties the queue but leaves its key in the map.
        ConcurrentLinkedQueue<SocketPacketBean> queue = messageQueue.get(key);
        if (queue != null && !queue.isEmpty()) {
            queue.clear();
        }
    }
}
