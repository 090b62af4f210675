/*
 * Builds one search-result row: setData fills a flow of labels (a highlighted title, a " | type"
 * label and yellow tag chips) and, for type 12 results, a price, then attaches a click handler
 * that routes by type id. setData measures the price and type-name widths into textLength before
 * calling setFlowTV, because setFlowTV uses that width to cap the title's width. Each setData call
 * clears and rebuilds the row's labels, so the view can be filled again with a new bean. When from
 * is "clock", clicks on type 2 or 3 results punch the clock through the ClockManager instead of
 * opening the scenic page.
 */
package com.calberel.smy_basemodule.widght.item;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.manager.ClockManager;
import com.calberel.smy_basemodule.ui.activity.SearchCountryActivity;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.bratetra.basecomponet.common.bean.BaoBean;
import com.bratetra.basecomponet.common.bean.DateBean;
import com.bratetra.basecomponet.common.bean.SearchResultItem;
import com.bratetra.basecomponet.common.eventbean.ActivityEvent;
import com.bratetra.basecomponet.common.utils.ScreenUtil;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.common.view.widget.FlowLayout;

import org.greenrobot.eventbus.EventBus;

public class SearchListItem extends LinearLayout {


    private Activity activity;
    /**
     * Compared with "clock" at click time; null or any other value takes the navigation branch.
     */
    String from;

    public SearchListItem(Activity main, String from) {
        super(main);
        activity = main;
        this.from = from;
        mClockManager = new ClockManager(activity);
        initView();
    }

    SearchResultItem bean;
    LinearLayout layout_main;
    LinearLayout price_layout;
    TextView priceTv;
    int type = 0;
    ClockManager mClockManager;
    /**
     * Pixel width taken by the price and the type label, shared from setData to setFlowTV;
     * setFlowTV subtracts it from the screen width to size the title.
     */
    int textLength;

    private void initView() {
        // Attaches the inflated layout to this view, so the findViewById calls below search this
        // row's own children.
        LayoutInflater.from(getContext()).inflate(R.layout.item_search_list, this, true);
        layout_main = findViewById(R.id.layout_main);
        price_layout = findViewById(R.id.price_layout);
        priceTv = findViewById(R.id.priceTv);
    }

    public void setData(final SearchResultItem bean) {
        this.bean = bean;
        // A null bean stores null and returns before any view is touched, so whatever row was
        // built earlier stays on screen.
        if (bean == null) {
            return;
        }

        // This TextView is never added to a layout; it only supplies a Paint at 10dip, the same
        // size setFlowTV gives the type label, so the widths measured below match what is drawn.
        TextView mTypeNameTv = new TextView(activity);
        mTypeNameTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
        mTypeNameTv.setBackgroundResource(0);
        mTypeNameTv.setTextColor(getResources().getColor(R.color.text_color_95));
        // Reset on each call so the width does not grow when the same view is filled again.
        textLength = 0;
        try {
            if (bean.getType_id() == 12) {

                price_layout.setVisibility(VISIBLE);
                // Any exception here, for example from reading the price, is caught below, which
                // hides the price and leaves its width out of textLength.
                priceTv.setText("¥" + bean.getGold_tour_info().getMin_price());
                textLength += (int) mTypeNameTv.getPaint().measureText(priceTv.getText().toString());
                // Adds 11dp of spacing around the price on top of its measured text width.
                textLength = textLength + DisplayUtil.dip2px(BaseApplicationOld.app, 11);
            } else {
                price_layout.setVisibility(GONE);
            }
        } catch (Exception e) {
            price_layout.setVisibility(GONE);
            e.printStackTrace();
        }
        if (bean.getType_name() != null) {
            mTypeNameTv.setText(bean.getType_name());

            textLength += (int) mTypeNameTv.getPaint().measureText(bean.getType_name());
        }
        // Clears the flow layout from the previous setData call before a new one is built.
        layout_main.removeAllViews();
        FlowLayout mFlowLayout = new FlowLayout(activity);
        mFlowLayout.setFromSearchResult(true);
        mFlowLayout.setHorizontalSpacing(DisplayUtil.dip2px(BaseApplicationOld.app, 2));
        mFlowLayout.setTextSizeDeffer(true);
        mFlowLayout.setVerticalSpacing(DisplayUtil.dip2px(BaseApplicationOld.app, 2));
        // The title goes first and is sized from textLength, which already holds the price and
        // type-name widths from the steps above.
        setFlowTV(bean.getTitle(), mFlowLayout, 0);
        if (bean.getType_name() != null) {
            setFlowTV(" | " + bean.getType_name(), mFlowLayout, 1);
        }
        if (bean.getTag() != null && bean.getTag().size() > 0) {
            for (String s : bean.getTag()) {
                setFlowTV(s, mFlowLayout, 2);
            }
        }
        layout_main.addView(mFlowLayout);


        layout_main.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Types 2 and 3 behave the same way: punch the clock when the row was opened from
                // "clock", otherwise open the scenic home page with the id.
                if (bean.getType_id() == 2) {
                    if (SearchListItem.this.from != null && SearchListItem.this.from.equals("clock")) {
                        mClockManager.punchClock(bean.getId() + "", bean.getTitle());
                    } else {
                        AppRouter.getInstance().build("/narration/path/ScenicHomeActivity2").withString("id", bean.getId()).navigation(activity);
                    }
                } else if (bean.getType_id() == 3) {
                    if (SearchListItem.this.from != null && SearchListItem.this.from.equals("clock")) {
                        mClockManager.punchClock(bean.getId() + "", bean.getTitle());
                    } else {
                        AppRouter.getInstance().build("/narration/path/ScenicHomeActivity2").withString("id", bean.getId()).navigation(activity);
                    }
                } else if (bean.getType_id() == 4) {

                    // Type 4 parses the id as an int and also needs the album id from the album
                    // info.
                    AppRouter.getInstance()
                            .build("/fm/path/ProgramDetailsActivity")
                            .withInt("audio_id", Integer.parseInt(bean.getId()))
                            .withInt("album_id", bean.getAlbum_info().getAlbum_id())
                            .navigation();

                } else if (bean.getType_id() == 5) {
                    AppRouter.getInstance().build("/course/path/CoursePlayActivity").withString("id", bean.getId()).navigation(activity);

                } else if (bean.getType_id() == 6) {
                    // Types 6 and 7 wrap the id and the date in a BaoBean and differ only in the
                    // destination route.
                    BaoBean baoBean = new BaoBean();
                    DateBean dateBean = new DateBean();
                    dateBean.setCurrent_day(bean.getDate());
                    baoBean.setId(bean.getId());
                    baoBean.setDate(dateBean);
                    AppRouter.getInstance().build("/home/path/PaintingGalleryActivity")
                            .withSerializable("bean", baoBean).navigation();

                } else if (bean.getType_id() == 7) {
                    BaoBean baoBean = new BaoBean();
                    DateBean dateBean = new DateBean();
                    dateBean.setCurrent_day(bean.getDate());
                    baoBean.setId(bean.getId());
                    baoBean.setDate(dateBean);
                    AppRouter.getInstance().build("/home/path/BaoGalleryActivity")
                            .withSerializable("bean", baoBean).navigation();

                } else if (bean.getType_id() == 8) {
                    AppRouter.getInstance().build("/narration/path/ShowActivity").withString("id", bean.getId()).navigation(activity);

                } else if (bean.getType_id() == 9) {
                    AppRouter.getInstance().build("/video/path/VideoDetailActivity").withString("id", bean.getId()).navigation(activity);

                } else if (bean.getType_id() == 10 || bean.getType_id() == 11) {
                    AppRouter.getInstance().build("/course/path/TeacherHomePageActivity").withString("id", bean.getId()).navigation(activity);

                } else if (bean.getType_id() == 12) {
                    // Type 12 does not use the router; it posts an event asking for a WebActivity,
                    // with the gold tour jump URL as the second parameter.
                    ActivityEvent event = new ActivityEvent("open", "WebActivity");
                    event.setParam1("");
                    event.setParam2(bean.getGold_tour_info().getJump_url());
                    EventBus.getDefault().post(event);
                } else if (bean.getType_id() == 13) {
                    AppRouter.getInstance().build("/course/path/GoldSayGuiderPersonalPageActivity").withString("id", bean.getId()).navigation(activity);

                }

            }
        });
    }

    /**
     * 计算该TextView每行能显示的文字数目
     *
     * @param text      文字
     * @param textSize  字体大小(像素)
     * @param textWidth 控件的宽度(像素)
     * @return 每行显示的文字数目
     */
    private int getLineMaxNumber(String text, float textSize, float textWidth) {
        // Returning early on null or empty text also avoids dividing by a length of zero below.
        if (text == null || "".equals(text)) {
            return 0;
        }
        // Example: text 10 characters long measuring 200px gives an average of 20px per character;
        // a width of 690px then gives 690 / 20 = 34.5, cast down to 34.
        Paint paint = new Paint();
        paint.setTextSize(textSize);
        // 该TextView中每个字符的平均宽度(像素)
        float aveTextWidth = paint.measureText(text) / text.length();
        // 该TextView每行显示的文字数目
        return (int) (textWidth / aveTextWidth);
    }

    /**
     * mType picks the style: 0 is the title, 1 is the " | type" label and 2 is a tag chip.
     */
    private void setFlowTV(String str, ViewGroup mFlowLayout, int mType) {
        int mFlowTVPaddingLR = DisplayUtil.dip2px(activity, 3);

        TextView mFlowTV = new TextView(activity);
        mFlowTV.setText(str);
        mFlowTV.setGravity(Gravity.CENTER);

        if (mType == 2) {
            mFlowTV.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
            mFlowTV.setBackgroundResource(R.drawable.bg_tag_yellow);
            mFlowTV.setTextColor(getResources().getColor(R.color.color_yellow_tag));
        } else if (mType == 1) {
            mFlowTV.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
            mFlowTV.setBackgroundResource(0);
            mFlowTV.setTextColor(getResources().getColor(R.color.text_color_95));

        } else if (mType == 0) {
            mFlowTV.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            mFlowTV.setBackgroundResource(0);
            mFlowTV.setTextColor(getResources().getColor(R.color.color_5e));
        }
        // Only the title is width-limited, clamped to two lines with an end ellipsis and given
        // keyword highlighting.
        if (mType == 0) {
            int titleWidth = (int) mFlowTV.getPaint().measureText(str);
            int cmaxWidth = ScreenUtil.getDisplayMetrics(activity).widthPixels;//一行总的宽度
            int eachPadding = mFlowTVPaddingLR * 2;//一行的字体的padding宽度
            int margins = DisplayUtil.dip2px(activity, 4) - 30;

            // Example: widthPixels 1080, and suppose 15dp is 45px, 3dp is 9px and 4dp is 12px,
            // with textLength 100. Then eachPadding is 18 and margins is 12 - 30 = -18, so
            // typeWidth is 1080 - 180 - 100 - 18 + 18 = 800.
            int typeWidth = cmaxWidth - DisplayUtil.dip2px(activity, 15) * 4 - textLength - eachPadding - margins;
            if (titleWidth > typeWidth) {
                getLineMaxNumber(str, DisplayUtil.dip2px(activity, 13), typeWidth);
            }
            // Continuing the example, the title's maximum width is 800 - 90 = 710px.
            mFlowTV.setMaxWidth(typeWidth - DisplayUtil.dip2px(activity, 15) * 2);
            mFlowTV.setGravity(Gravity.LEFT);
            mFlowTV.setMaxLines(2);
            mFlowTV.setEllipsize(TextUtils.TruncateAt.END);//文字超过后加...
            mFlowTV.setPadding(mFlowTVPaddingLR, 0, 0, 0);
            try {
                // If the keyword is not found, indexOf returns -1 and setSpan throws; the catch
                // then leaves the plain text set earlier.
                int index = str.indexOf(SearchCountryActivity.cur_keyword);
                SpannableString spannableString = new SpannableString(str);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#40C17F"));
                spannableString.setSpan(colorSpan, index, index + SearchCountryActivity.cur_keyword.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                mFlowTV.setText(spannableString);
            } catch (Exception e) {
                e.printStackTrace();
            }


        } else {
            // The type label and tag chips get equal left and right padding, while the title has
            // left padding only.
            mFlowTV.setPadding(mFlowTVPaddingLR, 0, mFlowTVPaddingLR, 0);

        }
        mFlowLayout.addView(mFlowTV);
    }
}
