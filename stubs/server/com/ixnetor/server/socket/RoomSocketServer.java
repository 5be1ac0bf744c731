// Stand-in for the app's room socket server (no real server can be had): a plain TCP server on
// 127.0.0.1 that keeps who is in which room and relays room messages to everyone in a room.
package com.ixnetor.server.socket;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiPredicate;

/**
 * The room socket. A frame is an int length followed by that many bytes: int cid, long uid,
 * int extend1 (the room id) and the UTF-8 JSON body. A client sends cid 0 (heartbeat, JSON
 * {"token":..}, its time kept), 1 (join the room extend1, JSON {"token":..}) and 2 (leave it);
 * the server pushes room messages (cid 100 and up, see the app's HandlerRoomBusiness) to the
 * clients in a room.
 */
public class RoomSocketServer {

    public static final int CID_HEARTBEAT = 0;
    public static final int CID_JOIN_ROOM = 1;
    public static final int CID_EXIT_ROOM = 2;

    /** One connected client. */
    public static class Client {
        final Socket socket;
        final DataOutputStream out;
        public volatile long uid;
        public volatile int roomId;
        public volatile long lastHeartbeat;

        Client(Socket socket) throws IOException {
            this.socket = socket;
            this.out = new DataOutputStream(socket.getOutputStream());
        }

        synchronized void send(int cid, long uid, int roomId, String json) throws IOException {
            byte[] body = json == null ? new byte[0] : json.getBytes(StandardCharsets.UTF_8);
            out.writeInt(16 + body.length);
            out.writeInt(cid);
            out.writeLong(uid);
            out.writeInt(roomId);
            out.write(body);
            out.flush();
        }
    }

    private final ServerSocket serverSocket;
    private final List<Client> clients = new CopyOnWriteArrayList<>();
    private final BiPredicate<Long, String> auth;
    private volatile boolean running = true;

    /**
     * @param auth checks a client's uid and token when it joins a room
     */
    public RoomSocketServer(BiPredicate<Long, String> auth) throws IOException {
        this.auth = auth;
        serverSocket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread acceptor = new Thread(this::acceptLoop, "RoomSocketServer");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public String host() {
        return "127.0.0.1";
    }

    public int port() {
        return serverSocket.getLocalPort();
    }

    public void stop() {
        running = false;
        try {
            serverSocket.close();
        } catch (IOException ignored) {
        }
        for (Client c : clients) {
            close(c);
        }
    }

    private void acceptLoop() {
        while (running) {
            try {
                Socket socket = serverSocket.accept();
                socket.setTcpNoDelay(true);
                Client client = new Client(socket);
                clients.add(client);
                Thread reader = new Thread(() -> readLoop(client), "RoomSocketClient");
                reader.setDaemon(true);
                reader.start();
            } catch (IOException e) {
                if (running) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void readLoop(Client client) {
        try (DataInputStream in = new DataInputStream(client.socket.getInputStream())) {
            while (running) {
                int length = in.readInt();
                int cid = in.readInt();
                long uid = in.readLong();
                int roomId = in.readInt();
                byte[] body = new byte[length - 16];
                in.readFully(body);
                String json = new String(body, StandardCharsets.UTF_8);
                if (cid == CID_JOIN_ROOM) {
                    if (auth.test(uid, token(json))) {
                        client.uid = uid;
                        client.roomId = roomId;
                    }
                } else if (cid == CID_HEARTBEAT) {
                    if (auth.test(uid, token(json))) {
                        client.lastHeartbeat = System.currentTimeMillis();
                    }
                } else if (cid == CID_EXIT_ROOM) {
                    if (client.roomId == roomId) {
                        client.roomId = 0;
                    }
                }
            }
        } catch (IOException e) {
            // the client went away
        } finally {
            close(client);
        }
    }

    private static String token(String json) {
        int i = json.indexOf("\"token\"");
        if (i < 0) {
            return null;
        }
        int start = json.indexOf('"', json.indexOf(':', i) + 1);
        int end = json.indexOf('"', start + 1);
        return start < 0 || end < 0 ? null : json.substring(start + 1, end);
    }

    private void close(Client client) {
        clients.remove(client);
        try {
            client.socket.close();
        } catch (IOException ignored) {
        }
    }

    /** The uids connected to a room. */
    public List<Long> members(int roomId) {
        List<Long> uids = new ArrayList<>();
        for (Client c : clients) {
            if (c.roomId == roomId && roomId != 0) {
                uids.add(c.uid);
            }
        }
        return uids;
    }

    /** When a connection of this uid last sent a valid heartbeat (0: never). */
    public long lastHeartbeat(long uid) {
        long last = 0;
        for (Client c : clients) {
            if (c.uid == uid) {
                last = Math.max(last, c.lastHeartbeat);
            }
        }
        return last;
    }

    /** Pushes a message to everyone in a room. */
    public void push(int roomId, int cid, String json) {
        for (Client c : clients) {
            if (c.roomId == roomId && roomId != 0) {
                send(c, cid, roomId, json);
            }
        }
    }

    /** Pushes a message to everyone in any room (whole-site broadcasts), tagged with their room. */
    public void pushAll(int cid, String json) {
        for (Client c : clients) {
            if (c.roomId != 0) {
                send(c, cid, c.roomId, json);
            }
        }
    }

    /** Pushes a message to one user in a room. */
    public void pushTo(int roomId, long uid, int cid, String json) {
        for (Client c : clients) {
            if (c.roomId == roomId && c.uid == uid) {
                send(c, cid, roomId, json);
            }
        }
    }

    private void send(Client c, int cid, int roomId, String json) {
        try {
            c.send(cid, 0, roomId, json);
        } catch (IOException e) {
            close(c);
        }
    }
}
