package com.tencent.teduboard;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

/**
 * Stand-in for Tencent's interactive whiteboard (not served; the whiteboard cloud can't be had
 * here). The board is a blank view in the chosen background colour: it joins no room, syncs
 * nothing and draws no strokes. Settings that only the cloud board uses are taken and have no
 * effect.
 */
public class TEduBoardController {

    private final FrameLayout renderView;

    public TEduBoardController(Context context) {
        renderView = new FrameLayout(context);
    }

    public View getBoardRenderView() {
        return renderView;
    }

    public void addBoardViewToContainer(ViewGroup container, ViewGroup.LayoutParams params) {
        if (renderView.getParent() instanceof ViewGroup) {
            ((ViewGroup) renderView.getParent()).removeView(renderView);
        }
        container.addView(renderView, params);
    }

    public void setBackgroundColor(TEduBoardColor color) {
        renderView.setBackgroundColor(color.toArgb());
    }

    /**
     * In the Tencent board, setBackgroundColor colours the current page and
     * setGlobalBackgroundColor colours every page; this stub has one view, so both calls set the
     * same background.
     */
    public void setGlobalBackgroundColor(TEduBoardColor color) {
        renderView.setBackgroundColor(color.toArgb());
    }

    /**
     * Unlike the Tencent board, where this picks the drawing tool (such as pen or eraser), this
     * stub ignores the type, since nothing is drawn.
     */
    public void setToolType(int type) {
    }

    public void setBoardScale(int scale) {
    }

    /** A colour, from RGBA parts or one packed RGBA int. */
    public static class TEduBoardColor {
        public int red;
        public int green;
        public int blue;
        public int alpha;

        public TEduBoardColor(int red, int green, int blue, int alpha) {
            this.red = red;
            this.green = green;
            this.blue = blue;
            this.alpha = alpha;
        }

        /** rgba packed as 0xRRGGBBAA. */
        public TEduBoardColor(int rgba) {
            this((rgba >>> 24) & 0xff, (rgba >>> 16) & 0xff, (rgba >>> 8) & 0xff, rgba & 0xff);
        }

        int toArgb() {
            return Color.argb(alpha, red, green, blue);
        }
    }

    public static class TEduBoardInitParam {
        public TEduBoardColor brushColor;
        public float smoothLevel;
        public boolean formulaEnable;
        public boolean pinchToZoomEnable;
    }

    /** An element selected on the board. */
    public static class ElementItem {
    }

    /** The state of a file being converted for the board. */
    public static class TEduBoardTranscodeFileResult {
    }

    /** What the board reports. */
    public interface TEduBoardCallback {
        void onTEBInit();

        void onTEBAddBoard(List<String> boardIds, String fileId);

        void onTEBDeleteBoard(List<String> boardIds, String fileId);

        void onTEBGotoBoard(String boardId, String fileId);

        void onTEBGotoStep(int currentStep, int totalStep);

        void onTEBRefresh();

        void onTEBSyncData(String data);

        void onTEBRectSelected();

        void onTEBError(int code, String msg);

        void onTEBWarning(int code, String msg);

        void onTEBAddImagesFile(String fileId);

        void onTEBDeleteFile(String fileId);

        void onTEBSwitchFile(String fileId);

        void onTEBUndoStatusChanged(boolean canUndo);

        void onTEBRedoStatusChanged(boolean canRedo);

        void onTEBVideoStatusChanged(String fileId, int status, float progress, float duration);

        void onTEBAudioStatusChanged(String elementId, int status, float progress, float duration);

        void onTEBSnapshot(String path, int code, String msg);

        void onTEBSelectElement(List<ElementItem> elements);

        void onTEBDeleteElement(List<String> elementIds);

        void onTEBTextElementStatusChange(String status, String id, String value, int left, int top);

        void onTEBAddElement(String elementId, int type, String url);

        void onTEBSetBackgroundImage(String url);

        void onTEBAddImageElement(String url);

        void onTEBMathGraphEvent(int code, String boardId, String graphId, String message);

        void onTEBFileTranscodeProgress(String path, String errorCode, String errorMsg, TEduBoardTranscodeFileResult result);

        void onTEBImageStatusChanged(String boardId, String url, int status);

        void onTEBFileUploadProgress(String path, int currentBytes, int totalBytes, int uploadSpeed, float percent);

        void onTEBTextElementWarning(String code, String message);

        void onTEBFileUploadStatus(String path, int status, int code, String statusMsg);

        void onTEBOfflineWarning(int count);

        void onTEBAddTranscodeFile(String fileId);

        void onTEBClassGroupStatusChanged(boolean enable, String classGroupId, int errCode, String errMsg);

        void onTEBZoomDragStatus(String fileId, int scale, int xOffset, int yOffset);

        void onTEBImageElementStatusChanged(int status, String currentBoardId, String imgUrl, String currentImgUrl);

        void onTEBHistroyDataSyncCompleted();

        void onTEBH5FileStatusChanged(String fileId, int status);

        void onTEBH5PPTStatusChanged(int status, String fileId, String message);

        void onTEBBackgroundH5StatusChanged(String boardId, String url, int status);
    }
}
