/*
 * Full-screen guide overlay that shows a sequence of hint images chosen by the int extra from,
 * which takes the values 0 to 5 and defaults to 0. onCreate makes the first image of the chosen
 * sequence visible. Each tap on the background view hides the current image and shows the next
 * one, with the shared counter clickcount tracking the step, and the last step finishes the
 * activity. Only sequence 0 records completion, through SharedPreference.saveHomeHint, and only
 * sequence 1 moves the bottom edge of the tap area.
 */
package com.calberel.smy_basemodule.ui.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;

public class FmHintActivity extends Activity implements View.OnClickListener {
    // 使用0代表首页提示，使用1代表点击之后的提示，用于提示不同的图片
    private int from;
    private ImageView user_guide1;
    private ImageView user_guide2;
    private ImageView user_guide3;
    private ImageView user_guide4;
    private ImageView user_guide5;
    private ImageView user_guide6;
    private ImageView user_guide7;
    private ImageView user_guide8;
    private ImageView user_guide10;
    private ImageView user_guide11;
    private ImageView user_guide12;
    private ImageView user_guide13;
    private ImageView user_guide14;
    private ImageView user_guide15;
    private ImageView user_guide_bg;
    /**
     * Counts taps on the background so far. It is never reset, because the activity ends after the
     * last step of any sequence.
     */
    int clickcount = 0;
    private ImageView user_guide4_home;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        //透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // Let the window draw the system bar backgrounds
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.transparent_70));
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fm_hint_activity);
        if (getIntent() != null) {
            // A missing extra leaves from at 0, which selects the home sequence.
            from = getIntent().getIntExtra("from", 0);
        }
        user_guide1 = findViewById(R.id.user_guide1);
        user_guide2 = findViewById(R.id.user_guide2);
        user_guide3 = findViewById(R.id.user_guide3);
        user_guide4_home = findViewById(R.id.user_guide4_home);
        user_guide4 = findViewById(R.id.user_guide4);
        user_guide5 = findViewById(R.id.user_guide5);
        user_guide6 = findViewById(R.id.user_guide6);
        user_guide7 = findViewById(R.id.user_guide7);
        user_guide8 = findViewById(R.id.user_guide8);

        user_guide10 = findViewById(R.id.user_guide10);
        user_guide11 = findViewById(R.id.user_guide11);

        user_guide12 = findViewById(R.id.user_guide12);
        user_guide13 = findViewById(R.id.user_guide13);
        user_guide14 = findViewById(R.id.user_guide14);
        user_guide15 = findViewById(R.id.user_guide15);
        user_guide_bg =findViewById(R.id.user_guide_bg);
        user_guide_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sequence 0 takes four taps: image 1 to image 2, then 2 to 3, then 3 to the home
                // variant of image 4. The fourth tap hides that image, saves the home hint flag
                // and finishes.
                if (from == 0) {
                    clickcount++;
                    if (clickcount == 1) {
                        user_guide1.setVisibility(View.GONE);
                        user_guide2.setVisibility(View.VISIBLE);
                    } else if (clickcount == 2) {
                        user_guide2.setVisibility(View.GONE);
                        user_guide3.setVisibility(View.VISIBLE);
                    } else if (clickcount == 3) {
                        user_guide3.setVisibility(View.GONE);
                        user_guide4_home.setVisibility(View.VISIBLE);
                    }else if (clickcount == 4) {
                        user_guide4_home.setVisibility(View.GONE);
                        SharedPreference.saveHomeHint(FmHintActivity.this,true);
                        finish();
                    }
                } else if (from == 1) {
                    clickcount++;
                    if (clickcount == 1) {
                        user_guide4.setVisibility(View.GONE);
                        user_guide5.setVisibility(View.VISIBLE);
                    } else if (clickcount == 2) {
                        user_guide5.setVisibility(View.GONE);
                        user_guide6.setVisibility(View.VISIBLE);
                    } else if (clickcount == 3) {
                        user_guide6.setVisibility(View.GONE);
                        finish();
                    }
                } else if (from == 2) {
                    clickcount++;
                    if (clickcount == 1) {
                        user_guide7.setVisibility(View.GONE);
                        user_guide8.setVisibility(View.VISIBLE);
                    } else if (clickcount == 2) {
                        user_guide8.setVisibility(View.GONE);
                        finish();
                    }
                } else if (from == 3) {
                    clickcount++;
                    if (clickcount == 1) {
                        user_guide10.setVisibility(View.GONE);
                        user_guide11.setVisibility(View.VISIBLE);
                    } else if (clickcount == 2) {
                        user_guide11.setVisibility(View.GONE);
                        finish();
                    }
                } else if (from == 4) {
                    clickcount++;
                    if (clickcount == 1) {
                        user_guide12.setVisibility(View.GONE);
                        finish();
                    }
                } else if (from == 5) {
                    clickcount++;
                    if (clickcount == 1) {
                        user_guide13.setVisibility(View.GONE);
                        user_guide14.setVisibility(View.VISIBLE);
                    } else if (clickcount == 2) {
                        user_guide14.setVisibility(View.GONE);
                        user_guide15.setVisibility(View.VISIBLE);
                    } else if (clickcount == 3) {
                        user_guide15.setVisibility(View.GONE);
                        finish();
                    }
                }
            }
        });
        // Only the first image of the sequence is made visible here. Later images are shown by the
        // tap handler as the count advances.
        if (from == 0) {
            user_guide1.setVisibility(View.VISIBLE);

        } else if (from == 1) {
            user_guide4.setVisibility(View.VISIBLE);
            // For sequence 1 the tap area gets an 80 dp bottom margin, converted to pixels with
            // DisplayUtil.dip2px, so it ends that far above the bottom of its parent.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) user_guide_bg.getLayoutParams();
            lp.setMargins(0, 0, 0, DisplayUtil.dip2px(FmHintActivity.this, 80));
        } else if (from == 2) {
            user_guide7.setVisibility(View.VISIBLE);
        } else if (from == 3) {
            user_guide10.setVisibility(View.VISIBLE);
        } else if (from == 4) {
            user_guide12.setVisibility(View.VISIBLE);
        } else if (from == 5) {
            user_guide13.setVisibility(View.VISIBLE);
        }
        // The background view is the only view with a listener that advances the guide, so it must
        // be visible for the overlay to be dismissed.
        user_guide_bg.setVisibility(View.VISIBLE);
    }
    @Override
    public void onClick(View v) {

    }
}
