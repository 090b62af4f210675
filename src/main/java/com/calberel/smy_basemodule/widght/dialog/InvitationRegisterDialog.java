/*
 * Shows an invitation card with the inviting user's nickname and round avatar, both read from a
 * GetShareUserInfoResponse. A tap on register routes to the phone sign-in screen with the share
 * code attached. The response and the code come in through the constructor and are read in
 * onCreate and onClick. The response's result and info must be non-null by show() time, because
 * onCreate dereferences them directly. Both the close icon and the register text dismiss the
 * dialog.
 */
package com.calberel.smy_basemodule.widght.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.bratetra.basecomponet.common.bean.GetShareUserInfoResponse;
import com.bratetra.basecomponet.common.view.base.DisplayImageOption;

public class InvitationRegisterDialog extends BaseDialog implements View.OnClickListener {

    private Activity activity;
    GetShareUserInfoResponse getShareUserInfoResponse;
    private ImageView ivHeaderPic;
    private DisplayImageOptions options = new DisplayImageOptions.Builder().cacheOnDisk(true).cacheInMemory(true)
            .imageScaleType(ImageScaleType.NONE).build();
    private ImageView iv_close;
    String share_code;

    public InvitationRegisterDialog(Activity activity, GetShareUserInfoResponse getShareUserInfoResponse, String share_code) {
        super(activity, R.style.CustomDialogStyle);
        this.activity = activity;
        this.getShareUserInfoResponse = getShareUserInfoResponse;
        this.share_code = share_code;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invitationregisterdialog);
        // A transparent window background lets the layout's own shape show in place of the default
        // dialog frame.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setCanceledOnTouchOutside(false);

        TextView tvRegister=findViewById(R.id.tvmszc);
        TextView tvUsername=findViewById(R.id.tvusername);
        ivHeaderPic = (ImageView) findViewById(R.id.ivHeaderPic);
        tvUsername.setText(getShareUserInfoResponse.getResult().getInfo().getNick_name());
        iv_close = (ImageView) findViewById(R.id.iv_close);

        iv_close.setOnClickListener(this);
        tvRegister.setOnClickListener(this);
        // The avatar is loaded from getThird_img() with the shared circle image options from
        // DisplayImageOption.
        ImageLoader.getInstance().displayImage(getShareUserInfoResponse.getResult().getInfo().getThird_img(), ivHeaderPic, DisplayImageOption.getCircleImageOptions());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.tvmszc) {
            // The share code travels as a string extra under the key share_code.
            // navigation(activity) starts the route from the host activity, and the dialog closes
            // afterwards.
            AppRouter.getInstance().build("/User/path/PhoneSignInActivity")
                .withString("share_code",share_code)
                .navigation(activity);
            dismiss();

        }
    }

}
