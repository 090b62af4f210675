/*
 * Checks that beans come back intact after the round trip Android uses for intent extras. Each
 * test writes a bean into a Parcel, rewinds to position 0, reads it back and compares fields. Some
 * tests call writeToParcel and CREATOR directly. Others use writeParcelable and readParcelable,
 * which also record and resolve the class name. The second test puts two objects into one parcel,
 * so the reads must follow the write order exactly. Robolectric supplies a working Parcel under a
 * plain Application.
 */
package com.bratetra.basecomponet.common.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.os.Parcel;
import android.os.Parcelable;

import com.calberel.smy_basemodule.entity.HomeFmEntity;
import com.calberel.smy_basemodule.entity.HomeSchoolEntity;
import com.google.gson.Gson;

import java.util.List;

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
        // The nested account is part of the bean, so its token must travel inside the parcel as
        // well.
        sent.setResult(account);

        Parcel parcel = Parcel.obtain();
        sent.writeToParcel(parcel, 0);
        // Without rewinding, reading would start where the writes ended and find no data.
        parcel.setDataPosition(0);
        // writeToParcel wrote no class name, so the bean is read with CREATOR directly rather than
        // readParcelable.
        LoginResponseBean back = LoginResponseBean.CREATOR.createFromParcel(parcel);
        // The read bean already holds its own values, so the parcel can go back to the pool before
        // the asserts.
        parcel.recycle();

        assertEquals("50004", back.getErrorCode());
        assertEquals("expired", back.getErrorMsg());
        assertEquals("token-42", back.getResult().login_token);
    }

    @Test
    public void anOrderAndAnAudioResultSurviveAParcel() {
        CourseOrderBean order = new CourseOrderBean();
        order.setOrder_travel_status(1);
        order.setPre_order_id(7);
        Parcel parcel = Parcel.obtain();
        // The order is written raw and the audio result after it, so createFromParcel must consume
        // exactly the order's fields, or the following readParcelable starts at the wrong offset.
        order.writeToParcel(parcel, 0);
        // A fresh response's default result, whose audio detail must still be present after the
        // trip.
        FmAudioListResponse.Promote_Result result = new FmAudioListResponse().getResult();
        parcel.writeParcelable(result, 0);
        parcel.setDataPosition(0);
        CourseOrderBean back = CourseOrderBean.CREATOR.createFromParcel(parcel);
        // The test's class loader resolves the class name recorded by writeParcelable to its
        // CREATOR.
        FmAudioListResponse.Promote_Result resultBack = parcel.readParcelable(getClass().getClassLoader());
        parcel.recycle();

        assertEquals(1, back.getOrder_travel_status());  // a travel order stays one
        assertEquals(7, back.getPre_order_id());
        assertNotNull(resultBack.getAudio_detail());
    }

    @Test
    public void aSearchResultWithATaggedCategorySurvivesAParcel() {
        SearchResultResponse.ItemResult country = new SearchResultResponse.ItemResult();
        // One tag in the country category lets the size check below see whether the nested list
        // came back with its element.
        country.setItems(List.of(new TagBean()));
        SearchResultResponse.Result sent = new SearchResultResponse.Result();
        sent.setCountry(country);
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(sent, 0);
        parcel.setDataPosition(0);
        SearchResultResponse.Result back = parcel.readParcelable(getClass().getClassLoader());
        parcel.recycle();

        assertEquals(1, back.getCountry().getItems().size());
    }

    @Test
    public void aHomeFmPageKeepsItsMenuTitlesThroughAParcel() {
        MenuBean title = new MenuBean();
        title.setTitle("Audio guides");
        HomeFmEntity sent = new HomeFmEntity();
        // A single menu title is enough to show the list and each item's title are written and
        // read.
        sent.setMenu_title(List.of(title));

        HomeFmEntity back = throughAParcel(sent);

        assertEquals("Audio guides", back.getMenu_title().get(0).getTitle());
    }

    @Test
    public void aHomeSchoolPageKeepsItsSectionsThroughAParcel() {
        // Gson fills every section with one element, so all nine lists and the one object go
        // through the parcel; a field read out of order would show up as a wrong or missing value
        // below.
        HomeSchoolEntity sent = new Gson().fromJson("{\"course_cate\":[{\"title\":\"History\"}],"
                + "\"today_free\":{\"title\":\"Free today\"},\"menu_list\":[{\"title\":\"Courses\"}],"
                + "\"hot_course\":[{\"title\":\"Hot\"}],\"groupon_promotion\":[{\"title\":\"Group\"}],"
                + "\"super_guider\":[{\"nickname\":\"Ann\",\"tags\":[{\"title\":\"art\"}],"
                + "\"course_info\":[{\"title\":\"Louvre\"}]}],\"today_course\":[{\"title\":\"Today\"}],"
                + "\"new_course\":[{\"title\":\"New\"}],\"hot_list\":[{\"name\":\"Top\"}]}", HomeSchoolEntity.class);

        HomeSchoolEntity back = throughAParcel(sent);

        assertEquals("History", back.getCourse_cate().get(0).getTitle());
        assertEquals("Free today", back.getToday_free().getTitle());
        assertEquals("Courses", back.getMenu_list().get(0).getTitle());
        assertEquals("Hot", back.getHot_course().get(0).getTitle());
        assertEquals("Group", back.getGroupon_promotion().get(0).getTitle());
        // The guider carries two nested lists of its own, tags and course_info, both checked next.
        GuiderInfoBean guider = back.getSuper_guider().get(0);
        assertEquals("Ann", guider.getNickname());
        assertEquals("art", guider.getTags().get(0).getTitle());
        assertEquals("Louvre", guider.getCourse_info().get(0).getTitle());
        assertEquals("Today", back.getToday_course().get(0).getTitle());
        assertEquals("New", back.getNew_course().get(0).getTitle());
        assertEquals("Top", back.getHot_list().get(0).getName());
    }

    /** Writes the bean as an intent extra does and reads it back. */
    private <T extends Parcelable> T throughAParcel(Parcelable sent) {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(sent, 0);
        parcel.setDataPosition(0);
        T back = parcel.readParcelable(getClass().getClassLoader());
        parcel.recycle();
        return back;
    }
}
