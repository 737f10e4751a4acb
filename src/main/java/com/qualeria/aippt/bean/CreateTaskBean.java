package com.qualeria.aippt.bean;

/**
 * Reply of creating a generate task: the task's id.
 */
public class CreateTaskBean {
    public int id;

    @Override
    public String toString() {
        return "CreateTaskBean{id=" + id + "}";
    }
}
