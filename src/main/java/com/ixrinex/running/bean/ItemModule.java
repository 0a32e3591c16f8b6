package com.ixrinex.running.bean;

/** One Home card: its module type and whether it is on the Home tab. */
public class ItemModule {
    private int type;
    private boolean added;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isAdded() {
        return added;
    }

    public void setAdded(boolean added) {
        this.added = added;
    }
}
