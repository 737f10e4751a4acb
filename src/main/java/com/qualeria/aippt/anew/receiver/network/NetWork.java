/*
 * Keeps one process-wide connection status. The package-private setters write that status on the
 * one shared instance, and NetworkReceiver's callback posts it to NetworkLiveData.
 */
package com.qualeria.aippt.anew.receiver.network;

/**
 * 网络数据bean
 * @packageName com.qualeria.aippt.anew.receiver.network
 *
 */
public final class NetWork {
    private int status;


    private NetWork() {
        status=NetType.NONE;
    }

    public int getStatus() {
        return status;
    }

    public boolean isConnection(){
        // Only NONE is 0, so WIFI, MOBILE and AUTO all count as connected.
        return status>NetType.NONE;
    }

    /**
     * The holder class creates the instance the first time getInstance runs.
     */
    private static class Holder{
        private static NetWork netWork=new NetWork();

    }

    public static NetWork getInstance(){
        return Holder.netWork;
    }

    /**
     * Each setter returns the same singleton, so every posted value is one object whose status a
     * later call overwrites.
     */
    NetWork wifi(){
        status=NetType.WIFI;
        return this;
    }
    NetWork mobile(){
        status=NetType.MOBILE;
        return this;
    }
    NetWork auto(){
        status=NetType.AUTO;
        return this;
    }
    NetWork none(){
        status=NetType.NONE;
        return this;
    }


    public @interface NetType{
        int NONE=0;
        int WIFI=1;
        int MOBILE=2;
        /**默认网络*/
        int AUTO=3;
    }
}
