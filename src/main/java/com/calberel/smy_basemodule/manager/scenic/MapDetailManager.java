/*
 * Prepares blurred header images for a scenic spot in a given directory: blur_0.jpg is the plain
 * picture, and blur_1.jpg to blur_12.jpg apply blur levels 1 to 12. If no local picture and no
 * blur_0.jpg exist and the network is up, the intro picture is downloaded as blur_0.jpg and the
 * blurred copies are made in the download callback. If the local picture exists under the app's
 * "scenics" files, it is copied to blur_0.jpg and every blurred copy is made again. If only
 * blur_0.jpg exists, or the device is offline, nothing is done.
 */
package com.calberel.smy_basemodule.manager.scenic;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.utils.BitmapUtil;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;
import com.bratetra.basecomponet.common.utils.NetUtils;
import com.bratetra.basecomponet.common.utils.data.FileUtil;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.view.widget.imageloader.MainImageLoader;

import java.io.File;

/**
 *
 *          景区地图
 */
public class MapDetailManager {
    private Context context;
    /**
     * Used as an exclusive loop bound: 13 gives blur levels 1 to 12, so 13 files in all with
     * blur_0.
     */
    private int blurLevel=13;
    private BitmapUtil bitmapUtil;
    private ScenicDetailBean scenicDetailBean;
    private MainImageLoader mainImageLoader;
    private DisplayImageOptions options;



    public MapDetailManager(Context context,ScenicDetailBean scenicDetailBean){
        bitmapUtil=new BitmapUtil();
        this.context=context;
        this.scenicDetailBean=scenicDetailBean;
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(false)//是否保留再内存
                .cacheOnDisk(true)//是否保存到磁盘
                .showImageOnLoading(R.mipmap.rectangle_loading)//加载占位图
                .imageScaleType(ImageScaleType.NONE)//缩放类型
                .build();
    }

    /**
     * dir is joined to file names by plain concatenation, so it needs a trailing separator: "/x/"
     * gives "/x/blur_0.jpg".
     */
    public void PlayNavigateTopPicture(String dir){



        String pic_name="";
        if(scenicDetailBean.getIntro_pic_id()!=null){
            // Keeps the text after the last "/". For example, "a/b/c.jpg" gives "c.jpg". A null id
            // leaves the name empty.
            pic_name=scenicDetailBean.getIntro_pic_id().substring(scenicDetailBean.getIntro_pic_id().lastIndexOf("/")+1);
        }

        File scenicsDir=context.getExternalFilesDir("scenics");

        // The spot id appears twice. For example, id 7 and name c.jpg give
        // <scenics>/scenic/7/scenic/7/c.jpg.
        String filepath=scenicsDir+"/scenic/"+scenicDetailBean.getId()+"/scenic/"+scenicDetailBean.getId()+ "/"+pic_name;
        XLog.i("ycc", "PPPLLL==" + filepath);
        File localPicFile = new File(filepath);
        File blurFile = new File(dir+"blur_0.jpg");
        //如果本地没有图片就下载
        if (!localPicFile.exists()&&!blurFile.exists()&& NetUtils.isConnected()) {
            mainImageLoader = new MainImageLoader(context, context.getClass().getName());
            mainImageLoader.setOnAsyncDownloadImage(new MainImageLoader.OnAsyncDownloadImage() {
                @Override
                public void success() {
                    // The blurred copies are made from the downloaded file, not from the local
                    // picture.
                    Bitmap original = BitmapFactory.decodeFile(dir+"blur_0.jpg");


                    //缓存滤镜头片
                    for(int i=1;i<blurLevel;i++){
                        XLog.i("ycc","tes==aaaCCC=="+i);
                        // Each level blurs the original image, not the result of the previous
                        // level.
                        Bitmap bitmap=bitmapUtil.blur(context,original,i);
                        FileUtil.saveBitmap(bitmap,80,dir,"blur_"+i+".jpg");
                    }
                }
            });
            XLog.i("ycc", "tes==" + scenicDetailBean.getIntro_pic_id());
            mainImageLoader.StartDownloadAsync(scenicDetailBean.getIntro_pic_id(), dir, "blur_0.jpg");
        } else {
            if (localPicFile.exists()) {
                File dirf = new File(dir);
                if (!dirf.exists()) {
                    XLog.i("ycc", "tes==aaadd==mmkkkdir11");
                    dirf.mkdirs();
                }

                Bitmap original = BitmapFactory.decodeFile(filepath);

                // Saved at quality 100 as blur_0, while the blurred copies use quality 80, so both
                // branches leave the same file names.
                FileUtil.saveBitmap(original,100,dir,"blur_"+0+".jpg");
                XLog.i("ycc", "tes==aaadd==tttooppp"+filepath);
                //缓存滤镜头片
                for(int i=1;i<blurLevel;i++){
                    XLog.i("ycc","tes==aaadd=="+i);
                    Bitmap bitmap=bitmapUtil.blur(context,original,i);
                    FileUtil.saveBitmap(bitmap,80,dir,"blur_"+i+".jpg");
                }
            }
        }
    }
}
