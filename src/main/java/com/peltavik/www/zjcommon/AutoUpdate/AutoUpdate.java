/*
 * Checks a server for a newer version code and, when asked, downloads the APK through the system
 * DownloadManager and starts the installer for it. One shared instance holds the context set by
 * setmActivity, and StartWork and Update both return at once without it. StartWork sends the local
 * version code to the server and hands the result, or null on error, to the CallBack on the main
 * thread. The caller then passes the server's version code and URL to Update, which compares
 * codes, marks the download as in progress, enqueues it and registers a completion receiver. That
 * receiver checks the package name and signature before launching the install intent.
 */
package com.peltavik.www.zjcommon.AutoUpdate;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.peltavik.www.zjcommon.AutoUpdate.Api.CheckVersionApi;
import com.peltavik.www.zjcommon.AutoUpdate.Bean.VersionResult;
import com.peltavik.www.zjcommon.net.RxService;
import com.peltavik.www.zjcommon.utils.Constants;
import com.peltavik.www.zjcommon.utils.LogUtil;
import com.peltavik.www.zjcommon.utils.NetUtils;
import com.peltavik.www.zjcommon.utils.ToastUtils;

import java.io.File;
import java.util.Arrays;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AutoUpdate {

    /**
     * Holds UnKnow (0) or Downloading (1), starting at 0; while it is 1, another Update call only
     * shows a toast.
     */
    private int DownloadStatus;
    public int UnKnow = 0;
    public int Downloading = 1;
    private BroadcastReceiver receiver;
    /**
     * The receiver ignores completion broadcasts whose id differs, so other downloads finishing do
     * not trigger an install.
     */
    private long downloadId;//下载任务的id
    private DownloadManager downloadManager;
    /**
     * Set in Download and read again by Install, so Install depends on Download having run first.
     */
    private File dir;
    /**
     * Created when the class loads, so every getInstance caller shares the same context, callback
     * and download state.
     */
    public static AutoUpdate update = new AutoUpdate();//单例
    /**
     * Any Context works here; it is used for toasts, package queries, the download service and
     * receiver registration.
     */
    private Context mActivity;//检查更新的activity
    private CallBack callBack;

    /**
     * Called on the main thread with the server's answer, or with null when the request fails.
     */
    public interface CallBack {
        void sendResult(VersionResult versionResult);
    }

    private AutoUpdate() {
    }

    public static AutoUpdate getInstance() {
        return update;
    }


    public Context getmActivity() {
        return mActivity;
    }

    public void setmActivity(Context mActivity) {
        this.mActivity = mActivity;
    }

    //开始工作
    public void StartWork(final CallBack callBack) {
        if (mActivity == null) {
            return;
        }
        this.callBack = callBack;
        boolean isConnect = NetUtils.isConnected(mActivity);
        // When offline only a toast is shown and the callback is never called.
        if(!isConnect){
            Toast.makeText(mActivity, "未连接到网络", Toast.LENGTH_SHORT).show();
        }else{
            CheckVersionApi checkVersionApi = RxService.createApi(CheckVersionApi.class, "http://web.example/admin/");
            // The query sends a fixed app name and the local version code, runs on an IO thread
            // and delivers on the main thread so the callback may touch UI.
            Observable<VersionResult> observable = checkVersionApi.basicSearch("庄河游客App",getVersionCode()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).unsubscribeOn(Schedulers.io());
            observable.subscribe(new Action1<VersionResult>() {
                @Override
                public void call(VersionResult versionResult) {
                    LogUtil.e("versionResult = " + versionResult);
                    callBack.sendResult(versionResult);
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    // Any network or parsing error reaches the callback as null, so callers must
                    // handle a null result.
                    callBack.sendResult(null);
                    String message = throwable.getMessage();
                    LogUtil.e("Tag=" + this.getClass().getSimpleName()+message);
                }
            });
        }

    }


    //更新方法
    public void Update(String VersionCode, String DownloadUrl) {
        if (mActivity == null) {
            return;
        }

        try {
            // Any exception from here on, including NumberFormatException for a non-numeric server
            // code, is caught below and only printed.
            int local = getVersionCode();
            boolean isUp = Compare(local, VersionCode);
            if (isUp) {
                // Keeps a second download from being enqueued while one is pending; only the
                // receiver, Install or a failing Download set the flag back to UnKnow.
                if (getDownloadStatus() == Downloading) {
                    Toast.makeText(mActivity, "正在下载!", Toast.LENGTH_SHORT).show();
                } else {
                    // Marked before Download runs; if Download throws, the catch restores UnKnow
                    // and rethrows to the outer catch.
                    DownloadStatus = Downloading;
                    try {
                        Download(DownloadUrl);
                    } catch (RuntimeException e) {
                        DownloadStatus = UnKnow;
                        throw e;
                    }
                }
            } else {
                DownloadStatus = UnKnow;
                Log.d("zjcommon","不需要下载新版本");
                Toast.makeText(mActivity,"已经是最新版本",Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //比较版本号
    private boolean Compare(int local, String server) {
        boolean isUPdate = false;
        int temp = Integer.valueOf(server);
        if (local < temp) {
            isUPdate = true;
        }
        return isUPdate;
    }

    //下载apk
    private void Download(String DownloadUrl) {
        // Saves to a fixed file name in a ZHApk folder on external storage, removing any older
        // copy so the file Install checks is the new one.
        Log.e("zjcommon", "下载地址" + DownloadUrl);
        //创建下载器
        downloadManager = (DownloadManager) mActivity.getSystemService(Context.DOWNLOAD_SERVICE);
        //设置下载apk存储的路径
        dir = new File(Environment.getExternalStorageDirectory() + "/ZHApk/");
        Log.e("zjcommon", "dir=" + dir.getAbsolutePath());
        if (!dir.exists()) {
            boolean status = dir.mkdirs();
            Log.e("zjcommon", "创建目录的状态=" + status);
        }
        File file = new File(dir.getAbsolutePath(),Constants.ApkName);
        Log.e("zjcommon", "file=" + file.getPath());
        if (file.exists()) {
            if (file.isFile()) {
                file.delete();
            }
        }

        //创建下载请求
        Uri uri = Uri.parse(DownloadUrl);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setDestinationUri(Uri.fromFile(file));
        //在漫游状态下是否可以下载
        request.setAllowedOverRoaming(false);
        //设置文件的类型
        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
        // The extension is taken from the URL; if it maps to no known type, the MIME type passed
        // to the request is null.
        String mimeString = mimeTypeMap.getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(DownloadUrl));
        request.setMimeType(mimeString);
        //在通知栏显示下载的界面
        request.setTitle("庄河旅游App");
        request.setDescription("正在下载");
        // VISIBILITY_VISIBLE shows the notification while the download runs and removes it once
        // the download completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        request.setVisibleInDownloadsUi(true);
        //添加请求 并且开始下载
        downloadId = downloadManager.enqueue(request);
        //设置监听器
        IntentFilter intentFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // -1 is the fallback when the broadcast carries no id.
                long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);//获取下载结束时返回的id
                //检查是否 是刚才那个
                if (downloadId == id) {
                    // The receiver unregisters itself on the first matching broadcast, so one
                    // download is handled only once.
                    context.unregisterReceiver(this);
                    // 过滤条件
                    DownloadManager.Query download = new DownloadManager.Query();
                    download.setFilterById(downloadId);
                    // 获取该id对应的下载信息
                    Cursor cursor = downloadManager.query(download);
                    if (cursor.moveToFirst()) {
                        int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                        // Any status other than successful or failed, such as paused or pending,
                        // leaves DownloadStatus at Downloading.
                        switch (status) {
                            case DownloadManager.STATUS_SUCCESSFUL://下载成功
                                Install();
                                break;
                            case DownloadManager.STATUS_FAILED:
                                DownloadStatus = UnKnow;
                                // remove drops the failed entry from the download manager.
                                downloadManager.remove(downloadId);
                                ToastUtils.showToast(mActivity, "下载失败");
                                break;

                        }
                    } else {
                        // No row for this id means nothing is installed, and the flag is cleared
                        // without a message.
                        DownloadStatus = UnKnow;
                    }
                    cursor.close();

                }

            }
        };
        //注册监听器
        mActivity.registerReceiver(receiver, intentFilter);

    }

    //安装apk
    private void Install() {
        // Rebuilds the path from dir and the same file name used in Download.
        File apk = new File(dir, Constants.ApkName);

        if (apk.exists()) {
            Log.e("zjcommon", "apk=" + apk.getAbsolutePath());
            // An archive that fails the package or signature check is deleted, and the installer
            // is not started.
            if (!isSignedLikeInstalledApp(apk)) {
                apk.delete();
                DownloadStatus = UnKnow;
                ToastUtils.showToast(mActivity, "安装包校验失败");
                return;
            }
            Intent updateIntent = new Intent();
            updateIntent.setAction(Intent.ACTION_VIEW);

            updateIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // From Android N a file URI cannot be handed to another app, so a FileProvider content
            // URI with a read grant is used; the authority must match a FileProvider declared for
            // the app.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Uri apkUri = FileProvider.getUriForFile(mActivity, "com.peltavik.www.zjcommon.fileProvider", apk);
                updateIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // FileProvider derives the MIME type from the file extension.
                updateIntent.setDataAndType(apkUri, mActivity.getContentResolver().getType(apkUri));
            } else {
                updateIntent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
            }
            try {
                mActivity.startActivity(updateIntent);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showToast(mActivity,"没有找到打开此类文件的程序", Toast.LENGTH_SHORT);
            }


            // The flag is cleared whether or not an installer activity was found.
            DownloadStatus = UnKnow;

        } else {
            ToastUtils.showToast(mActivity, "文件不存在");
        }

    }

    //校验安装包与当前应用的包名和签名是否一致
    private boolean isSignedLikeInstalledApp(File apk) {
        PackageManager packageManager = mActivity.getPackageManager();
        PackageInfo archiveInfo = packageManager.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archiveInfo == null || !mActivity.getPackageName().equals(archiveInfo.packageName)) {
            return false;
        }
        try {
            PackageInfo installedInfo = packageManager.getPackageInfo(mActivity.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] installed = installedInfo.signatures;
            Signature[] archive = archiveInfo.signatures;
            return installed != null && archive != null && installed.length > 0 && Arrays.equals(installed, archive);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    //获取文件的类型
    public String getMIMEType(File f) {
        String fName = f.getName();

        /* 取得扩展名 */
        String end = fName.substring(fName.lastIndexOf(".") + 1, fName.length()).toLowerCase();

        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
        return mimeTypeMap.getMimeTypeFromExtension(end);
    }

    //删除文件
    public static boolean deleteFileWithPath(String filePath) {
        SecurityManager checker = new SecurityManager();
        File f = new File(filePath);
        checker.checkDelete(filePath);
        // Returns true whenever the path is a regular file, whatever delete returned; directories
        // and missing paths return false.
        if (f.isFile()) {
            f.delete();
            return true;
        }
        return false;
    }

    //获取版本号
    private int getVersionCode() {
        // Stays 0 if the package lookup fails, so any positive server code then counts as newer.
        int version = 0;
        //获取包管理器
        PackageManager packageManager = mActivity.getPackageManager();
        //获取包信息
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(mActivity.getPackageName(), 0);
            //得到版本号
            version = packageInfo.versionCode;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    public int getDownloadStatus() {
        return DownloadStatus;
    }


    /**
     * 根据Uri获取文件绝对路径
     *
     * @param context
     * @param uri
     */
    public String getRealFilePath(final Context context, final Uri uri) {
        // Schemeless and file URIs return their path; content URIs return the DATA column from the
        // first row; a missing row or column, or any other scheme, gives null.
        if (null == uri) return null;
        final String scheme = uri.getScheme();
        String data = null;
        if (scheme == null) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                cursor.close();
            }

        }
        return data;

    }

}
