/*
 * A membership-status dialog whose message, main button and layout depend on `status`. Status 0
 * invites the user to open membership, 1 confirms it is active, and 2 says it has expired. The
 * intro link opens `intro_url` in a web page. For statuses 0 and 2, the main button closes this
 * dialog and shows the supplied `DialogMemberPay` so the user can buy or renew.
 */
package com.calberel.smy_user.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calberel.smy_basemodule.ui.activity.WebActivity;
import com.calberel.smy_user.R;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;

public class VipDialog extends Dialog {
    private Context mContext;
    private DialogInterface dialogInterface;
    public int status;
    public String intro_url;
    DialogMemberPay mDialogMemberPay;

    public void setDialogInterface(DialogInterface dialogInterface) {
        this.dialogInterface = dialogInterface;
    }

    /**
     * The context must be an `Activity`, because the intro link casts it to one. For statuses 0
     * and 2 the pay dialog must be non-null, because the main button calls `show` on it.
     */
    public VipDialog(Context context, int status, String intro_url, DialogMemberPay dialogMemberPay) {
        super(context, R.style.MyDialogStyle);
        mContext = context;
        this.status = status;
        this.intro_url = intro_url;
        this.mDialogMemberPay = dialogMemberPay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_vip);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent); //去掉dialog默认的padding

        TextView tvQyjs = findViewById(R.id.tvQyjs);
        TextView tvShowAll = findViewById(R.id.tvShowAll);
        TextView tvContext = findViewById(R.id.tvContext);
        ImageView imgClose = findViewById(R.id.img_close);
        ImageView imgBg = findViewById(R.id.imgBg);
        tvQyjs.setOnClickListener(v -> {
            // The cast throws `ClassCastException` if the dialog was built with a non-`Activity`
            // context.
            WebActivity.open((Activity) mContext, "", intro_url, 0);
            dismiss();
        });
        tvShowAll.setOnClickListener(v -> {
            // This dialog closes first, so the pay dialog opens alone rather than stacked on top
            // of it.
            dismiss();
            if (status == 0 || status == 2) {
                mDialogMemberPay.show();
            } else {
                String cityName = SharedPreference.getLocationCityName();
            }
        });
        imgClose.setOnClickListener(v -> {
            dismiss();
        });

        // A status other than 0, 1 or 2 sets no text and keeps the layout's default content.
        if (status == 0) {
            tvShowAll.setText("马上开通");
            tvContext.setText("您还未获得三毛游VIP特权。购买会员后可免费畅听全球上万家景区三毛游版本讲解，更有主流APP联合会员限时赠送哦");
        } else if (status == 1) {
            tvShowAll.setText("查看所有讲解");
            // For an active membership the main button is hidden, and the intro link gets larger
            // margins to fill the space. These margin values are raw pixels, not dp.
            tvShowAll.setVisibility(View.GONE);
            tvContext.setText("恭喜您激活了三毛游VIP会员，您可以直接查看任意景区和博物馆，免费收听三毛游制作的讲解。");
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) tvQyjs.getLayoutParams();
            params.bottomMargin = 78;
            params.leftMargin = 42;
            params.rightMargin = 42;
            tvQyjs.setLayoutParams(params);
        } else if (status == 2) {
            tvShowAll.setText("马上续费");
            tvContext.setText("您的三毛游VIP会员已过期，续费后立享VIP特权，畅听全球上万家景区三毛游版本讲解，更有主流APP联合会员限时赠送哦");
        }
    }

    public interface DialogInterface {
        void onConfirm();

        void onCancel();
    }

}
