/*
 * Plain holder for three int counters and a boolean, with direct getters and setters. Nothing here
 * relates the values, so use_count, max_count and last_count are never checked against each other.
 */
package com.qualeria.aippt.bean;

public class UserCountBean {
    private int use_count;
    private int max_count;
    private int last_count;
    private boolean is_ok;

    public int getUse_count() {
        return use_count;
    }

    public void setUse_count(int use_count) {
        this.use_count = use_count;
    }

    public int getMax_count() {
        return max_count;
    }

    public void setMax_count(int max_count) {
        this.max_count = max_count;
    }

    public int getLast_count() {
        return last_count;
    }

    public void setLast_count(int last_count) {
        this.last_count = last_count;
    }

    /**
     * Because the field is named is_ok, the getter comes out as isIs_ok.
     */
    public boolean isIs_ok() {
        return is_ok;
    }

    public void setIs_ok(boolean is_ok) {
        this.is_ok = is_ok;
    }

    @Override
    public String toString() {
        return "UserCountBean{" +
                "use_count=" + use_count +
                ", max_count=" + max_count +
                ", last_count=" + last_count +
                ", is_ok=" + is_ok +
                '}';
    }
}
