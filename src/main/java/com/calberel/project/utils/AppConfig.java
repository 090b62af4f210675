/*
 * Configures the embedded AndServer web server. It serves static files from the web folder under
 * the app's internal files directory, with index.html as the default page, and it sets the
 * multipart upload limits.
 */
package com.calberel.project.utils;

import android.content.Context;

import com.blankj.utilcode.util.PathUtils;
import com.yanzhenjie.andserver.annotation.Config;
import com.yanzhenjie.andserver.framework.config.Multipart;
import com.yanzhenjie.andserver.framework.config.WebConfig;
import com.yanzhenjie.andserver.framework.website.StorageWebsite;

import java.io.File;

/**
 * 功能描述 AndServer的配置类
 */
@Config
public class AppConfig implements WebConfig {
    @Override
    public void onConfig(Context context, Delegate delegate) {
// 静态文件，放到应用内部文件目录的 web/index.html 中。
        delegate.addWebsite(new StorageWebsite(PathUtils.getInternalAppFilesPath() + "/web", "/index.html"));
// 全部配置
        delegate.setMultipart(Multipart.newBuilder()
                .allFileMaxSize(Integer.MIN_VALUE) // 请求整体的大小
                .fileMaxSize(1024 * 1024 * 1024) // 单个文件的最大大小
                .maxInMemorySize(1024 * 10) // 控制缓存行为的临界值。
                .uploadTempDir(new File(context.getCacheDir(), "_server_upload_cache_")) // 控制上传缓存目录
                .build());
    }
}
