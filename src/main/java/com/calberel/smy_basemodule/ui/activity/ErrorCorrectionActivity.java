/*
 * The open() overloads put the scenic area into the static bean field and pass everything else as
 * intent extras, which onCreate reads back. onCreate then wires six toggle options, a picture grid
 * and a voice recorder. submit() gathers their state into one ErrorCorrectionManager call and
 * gives it finish as the listener. Because bean is static, the open() call that ran last decides
 * it, and the exhibit-number overload clears it. The picture list starts with the ADD_CELL entry
 * for the adder cell, so every count of real pictures skips that entry.
 */
package com.calberel.smy_basemodule.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.calberel.smy_basemodule.databinding.ActivityErrorCorrectionBinding;
import com.calberel.smy_basemodule.dto.AudioRecordBean;
import com.calberel.smy_basemodule.manager.ErrorCorrectionManager;
import com.calberel.smy_basemodule.widght.adapter.ErroCorrectionPicAdapter;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.showBigPhoto.PicBean;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

/**
 * Error report of a scenic area or one of its spots: the kinds of error (six options), a
 * description, pictures, voice notes, an exhibit number for buildings and a phone number go to
 * feedback/add through ErrorCorrectionManager.
 */
public class ErrorCorrectionActivity extends AppCompatActivity {
    /**
     * Request code that onActivityResult matches to recognise the picker's reply.
     */
    private static final int REQUEST_PICTURES = 2;
    /**
     * Cap on real pictures; the picker is offered only the free slots, e.g. with 4 chosen it may
     * pick 2 more.
     */
    private static final int MAX_PICTURES = 6;
    /**
     * Placeholder path that marks the add cell in pictures; pictureCount and submit both skip it,
     * so it is never counted or sent.
     */
    private static final String ADD_CELL = "1";

    /** The scenic area being reported, set by open() (none for the exhibit-number open). */
    public static ScenicDetailBean bean;

    private ActivityErrorCorrectionBinding binding;
    /**
     * One flag per error option, all false at start; option i+1 is sent when selected[i] is set.
     */
    private final boolean[] selected = new boolean[6];
    private final List<String> pictures = new ArrayList<>();
    /**
     * Voice notes in recording order; the delete button clears them all at once rather than one by
     * one.
     */
    private final List<AudioRecordBean> audios = new ArrayList<>();
    private ErroCorrectionPicAdapter picAdapter;
    private String scenicId;
    private String title;
    private String source;
    private String spotIds;
    private String exhibitNum;

    /**
     * scenicId and title ("scenic-spot") of what is reported; source is the report's origin
     * ("1" from the guide screens), spotIds the spots (comma separated) and exhibitNum a known
     * exhibit number.
     */
    public static void open(Activity activity, String scenicId, String title, String source, String spotIds, String exhibitNum) {
        // Clearing the static bean stops a scenic area left by an earlier open from supplying this
        // report's title or scenic name.
        ErrorCorrectionActivity.bean = null;
        // Only this overload passes exhibit_num. The others leave it unset, so onCreate reads null
        // and the field stays empty. is_building is false here, so the exhibit-number row is
        // hidden.
        activity.startActivity(intent(activity, scenicId, title, source, spotIds, false, false).putExtra("exhibit_num", exhibitNum));
    }

    /**
     * isBuilding asks for the exhibit number; bean is the scenic area (may be null).
     */
    public static void open(Activity activity, String scenicId, String title, String source, String spotIds, boolean isBuilding, ScenicDetailBean bean) {
        // Delegates with isScenic false.
        open(activity, scenicId, title, source, spotIds, isBuilding, bean, false);
    }

    public static void open(Activity activity, String scenicId, String title, String source, String spotIds, boolean isBuilding, ScenicDetailBean bean, boolean isScenic) {
        // The bean is assigned before startActivity so that onCreate can read it. With a null
        // bean, the title is the only name the screen and the report get.
        ErrorCorrectionActivity.bean = bean;
        activity.startActivity(intent(activity, scenicId, title, source, spotIds, isBuilding, isScenic));
    }

    private static Intent intent(Activity activity, String scenicId, String title, String source, String spotIds, boolean isBuilding, boolean isScenic) {
        return new Intent(activity, ErrorCorrectionActivity.class)
                .putExtra("scenic_id", scenicId)
                .putExtra("title", title)
                .putExtra("source", source)
                .putExtra("spot_ids", spotIds)
                .putExtra("is_building", isBuilding)
                .putExtra("is_scenic", isScenic);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityErrorCorrectionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        scenicId = intent.getStringExtra("scenic_id");
        title = intent.getStringExtra("title");
        source = intent.getStringExtra("source");
        spotIds = intent.getStringExtra("spot_ids");
        exhibitNum = intent.getStringExtra("exhibit_num");
        // A missing title is filled from the scenic area's name; with neither, the name line stays
        // empty.
        if (TextUtils.isEmpty(title) && bean != null) {
            title = bean.getName();
        }

        binding.tvTitle.setText("纠错");
        binding.tvScenicName.setText(title);
        binding.ivExit.setOnClickListener(v -> finish());
        // The exhibit-number row shows only when is_building was passed as true. Its field is
        // still read on submit either way, possibly empty.
        binding.llNumberingsupplement.setVisibility(intent.getBooleanExtra("is_building", false) ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(exhibitNum)) {
            binding.etZpbh.setText(exhibitNum);
        }

        View[] options = {binding.option1, binding.option2, binding.option3, binding.option4, binding.option5, binding.option6};
        ImageView[] checks = {binding.iv1, binding.iv2, binding.iv3, binding.iv4, binding.iv5, binding.iv6};
        // Each listener captures its own copy of the index, because the lambda needs an
        // effectively final value. A tap toggles both the flag and its check icon.
        for (int i = 0; i < options.length; i++) {
            final int index = i;
            checks[i].setSelected(false);
            options[i].setOnClickListener(v -> {
                selected[index] = !selected[index];
                checks[index].setSelected(selected[index]);
            });
        }

        // The add cell is placed before the adapter is built, so the grid opens showing it.
        pictures.add(ADD_CELL);
        picAdapter = new ErroCorrectionPicAdapter(this, pictures);
        picAdapter.setOnItemLisener(new ErroCorrectionPicAdapter.AllOnClick() {
            @Override
            public void addpic(int i) {
                Intent picker = new Intent(ErrorCorrectionActivity.this, MultiImageSelectorActivity.class);
                picker.putExtra("show_camera", true);
                // Offers the picker only the remaining slots, MAX_PICTURES minus the real
                // pictures.
                picker.putExtra("max_select_count", MAX_PICTURES - pictureCount());
                picker.putExtra("select_count_mode", 1);
                startActivityForResult(picker, REQUEST_PICTURES);
            }

            @Override
            public void deletepic(int i) {
                picAdapter.deletePic(i);
            }

            // Tapping an existing picture does nothing.
            @Override
            public void seepic(int i, List<PicBean> list) {
            }
        });
        binding.rvPiclist.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvPiclist.setAdapter(picAdapter);

        binding.btnAudioRecorder.setllt_lv(binding.llRecording, binding.tvRecording);
        // Voice-note length is rounded to whole seconds, e.g. 3.6 becomes "4".
        binding.btnAudioRecorder.setAudioFinishRecorderListener((seconds, filePath) -> {
            audios.add(new AudioRecordBean(filePath, String.valueOf(Math.round(seconds))));
            showAudios();
        });
        binding.tvDeletesound.setOnClickListener(v -> {
            audios.clear();
            showAudios();
        });
        // Sets the count to 0 and hides the delete button before anything is recorded.
        showAudios();

        binding.tvSummit.setOnClickListener(v -> submit());
    }

    private int pictureCount() {
        int count = 0;
        for (String path : pictures) {
            if (!ADD_CELL.equals(path)) {
                count++;
            }
        }
        return count;
    }

    private void showAudios() {
        binding.tvShuliang.setText(String.valueOf(audios.size()));
        binding.tvDeletesound.setVisibility(audios.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, empty replies and other request codes are ignored.
        if (requestCode == REQUEST_PICTURES && resultCode == RESULT_OK && data != null) {
            ArrayList<String> paths = data.getStringArrayListExtra("select_result");
            if (paths != null) {
                for (String path : paths) {
                    // The count is checked before each returned path rather than once for the
                    // whole batch.
                    if (pictureCount() < MAX_PICTURES) {
                        picAdapter.add(path);
                    }
                }
            }
        }
    }

    private void submit() {
        List<String> errors = new ArrayList<>();
        for (int i = 0; i < selected.length; i++) {
            if (selected[i]) {
                // Error types are sent as 1-based option numbers, e.g. selecting options 2 and 5
                // sends ["2","5"].
                errors.add(String.valueOf(i + 1));
            }
        }
        String detail = binding.etContent.getText().toString().trim();
        // A report needs at least one error type, a description or a voice note. Pictures alone,
        // or a phone number alone, are refused with a toast.
        if (errors.isEmpty() && detail.isEmpty() && audios.isEmpty()) {
            Toast.makeText(this, "请选择错误类型或填写错误描述", Toast.LENGTH_SHORT).show();
            return;
        }
        List<String> files = new ArrayList<>();
        for (String path : pictures) {
            if (!ADD_CELL.equals(path)) {
                files.add(path);
            }
        }
        // The scenic name prefers the scenic area's name over the title, which may hold
        // "scenic-spot".
        String scenicName = bean != null ? bean.getName() : title;
        ErrorCorrectionManager manager = new ErrorCorrectionManager(this);
        manager.setSubListener(this::finish);
        // A null spot list is sent as an empty string. Location comes from the coordinates last
        // stored in SharedPreference, and the final argument is always empty.
        manager.postErrorCorrectionMsg(title, spotIds == null ? "" : spotIds, scenicId, scenicName, errors, detail,
                String.valueOf(SharedPreference.getLocationLat()), String.valueOf(SharedPreference.getLocationLng()),
                binding.etPhonenum.getText().toString().trim(), files, audios,
                binding.etZpbh.getText().toString().trim(), source, "");
    }
}
