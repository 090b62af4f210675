/*
 * Shows a grid of picked pictures for a correction form, where the entry "1" in the path list
 * stands for an add-picture tile and every other entry is a local file path. The adapter draws the
 * list; taps on the add tile, a delete icon or a picture go to the AllOnClick listener with the
 * row index, and the picture tap also passes the parallel list of PicBean built by add. add and
 * deletePic change both lists and redraw every row, so the two lists stay lined up by index as
 * long as real paths come before the trailing "1".
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.view.widget.imageloader.MainImageLoader;
import com.bratetra.basecomponet.showBigPhoto.PicBean;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ErroCorrectionPicAdapter extends RecyclerView.Adapter<ErroCorrectionPicAdapter.StyleViewHolder> {
    /**
     * Held by reference, not copied, so items the caller puts in before construction, such as an
     * initial "1", are what the grid starts from.
     */
    private List<String> data;
    private AllOnClick allOnClick;
    private Context context;
    private MainImageLoader imageLoader;
    /**
     * One PicBean per path added through add, kept in the same order as the real paths in data;
     * this is what seepic receives.
     */
    private List<PicBean> pics = new ArrayList<>();



    public ErroCorrectionPicAdapter(Context context, List<String> data) {
        this.context = context;
        this.data = data;
        imageLoader = new MainImageLoader(context, context.getClass().getName());
    }


    @Override
    public ErroCorrectionPicAdapter.StyleViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_errorcorrection_pic, viewGroup, false);
        return new ErroCorrectionPicAdapter.StyleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final @NonNull ErroCorrectionPicAdapter.StyleViewHolder styleViewHolder, final int i) {

        // The literal "1" marks the add tile; any other string is handled as a file path.
        if (data.get(i).equals("1")) {
            styleViewHolder.llAddpic.setVisibility(View.VISIBLE);
            styleViewHolder.fl_pic.setVisibility(View.GONE);
        } else {
            styleViewHolder.llAddpic.setVisibility(View.GONE);
            styleViewHolder.fl_pic.setVisibility(View.VISIBLE);
            getLoacalBitmap(data.get(i));
            if (data.get(i).contains("file://"))
                imageLoader.displayImageViewRound(data.get(i), styleViewHolder.ivPic, 3);
            else
                imageLoader.displayImageViewRound("file://" + data.get(i), styleViewHolder.ivPic, 3);


            styleViewHolder.ivPic.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        // Listeners capture the bind index i, so they stay correct only because every change to
        // data calls notifyDataSetChanged and rebinds all rows. allOnClick must be set through
        // setOnItemLisener before any tap, as it is called without a null check.
        styleViewHolder.llAddpic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                allOnClick.addpic(i);
            }
        });
        styleViewHolder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                allOnClick.deletepic(i);
            }
        });
        styleViewHolder.fl_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                allOnClick.seepic(i,pics);
            }
        });
    }




    @Override
    public int getItemCount() {
        return data.size();
    }


    public void setOnItemLisener(AllOnClick allOnClick) {
        this.allOnClick = allOnClick;
    }


    class StyleViewHolder extends RecyclerView.ViewHolder {

        LinearLayout llAddpic;

        ImageView ivPic;

        FrameLayout fl_pic;

        ImageView iv_delete;
        public StyleViewHolder(@NonNull View itemView) {
            super(itemView);
            llAddpic = (LinearLayout)itemView.findViewById(R.id.ll_addpic);
            ivPic=(ImageView)itemView.findViewById(R.id.iv_pic);
            fl_pic=(FrameLayout)itemView.findViewById(R.id.fl_pic);
            iv_delete=(ImageView)itemView.findViewById(R.id.iv_delete);
        }

    }

    /**
     * Keeps the add tile last: the new path is appended, the first "1" is removed, then a fresh
     * "1" is appended. Example: ["1"] becomes ["1","a"], then ["a"], then ["a","1"], and pics
     * gains one bean for "a".
     */
    public void add(String path) {
        data.add(path);
        // After the add above, the size is at least one, so the removal of "1" always runs;
        // remove(Object) drops only the first match and does nothing if there is none.
        if(data.size()>0){
            data.remove("1");
        }
        data.add("1");

        PicBean bean = new PicBean();
        bean.setName("");
        bean.setPic_url(path);
        pics.add(bean);
        notifyDataSetChanged();
    }


    /**
     * Removes from data and pics, by index, then redraws every row.
     */
    public void deletePic(int position) {
        data.remove(position);
        // The guard covers an index past the end of pics, such as the trailing add tile, which has
        // no bean.
        if (position < pics.size()) {
            pics.remove(position);
        }
        notifyDataSetChanged();
    }


    /**
     * Reads the file at the given path and decodes it; try-with-resources closes the stream, and a
     * missing file or read error is printed and gives null.
     */
    public  static Bitmap getLoacalBitmap(String url) {
        try (FileInputStream fis = new FileInputStream(url)) {
            return BitmapFactory.decodeStream(fis);  ///把流转化为Bitmap图片

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public interface AllOnClick {
        void addpic(int i);

        void deletepic(int i);

        void seepic(int i,List<PicBean> list);
    }

}
