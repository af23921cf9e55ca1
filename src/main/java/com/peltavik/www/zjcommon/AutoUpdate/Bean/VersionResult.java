/*
 * Holds the reply of both CheckVersionApi endpoints as a mutable, Serializable bean with plain
 * getters and setters over five fields.
 */
package com.peltavik.www.zjcommon.AutoUpdate.Bean;

import java.io.Serializable;

public class VersionResult implements Serializable {

    private Message message;
    /**
     * Read through isVersionUpdate and false when never set; likewise the int fields default to
     * zero, and url and message default to null.
     */
    private boolean versionUpdate;
    private int appVersion;
    private String url;
    private int id;

    public Message getMessage() {
        return message;
    }

    public void setMessage(Message message) {
        this.message = message;
    }

    public boolean isVersionUpdate() {
        return versionUpdate;
    }

    public void setVersionUpdate(boolean versionUpdate) {
        this.versionUpdate = versionUpdate;
    }

    public int getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(int appVersion) {
        this.appVersion = appVersion;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Prints all five fields, with url wrapped in single quotes and message rendered through its
     * own toString.
     */
    @Override
    public String toString() {
        return "VersionResult{" +
                "message=" + message +
                ", versionUpdate=" + versionUpdate +
                ", appVersion=" + appVersion +
                ", url='" + url + '\'' +
                ", id=" + id +
                '}';
    }
}
