package com.bratetra.basecomponet.common.bean;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Beans travel in intents as parcels: the base class's fields and the subclass's must come back in order. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BeanParcelTest {

    @Test
    public void loginResponseSurvivesAParcel() {
        AccountInfoBean account = new AccountInfoBean();
        account.uid = "42";
        account.login_token = "token-42";
        LoginResponseBean sent = new LoginResponseBean();
        sent.setErrorCode("50004");
        sent.setErrorMsg("expired");
        sent.setResult(account);

        Parcel parcel = Parcel.obtain();
        sent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        LoginResponseBean back = LoginResponseBean.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals("50004", back.getErrorCode());
        assertEquals("expired", back.getErrorMsg());
        assertEquals("token-42", back.getResult().login_token);
    }
}
