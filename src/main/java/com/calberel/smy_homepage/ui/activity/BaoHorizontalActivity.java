/*
 * Shows one painting in landscape inside a zoomable large-image view. open passes the painting and
 * an hdLoaded flag as intent extras, and onCreate reads them back to pick a source. That source is
 * either a saved high-resolution file found by localHDImage in the shared-preference list, or else
 * the medium image fetched by Glide as a file. Either way the image reaches the view through a
 * FileBitmapDecoderFactory.
 */
package com.calberel.smy_homepage.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.calberel.smy_homepage.databinding.ActivityHorizontalBaoBinding;
import com.calberel.smy_homepage.dto.LocalHDBean;
import com.bratetra.basecomponet.common.bean.BaoBean;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.shizhefei.view.largeimage.BitMapTOFIle;
import com.shizhefei.view.largeimage.factory.FileBitmapDecoderFactory;

import java.io.File;
import java.util.List;

/**
 * A painting in landscape, zoomable. When the gallery had its high-resolution copy loaded
 * (hdLoaded) the saved copy is shown, else the medium image. The landscape button goes back.
 */
public class BaoHorizontalActivity extends AppCompatActivity {

    private ActivityHorizontalBaoBinding binding;

    /**
     * hdLoaded only allows the saved-file lookup; the file must still exist on disk, or the medium
     * image is downloaded instead.
     */
    public static void open(Activity activity, BaoBean bean, boolean hdLoaded) {
        Intent intent = new Intent(activity, BaoHorizontalActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("hdLoaded", hdLoaded);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        binding = ActivityHorizontalBaoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.giPhoto.setTvScale(binding.tvScale);
        binding.ivLoadGq.setVisibility(View.INVISIBLE);
        binding.ivGoLandscape.setOnClickListener(v -> finish());
        BaoBean bean = (BaoBean) getIntent().getSerializableExtra("bean");
        // Without a painting the screen stays open with no image, and only the back button works,
        // since its listener was set above.
        if (bean == null) {
            return;
        }
        // Example: hdLoaded is true but no saved file matches the id, so local is null and the
        // else branch downloads the medium image.
        String local = getIntent().getBooleanExtra("hdLoaded", false) ? localHDImage(bean.getId()) : null;
        if (local != null) {
            binding.giPhoto.setImage(new FileBitmapDecoderFactory(local));
        } else {
            // downloadOnly fetches the image as a file rather than a bitmap, because the
            // large-image decoder reads from a file. onLoadCleared is empty because no view holds
            // a Glide drawable to release.
            GlideWrapper.getGlide().downloadOnly().load(bean.getMiddling_img()).into(new CustomTarget<File>() {
                @Override
                public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                    binding.giPhoto.setImage(new FileBitmapDecoderFactory(resource));
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        }
    }

    /** The saved high-resolution file of the painting, or null when there is none. */
    private String localHDImage(String id) {
        // Reads the saved list of high-resolution copies; if nothing was saved the list is null
        // and the method returns null.
        List<LocalHDBean> localLists = (List<LocalHDBean>) SharedPreference.getObject(this, SharedPreference.LocalHDBean);
        if (localLists != null && id != null) {
            for (LocalHDBean temp : localLists) {
                // The first entry whose id matches, whose path is set and whose file still exists
                // wins. Entries whose file has been deleted are skipped.
                if (id.equals(temp.getId()) && temp.getLocalImg() != null && BitMapTOFIle.existsFIle(temp.getLocalImg())) {
                    return temp.getLocalImg();
                }
            }
        }
        return null;
    }
}
