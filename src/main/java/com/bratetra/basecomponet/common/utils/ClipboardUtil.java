/*
 * Reads and clears the system clipboard through the application context. Each constructed instance
 * registers a listener that copies the first clip item's text into the static msg. paste reads the
 * clipboard directly, and clear replaces the clip with an empty plain-text clip.
 */
package com.bratetra.basecomponet.common.utils;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;

public class ClipboardUtil {
    private ClipboardManager clipboardManager;
    /**
     * Written by every registered listener, so each new ClipboardUtil adds another listener
     * writing here.
     */
    public static String msg="";//消息内容
    public static String lastmsg="";
    public ClipboardUtil() {
        clipboardManager = (ClipboardManager) BaseApplicationOld.app.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.addPrimaryClipChangedListener(new ClipboardManager.OnPrimaryClipChangedListener() {
            @Override
            public void onPrimaryClipChanged() {
                try {
                    // A clip whose first item has no text leaves msg unchanged. Failures such as a
                    // null primary clip are caught and printed.
                    if(clipboardManager.getPrimaryClip().getItemAt(0).getText()!=null){
                        String info = clipboardManager.getPrimaryClip().getItemAt(0).getText().toString();
                        msg = info;
                        if(info==null){
                            info="";
                        }
                        msg=info;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }


    @SuppressLint("NewApi")
    public static String paste() {
        try {
            ClipboardManager clipboard = (ClipboardManager)BaseApplicationOld.app.getSystemService(Context.CLIPBOARD_SERVICE);

            // Each guard avoids a null or empty clip. Any of them failing falls through to the
            // empty-string result.
            if (clipboard != null && clipboard.hasPrimaryClip()
                    && clipboard.getPrimaryClip() != null
                    && clipboard.getPrimaryClip().getItemCount() > 0) {

                CharSequence text = clipboard.getPrimaryClip().getItemAt(0).getText();
                String res = text != null ? text.toString() : "";
                // Empty text returns "" as well, so callers cannot tell an empty clip from no
                // clip.
                if(!TextUtils.isEmpty(res)) {
                    return res;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    public static void clear(){
        ClipboardManager clipboard = (ClipboardManager)BaseApplicationOld.app.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard!=null) {
            try {
                ClipData current = clipboard.getPrimaryClip();
                if (current != null) {
                    clipboard.setPrimaryClip(current);
                }
                // Any exception from the clipboard is printed and swallowed.
                clipboard.setPrimaryClip(ClipData.newPlainText("", ""));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
