/*
 * Runs the live classroom screen. onCreate reads the user, sign, room number and role from the
 * intent, builds a full-screen board container with a close label over it, raises the static
 * whiteStarted flag and asks the TICManager singleton to join the room. On success the board's
 * render view goes into the container, and a teacher's microphone starts. onDestroy undoes both
 * and lowers the flag. The speaking field is shared between the join callback and onDestroy, so
 * audio is stopped only when the callback started it.
 */
package com.talnotro.tencent.tic.demo.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.talnotro.tencent.tic.core.TICClassroomOption;
import com.talnotro.tencent.tic.core.TICManager;
import com.tencent.trtc.TRTCCloudDef;

/**
 * The live classroom screen: enters classroom USER_ROOM (extras USER_ID, USER_SIG, isTeacher) and
 * shows its whiteboard full screen; a guide (isTeacher) also speaks into the room. While it shows,
 * {@link #whiteStarted} is true, so the floating whiteboard is not started beside it. Its views
 * are built in code.
 */
public class TICClassMainActivity extends BaseActvity {

    /**
     * Whether the classroom's whiteboard is on screen.
     */
    public static boolean whiteStarted = false;

    /**
     * Kept as a field so onDestroy can detach the board view from it.
     */
    private FrameLayout boardContainer;
    private boolean isTeacher;
    /**
     * Becomes true only after startLocalAudio runs, so a student, a failed join or a screen closed
     * before the join answer never triggers stopLocalAudio.
     */
    private boolean speaking;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUserID = getIntent().getStringExtra("USER_ID");
        mUserSig = getIntent().getStringExtra("USER_SIG");
        // A missing extra gives room 0, which is passed on as the classId unchanged.
        mRoomId = getIntent().getIntExtra("USER_ROOM", 0);
        isTeacher = getIntent().getBooleanExtra("isTeacher", false);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.WHITE);
        boardContainer = new FrameLayout(this);
        root.addView(boardContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView close = new TextView(this);
        close.setText("退出课堂");
        close.setTextColor(Color.WHITE);
        close.setBackgroundColor(0xCC333333);
        // Converts 10 dp to pixels: at density 3 this is 30 px, so the label gets 30 px at its
        // sides and 15 px above and below.
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        close.setPadding(pad, pad / 2, pad, pad / 2);
        close.setOnClickListener(v -> finish());
        // Added after boardContainer, so the label is drawn above the board in the top-right
        // corner.
        root.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        setContentView(root);

        // Raised before joining, so the flag stays true while the join is pending or if it fails,
        // until onDestroy lowers it.
        whiteStarted = true;
        joinClassroom();
    }

    private void joinClassroom() {
        final TICManager manager = TICManager.getInstance();
        TICClassroomOption option = new TICClassroomOption();
        option.classId = mRoomId;
        manager.joinClassroom(option, new TICManager.TICCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                // The join answer can arrive after the close label was pressed; returning here
                // shows nothing and leaves speaking false.
                if (isFinishing()) {
                    return;
                }
                postToast("进入课堂成功:" + mRoomId);
                showBoard(manager);
                if (isTeacher) {
                    manager.getTrtcClound().startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_SPEECH);
                    speaking = true;
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                postToast("进入课堂失败:" + mRoomId + " err:" + errCode + " msg:" + errMsg);
            }
        });
    }

    private void showBoard(TICManager manager) {
        // With no board controller there is nothing to show, and the container stays empty.
        if (manager.getBoardController() == null) {
            return;
        }
        View board = manager.getBoardController().getBoardRenderView();
        // addView on a view that already has a parent throws IllegalStateException, so the board
        // is added only while it is detached.
        if (board != null && board.getParent() == null) {
            boardContainer.addView(board, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    protected void onDestroy() {
        // Lowered first, so the floating whiteboard may start again once this screen is gone.
        whiteStarted = false;
        if (speaking) {
            TICManager.getInstance().getTrtcClound().stopLocalAudio();
        }
        // Detaching the board leaves it without a parent, so the next classroom screen's showBoard
        // can add it again.
        boardContainer.removeAllViews();
        super.onDestroy();
    }
}
