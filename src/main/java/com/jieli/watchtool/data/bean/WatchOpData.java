package com.jieli.watchtool.data.bean;

/**
 * The course of a watch operation: op (255 restore system), state (1 working, 3 ended), result (0 success,
 * else a FatFs error code).
 */
public class WatchOpData {
    private final int op;
    private final int state;
    private final int result;

    public WatchOpData(int op, int state, int result) {
        this.op = op;
        this.state = state;
        this.result = result;
    }

    public int getOp() {
        return op;
    }

    public int getState() {
        return state;
    }

    public int getResult() {
        return result;
    }
}
