/*
 * Checks a server for a newer app version and then either shows an update prompt, downloads the
 * APK quietly, or offers to install a file already on disk. Each check sends a CheckUpdateRequest
 * keyed by package name, channel and "_android", and compares the returned version_code with the
 * installed one. Downloads are written to a "temp"-suffixed file in the app's external "app"
 * directory and renamed to the final APK name on success, so a final-named file means a finished
 * download. The static isDownload flag is shared by every instance and both download paths; it is
 * set when a download begins and cleared in onEnd, so a second download cannot start alongside a
 * running one.
 */
package com.calberel.smy_user.presenter.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.FileRequest;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.response.Response;
import com.calberel.smy_comlibrary.json.GsonUtil;
import com.calberel.smy_comlibrary.utils.StringUtils;
import com.calberel.smy_user.R;
import com.calberel.uiframework.widget.UpdateTipsDialog;
import com.bratetra.basecomponet.common.base.AppUtil;
import com.bratetra.basecomponet.common.bean.CheckUpdateRequest;
import com.bratetra.basecomponet.common.bean.CheckUpdateResponse;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.config.Commons;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.NetUtils;
import com.calberel.project.ui.MyApplication;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.umeng.analytics.AnalyticsConfig;

import java.io.File;

/**
 * Holds the hosting activity, which the update dialog and toasts use even when a different Context
 * is passed in.
 */
public class VersionManager {

    public static LocalBroadcastManager mLocalBroadcastManager;
    public static NotificationCompat.Builder mBuilder;
    /**
     * updateNotification posts mBuilder through this manager, so both must be assigned before it
     * is called.
     */
    public static NotificationManagerCompat mNotificationManager;
    public NotificationHelper notificationHelper;
    UpdateTipsDialog updateTipsDialog;
    public static boolean isShowDialog = true;
    private Activity activity;
    /**
     * Time of the last progress refresh in milliseconds; 0 means none yet, so the first onLoading
     * call only records the time.
     */
    public static long mLastTime;
    /**
     * Final APK path of the download offered by the most recent showUpdateDialog call.
     */
    public static String apkPath;

    public VersionManager(Activity activity) {
        this.activity = activity;
    }


    /**
     * Delegates to the activity-based check, which can force an update or download one quietly on
     * Wi-Fi.
     */
    public void checkUpdateFirst() {
        checkUpdate();
    }

    public void checkUpdate() {
        // Captured as final so the asynchronous listener can compare against it.
        final int versonCode = AppUtil.getVersionCode();
        String pkg = activity.getPackageName();
        String channel = MyApplication.getUmChannel();
        // For package a.b on channel x, the update key is "a.b_x_android".
        CheckUpdateRequest updateRequest = new CheckUpdateRequest(pkg + "_" + channel + "_android");

        JsonAbsRequest<CheckUpdateResponse> request = new JsonAbsRequest<CheckUpdateResponse>(
                APIURL.URL_CHECK_UPDATE(), updateRequest) {
        };

        request.setHttpListener(new HttpListener<CheckUpdateResponse>() {
            @Override
            public void onSuccess(CheckUpdateResponse updateResponse, Response<CheckUpdateResponse> response) {
                super.onSuccess(updateResponse, response);
                // Only error code "1" counts as a usable answer; a null response or any other code
                // does nothing.
                if (updateResponse != null && updateResponse.getErrorCode().equals("1")) {
                    XLog.i("检查更新返回数据", updateResponse.toString());
                    CheckUpdateResponse.Result result = updateResponse.getResult();
                    if (result != null) {
                        try {
                            // The server sends version_code as a string, so server "12" against
                            // installed 11 is an update, while 11 or lower does nothing; a
                            // non-numeric value throws and the catch below ends the check quietly.
                            if (Integer.parseInt(result.getVersion_code()) > versonCode) {
                                // A forced update gets a dialog with no dismiss button. An
                                // optional one is only downloaded quietly on Wi-Fi, and the
                                // install prompt appears once downLoadApp finds the finished file.
                                if (result.getIs_force().equals("1")) {
                                    showUpdateDialog(activity, result.getNote(), result.getUpgrade_url(), true);
                                } else {
                                    if (NetUtils.isWifi()) {
                                        downLoadApp(activity, result.getNote(), result.getUpgrade_url());
                                    }
                                }
                            }
                        } catch (Exception e) {

                        }
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, Response<CheckUpdateResponse> response) {
                super.onFailure(e, response);
            }
        });

        // Returns at once; the outcome arrives later in the listener above.
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * Variant for an explicit Context; isfirst marks an automatic check, which suppresses the
     * "already latest" toast.
     */
    public void checkUpdate(final Context context, final boolean isfirst) {
        final int versonCode = AppUtil.getVersionCode();
        String pkg = context.getPackageName();
        String channel = MyApplication.getUmChannel();
        CheckUpdateRequest updateRequest = new CheckUpdateRequest(pkg + "_" + channel + "_android");

        JsonAbsRequest<CheckUpdateResponse> request = new JsonAbsRequest<CheckUpdateResponse>(
                APIURL.URL_CHECK_UPDATE(), updateRequest) {
        };

        request.setHttpListener(new HttpListener<CheckUpdateResponse>() {
            @Override
            public void onSuccess(CheckUpdateResponse updateResponse, Response<CheckUpdateResponse> response) {
                super.onSuccess(updateResponse, response);
                if (updateResponse != null) {
                    XLog.i("checkUpdate", GsonUtil.toJson(updateResponse));
                }
                if (updateResponse != null && updateResponse.getErrorCode().equals("1")) {
                    CheckUpdateResponse.Result result = updateResponse.getResult();
                    if (result != null && Integer.parseInt(result.getVersion_code()) > versonCode) {
                        // Set whether or not Wi-Fi is on, so the app can flag the update
                        // elsewhere; the optional dialog itself only appears on Wi-Fi.
                        Commons.hasNewUpdate = true;
                        // 不自动更新
                        if (NetUtils.isWifi()) {
                            showUpdateDialog(context, result.getNote(), result.getUpgrade_url(), false);
                        }
                    } else {
                        // Also reached when the result is null, so a manual check then reports the
                        // app as up to date.
                        if (!isfirst) {
                            ToastUtil.showLongToast(activity, "已经是最新版本");
                        }
                    }

                }
            }

            @Override
            public void onFailure(HttpException e, Response<CheckUpdateResponse> response) {
                super.onFailure(e, response);
            }
        });

        LiteHttpUtils.getInstance().executeAsync(request);
    }

    public static boolean isDownload;

    public static void downLoadApp(final Context context, String name, String url) {
        // apkName keeps the leading slash, so it can be appended directly to the directory path; a
        // URL whose last segment is app-2.apk gives "/app-2.apk".
        final String apkName = url.substring(url.lastIndexOf("/"));
        // Only a successful download is renamed to the final name, so an existing final file is
        // complete and goes straight to the install dialog.
        if (context.getExternalFilesDir("app").exists() && new File(context.getExternalFilesDir("app").getAbsolutePath() + apkName).exists()) {
            showInstallDialog(context, name, new File(context.getExternalFilesDir("app").getAbsolutePath() + apkName));
        } else {
            if (!isDownload) {
                isShowDialog = true;
                // Writes to the "temp" name so that a partial file never passes the existence
                // check above.
                LiteHttpUtils.getInstance().executeAsync(new FileRequest(url, context.getExternalFilesDir("app").getAbsolutePath() + apkName + "temp").setHttpListener(new HttpListener<File>() {
                    @Override
                    public void onStart(AbstractRequest<File> request) {
                        super.onStart(request);
                        isDownload = true;
                    }

                    @Override
                    public void onSuccess(File file, Response<File> response) {
                        super.onSuccess(file, response);
                        File newName = new File(context.getExternalFilesDir("app").getAbsolutePath() + apkName);
                        // No install prompt follows here; the next downLoadApp call finds the
                        // renamed file and shows the install dialog.
                        file.renameTo(newName);
                    }

                    @Override
                    public void onFailure(HttpException e, Response<File> response) {
                        super.onFailure(e, response);
                        XLog.i("下载新版本", "下载失败");

                    }

                    @Override
                    public void onEnd(Response<File> response) {
                        super.onEnd(response);
                        XLog.i("下载新版本", "下载结束");
                        // onEnd runs after both success and failure, so a failed download can be
                        // retried on the next call.
                        isDownload = false;
                    }

                    @Override
                    public void onLoading(AbstractRequest<File> request, long total, long len) {
                        super.onLoading(request, total, len);
                    }
                }));
            }
        }
    }

    /**
     * Shows an install prompt with the given text and installs the file when the button is tapped.
     */
    public static void showInstallDialog(final Context context, String name, final File file) {
        RelativeLayout rl_install = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.new_update_dialog, null);
        final Dialog dialog = new AlertDialog.Builder(context).create();
        // AlertDialog builds its own content when first shown, so the custom layout is set after
        // show() in order to replace it.
        dialog.show();
        dialog.getWindow().setContentView(rl_install);
        // An empty ColorDrawable is transparent, leaving only the inflated layout visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        TextView textView = (TextView) rl_install.findViewById(R.id.tv_update_content);
        textView.setText(name);
        Button btn_install = (Button) rl_install.findViewById(R.id.btn_update);
        btn_install.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtil.installApp(context, file);
                dialog.dismiss();
            }
        });
    }


    /**
     * Shows the update prompt; tapping update installs the APK if it is already downloaded,
     * otherwise downloads it with a progress notification and installs it when done.
     */
    public void showUpdateDialog(final Context context, String name, final String updateUrl, Boolean isForce) {
        final String apkName = updateUrl.substring(updateUrl.lastIndexOf("/"));
        // Stored statically so other code can locate the APK that this dialog downloads.
        apkPath = context.getExternalFilesDir("app").getAbsolutePath() + apkName;
        XLog.i("apkName", apkName);
        updateTipsDialog = new UpdateTipsDialog(activity);

        // Not cancelable, so back presses and outside touches do not close it; with isForce the
        // dismiss button is also hidden, leaving update as the only action.
        updateTipsDialog.setCancelable(false);
        updateTipsDialog.show();
        // An empty note is replaced with a default prompt; a null note is passed through
        // unchanged.
        if (name != null && name.equals("")) {
            name = "发现新版本，是否下载更新";
        }
        updateTipsDialog.setContent(name);
        updateTipsDialog.btn_not_update.setVisibility(Boolean.TRUE.equals(isForce) ? View.GONE : View.VISIBLE);
        updateTipsDialog.btn_update
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap while a download is running (isDownload true and no final file
                        // yet) does nothing.
                        File file = new File(context.getExternalFilesDir("app").getAbsolutePath() + apkName);
                        if (file.exists()) {
                            AppUtil.installApp(context, file);
                        } else if (!isDownload) {
                            // Set before the request starts, so a quick second tap cannot launch
                            // another download.
                            isDownload = true;
                            updateTipsDialog.btn_update.setText("正在下载...");
                            notificationHelper = new NotificationHelper(context);
                            notificationHelper.showNotification(StringUtils.getString(R.string.txt_downloading_apk) );
                            LiteHttpUtils.getInstance().executeAsync(new FileRequest(updateUrl, context.getExternalFilesDir("app").getAbsolutePath() + apkName + "temp").setHttpListener(new HttpListener<File>(true, true, false) {
                                @Override
                                public void onLoading(AbstractRequest<File> request, long total, long len) {
                                    super.onLoading(request, total, len);
                                    if (mLastTime == 0) {
                                        mLastTime = System.currentTimeMillis();
                                    }
                                    long time = System.currentTimeMillis();
                                    // 每 500 毫秒最多刷新一次通知进度
                                    if ((time - mLastTime) > 500) {
                                        // len 5,000,000 of total 20,000,000 gives (int) 25
                                        // percent.
                                        notificationHelper.updateProgress((int) (len * 100 / total));
                                        mLastTime = time;
                                    }

                                }

                                @Override
                                public void onSuccess(File file, Response<File> response) {
                                    super.onSuccess(file, response);
                                    try {
                                        updateTipsDialog.btn_update.setText("点击安装");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // Throttled updates can skip the last steps, so the
                                    // notification is set to 100 explicitly.
                                    notificationHelper.updateProgress(100);

                                    File apk = new File(context.getExternalFilesDir("app").getAbsolutePath() + apkName);
                                    // Installs the renamed APK if the rename succeeds, otherwise
                                    // the temp file directly.
                                    AppUtil.installApp(context, file.renameTo(apk) ? apk : file);

                                }

                                @Override
                                public void onFailure(HttpException e, Response<File> response) {
                                    super.onFailure(e, response);
                                    XLog.i("下载新版本", "下载失败");
                                    // The button label changes to a retry prompt; since onEnd
                                    // clears isDownload, the next tap starts a new download.
                                    updateTipsDialog.btn_update.setText("下载失败，点击重试");
                                    ToastUtil.showLongToast(activity, "下载失败，请重试");
                                }

                                @Override
                                public void onEnd(Response<File> response) {
                                    super.onEnd(response);
                                    isDownload = false;
                                }
                            }));
                        }
                    }
                });
        updateTipsDialog.btn_not_update
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Closes the prompt only; nothing is downloaded or recorded.
                        updateTipsDialog.dismiss();
                    }
                });
    }

    public static void updateNotification() {
        // Uses the fixed id 1001, so each call replaces the previously posted notification instead
        // of adding a new one.
        mNotificationManager.notify(1001, mBuilder.build());
    }
}
