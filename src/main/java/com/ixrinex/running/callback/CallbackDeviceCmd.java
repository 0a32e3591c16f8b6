/*
 * Relays device commands to every registered IDeviceCommandListener through one lazily created
 * instance. The add, register and addCallback methods all funnel into registerListener, and the
 * remove and unregister methods into unregisterListener, so they share one list and one set of
 * rules. Both callbackReceive overloads call onReceive, the one-argument form passing null as the
 * data, while callbackResponse calls onResponse; each dispatch runs synchronously in registration
 * order.
 */
package com.ixrinex.running.callback;

import com.ixrinex.running.inteface.IDeviceCommandListener;

import java.util.ArrayList;

public class CallbackDeviceCmd {
    private static CallbackDeviceCmd callbackDeviceCmd;
    private ArrayList<IDeviceCommandListener> arrayList =new ArrayList<IDeviceCommandListener>();
    private CallbackDeviceCmd(){

    }
    public static  CallbackDeviceCmd getInstance() {
        if (callbackDeviceCmd == null){
            synchronized (CallbackDeviceCmd.class){
                if (callbackDeviceCmd == null)
                    callbackDeviceCmd = new CallbackDeviceCmd();
            }

        }
        return callbackDeviceCmd ;
    }

    public  void registerListener(IDeviceCommandListener l){
        // Null and already-registered listeners are skipped, so a listener gets each command once
        // whichever alias it was registered through.
        if(l != null && !arrayList.contains(l))
            arrayList.add(l);
    }

    public void unregisterListener(IDeviceCommandListener l){
        // Removing a listener that is not registered leaves the list unchanged.
        if(!arrayList.isEmpty())
            arrayList.remove(l);
    }

    public void addListener(IDeviceCommandListener l){
        registerListener(l);
    }

    public void removeListener(IDeviceCommandListener l){
        unregisterListener(l);
    }

    public void addCallback(IDeviceCommandListener l){
        registerListener(l);
    }

    public void register(IDeviceCommandListener l){
        registerListener(l);
    }

    public void unregister(IDeviceCommandListener l){
        unregisterListener(l);
    }

    /**
     * 接收命令
     *
     * @param commmand
     */
    public void callbackReceive(byte commmand){
        if(!arrayList.isEmpty()){
            for(IDeviceCommandListener listener : arrayList){
                // Listeners must accept a null second argument, meaning a command with no payload.
                listener.onReceive(commmand,null);
            }
        }
    }



    /**
     * 接收命令，并返回数据
     *
     * @param commmand
     */
    public void callbackReceive(byte commmand,Object obj){
        if(!arrayList.isEmpty()){
            for(IDeviceCommandListener listener : arrayList){
                listener.onReceive(commmand,obj);
            }
        }
    }



    public void callbackResponse(byte commmand){
        if(!arrayList.isEmpty()){
            for(IDeviceCommandListener listener : arrayList){
                listener.onResponse(commmand);
            }
        }
    }
}
