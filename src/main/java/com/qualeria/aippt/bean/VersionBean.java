package com.qualeria.aippt.bean;

/**
 * The newest app version from the version list: app_version is compared with the installed one,
 * state 2 hides the prompt, forced_update 1 makes the update dialog impossible to close, and day
 * is how many days a dismissed prompt stays quiet.
 */
public class VersionBean {
    public String app_version;
    public String content;
    public String download_url;
    public int state;
    public int forced_update;
    public int day;

    @Override
    public String toString() {
        return "VersionBean{app_version='" + app_version + "', state=" + state + ", forced_update=" + forced_update + ", day=" + day + "}";
    }
}
