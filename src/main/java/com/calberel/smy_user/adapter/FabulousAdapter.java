/*
 * Shows "fabulous" list entries, each in the row layout that matches its view type; types 5 and 6
 * share a layout, as do types 9 and 10. convert reads the view type from the holder and fills an
 * image, a title and the fields for that type: an address, an album, a like message, a point
 * count, a date or tags. The pattern field is used only for audio rows, to size the padding in
 * front of the title. The adapter starts with an empty list, so rows appear only once data is
 * handed to the base adapter.
 */
package com.calberel.smy_user.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.dto.FabulousDto;
import com.calberel.smy_user.R;
import com.bratetra.basecomponet.imageload.GlideWrapper;

import java.util.ArrayList;
import java.util.regex.Pattern;

public class FabulousAdapter extends BaseMultiItemQuickAdapter<FabulousDto.Items, BaseViewHolder> {
    /**
     * Matches a single ASCII letter; the audio case tests each character of the first tag with it
     * to choose between two and three spaces of padding.
     */
    Pattern pattern=Pattern.compile("[a-zA-Z]");
    Activity activity;

    public FabulousAdapter(Activity activity) {
        super(new ArrayList<>());
        this.activity = activity;
        // Each call maps a view type number to the layout inflated for items of that type. Because
        // 5/6 and 9/10 share layouts, convert handles each pair in one case.
        addItemType(1, R.layout.my_service_sp);
        addItemType(2, R.layout.my_service_fm);
        addItemType(3, R.layout.my_service_zt);
        addItemType(4, R.layout.my_service_pl);
        addItemType(5, R.layout.my_service_jq);
        addItemType(6, R.layout.my_service_jq);
        addItemType(7, R.layout.my_service_zl);
        addItemType(8, R.layout.my_service_kc);
        addItemType(9, R.layout.my_service_mryb);
        addItemType(10, R.layout.my_service_mryb);

    }

    @Override
    protected void convert(BaseViewHolder holder, FabulousDto.Items items) {
        // Looked up before the switch, but used directly only by cases 2 and 4, so only their
        // layouts must contain tvTitle for this reference to be usable.
        TextView textView=holder.getView(R.id.tvTitle);
        // The type comes from the holder, which carries the item's type; a type not matched by any
        // case leaves the row with nothing bound.
        int type=holder.getItemViewType();
        switch (type){
            case 1://视频
                GlideWrapper.loadRounddedCornersImage(items.getImg_url(),((ImageView)holder.getView(R.id.img)),3);
                holder.setText(R.id.tvTitle,items.getTitle());

                // isEmpty() needs a non-null province. With an empty province the address is the
                // country alone, for example "A" rather than "A·B".
                if(items.getProvince_name().isEmpty()){
                    holder.setText(R.id.tv_address,items.getCountry_name());

                }else {
                    holder.setText(R.id.tv_address,items.getCountry_name()+"·"+items.getProvince_name());

                }

                break;
            case 2://音频
                GlideWrapper.loadRounddedCornersImage(items.getImg_url(),((ImageView)holder.getView(R.id.img)),3);

                   // The tag label sits over the start of the title, so the title text is shifted
                   // right with spaces.
                   TextView tvTag= holder.getView(R.id.tvTag);
                StringBuilder stringBuilder=new StringBuilder();
                if(items.getTags()!=null&&items.getTags().length>0){
                    tvTag.setText(items.getTags()[0]);
                    tvTag.setVisibility(View.VISIBLE);
                    // Pad the title so it starts after the tag label; letters take less width
                    stringBuilder.append("   ");
                    // Each letter adds two spaces and any other character adds three, on top of
                    // the three from before. For example, tag "VIP" gives 3 + 3×2 = 9 spaces, and
                    // a two-character non-letter tag also gives 3 + 2×3 = 9.
                    for(int i=0;i<items.getTags()[0].length();i++){
                        String tagChar = items.getTags()[0].substring(i, i + 1);
                        if(pattern.matcher(tagChar).find()){
                            stringBuilder.append("  ");
                        }else {
                            stringBuilder.append("   ");
                        }
                    }
                }else {
                    // With no tags the builder stays empty, so the title is shown without leading
                    // spaces.
                    tvTag.setVisibility(View.GONE);

                }
                textView.setText(stringBuilder+items.getTitle());
                holder.setText(R.id.tv_address,"专辑："+items.getAlbum_title());
                break;
            case 3://主题

                GlideWrapper.loadRounddedCornersImage(items.getImg_url(),((ImageView)holder.getView(R.id.img)),3);
                holder.setText(R.id.tvTitle,items.getTitle());
                break;
            case 4://评论
                GlideWrapper.loadRoundImage(items.getHead_img(), (ImageView) holder.getView(R.id.img));

                holder.setText(R.id.tvContext,items.getContent());
                holder.setText(R.id.tvLy,"来源于："+items.getTarget_title());
                if (items.getIs_me()==1){
                    String  string= "我赞了" + items.getNickname() + "的评论";

                    SpannableStringBuilder style = new SpannableStringBuilder(string);

                    // The nickname follows the three-character prefix "我赞了", so the grey span runs
                    // from 3 to 3 + length. A four-character nickname covers indexes 3 to 7.
                    style.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 3, 3+items.getNickname().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

                    textView.setText(style);

                }else {
                    String  string=items.getNickname()+ "赞了我的评论";

                    SpannableStringBuilder style = new SpannableStringBuilder(string);

                    // In this wording the nickname comes first, so the grey span starts at 0.
                    style.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, items.getNickname().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

                    textView.setText(style);
                }




                break;
            case 5:case 6://向导
                GlideWrapper.loadRounddedCornersImage(items.getImg_url(),((ImageView)holder.getView(R.id.img)),3);
                holder.setText(R.id.tvTitle,items.getTitle());
                holder.setText(R.id.tvJjdCount,items.getBpots_cnt()+"个讲解点");
                // Unlike video rows, this case does not check for an empty province, so the "·"
                // separator always appears.
                holder.setText(R.id.tv_address,items.getCountry_name()+"·"+items.getProvince_name());
                break;
            case 7://展览
                GlideWrapper.loadRounddedCornersImage(items.getImg_url(),((ImageView)holder.getView(R.id.img)),3);

                holder.setText(R.id.tvTitle,items.getTitle());
                holder.setText(R.id.tv_address,items.getCountry_name()+"·"+items.getMuseum());

                holder.setText(R.id.tvTime,items.getSdate());
                break;
            case 8://课程
                GlideWrapper.loadRounddedCornersImage(items.getImg_url(),((ImageView)holder.getView(R.id.img)),3);
                holder.setText(R.id.tvTitle,items.getTitle());
                // Both tags are hidden first so that a reused holder does not keep tags from an
                // earlier item. Then at most the first two tags are shown, and any further tags
                // are ignored.
                holder.setVisible(R.id.tvTag1,false);
                holder.setVisible(R.id.tvTag2,false);
                //tvTag1,tvTag2
                if(items.getTags()!=null){
                    for (int i=0;i<items.getTags().length;i++){
                        if(i==0){
                            holder.setText(R.id.tvTag1,items.getTags()[i]);
                            holder.setVisible(R.id.tvTag1,true);
                        }else if(i==1){
                            holder.setText(R.id.tvTag2,items.getTags()[i]);
                            holder.setVisible(R.id.tvTag2,true);
                        }

                    }
                }


                break;
            case 9: case 10://美人与宝
                GlideWrapper.loadRounddedCornersImage(items.getImg_url(),((ImageView)holder.getView(R.id.img)),3);
                holder.setText(R.id.tvTitle,items.getTitle());
                // Types 9 and 10 show the museum alone as the address, without the country.
                holder.setText(R.id.tv_address,items.getMuseum());

                holder.setText(R.id.tvTime,items.getSdate());
                break;
        }


    }
}
