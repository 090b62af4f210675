/*
 * Shows a city's topics as a horizontal card carousel, with a vertical hot-topic list below it,
 * and keeps a chosen topic at the front. Callers start it through open or open2 with extras;
 * initView reads them and wires the views, and initData asks ImpressionManager for the topic
 * detail. The detail callback reorders the items and rebuilds the carousel. Voice replies travel
 * over EventBus: event 10002 uploads a recorded file, the upload observer sends the reply, and the
 * reply observer broadcasts 10001, which reloads the data. The static jump_type holds an action to
 * resume once the user is logged in.
 */
package com.calberel.smy_destination.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calberel.smy_basemodule.base.BaseActivityEx;
import com.calberel.smy_basemodule.dto.Topic;
import com.calberel.smy_basemodule.dto.topicReplyEventBean;
import com.calberel.smy_basemodule.manager.ImpressionManager;
import com.calberel.smy_basemodule.ui.dialog.DialogInitiateTopic;
import com.calberel.smy_basemodule.widght.sound.DialogSoundRecordingNew;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_comlibrary.arouter.interceptor.LoginNavigationCallbackImpl;
import com.calberel.smy_comlibrary.event.MessageEvent;
import com.calberel.smy_destination.R;
import com.calberel.smy_destination.adapter.HotTopicAdapter;
import com.calberel.smy_destination.adapter.InfiniteScrollAdapter;
import com.calberel.smy_destination.adapter.TopicItemAdapter;
import com.calberel.smy_destination.databinding.TopicItemActivityBinding;
import com.calberel.smy_destination.ui.dialog.DialogSoundRed;
import com.calberel.smy_destination.viewmodel.DestFactory;
import com.calberel.smy_destination.viewmodel.DestViewModel;
import com.calberel.uiframework.widget.viewpage.DSVOrientation;
import com.calberel.uiframework.widget.viewpage.DiscreteRecyclerView;
import com.calberel.uiframework.widget.viewpage.transform.ScaleTransformer;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.user.presenter.SmuserManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：话题详情界面
 */
@Route(path = "/dest/path/Topic_ItemActivity")
public class Topic_ItemActivity extends BaseActivityEx<TopicItemActivityBinding, DestViewModel> implements View.OnClickListener, DiscreteRecyclerView.OnItemChangedListener {


    /**
     * Wraps mTopicItemAdapter for the carousel; its getRealPosition maps carousel positions back
     * to indexes in topic_list.
     */
    private InfiniteScrollAdapter infiniteAdapter;

    /**
     * Static, so a pending action is shared by all instances. onResume acts on 1, 2 or 3 only when
     * the user is logged in and then resets it to 0; initView also resets it.
     */
    public static int jump_type = 0;//1是发起话题
    private String city_id, title_name, locate_id;
    private TopicItemAdapter mTopicItemAdapter;
    private HotTopicAdapter mHotTopicAdapter;
    private List<Topic.Result.Items> mHotList = new ArrayList<>();
    private ImpressionManager mImpressionManager;
    /**
     * Current carousel order. After each detail load or hot-topic click it is rotated so that the
     * chosen topic sits at index 0.
     */
    private List<Topic.Result.Items> topic_list;
    /**
     * Index into topic_list of the centred card. onCurrentItemChanged updates it, and the detail
     * callback uses it to find that topic again after a refresh.
     */
    private int adapterPosition = 0;
    private static int REQUEST_PERMISSION_CODE = 1;
    /**
     * Both permissions are always requested together under REQUEST_PERMISSION_CODE.
     */
    private static String[] PERMISSIONS_STORAGE = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"};//获取权限

    private boolean ishtb = false;
    /**
     * Guards initObserve so the LiveData observers are attached only once, even though onNewIntent
     * runs initView again.
     */
    private boolean observersAdded = false;

    /**
     * Passes the list as a Serializable extra and sets FLAG_ACTIVITY_SINGLE_TOP, so if this
     * activity is already on top the new extras arrive in onNewIntent and no new instance is
     * created.
     */
    public static void open(Activity activity, String city_id, List<Topic.Result.Items> items, String titile_name, boolean ishtb) {
        Intent intent = new Intent(activity, Topic_ItemActivity.class);
        intent.putExtra("city_id", city_id);
        intent.putExtra("title_name", titile_name);
        intent.putExtra("ishtb", ishtb);
        intent.putExtra("topic_list", (Serializable) items);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    /**
     * Same as open, but also passes locate_id, which the detail callback uses to choose the front
     * topic when no topic_list was given.
     */
    public static void open2(Activity activity, String city_id, List<Topic.Result.Items> items, String titile_name, boolean ishtb, String locate_id) {
        Intent intent = new Intent(activity, Topic_ItemActivity.class);
        intent.putExtra("city_id", city_id);
        intent.putExtra("title_name", titile_name);
        intent.putExtra("ishtb", ishtb);
        intent.putExtra("topic_list", (Serializable) items);
        intent.putExtra("locate_id", locate_id);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come before initView, because initView reads its extras from getIntent();
        // otherwise the previous extras would be read again.
        setIntent(intent);
        initView();
    }

    @Override
    protected void initView() {
        mToolBarTitle.setText("话题详情");
        tvRight.setText("我的话题");
        tvRight.setVisibility(View.VISIBLE);
        // Clears any pending post-login action on each (re)initialisation.
        jump_type = 0;
        //获取权限
        if ((ContextCompat.checkSelfPermission(this,
                "android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) && (Build.VERSION.SDK_INT > 21)) {
            // Reached only when RECORD_AUDIO is missing on API levels above 21. Each request asks
            // for storage and audio at once.
            if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_PERMISSION_CODE);
            }
            //录音
            if (ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_PERMISSION_CODE);
            }
        }

        binding.tvFqht.setOnClickListener(this);

        tvRight.setOnClickListener(view -> AppRouter.getInstance().build("/dest/path/My_Topic_ListActivity")
                .withString("city_id", city_id).withString("title_name", title_name)
                .navigation(this, new LoginNavigationCallbackImpl()));

        // getExtras() is dereferenced directly; open and open2 always add extras. locate_id is
        // null when the activity was started through open.
        ishtb = getIntent().getExtras().getBoolean("ishtb");
        title_name = getIntent().getExtras().getString("title_name");
        city_id = getIntent().getExtras().getString("city_id");
        locate_id = getIntent().getExtras().getString("locate_id");
        topic_list = (List<Topic.Result.Items>) getIntent().getSerializableExtra("topic_list");

        mImpressionManager = new ImpressionManager(this);
        // Runs when the topic detail arrives. It refreshes the hot list, then finds the front
        // topic by id: the previously centred card if topic_list exists, otherwise locate_id. It
        // then rotates the items to start there. For example, items [A,B,C,D] with C selected give
        // select_num 2 and the order [C,D,A,B]. With no match select_num stays 0 and the order is
        // unchanged; with duplicate ids the last match wins.
        mImpressionManager.setManagerInterfaceTop(topic -> {
            mHotList = topic.getResult().getHot_list();
            mHotTopicAdapter.setTopic_list(mHotList);
            List<Topic.Result.Items> items = topic.getResult().getItems();
            int select_num = 0;
            if (topic_list != null) {
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).getId().
                            equals(topic_list.get(adapterPosition).getId())) {
                        select_num = i;
                    }
                }
            } else if (locate_id != null) {
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).getId().
                            equals(locate_id)) {
                        select_num = i;
                    }
                }
            }
            List<Topic.Result.Items> rotated = new ArrayList<>();
            for (int i = select_num; i < items.size(); i++) {
                rotated.add(items.get(i));
            }
            for (int i = 0; i < select_num; i++) {
                rotated.add(items.get(i));
            }
            topic_list = rotated;
            // The chosen topic is now at index 0, so the saved position is reset to match the new
            // order.
            adapterPosition = 0;
            initRecyclerView();
        });
        mHotTopicAdapter = new HotTopicAdapter(this);
        binding.rvRmht.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvRmht.setAdapter(mHotTopicAdapter);

        // Builds the carousel at once from the passed list; the detail response replaces it later.
        initRecyclerView();

        initData();
        if (!observersAdded) {
            observersAdded = true;
            initObserve();
        }
    }

    /**
     * Chains a voice reply. A successful upload sends reply_topic with the first uploaded URL, and
     * nothing is sent if the list is empty. A successful reply closes the loading dialog and
     * broadcasts 10001 so subscribers reload their topics.
     */
    private void initObserve() {
        mViewModel.uploadImage.observe(this, resource -> {
            switch (resource.status) {
                case SUCCESS:
                    if (resource.data.size() > 0) {
                        mViewModel.reply_topic(city_id, mViewModel.topic_id, resource.data.get(0).getUrl());
                    }
                    break;
                default:
                    break;
            }
        });

        mViewModel.reply_topic.observe(this, resource -> {
            switch (resource.status) {
                case SUCCESS:
                    LoadingDialog.DDismiss();
                    EventBus.getDefault().post(new MessageEvent(10001));
                    ToastUtil.showLongToast(Topic_ItemActivity.this, getResources().getString(R.string.str_submit_success));
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Creates a new carousel adapter on each call, so a new topic_list order is shown starting
     * from its first item. Both the detail callback and the hot-topic click rebuild through here.
     */
    private void initRecyclerView() {
        binding.lltQbht.setOnClickListener(this);
        binding.rvList.setOrientation(DSVOrientation.HORIZONTAL);
        binding.rvList.setItemTransitionTimeMillis(150);
        binding.rvList.setItemTransformer(new ScaleTransformer.Builder()
                .setMinScale(0.95f)
                .build());
        mTopicItemAdapter = new TopicItemAdapter(this, this, title_name);
        infiniteAdapter = InfiniteScrollAdapter.wrap(mTopicItemAdapter);
        binding.rvList.setAdapter(infiniteAdapter);
        binding.rvList.addOnItemChangedListener(this);

        if (topic_list != null) {
            mTopicItemAdapter.setTopic_list(topic_list);
        }
        // Clicking a hot topic moves the topic_list entry with the same id to the front, using the
        // same rotation as the detail callback. If no id matches, the order is kept.
        mHotTopicAdapter.setOnItemClickListener((itemView, position) -> {
            int select_num = 0;
            for (int i = 0; i < topic_list.size(); i++) {
                if (topic_list.get(i).getId().
                        equals(mHotList.get(position).getId())) {
                    select_num = i;
                }
            }
            List<Topic.Result.Items> rotated = new ArrayList<>();
            for (int i = select_num; i < topic_list.size(); i++) {
                rotated.add(topic_list.get(i));
            }
            for (int i = 0; i < select_num; i++) {
                rotated.add(topic_list.get(i));
            }
            topic_list = rotated;
            initRecyclerView();
        });
    }

    @Override
    public void onCurrentItemChanged(@Nullable RecyclerView.ViewHolder viewHolder, int position) {
        // Converts the carousel position into an index within topic_list.
        adapterPosition = infiniteAdapter.getRealPosition(position);
    }


    @Override
    protected void initData() {
        // The answer arrives in the callback set in initView, so mImpressionManager must be
        // created before this runs.
        mImpressionManager.getTopic_detail(city_id);
    }

    /**
     * 打开登录界面
     */
    private boolean openLoginActivity() {
        // Returns true when logged in. Otherwise it shows a toast, routes to the login screen and
        // returns false.
        if (!SmuserManager.isLogin()) {
            ToastUtil.showLongToast(Topic_ItemActivity.this, StringUtils.getString(R.string.please_login_first));
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation();
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tvFqht) {//点起发起话题按钮
            if (openLoginActivity()) {
                DialogInitiateTopic.DShow(Topic_ItemActivity.this, mImpressionManager, city_id);
            } else {
                // Saved so that onResume opens the new-topic dialog when the user comes back
                // logged in.
                jump_type = 1;
            }
        } else if (id == R.id.lltQbht) {//点击全部话题
            AppRouter.getInstance().build("/dest/path/Topic_ListActivity").withString("city_id", city_id).navigation();
            // Finishes so the list screen replaces this one instead of stacking on top of it.
            finish();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        int event_id = event.getEventId();
        switch (event_id) {
            case 10001://刷新话题
                // Closes the sound dialog and reloads the topics after a reply or a new topic.
                DialogSoundRed.DDismiss();
                initData();
                break;
            case 10002:
                // 10002 carries a recorded reply. The topic id is stored on the view model for the
                // later reply_topic call, then the file is uploaded with type 3, which triggers
                // the uploadImage observer.
                topicReplyEventBean user = (topicReplyEventBean) event.getObject();
                mViewModel.setTopic_id(user.getTopic_id());
                mViewModel.uploadImage(user.getFilePath(), 3);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            if (!SmuserManager.isLogin()) {
                // While logged out, the pending jump_type is kept so it can run on a later resume.
                return;
            }
            if (jump_type != 0) {
                if (jump_type == 1) {
                    //点击底部发话题按钮弹出弹框
                    DialogInitiateTopic.DShow(Topic_ItemActivity.this, mImpressionManager, city_id);
                } else if (jump_type == 2) {
                    //我的话题
                    AppRouter.getInstance().build("/dest/path/My_Topic_ListActivity")
                            .withString("city_id", city_id).withString("title_name", title_name)
                            .navigation(this, new LoginNavigationCallbackImpl());
                } else if (jump_type == 3) {//跳回点击关闭弹窗打开语音录制弹窗
                    // Reopens recording for the adapter's temporary item. If this throws, the
                    // catch skips the reset below and jump_type stays set.
                    DialogSoundRecordingNew.DShow(Topic_ItemActivity.this, mTopicItemAdapter.getTmpItem().getId()
                            , mTopicItemAdapter.getTmpItem().getContent(), title_name);
                }
                jump_type = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected boolean isEventBusOn() {
        return true;
    }

    @Override
    protected int initVariableId() {
        return 0;
    }

    @Override
    protected TopicItemActivityBinding getBinding() {
        return TopicItemActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected DestViewModel getViewModel() {
        // Gets the activity-scoped DestViewModel through DestFactory, so the same instance
        // survives configuration changes.
        return new ViewModelProvider(this, DestFactory.get(mContext)).get(DestViewModel.class);
    }
}
