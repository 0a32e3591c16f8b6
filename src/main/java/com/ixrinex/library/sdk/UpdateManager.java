package com.ixrinex.library.sdk;

import com.ixrinex.library.command.ReceiveCommandParse;

import unnamed.OtaManager;

/**
 * Pushes a file (firmware, dial, picture) to the watch. The request (type 0xF0: size u32, byte sum u32) is
 * answered by 0xF0 [state, 0 = accepted; a refusal ends the push as an error]; the file then goes in blocks on
 * the OTA write path ([index u16][up to 200 bytes]), each acknowledged by 0xF1 [index u16]; after the last block the watch
 * reports 0xF2 [state, 0 = stored]. MainService feeds every incoming frame to responseDisposal.
 * The single instance is also reached as unnamed.OtaManager.
 */
public class UpdateManager {

    public static final byte TYPE_REQUEST = (byte) 0xF0;
    public static final byte TYPE_BLOCK_ACK = (byte) 0xF1;
    public static final byte TYPE_RESULT = (byte) 0xF2;
    public static final int BLOCK_SIZE = 200;

    private static UpdateManager instance;

    private UpdateListener listener;
    private byte[] data;
    private int blockCount;

    protected UpdateManager() {
    }

    public static UpdateManager getInstance() {
        if (instance == null) {
            synchronized (UpdateManager.class) {
                if (instance == null) {
                    instance = new OtaManager();
                }
            }
        }
        return instance;
    }

    public void init(UpdateListener updateListener) {
        listener = updateListener;
    }

    public void startUpdate(byte[] file) {
        if (file == null || file.length == 0) {
            if (listener != null) {
                listener.onUpdateError();
            }
            return;
        }
        data = file;
        blockCount = (file.length + BLOCK_SIZE - 1) / BLOCK_SIZE;
        long sum = 0;
        for (byte b : file) {
            sum += b & 0xFF;
        }
        byte[] request = new byte[8];
        for (int i = 0; i < 4; i++) {
            request[i] = (byte) (file.length >> (8 * i));
            request[4 + i] = (byte) (sum >> (8 * i));
        }
        BTCommandManager.getInstance().sendFrameWithTiming(TYPE_REQUEST, request);
    }

    public void stopUpdate() {
        data = null;
    }

    public void close() {
        data = null;
        listener = null;
    }

    public boolean isUpdating() {
        return data != null;
    }

    public void responseDisposal(byte[] frame) {
        byte[] payload = ReceiveCommandParse.payloadOf(frame);
        // MainService parses frames on a pool, so the last block's ack may come after the result: acks of the
        // push still report their progress once data is cleared.
        if (payload == null || payload.length == 0 || (data == null && frame[3] != TYPE_BLOCK_ACK)) {
            return;
        }
        UpdateListener l = listener;
        switch (frame[3]) {
            case TYPE_REQUEST:
                if (l != null) {
                    l.onResponseUpdateRequest(payload[0]);
                }
                if (payload[0] == 0) {
                    sendBlock(0);
                } else {
                    data = null;
                    if (l != null) {
                        l.onUpdateError();
                    }
                }
                break;
            case TYPE_BLOCK_ACK:
                int index = (payload[0] & 0xFF) | (payload[1] & 0xFF) << 8;
                if (l != null) {
                    l.onResponseUpdateProgress((index + 1) * 100f / blockCount);
                }
                if (data != null && index + 1 < blockCount) {
                    sendBlock(index + 1);
                }
                break;
            case TYPE_RESULT:
                data = null;
                if (l != null) {
                    if (payload[0] == 0) {
                        l.onUpdateCompleted();
                    } else {
                        l.onUpdateError();
                    }
                }
                break;
            default:
                break;
        }
    }

    private void sendBlock(int index) {
        byte[] file = data;
        if (file == null) {
            return;
        }
        int from = index * BLOCK_SIZE;
        int length = Math.min(BLOCK_SIZE, file.length - from);
        byte[] block = new byte[length + 2];
        block[0] = (byte) index;
        block[1] = (byte) (index >> 8);
        System.arraycopy(file, from, block, 2, length);
        BTBluetoothManager.getInstance().sendCommand_a2d_OTA(block);
    }
}
