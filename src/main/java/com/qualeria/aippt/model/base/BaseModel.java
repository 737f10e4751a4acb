package com.qualeria.aippt.model.base;

import com.google.gson.Gson;

/**
 * The server's reply envelope: {"code": 0, "msg": "...", "data": ...}. Code 0 is success; a
 * failed envelope travels on as the text of a ResultException and is read back into this class.
 * "type" is set on the client to tell which service answered (user or server).
 */
public class BaseModel<T> {
    private int code;
    private String msg;
    private T data;
    private String type;

    public int getCode() {
        return this.code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return this.msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return this.data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isSuccess() {
        return this.code == 0;
    }

    /**
     * The data part as JSON text, for the converter that parses it into the declared type.
     */
    public String getDataJSON() {
        return new Gson().toJson(this.data);
    }
}
