/*
 * Creates one pipeline per socket connection and tags it with a connection number. The constructor
 * bumps the static socketNo and keeps the result as myNo, which later goes to MessageHandler.
 * Inbound bytes pass, in order, through frame splitting, YzMessageCodec decoding, the idle timer,
 * HeartBeatHandler and finally MessageHandler. Outbound messages go back toward the head, through
 * the codec's encoder and then the length prepender.
 */
package com.ixnetor.community.socket;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.socket.SocketChannel;
import io.netty.handler.codec.LengthFieldBasedFrameDecoder;
import io.netty.handler.codec.LengthFieldPrepender;
import io.netty.handler.codec.MessageToMessageCodec;
import io.netty.handler.timeout.IdleStateEvent;
import io.netty.handler.timeout.IdleStateHandler;

/**
 * Builds the pipeline of one socket connection: length-prefixed frames, the YzMessage codec, a
 * heartbeat sent after each quiet interval, and the MessageHandler. Every new connection gets a
 * new socketNo; messages of older connections are dropped by MessageHandler.
 */
public class ConnectHandler extends ChannelInitializer<SocketChannel> {

    /**
     * Number of the current connection.
     */
    public static volatile int socketNo = 0;

    private final MessageHandler.SocketStateCallback callback;
    private final MessageHandler.HeartBeatCreator heartBeatCreator;
    private final int heartbeatMillis;
    /**
     * The connection number taken at construction, which this handler's MessageHandler receives.
     */
    private final int myNo;

    public ConnectHandler(MessageHandler.SocketStateCallback callback, int heartbeatMillis, MessageHandler.HeartBeatCreator heartBeatCreator) {
        this.callback = callback;
        this.heartbeatMillis = heartbeatMillis;
        this.heartBeatCreator = heartBeatCreator;
        // Pre-increment: if socketNo is 3, this connection gets 4 and socketNo becomes 4.
        // SocketClient.release also bumps socketNo just before a new ConnectHandler is built, so 3
        // becomes 4 there and myNo becomes 5.
        this.myNo = ++socketNo;
    }

    @Override
    protected void initChannel(SocketChannel ch) {
        // LengthFieldBasedFrameDecoder(1 MiB max, offset 0, 4-byte length, no adjustment, strip 4)
        // hands the codec only the body; a longer frame raises TooLongFrameException.
        // LengthFieldPrepender(4) puts the 4-byte body length in front of outgoing frames.
        // IdleStateHandler reports write idleness after heartbeatMillis without a write; 0 or less
        // disables it. Because HeartBeatHandler writes from its own position, heartbeats pass back
        // through the codec and prepender.
        ch.pipeline()
                .addLast(new LengthFieldBasedFrameDecoder(1024 * 1024, 0, 4, 0, 4))
                .addLast(new LengthFieldPrepender(4))
                .addLast(new YzMessageCodec())
                .addLast(new IdleStateHandler(0, heartbeatMillis, 0, TimeUnit.MILLISECONDS))
                .addLast(new HeartBeatHandler(heartBeatCreator))
                .addLast(new MessageHandler(callback, myNo));
    }

    /**
     * YzMessage &lt;-&gt; frame body: int cid, long uid, int extend1, UTF-8 JSON.
     */
    public static class YzMessageCodec extends MessageToMessageCodec<ByteBuf, YzMessage> {
        @Override
        protected void encode(ChannelHandlerContext ctx, YzMessage msg, List<Object> out) {
            // A null JSON gives an empty body. The buffer size is the 16-byte header (4 + 8 + 4)
            // plus the JSON bytes; for "{}" that is 18, or 22 on the wire with the length prefix.
            byte[] json = msg.getJson() == null ? new byte[0] : msg.getJson().getBytes(StandardCharsets.UTF_8);
            ByteBuf buf = ctx.alloc().buffer(16 + json.length);
            buf.writeInt(msg.getCid());
            buf.writeLong(msg.getUid());
            buf.writeInt(msg.getExtend1());
            buf.writeBytes(json);
            out.add(buf);
        }

        @Override
        protected void decode(ChannelHandlerContext ctx, ByteBuf in, List<Object> out) {
            // A body shorter than the 16-byte header makes these reads throw
            // IndexOutOfBoundsException, which then travels down the pipeline as an exception.
            int cid = in.readInt();
            long uid = in.readLong();
            int extend1 = in.readInt();
            // ByteBuf.toString(index, length, charset) does not move readerIndex, so the next line
            // advances past the body explicitly.
            String json = in.toString(in.readerIndex(), in.readableBytes(), StandardCharsets.UTF_8);
            in.skipBytes(in.readableBytes());
            out.add(new YzMessage.Builder().setCid(cid).setUid(uid).setExtend1(extend1).setJson(json).build());
        }
    }

    /**
     * Sends the heartbeat when nothing was written for one interval.
     */
    private static class HeartBeatHandler extends ChannelInboundHandlerAdapter {
        private final MessageHandler.HeartBeatCreator creator;

        HeartBeatHandler(MessageHandler.HeartBeatCreator creator) {
            this.creator = creator;
        }

        @Override
        public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
            // Any IdleStateEvent triggers a heartbeat here. Without a creator the event is passed
            // on unchanged.
            if (evt instanceof IdleStateEvent && creator != null) {
                ctx.writeAndFlush(creator.heartbeat());
            } else {
                super.userEventTriggered(ctx, evt);
            }
        }
    }
}
