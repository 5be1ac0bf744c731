/*
 * Netty inbound handler that passes decoded YzMessage objects and channel state changes to a
 * SocketStateCallback. It forwards an event only while its own socketNo still equals the static
 * ConnectHandler.socketNo. Events from a handler of a connection that has since been replaced are
 * therefore logged and dropped. channelInactive clears the listener, so later reads on that
 * handler close the channel instead of delivering.
 */
package com.ixnetor.community.socket;

import android.util.Log;

import com.ixnetor.common.util.LogUtils;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

public class MessageHandler extends SimpleChannelInboundHandler<YzMessage> {


    private SocketStateCallback listener;
    private int socketNo;

    public MessageHandler(SocketStateCallback socketStateCallback, int socketNo) {
        this.listener = socketStateCallback;
        this.socketNo = socketNo;
    }

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, YzMessage msg) throws Exception {
        try {
            // A null message, a listener cleared by channelInactive, or a stale socketNo all cause
            // the message to be dropped and this channel to be closed.
            if (msg == null || listener == null || socketNo != ConnectHandler.socketNo) {
                LogUtils.i("丢弃消息来自socketNo，通道不合法:" + socketNo);
                ctx.disconnect();
                ctx.close();
                return;
            }
            listener.onReceiveMessage(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        super.channelActive(ctx);
        if (listener != null && socketNo == ConnectHandler.socketNo) {
            listener.onConnected();
        }
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        super.channelInactive(ctx);
        // Takes the listener into a local and clears it before the check, so onDisconnected fires
        // at most once per handler and a stale handler also loses its listener.
        SocketStateCallback callback = listener;
        listener = null;
        if (callback != null && socketNo == ConnectHandler.socketNo) {
            callback.onDisconnected();
            return;
        }
        LogUtils.i("丢弃消息来自socketNo 断开连接回调:" + socketNo);
    }

    @Override
    public void handlerRemoved(ChannelHandlerContext ctx) throws Exception {
        // Disconnects and closes the channel whenever this handler leaves the pipeline; errors are
        // only printed and logged.
        super.handlerRemoved(ctx);
        LogUtils.logIm("handlerRemoved");
        try {
            ctx.disconnect();
            ctx.close();
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("Yabo", "断开连接异常");
        }

    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
        // The listener is not cleared here, so unlike a disconnect, the same handler can report
        // further exceptions.
        super.exceptionCaught(ctx, cause);


        SocketStateCallback callback = listener;
        if (callback != null && socketNo == ConnectHandler.socketNo) {
            callback.hasException(cause);
            LogUtils.logIm("捕获到到连接异常：" + cause.toString());
            return;
        }
        LogUtils.i("丢弃消息来自socketNo 断开连接回调:" + socketNo);
    }

    /**
     * Receives events for the current connection; Netty invokes these from its event-loop thread.
     */
    public interface SocketStateCallback {

        public void onReceiveMessage(YzMessage msg);

        public void hasException(Throwable cause);


        public void onConnected();

        public void onDisconnected();

    }

    /**
     * 心跳包
     */
    public interface HeartBeatCreator {
        /**
         * BaseSocketService implements this by building a fresh message on each call.
         */
        public YzMessage heartbeat();
    }
}
