/*
 * Drives the app's paying flows end to end under Robolectric, starting each test from a signed-in
 * main screen and going through product checkout, VIP checkout, order lists, order details, the
 * wallet and coupons. The helpers chain screens together. checkoutOf opens a product by ARouter
 * and presses buy. payByWeChat presses pay and returns the order number that the checkout writes
 * to the static BaseApplication.out_code. orderDetail reopens that order by deep link. Every step
 * that depends on a server answer waits with AppFlow.waitUntil on a visible result before reading
 * it. Order numbers from one checkout are compared with later ones to show that paying again
 * reuses the same order.
 */
package com.calberel.smy_user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;

import android.widget.EditText;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bratetra.basecomponet.common.bean.CourseOrderBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.calberel.smy_user.dto.CouponInfo;
import com.calberel.smy_user.ui.activity.coupon.AvailableCouponsActivity;
import com.calberel.smy_user.ui.activity.coupon.CouponActivity;
import com.calberel.smy_user.ui.activity.order.OrderCityActivity;
import com.calberel.smy_user.ui.activity.order.OrderListActivity;
import com.calberel.smy_user.ui.activity.wallet.MineWalletActivity;
import com.calberel.project.AppFlow;

import static com.calberel.project.AppFlow.signedIn;
import static com.calberel.project.AppFlow.text;
import com.calberel.project.event.EventUtils;
import com.calberel.project.ui.activity.MainActivity;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.manager.PayManager;
import com.calberel.smy_homepage.ui.fragment.VipFragment;
import com.calberel.smy_user.ui.activity.order.OrderDetailActivity;
import com.calberel.smy_user.ui.activity.wallet.PaymentActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/**
 * The money jobs: checkout, VIP, orders, wallet and coupons, signed in as the seed's
 * guide. Nothing is ever paid: orders stay unpaid, recharges and exchange codes are refused.
 */
@RunWith(RobolectricTestRunner.class)
public class MoneyJobsTest {

    /** A package's page (as DestScenicSpotGoodsAdapter opens it), its buy button, the checkout with its balance. */
    private static PaymentActivity checkoutOf(MainActivity main, String productNo) {
        // Routes with the path and extras that the product list uses; the product number picks the
        // seeded package.
        ARouter.getInstance().build("/narration/path/CombinedExplanationPackageActivity")
                .withString("product_number", productNo).withBoolean("isDestination", true).navigation(main);
        Activity product = AppFlow.next(main, Activity.class);
        // An empty title means the page has no product yet, so buy is pressed only after it fills.
        AppFlow.waitUntil("the product loaded", () -> !text(product, R.id.titleTv).isEmpty());
        product.findViewById(R.id.buyTv).performClick();
        PaymentActivity pay = AppFlow.next(product, PaymentActivity.class);
        // A non-empty balance is taken as the checkout having finished loading.
        AppFlow.waitUntil("the balance shown", () -> !text(pay, R.id.tvbalance).isEmpty());
        return pay;
    }

    /** Pays by WeChat (the default): the order number that the checkout hands to WeChat Pay. */
    private static String payByWeChat(PaymentActivity pay) {
        // out_code is static and survives earlier payments in the same run, so it is cleared
        // first; the wait then ends only on the number this click writes.
        BaseApplication.out_code = null;
        pay.findViewById(R.id.tvPay).performClick();
        AppFlow.waitUntil("the order handed to WeChat Pay", () -> BaseApplication.out_code != null);
        return BaseApplication.out_code;
    }

    /** The order's page by the deep link order/detail, filled in. */
    /** Opens the gold-say order list and waits for its rows. */
    private static Activity goldSayOrders(MainActivity main) {
        ARouter.getInstance().build("/User/path/GoldSayOrderActivity").navigation(main);
        Activity orders = AppFlow.next(main, Activity.class);
        // The wait ends once AppFlow.rowsIn finds a list under the window's decor view.
        AppFlow.waitUntil("the rows", () -> AppFlow.rowsIn(orders.getWindow().getDecorView()) != null);
        return orders;
    }

    private static OrderDetailActivity orderDetail(MainActivity main, String id) {
        // The deep link carries the order number from payByWeChat as its id query parameter.
        EventUtils.getInstance().jumpSmy("", Uri.parse("smy://order/detail?id=" + id));
        OrderDetailActivity detail = AppFlow.next(main, OrderDetailActivity.class);
        AppFlow.waitUntil("the order shown", () -> !text(detail, R.id.tvTitle).isEmpty());
        return detail;
    }

    @Test
    public void checkoutOfAProductLeavesAnUnpaidOrderAtItsPrice() {
        MainActivity main = signedIn();
        PaymentActivity pay = checkoutOf(main, "P301");
        // The seeded coupon is applied without any choice being made: a discount of -10 and a
        // total of ¥20.00 mean the price is 30.
        AppFlow.waitUntil("the coupon applied", () -> "-10".equals(text(pay, R.id.tvYhMoney)));
        assertEquals("¥20.00", text(pay, R.id.tvCountPrice));
        pay.findViewById(R.id.cltCoupon).performClick();  // the coupons this order can take
        AvailableCouponsActivity offered = AppFlow.next(pay, AvailableCouponsActivity.class);
        BaseQuickAdapter<?, ?> coupons = (BaseQuickAdapter<?, ?>) ((RecyclerView) offered.findViewById(R.id.rv)).getAdapter();
        assertEquals(1, coupons.getData().size());
        assertEquals("New traveller", ((CouponInfo.Entity) coupons.getData().get(0)).name);
        coupons.getOnItemClickListener().onItemClick(coupons, null, 0);  // the chosen one given up
        offered.onBackPressed();
        // Robolectric does not hand the result back by itself, so the code the coupon screen set
        // is fed to the checkout. With no data, the checkout is left without a coupon and the
        // total returns to the full ¥30.00.
        shadowOf(pay).receiveResult(new Intent(pay, AvailableCouponsActivity.class), shadowOf(offered).getResultCode(), null);
        assertEquals("¥30.00", text(pay, R.id.tvCountPrice));
        // The order is created at 30 with no coupon, which the detail page confirms below.
        String order = payByWeChat(pay);

        OrderDetailActivity detail = orderDetail(main, order);
        assertEquals("西湖讲解通票", text(detail, R.id.tvTitle));
        assertEquals("30.00", text(detail, R.id.tvSfje));
        // tvPaySta stays hidden while the order is unpaid.
        assertEquals(View.GONE, detail.findViewById(R.id.tvPaySta).getVisibility());  // unpaid
        detail.findViewById(R.id.tvSub).performClick();
        // Paying the order again starts a checkout with the order's price of 30.00, and the
        // checkout reapplies the coupon by itself.
        PaymentActivity again = AppFlow.next(detail, PaymentActivity.class);
        assertEquals("30.00", again.getPay_price());
        AppFlow.waitUntil("the coupon applied", () -> "¥20.00".equals(text(again, R.id.tvCountPrice)));
        // The same number comes back, so the second payment reuses the order instead of creating
        // one.
        assertEquals(order, payByWeChat(again));
        detail = orderDetail(main, order);
        assertEquals("20.00", text(detail, R.id.tvSfje));  // the order made without a coupon takes the one sent
        detail.findViewById(R.id.tvSub).performClick();
        PaymentActivity third = AppFlow.next(detail, PaymentActivity.class);
        AppFlow.waitUntil("the coupons answered", () -> !text(third, R.id.tvYhMoney).isEmpty());
        // The only coupon is now bound to this order, so none is offered. The total stays ¥20.00
        // because the order's own price already dropped to 20.
        assertEquals("无可用", text(third, R.id.tvYhMoney));  // the coupon this order took is used
        assertEquals("¥20.00", text(third, R.id.tvCountPrice));
    }

    @Test
    public void theWalletCannotBeChosenWhenTheBalanceIsBelowThePrice() {
        MainActivity main = signedIn();
        PaymentActivity pay = checkoutOf(main, "P301");
        // The wallet row is tapped with a balance of 0.00 against a price of 30. WeChat staying
        // checked shows the choice was refused.
        pay.findViewById(R.id.cltWallet).performClick();
        assertTrue(((android.widget.RadioButton) pay.findViewById(R.id.rb_paytype_wechat)).isChecked());
        assertEquals("0.00", text(pay, R.id.tvbalance));
    }

    @Test
    public void aClosedCheckoutLetsItsPayManagerGo() {
        MainActivity main = signedIn();
        ARouter.getInstance().build("/narration/path/CombinedExplanationPackageActivity")
                .withString("product_number", "P301").withBoolean("isDestination", true).navigation(main);
        Activity product = AppFlow.next(main, Activity.class);
        AppFlow.waitUntil("the product loaded", () -> !text(product, R.id.titleTv).isEmpty());
        product.findViewById(R.id.buyTv).performClick();
        Intent[] opened = {null};  // as AppFlow.next, keeping the checkout's controller to close it
        // getNextStartedActivity consumes each intent it returns, so it is polled until one naming
        // a component appears.
        AppFlow.waitUntil("the checkout started", () -> (opened[0] = shadowOf(product).getNextStartedActivity()) != null && opened[0].getComponent() != null);
        // The checkout is built by hand so the test owns its controller and can drive pause, stop
        // and destroy.
        ActivityController<PaymentActivity> checkout = Robolectric.buildActivity(PaymentActivity.class, opened[0]).setup();
        // payManager is private and is read by reflection so it can be checked after destruction.
        PayManager payManager = ReflectionHelpers.getField(checkout.get(), "payManager");
        checkout.pause().stop().destroy();
        // Destroying the checkout must unregister its PayManager from the default EventBus.
        assertFalse(EventBus.getDefault().isRegistered(payManager));
    }

    @Test
    public void vipCheckoutMakesAnUnpaidMemberOrder() {
        MainActivity main = signedIn();
        VipFragment vip = new VipFragment();
        // The fragment goes straight into the main screen's content view, without the host's tabs.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, vip).commitNow();
        // the host's tab switch away and back, on which the page loads (onHiddenChanged)
        main.getSupportFragmentManager().beginTransaction().hide(vip).commitNow();
        main.getSupportFragmentManager().beginTransaction().show(vip).commitNow();
        // A non-null getMResult marks the VIP data as loaded.
        AppFlow.waitUntil("the VIP page loaded", () -> vip.getMResult() != null);
        vip.requireView().findViewById(com.calberel.smy_homepage.R.id.event_pay_layout).performClick();
        PaymentActivity pay = AppFlow.next(main, PaymentActivity.class);
        assertEquals("¥25.00", text(pay, R.id.tvCountPrice));
        // Cleared for the same reason as in payByWeChat, since this flow presses pay directly.
        BaseApplication.out_code = null;
        pay.findViewById(R.id.tvPay).performClick();
        AppFlow.waitUntil("the member order handed to WeChat Pay", () -> BaseApplication.out_code != null);
        // The type left in BaseApplicationOld.obj_type marks the payment as a member order, not a
        // product order.
        assertEquals(PayManager.OPENTYPE_VIP, BaseApplicationOld.obj_type);

        OrderDetailActivity detail = orderDetail(main, BaseApplication.out_code);
        assertEquals("月度会员", text(detail, R.id.tvTitle));
        assertEquals("25.00", text(detail, R.id.tvSfje));
    }

    /** The view under {@code root} that shows {@code text} (laid out as on a phone), or null. */
    private static View shown(View root, String text) {
        // The tree is laid out at a fixed 1080 by 1920 before searching, because a RecyclerView
        // creates and binds its rows during layout; unlaid rows hold no text to find.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Only the first match in tree order is returned, so a text shown twice yields its upper
        // or earlier view.
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * Same as shown, but fails the test with the text in the message when nothing matches.
     */
    private static View showing(View root, String text) {
        View found = shown(root, text);
        assertNotNull("a view showing " + text, found);
        return found;
    }

    /** Taps what shows {@code text} under {@code root}. */
    private static void tap(View root, String text) {
        View tapped = showing(root, text);
        // Climbs from the matched text to the nearest ancestor with a click listener. The loop
        // stops at the root, whose parent is not a View, so the topmost view is clicked if none
        // listens.
        while (!tapped.hasOnClickListeners() && tapped.getParent() instanceof View) {
            tapped = (View) tapped.getParent();  // a tap reaches the view that listens
        }
        tapped.performClick();
        AppFlow.idle();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")  // a phone
    public void ordersShowTheirTabsRowsAndAPackagesScenicAreas() {
        MainActivity main = signedIn();
        // Two unpaid orders are made: P301 with its coupon applied, then P302. Only the second
        // order's number is kept.
        PaymentActivity one = checkoutOf(main, "P301");
        AppFlow.waitUntil("the coupon applied", () -> "-10".equals(text(one, R.id.tvYhMoney)));
        payByWeChat(one);
        String both = payByWeChat(checkoutOf(main, "P302"));
        ARouter.getInstance().build("/User/path/OrderListActivity").withInt("page_type", 0).navigation(main);
        OrderListActivity list = AppFlow.next(main, OrderListActivity.class);
        TabLayout tabs = list.findViewById(R.id.table_layout);
        // The list shows three tabs once loaded; the second one is the unpaid tab.
        AppFlow.waitUntil("the tabs", () -> tabs.getTabCount() == 3);
        assertEquals("待支付", tabs.getTabAt(1).getText().toString());
        AppFlow.waitUntil("the rows", () -> AppFlow.rowsIn(list.getWindow().getDecorView()) != null);
        SwipeRecyclerView rows = (SwipeRecyclerView) AppFlow.rowsIn(list.getWindow().getDecorView());
        // The wrapping adapter also counts the load-more footer, so the origin adapter is the one
        // checked for real rows.
        AppFlow.waitUntil("the order rows, not the load-more footer", () -> rows.getOriginAdapter().getItemCount() > 0);
        List<?> orders = ((BaseQuickAdapter<?, ?>) rows.getOriginAdapter()).getData();
        // The newest order comes first: P302's package, then P301's ticket at its discounted
        // price.
        assertEquals("杭州双景讲解包", ((CourseOrderBean) orders.get(0)).getObj_names());
        assertEquals("西湖讲解通票", ((CourseOrderBean) orders.get(1)).getObj_names());
        assertEquals("20.00", ((CourseOrderBean) orders.get(1)).getPay_price());  // the order's price less the coupon
        AppFlow.waitUntil("the first row", () -> rows.findViewHolderForAdapterPosition(0) != null);
        View first = rows.findViewHolderForAdapterPosition(0).itemView;
        Rect seen = new Rect();  // the list has the screen: its first order stands whole
        // The row is whole on screen when its visible rectangle is exactly as tall as the row
        // itself.
        assertTrue(first.getGlobalVisibleRect(seen) && seen.height() == first.getHeight());

        showing(rows, "杭州双景讲解包");  // laid out
        // tap picks the first "去支付" in tree order, which belongs to row 0, the P302 order.
        tap(rows, "去支付");  // the newest row's pay button pays that order again
        assertEquals(both, payByWeChat(AppFlow.next(list, PaymentActivity.class)));
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgPic).performClick();
        OrderCityActivity areas = AppFlow.next(list, OrderCityActivity.class);  // the package's scenic areas by city
        // Item 1 of the pager is the by-city page, and its view is searched until the scenic areas
        // arrive.
        View byCity = ((FragmentPagerAdapter) ((ViewPager) areas.findViewById(R.id.vp)).getAdapter()).getItem(1).requireView();
        AppFlow.waitUntil("the package's scenic areas", () -> shown(byCity, "灵隐寺") != null);  // the city strip shows before its answer
        showing(byCity, "西湖");

        EventUtils.getInstance().jumpSmy("", Uri.parse("smy://course_order/list"));
        OrderListActivity courses = AppFlow.next(main, OrderListActivity.class);
        TabLayout courseTabs = courses.findViewById(R.id.table_layout);
        AppFlow.waitUntil("the course order tabs", () -> courseTabs.getTabCount() == 3);
        // The empty text is read from the app's own string resource, so the check follows whatever
        // that string says.
        String none = courses.getString(R.string.view_status_empty_order);
        AppFlow.waitUntil("no course orders", () -> shown(courses.getWindow().getDecorView(), none) != null);
    }

    @Test
    public void goldSayOrdersListFromPageZeroAndPayWithTheirPreOrderId() {
        MainActivity main = signedIn();
        // One unpaid P301 order is made first, so the gold-say list has a row to show.
        String order = payByWeChat(checkoutOf(main, "P301"));
        Activity orders = goldSayOrders(main);
        RecyclerView rows = AppFlow.rowsIn(orders.getWindow().getDecorView());
        showing(rows, "x1");  // the count bought
        showing(rows, "待付款");
        tap(rows, "去支付");
        PaymentActivity pay = AppFlow.next(orders, PaymentActivity.class);
        // Paying from the list row returns the order number made at checkout, so no new order is
        // created.
        assertEquals(order, payByWeChat(pay));
    }

    @Test
    public void anUnpaidGoldSayOrdersPagePaysIt() {
        MainActivity main = signedIn();
        String order = payByWeChat(checkoutOf(main, "P301"));
        Activity orders = goldSayOrders(main);
        RecyclerView rows = AppFlow.rowsIn(orders.getWindow().getDecorView());
        AppFlow.waitUntil("the first row", () -> rows.findViewHolderForAdapterPosition(0) != null);
        // Tapping the row itself, not its pay button, opens the order's detail page.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        OrderDetailActivity detail = AppFlow.next(orders, OrderDetailActivity.class);
        // On the gold-say detail page, tvPayStaGold carries the pay action while the order is
        // unpaid.
        assertEquals("去支付", text(detail, R.id.tvPayStaGold));
        detail.findViewById(R.id.tvPayStaGold).performClick();
        assertEquals(order, payByWeChat(AppFlow.next(detail, PaymentActivity.class)));
    }

    @Test
    public void theRechargeLogIsEmptyAndARechargeIsRefused() {
        MainActivity main = signedIn();
        EventUtils.getInstance().jumpSmy("", Uri.parse("smy://charge"));
        MineWalletActivity wallet = AppFlow.next(main, MineWalletActivity.class);
        AppFlow.waitUntil("the balance", () -> "0.00".equals(text(wallet, R.id.tvBalance)));
        wallet.findViewById(R.id.rl_btn).performClick();  // the recharge log: none
        Activity log = AppFlow.next(wallet, Activity.class);
        SwipeRefreshLayout loading = log.findViewById(R.id.swipeRefreshLayout);
        // The log is read only after its refresh spinner stops, so an empty list means an empty
        // answer and not a pending one.
        AppFlow.waitUntil("the log answered", () -> !loading.isRefreshing());
        assertEquals(0, ((SwipeRecyclerView) log.findViewById(R.id.recyclerView)).getOriginAdapter().getItemCount());
        BaseQuickAdapter<?, ?> choices = (BaseQuickAdapter<?, ?>) ((RecyclerView) wallet.findViewById(R.id.recyclerView)).getAdapter();
        // Three recharge amounts are offered; index 1 is picked below.
        assertEquals(3, choices.getData().size());
        choices.getOnItemClickListener().onItemClick(choices, null, 1);  // the 100 yuan choice
        assertEquals("立即支付：100元", text(wallet, R.id.tvSub));
        wallet.findViewById(R.id.tvSub).performClick();
        PaymentActivity pay = AppFlow.next(wallet, PaymentActivity.class);
        assertEquals("¥100", text(pay, R.id.tvRechargeAmount));
        BaseApplication.out_code = null;
        pay.findViewById(R.id.tvPay).performClick();
        String answered = pay.getString(R.string.waiting);
        // The refusal is detected by a toast showing the app's R.string.waiting text.
        AppFlow.waitUntil("the answer", () -> answered.equals(ShadowToast.getTextOfLatestToast()));
        assertNull(BaseApplication.out_code);  // refused: no payment started
    }

    @Test
    public void couponsShowValidAndExpiredTabsAndAnExchangeCodeIsRefused() {
        MainActivity main = signedIn();
        EventUtils.getInstance().jumpSmy("", Uri.parse("smy://coupon"));
        CouponActivity coupons = AppFlow.next(main, CouponActivity.class);
        TabLayout tabs = coupons.findViewById(R.id.table_layout);
        // The two tabs carry their coupon counts in their titles: one unused coupon and one
        // expired.
        AppFlow.waitUntil("the tabs", () -> tabs.getTabCount() == 2);
        assertEquals("未使用(1)", tabs.getTabAt(0).getText().toString());
        assertEquals("已过期(1)", tabs.getTabAt(1).getText().toString());

        coupons.findViewById(R.id.tvRight).performClick();
        // The exchange dialog is not kept by the activity, so it is fetched from Robolectric's
        // latest shown dialog.
        android.app.Dialog exchange = ShadowDialog.getLatestDialog();
        ((EditText) exchange.findViewById(R.id.et_exchange_code)).setText("ABC123");
        exchange.findViewById(R.id.btn_submit).performClick();
        AppFlow.waitUntil("refused", () -> "兑换码无效".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the dialog stays open, so the code can be corrected and sent again.
        assertTrue(exchange.isShowing());
    }
}
