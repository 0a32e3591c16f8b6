/*
 * Reports sync progress as a current and total count to a single ISynchProgressListener, held by a
 * shared instance built as unnamed.ProgressManager. A new registration replaces the old listener
 * and null registrations are ignored; unregisterListener clears whatever was set.
 */
package com.ixrinex.running.callback;

import com.ixrinex.running.inteface.ISynchProgressListener;

public class CallbackSynchProgress {



    private ISynchProgressListener iSynchProgressListener;
    private static  CallbackSynchProgress instance;
    protected CallbackSynchProgress(){

    }



    public static CallbackSynchProgress getInstance() {
        if (instance == null)
            synchronized (CallbackSynchProgress.class){
                if(instance == null)
                    instance = new unnamed.ProgressManager();
            }
        return instance;
    }


    public void registerListener(ISynchProgressListener l){

        if(l != null){
            iSynchProgressListener = l;
        }

    }

    public void unregisterListener(){

        iSynchProgressListener = null;
    }


    /**
     * Values pass through unchecked, so total may be zero and current may exceed it.
     */
    public void callbackSynchProgress(int current,int total){
        if(iSynchProgressListener != null){
            iSynchProgressListener.onChange(current,total);
        }
    }

}
