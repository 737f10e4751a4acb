package com.qualeria.aippt.bean;

/**
 * Reply of the avatar change: code 0 means the new head image was stored.
 */
public class ModifyHead {
    public int code;
    public String msg;

    @Override
    public String toString() {
        return "ModifyHead{code=" + code + ", msg='" + msg + "'}";
    }
}
