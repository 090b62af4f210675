package com.bratetra.basecomponet.common.presenter;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.ViewModelProvider;

import com.bratetra.basecomponet.common.bean.ScenicDetailBean;

import com.bratetra.narration.viewmodel.NarrationFactory;
import com.bratetra.narration.viewmodel.NarrationVIewModel;
import com.calberel.project.AppFlow;
import com.calberel.project.ui.activity.MainActivity;
import com.calberel.smy_basemodule.manager.scenic.ScenicDetailManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.GuideServer;

/**
 * Signed-in calls carry the DES-encrypted token (AUTH) under the key that the setting
 * tourguide.deskey gives, and the server stand-in reads the user from it; the locked spots' fields
 * that the stand-in encrypts are read back by the app under the same key.
 */
@RunWith(RobolectricTestRunner.class)
public class EncryptionManagerTest {

    @Test
    public void aSignedInUserKeepsAFavouriteOnTheServer() throws Exception {
        GuideServer server = GuideServer.shared();
        MainActivity main = AppFlow.start();
        AppFlow.signIn(main, "13800000001", "guide123");
        // what ScenicHomeActivity2's favourite button sends for the scenic area 11 (not yet kept)
        new ViewModelProvider(main, NarrationFactory.get(main)).get(NarrationVIewModel.class).setCollection(11, 1, 1);
        AppFlow.waitUntil("the favourite stored", () -> server.favouritesOf("10001").contains("1:11"));
    }

    @Test
    public void aLockedSpotsNameIsReadBackUnderTheKey() {
        MainActivity main = AppFlow.start();
        // what ScenicDetailActivity does with its scenic area: load it, then hand it to its manager
        NarrationVIewModel model = new ViewModelProvider(main, NarrationFactory.get(main)).get(NarrationVIewModel.class);
        model.getScenicDetail("11", 0, null);
        AppFlow.waitUntil("the scenic area loaded", () -> model.getScenicDetail.getValue() != null && model.getScenicDetail.getValue().data != null);
        ScenicDetailBean scenic = model.getScenicDetail.getValue().data.getScenic();
        new ScenicDetailManager(main, 11).dealData(scenic);
        // seed spot 1102 is locked (can_listen 0): its name travels encrypted
        AppFlow.waitUntil("the locked spot's name", () -> "雷峰塔".equals(scenic.getMarkers().getSpots().get(1).getName()));
    }

    @Test
    public void withoutTheKeySettingTheTokenStaysEmpty() {
        System.clearProperty("tourguide.deskey");
        MainActivity main = AppFlow.start();
        AppFlow.signIn(main, "13800000001", "guide123");
        assertEquals("", EncryptionManager.getAccessToken());
    }
}
