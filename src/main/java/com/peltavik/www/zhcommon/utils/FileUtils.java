package com.peltavik.www.zhcommon.utils;

import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;

public class FileUtils {

    /**
     * An intent that opens the local file with an app for its type (taken from the file
     * extension; any type when unknown).
     */
    public static Intent openFile(String path) {
        File file = new File(path);
        String name = file.getName();
        String type = null;
        int dot = name.lastIndexOf('.');
        if (dot >= 0) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase());
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.fromFile(file), type == null ? "*/*" : type);
        return intent;
    }
}
