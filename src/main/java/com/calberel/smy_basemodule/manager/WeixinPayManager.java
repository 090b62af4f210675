package com.calberel.smy_basemodule.manager;

/**
 * Holds the listener that PayManager and WalletManager give for a failed WeChat order count.
 * WeChat payment itself is not rebuilt: no order is ever reported paid.
 */
public class WeixinPayManager {
    private OnCountOrderListener listener;

    public void setListener(OnCountOrderListener listener) {
        this.listener = listener;
    }

    public interface OnCountOrderListener {
        void onFail();
    }
}
