/*
 * Callback base for cart requests. Each hook has an empty body, so a subclass overrides only the
 * add, delete or fetch outcomes it cares about.
 */
package com.calberel.smy_basemodule.manager;

import com.bratetra.basecomponet.common.bean.AddCartResponse;
import com.bratetra.basecomponet.common.bean.CartResponse;

public abstract class CartListener {
    public void onAddSuccess(AddCartResponse data) {
    }

    public void onAddFail() {

    }

    public void onDeleteSuccess(CartResponse data) {
    }

    public  void onDeleteFail() {
    }

    public void onGetSuccess(CartResponse data) {
    }

    public void OnGetFail() {
    }


}
