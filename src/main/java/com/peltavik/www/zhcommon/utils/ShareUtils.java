package com.peltavik.www.zhcommon.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Shares through the target app's own share screen (an ACTION_SEND text intent addressed to QQ,
 * WeChat or Weibo). The shared text is the title, the description and the link (or image link),
 * one per line. When the app is not installed the user gets a toast instead. The image resource
 * ids are the thumbnails a rich share would use; a text share carries none.
 */
public class ShareUtils {

    public static void shareImg(Activity activity, String title, String imageUrl, SHARE_MEDIA media) {
        share(activity, media, title, imageUrl);
    }

    public static void shareImg2(Activity activity, String url, String title, String text, int thumbRes,
                                 int imageRes, SHARE_MEDIA media) {
        share(activity, media, title, text, url);
    }

    public static void shareWeb(Activity activity, String url, String title, String text, String imageUrl,
                                int thumbRes, SHARE_MEDIA media) {
        share(activity, media, title, text, url);
    }

    private static void share(Activity activity, SHARE_MEDIA media, String... parts) {
        StringBuilder content = new StringBuilder();
        for (String part : parts) {
            if (!TextUtils.isEmpty(part)) {
                if (content.length() > 0) {
                    content.append('\n');
                }
                content.append(part);
            }
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, content.toString());
        intent.setPackage(getPackage(media));
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            ToastUtils.showToast(activity, "未安装" + getAppName(media));
            return;
        }
        activity.startActivity(intent);
    }

    private static String getPackage(SHARE_MEDIA media) {
        switch (media) {
            case WEIXIN:
            case WEIXIN_CIRCLE:
                return "com.tencent.mm";
            case SINA:
                return "com.sina.weibo";
            case QQ:
            case QZONE:
            default:
                return "com.tencent.mobileqq";
        }
    }

    private static String getAppName(SHARE_MEDIA media) {
        switch (media) {
            case WEIXIN:
            case WEIXIN_CIRCLE:
                return "微信";
            case SINA:
                return "微博";
            case QQ:
            case QZONE:
            default:
                return "QQ";
        }
    }
}
