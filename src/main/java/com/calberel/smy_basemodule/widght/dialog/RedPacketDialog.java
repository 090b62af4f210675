/*
 * Shows a red-packet promotion image. Its image URL, target page and share settings sit in public
 * static fields that callers fill before showing the dialog. onCreate loads imgUrl into the main
 * image. Tapping that image sends a logged-out user to login, or opens open_url in WebActivity
 * with the user's uid and location appended. The no-show text reports to the Listener and closes
 * the dialog, and the close icon only closes it. Because the fields are static, every instance
 * reads the same values.
 */
package com.calberel.smy_basemodule.widght.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.ui.activity.WebActivity;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.bratetra.basecomponet.common.bean.LocationParams;
import com.bratetra.basecomponet.common.bean.RedPacketBean;
import com.bratetra.basecomponet.common.eventbean.LoginEvent;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.user.presenter.SmuserManager;

public class RedPacketDialog extends BaseDialog implements View.OnClickListener {
    private Activity activity;

    public static RedPacketBean.Result bean = new RedPacketBean.Result();
    public static String imgUrl = "";
    public static String open_url;
    public static String share_url;
    public static String share_menu;

    private ImageView iv_main;
    private ImageView iv_close;
    private TextView no_show;

    private SmuserManager smuserManager;

    public static int isNeedWindow = 0;

    private DisplayImageOptions options = new DisplayImageOptions.Builder().cacheOnDisk(true).cacheInMemory(true)
            .imageScaleType(ImageScaleType.NONE).build();

    public RedPacketDialog(Activity activity ) {
        super(activity, R.style.CustomDialogStyle);
        this.activity = activity;
        smuserManager=new SmuserManager(activity);
    }
    /**
     * Must be set before no_show is tapped, because onClick calls it without a null check.
     */
    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_red_packet);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        iv_main = (ImageView) findViewById(R.id.iv_main);

        iv_main.setOnClickListener(this);
        iv_close = (ImageView) findViewById(R.id.iv_close);
        iv_close.setOnClickListener(this);
        no_show = (TextView) findViewById(R.id.no_show);
        no_show.setOnClickListener(this);

        // imgUrl is static and read only here in onCreate, so changing it after the dialog has
        // been created does not reload the image.
        ImageLoader.getInstance().displayImage(imgUrl, iv_main,options);


    }

    @Override
    public void onClick(View v) {
        int id=v.getId();
        if (id == R.id.iv_close) {
            dismiss();
        }else if (id == R.id.no_show) {
            listener.onNoshow();
            dismiss();
        }else if (id == R.id.iv_main) {
            onMainClick();
        }
    }

    public void onMainClick(){
        if (!SmuserManager.isLogin()){
            ToastUtil.showLongToast(activity,R.string.please_login_first);
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(activity);
        }else {
            // Picks the separator before share_uid. A URL that already has a query, such as
            // page?a=1, gets &share_uid=, and one without a query gets ?share_uid=. The result is
            // written back to the static open_url, so any later call starts from the extended URL.
            if (open_url.contains("?")){
                open_url=open_url+"&share_uid=";
            }else {
                open_url=open_url+"?share_uid=";
            }
            // Appends the logged-in uid and then cpl, set to LocationParams.toString(). For
            // example, page?a=1 with uid 7 becomes page?a=1&share_uid=7&cpl= followed by that
            // string.
            open_url=open_url+ SharedPreference.getUserInfo().getUid()+"&cpl="+new LocationParams().toString();
            Log.e("lu","share_url==="+open_url);
            int share_menu=0;
            // The static field is reached through the class name because the local variable
            // shadows it. The value "1" maps to menu value 10, and anything else maps to 0. The
            // static must be non-null here, since equals is called on it.
            if (RedPacketDialog.share_menu .equals("1")){
                share_menu=10;
            }else{
                share_menu=0;
            }
            // Uses bean.getMsg() as the first argument to WebActivity.open. The dialog is not
            // dismissed on this path.
            WebActivity.open(activity, bean.getMsg(), open_url, share_menu);
        }
    }

    /**
     * Only writes a log entry when a LoginEvent is delivered to it.
     */
    public void onEventMainThread(LoginEvent event) {
        Log.e("qwe", "xxxxxxxxxxxxxxxxxxxxxxxxxxx");
    }

    public interface Listener {
        void  onNoshow();
    }
}
