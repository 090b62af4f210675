/*
 * Collects a required nickname and an optional gender, then builds one or two user/update requests
 * on a fresh repository. Flowable.concat runs them one after the other. done() is reached once
 * every non-loading result has been gathered, or once either request fails. It dismisses the
 * dialog and then calls the listener if one was set. Because the dialog cannot be cancelled,
 * confirming with a non-empty nickname is the only way out of it.
 */
package com.calberel.smy_user.ui.wight.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.calberel.smy_basemodule.base.BaseFactory;
import com.calberel.smy_comlibrary.arch.Resource;
import com.calberel.smy_comlibrary.retrofit.RetrofitClient;
import com.calberel.smy_user.R;
import com.calberel.smy_user.databinding.DialogNicknameSexBinding;
import com.calberel.smy_user.reponsitory.UserRepository;
import com.calberel.smy_user.request.userUpdateRequest;
import com.calberel.smy_user.webservice.UserWebService;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Asked once, after a first login: the new user's nickname and gender. Confirming sends them with
 * user/update (type 2 nickname, type 3 gender "1" male / "2" female) and, once the server has
 * answered, hands on to toLogin().
 */
public class NicknameSexDialog extends Dialog {

    /**
     * Optional; while it is null, done() only dismisses.
     */
    private DialogInterface dialogInterface;

    public NicknameSexDialog(Activity activity) {
        super(activity, R.style.weixinPayDialog_dim);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside taps are ignored, so the user must confirm to leave.
        setCancelable(false);
        DialogNicknameSexBinding binding = DialogNicknameSexBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvConfirm.setOnClickListener(v -> {
            String nick = binding.etInput.getText().toString().trim();
            if (TextUtils.isEmpty(nick)) {
                ToastUtils.showShort("昵称不可为空");
                return;
            }
            UserRepository repository = new UserRepository(RetrofitClient.getsInstance()
                    .create(UserWebService.class, BaseFactory.getSmyApiDomain()));
            List<Flowable<Resource<String>>> updates = new ArrayList<>();
            userUpdateRequest name = new userUpdateRequest();
            name.setType(2);
            name.setNick_name(nick);
            updates.add(repository.userUpdate(name));
            // getCheckedRadioButtonId returns -1 when nothing is checked. That matches neither
            // button, so only the nickname request is sent.
            int checked = binding.radioGroup.getCheckedRadioButtonId();
            if (checked == binding.radioMale.getId() || checked == binding.radioFemale.getId()) {
                userUpdateRequest gender = new userUpdateRequest();
                gender.setType(3);
                gender.setGender(checked == binding.radioMale.getId() ? "1" : "2");
                updates.add(repository.userUpdate(gender));
            }
            // Disabled before subscribing so a second tap cannot start another round of updates.
            // It is never re-enabled because done() dismisses the dialog on both outcomes.
            v.setEnabled(false);
            // concat subscribes to the gender update only after the nickname flowable completes.
            // LOADING states are dropped, and toList waits for completion, so done() runs after
            // the last result. Success and error both lead to done().
            Flowable.concat(updates)
                    .filter(res -> res.status != Resource.Status.LOADING)
                    .toList()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(results -> done(), error -> done());
        });
    }

    /**
     * Runs on the main thread because of observeOn. It dismisses first, then hands on to the
     * listener.
     */
    private void done() {
        dismiss();
        if (dialogInterface != null) {
            dialogInterface.toLogin();
        }
    }

    public void setDialogInterface(DialogInterface dialogInterface) {
        this.dialogInterface = dialogInterface;
    }

    public interface DialogInterface {
        /** the profile is sent: go on with the login */
        void toLogin();
    }
}
