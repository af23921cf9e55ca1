/*
 * Checks a remote server for a newer app build, downloads it through the system DownloadManager,
 * and hands the APK to the package installer after a signature check. A Context must first be set
 * with setmActivity, because StartWork and Update return silently without one. StartWork queries
 * the server and passes the result, or null, to the CallBack. Update takes a server version string
 * and an APK URL, compares the version with the installed version code, marks DownloadStatus as
 * Downloading and enqueues the request. A receiver matches the completion broadcast to downloadId
 * and calls Install on success. DownloadStatus, downloadId, dir and the receiver are instance
 * state shared through the one static instance.
 */
package com.peltavik.www.zhcommon.AutoUpdate;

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

import com.peltavik.www.zhcommon.AutoUpdate.Api.CheckVersionApi;
import com.peltavik.www.zhcommon.AutoUpdate.Bean.VersionResult;
import com.peltavik.www.zhcommon.net.RxService;
import com.peltavik.www.zhcommon.utils.Constants;
import com.peltavik.www.zhcommon.utils.LogUtil;
import com.peltavik.www.zhcommon.utils.NetUtils;
import com.peltavik.www.zhcommon.utils.ToastUtils;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AutoUpdate {

    private AutoUpdate() {

    }

    /**
     * Created eagerly and also exposed as a public field, so every caller shares the same context,
     * status and download id.
     */
    static public AutoUpdate update = new AutoUpdate();

    static public AutoUpdate getInstance() {
        return update;
    }

    private CallBack callBack;

    public interface CallBack {
        void sendResult(VersionResult versionResult);
    }

    private File dir;

    private Context mActivity;

    /**
     * Holds the id returned by enqueue; the receiver compares broadcasts against it so only this
     * download triggers Install, and each new Download overwrites it.
     */
    private long downloadId;// 下载专用ID
    private DownloadManager downloadManager;
    private BroadcastReceiver receiver;

    public Context getmActivity() {
        return mActivity;
    }

    public void setmActivity(Context mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * The request runs on the io scheduler and the result is delivered on the main thread. When
     * offline it shows a toast and returns without invoking the callback at all.
     */
    public void StartWork(final CallBack callBack) {

        if (mActivity == null) {

            return;
        }

        this.callBack = callBack;
        // 获取网络请求到的比较版本号
        if (!NetUtils.isConnected(mActivity)) {

            Toast.makeText(mActivity, "未连接到网络", Toast.LENGTH_SHORT).show();

            return;
        }

        // The relative paths declared in CheckVersionApi resolve against this base URL, so it must
        // keep its trailing slash.
        RxService.createApi(CheckVersionApi.class, "http://www.update-host.example/updateadmin/")
                .basicSearch("镇远游客APP", getVersionCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Action1<VersionResult>() {
                    @Override
                    public void call(VersionResult versionResult) {

                        LogUtil.e("versionResult = " + versionResult);

                        callBack.sendResult(versionResult);

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                        // Any network or parsing error reaches the callback as null, so callers
                        // must handle a null result.
                        callBack.sendResult(null);

                        String msg = throwable.getMessage();
                        LogUtil.e("Tag=" + getClass().getSimpleName() + msg);
                    }
                });
    }

    /**
     * version is the server's version number as a decimal string. A non-numeric or
     * null value throws in Compare and is swallowed by the catch below, so nothing is downloaded.
     */
    public void Update(String version, String ApkUrl) {

        if (mActivity == null) {

            return;
        }
        // 获取当前的版本号
        try {

            if (Compare(getVersionCode(), version)) {//网络版本号大于当前版本号则为true

                // Prevents a second enqueue while this instance still considers a download in
                // progress.
                if (getDownloadStatus() == Downloading) {// 判断当前更新包是否可以更新

                    Toast.makeText(mActivity, "正在下载!", Toast.LENGTH_SHORT).show();

                    return;
                }

                // Set before Download so that a repeated tap during enqueue is rejected by the
                // check above.
                DownloadStatus = Downloading;
                // If Download throws (for example, on a malformed URL), the status goes back to
                // UnKnow so a later Update can retry; the rethrown exception is only printed by
                // the outer catch.
                try {
                    Download(ApkUrl);
                } catch (Exception e) {
                    DownloadStatus = UnKnow;
                    throw e;
                }

            } else {

                DownloadStatus = UnKnow;

                Log.d("zjcommon", "不需要下载新版本");
                Toast.makeText(mActivity, "已经是最新版本", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception oE) {

            oE.printStackTrace();
        }

    }

    /**
     * True only when the server's version is newer. With installed 12, a server value of "13" gives
     * true and "12" or "11" gives false.
     */
    private boolean Compare(int versionNum, String NetVersion) {

        int sNetVersion = Integer.valueOf(NetVersion);

        return versionNum < sNetVersion;

    }

    private void Download(String url) {

        Log.e("zjcommon","下载地址"+url);
        // 系统DownloadManager
        downloadManager = (DownloadManager) mActivity.getSystemService(Context.DOWNLOAD_SERVICE);
        // A fixed folder at the external storage root; Install later rebuilds the APK path from
        // this same dir field.
        dir = new File(Environment.getExternalStorageDirectory() + "/ZHApk/");

        Log.e("zjcommon", "dir=" + dir.getAbsolutePath());

        if (!dir.exists()) {

            boolean created = dir.mkdirs();

            Log.e("zjcommon", "创建目录的状态=" + created);
        }

        File file = new File(dir.getAbsolutePath(), Constants.ApkName);

        Log.e("zjcommon", "file=" + file.getPath());

        // Install opens exactly this path, so an older copy is removed before the new download
        // targets it.
        if (file.exists() && file.isFile()) {

            file.delete();
        }

        final Uri uri = Uri.parse(url);
        final DownloadManager.Request request = new DownloadManager.Request(uri);
        // 设置本地路径
        request.setDestinationUri(Uri.fromFile(file));
        // 设置漫游状态下是否可以下载
        request.setAllowedOverRoaming(false);
        // 设置MIME类型
        request.setMimeType(MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url)));
        // 表示下载进行中和下载完成的通知栏是否显示。默认只显示下载中通知。VISIBILITY_VISIBLE_NOTIFY_COMPLETED表示下载完成后显示通知栏提示
        request.setTitle("游览助手App");
        request.setDescription("正在下载");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        request.setVisibleInDownloadsUi(true);
        // enqueue是非阻塞的，会立即返回。可以保存这个返回值以便以后用它来做各种查询
        downloadId = downloadManager.enqueue(request);// 获取tag值
        // 新建filter把哪些广播交给它处理，接收下载完成的广播，一般选择下载完成的广播当做触发点。
        final IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // 新建广播接收器，取出广播intent附加传递的下载任务id跟你保存的id对比，如果是同一个任务就进行接下来的更新apk或者其他操作
        // 下载完成或者其他状态下执行DownloadManager的query方法，用这些参数生成一个Cursor，
        // 如下的代码就是判断当前的状态是不是 STATUS_SUCCESSFUL目前当前下载状态是不是已经下载成功了
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                // 确定是我们的下载
                final long tag = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                // 判断id是不是现在这个下载
                if (downloadId == tag) {

                    final DownloadManager.Query query = new DownloadManager.Query();
                    // 通过ID向downloadManager查询下载情况，返回一个cursor
                    query.setFilterById(downloadId);
                    // 过滤条件：根据id查询
                    final Cursor cursor = downloadManager.query(query);// 返回的cursor，实际上是一个sqlite的cursor
                    if (cursor.moveToFirst()) {// cursor移动到游标的第一个位置

                        final int columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
                        // 状态所在的列，索引列名执行查询
                        final int status = cursor.getInt(columnIndex);
                        // 根据状态执行不同的操作！！！
                        switch (status) {

                            case DownloadManager.STATUS_PAUSED:
                            case DownloadManager.STATUS_PENDING:
                            case DownloadManager.STATUS_RUNNING:

                                break;
                            // Install performs the signature check and launches the installer.
                            case DownloadManager.STATUS_SUCCESSFUL:
                                // 下载完成安装APK
                                Install();
                                break;
                            // remove drops the download record so it no longer appears in the
                            // system list, and resetting the status allows a new Update.
                            case DownloadManager.STATUS_FAILED:

                                DownloadStatus = UnKnow;

                                downloadManager.remove(downloadId);
                                ToastUtils.showToast(mActivity, "下载失败");

                                break;
                        }
                    } else {
                        // No row exists for this id, so the status is reset to allow another
                        // attempt.
                        DownloadStatus = UnKnow;
                    }
                    cursor.close();
                    // The receiver unregisters itself once its own download's broadcast has been
                    // handled, whatever the status was.
                    context.unregisterReceiver(this);
                }

            }
        };

        //注册广播接收器
        mActivity.registerReceiver(receiver, filter);
    }

    /**
     * Install works only on the fixed dir/ApkName path. A missing file produces just a toast and
     * leaves DownloadStatus unchanged. Otherwise the status is reset after the launch attempt,
     * whether or not an installer was found.
     */
    private void Install() {

        File apk = new File(dir, Constants.ApkName);

        if (apk.exists()) {

            Log.e("zjcommon", "apk=" + apk.getAbsolutePath());

            if (!isSameSignedPackage(apk)) {

                apk.delete();
                DownloadStatus = UnKnow;
                ToastUtils.showToast(mActivity, "安装包校验失败");
                return;
            }

            final Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);

            // 由于没有在Activity环境下启动Activity,设置下面的标签
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // 7.0及以上内容提供器
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                final Uri contentUri = FileProvider.getUriForFile(mActivity, "com.peltavik.www.zhcommon" + ".fileProvider", apk);
                // 临时授权
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(contentUri, mActivity.getContentResolver().getType(contentUri));

            } else {

                intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
            }


            try {

                mActivity.startActivity(intent);

            } catch (Exception e) {

                e.printStackTrace();

                ToastUtils.showToast(mActivity, "没有找到打开此类文件的程序", Toast.LENGTH_SHORT);
            }

            DownloadStatus = UnKnow;

        } else {

            ToastUtils.showToast(mActivity, "文件不存在");
        }
    }

    /**
     * Returns false when the archive cannot be parsed, has no signatures or declares a different
     * package name, and on any exception. The signatures are compared as sets, so order is
     * ignored: archive {A} against installed {A} gives true, while {A, B} against {A} gives false.
     */
    private boolean isSameSignedPackage(File apk) {

        final PackageManager pm = mActivity.getPackageManager();

        try {

            final PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || !mActivity.getPackageName().equals(archive.packageName)) {
                return false;
            }

            final PackageInfo installed = pm.getPackageInfo(mActivity.getPackageName(), PackageManager.GET_SIGNATURES);
            if (installed.signatures == null || installed.signatures.length == 0) {
                return false;
            }

            return new HashSet<Signature>(Arrays.asList(archive.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(installed.signatures)));

        } catch (Exception e) {

            e.printStackTrace();
            return false;
        }
    }

    /**
     * Takes the text after the last dot and lowercases it, so "app.APK" looks up "apk". With no
     * dot, lastIndexOf gives -1, so the whole name is used as the extension. Returns null for
     * unknown types.
     */
    public String getMIMEType(File file) {

        String type;
        final String name = file.getName();
        final String fileExtension = name.substring(name.lastIndexOf(".") + 1, name.length()).toLowerCase();
        final MimeTypeMap singleton = MimeTypeMap.getSingleton();
        type = singleton.getMimeTypeFromExtension(fileExtension);

        return type;
    }

    /**
     * Returns true whenever the path names a regular file, because the result of delete is not
     * checked. Directories and missing paths return false.
     */
    public static boolean deleteFileWithPath(String filePath) {

        final SecurityManager checker = new SecurityManager();
        final File f = new File(filePath);
        // 是否有删除权限
        checker.checkDelete(filePath);

        if (f.isFile()) {

            f.delete();
            return true;
        }

        return false;
    }

    /**
     * Returns 0 if the app's own package lookup fails, so in Compare any server version above 0
     * then counts as newer.
     */
    private int getVersionCode() {

        final PackageManager packageManager = mActivity.getPackageManager();
        PackageInfo packInfo = null;

        try {

            packInfo = packageManager.getPackageInfo(mActivity.getPackageName(), 0);

        } catch (PackageManager.NameNotFoundException e) {

            e.printStackTrace();

            return 0;
        }

        return packInfo.versionCode;
    }

    /**
     * These are used as status constants but are mutable instance fields. DownloadStatus starts at
     * the int default 0, which equals UnKnow.
     */
    public int UnKnow = 0;// 未知
    public int Downloading = 1;// 正在下载

    private int DownloadStatus;

    public int getDownloadStatus() {

        return DownloadStatus;
    }

    /**
     * Returns the path for file URIs and for URIs without a scheme. Content URIs are resolved
     * through the media DATA column. Other schemes return null, as does a null cursor, an empty
     * result or a missing column.
     */
    public String getRealFilePath(final Context context, final Uri uri) {// 获取文件路径

        if (null == uri) return null;

        final String scheme = uri.getScheme();
        String data = null;

        if (scheme == null) {
            data = uri.getPath();

        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();

        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {

            final Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);

            if (null != cursor) {

                if (cursor.moveToFirst()) {

                    final int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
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
