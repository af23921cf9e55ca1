/*
 * A Serializable holder for five fields: a Message, an update flag, an int version, a URL string
 * and an int id, each with a getter and setter and printed together by toString. Serializing an
 * instance only succeeds if its message is null or is itself serializable.
 */
package com.peltavik.www.zhcommon.AutoUpdate.Bean;

import java.io.Serializable;

public class VersionResult implements Serializable{

    private Message message;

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

    @Override
    public String toString() {
        // The url is printed inside single quotes, so a null url shows as 'null' and an empty one
        // as ''.
        return "VersionResult{" +
                "message=" + message +
                ", versionUpdate=" + versionUpdate +
                ", appVersion=" + appVersion +
                ", url='" + url + '\'' +
                ", id=" + id +
                '}';
    }
}
