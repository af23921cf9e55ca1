package com.peltavik.www.zhcommon.bean;

/**
 * Reply to a file upload: data.url is where the stored file can be fetched.
 */
public class FileUploadResponse extends Response {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String url;

        public String getUrl() {
            return url;
        }
    }
}
