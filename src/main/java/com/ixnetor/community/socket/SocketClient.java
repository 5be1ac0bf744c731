/*
 * Holds the single socket connection and the connection state, and relays state and messages to
 * one listener. startConnect is synchronized: it tears down the old connection, marks CONNECTING,
 * builds a one-thread NIO group with a fresh ConnectHandler, and blocks until the connect succeeds
 * or fails. MessageHandler reports back through the SocketStateCallback methods at the bottom of
 * the class. Every state change goes through setState, which stores the state and then notifies
 * the listener.
 */
package com.ixnetor.community.socket;

import com.ixnetor.common.util.LogUtils;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioSocketChannel;

/**
 * The app's one TCP connection to the room socket server (netty). State changes and received
 * messages go to one SocketStateListener.
 */
public class SocketClient implements MessageHandler.SocketStateCallback {

    public enum SocketState {
        SOCKET_STATE_INIT, SOCKET_STATE_CONNECTING, SOCKET_STATE_CONNECTED
    }

    public interface SocketStateListener {
        void onSocketStateChange(SocketState state);

        void onReceiveMessage(YzMessage message);
    }

    /**
     * Double-checked locking; volatile makes sure other threads never see a half-built instance.
     */
    private static volatile SocketClient instance;

    private volatile SocketState socketState = SocketState.SOCKET_STATE_INIT;
    /**
     * Only one listener is kept; setting a new one replaces the old one.
     */
    private SocketStateListener socketStateListener;
    private EventLoopGroup group;
    /**
     * Readers copy this into a local first, so a concurrent release that sets it to null cannot
     * slip in between the null check and the use.
     */
    private volatile Channel channel;
    private String host;
    private int port;

    public static SocketClient getInstance() {
        if (instance == null) {
            synchronized (SocketClient.class) {
                if (instance == null) {
                    instance = new SocketClient();
                }
            }
        }
        return instance;
    }

    public void setSocketStateListener(SocketStateListener socketStateListener) {
        this.socketStateListener = socketStateListener;
    }

    public SocketState getSocketState() {
        return socketState;
    }

    public boolean isConnected() {
        Channel ch = channel;
        return ch != null && ch.isActive();
    }

    public boolean isConnectedTo(String host, int port) {
        return isConnected() && host != null && host.equals(this.host) && port == this.port;
    }

    /**
     * Blocks until the connection is made or fails; call it off the main thread.
     */
    public synchronized void startConnect(String ip, int port, int connectTimeoutMillis, int heartbeatMillis, MessageHandler.HeartBeatCreator heartBeatCreator) {
        // Closes any earlier channel and group and bumps socketNo, so calling this again replaces
        // the old connection.
        release();
        this.host = ip;
        this.port = port;
        setState(SocketState.SOCKET_STATE_CONNECTING);
        // A new group is needed each time because release shuts down the previous one; it runs on
        // one thread.
        group = new NioEventLoopGroup(1);
        Bootstrap bootstrap = new Bootstrap()
                .group(group)
                .channel(NioSocketChannel.class)
                .option(ChannelOption.CONNECT_TIMEOUT_MILLIS, connectTimeoutMillis)
                .option(ChannelOption.TCP_NODELAY, true)
                .handler(new ConnectHandler(this, heartbeatMillis, heartBeatCreator));
        // awaitUninterruptibly ignores interrupts and returns on success, failure or the connect
        // timeout.
        ChannelFuture future = bootstrap.connect(ip, port).awaitUninterruptibly();
        if (future.isSuccess()) {
            channel = future.channel();
            setState(SocketState.SOCKET_STATE_CONNECTED);
        } else {
            LogUtils.logIm("socket connect failed: " + future.cause());
            // The listener sees CONNECTING and then INIT, never CONNECTED, for a failed attempt.
            release();
            setState(SocketState.SOCKET_STATE_INIT);
        }
    }

    public boolean sendMessage(YzMessage message) {
        Channel ch = channel;
        if (message == null || ch == null || !ch.isActive()) {
            return false;
        }
        // writeAndFlush is asynchronous, so true means only that the message was queued on an
        // active channel, not that it was delivered.
        ch.writeAndFlush(message);
        return true;
    }

    public synchronized void disconnectAndRelease() {
        release();
        setState(SocketState.SOCKET_STATE_INIT);
    }

    private void release() {
        // A new number makes MessageHandler drop whatever the old channel still delivers.
        ConnectHandler.socketNo++;
        if (channel != null) {
            channel.close();
            channel = null;
        }
        if (group != null) {
            // Graceful shutdown with no quiet period and at most 100 ms to finish.
            group.shutdownGracefully(0, 100, java.util.concurrent.TimeUnit.MILLISECONDS);
            group = null;
        }
    }

    private void setState(SocketState state) {
        // The listener is called on whichever thread changes the state.
        socketState = state;
        SocketStateListener listener = socketStateListener;
        if (listener != null) {
            listener.onSocketStateChange(state);
        }
    }

    @Override
    public void onReceiveMessage(YzMessage msg) {
        SocketStateListener listener = socketStateListener;
        if (listener != null) {
            listener.onReceiveMessage(msg);
        }
    }

    @Override
    public void hasException(Throwable cause) {
        LogUtils.logIm("socket exception: " + cause);
    }

    @Override
    public void onConnected() {
        // Skips a second CONNECTED notification when startConnect has already set it.
        if (socketState != SocketState.SOCKET_STATE_CONNECTED) {
            setState(SocketState.SOCKET_STATE_CONNECTED);
        }
    }

    @Override
    public void onDisconnected() {
        // Only the channel is cleared here; the event loop group stays until the next release.
        channel = null;
        setState(SocketState.SOCKET_STATE_INIT);
    }
}
