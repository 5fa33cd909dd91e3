/*
 * Manages an image picker grid: chosen photos come first, then an add tile while there is room
 * under MAX_SELECT_PIC_NUM. The list passed to setData is kept by reference and edited in place
 * when a photo is deleted. Photo tiles are sized width by height from initMeasure, and the add
 * tile asks the hosting FeedBackUI to pick more images.
 */
package com.torsarex.mc.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.torsarex.mc.R;
import com.torsarex.mc.ui.me.FeedBackUI;
import com.torsarex.mc.views.NoScrollGridview;

import java.util.HashMap;
import java.util.List;

public class ReportGridViewAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<Photo> mList;
    NoScrollGridview gridview;
    private  HashMap<Integer, View> viewMap = null;
    // 图片最大宽度
    private int width = 0;
    //图片最大高度
    private int height = 0;
    //最大选择图片数量
    private int MAX_SELECT_PIC_NUM = 3;


    private Context mContext;

    public ReportGridViewAdapter(NoScrollGridview gridview, Context context) {
        viewMap = new HashMap<>();
        mContext = context;
        this.gridview = gridview;
        inflater = LayoutInflater.from(context);
        initMeasure(context, 3, 1f);
    }


    public void setData(List<Photo> list) {
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * 初始化测量
     */
    private void initMeasure(Context context, int span, double WIDTH_PERCENTAGE) {
        //屏幕宽度减去边距后按列数平分
        width = (context.getResources().getDisplayMetrics().widthPixels-60 - convertDipOrPx(context, (span + 1) * 15)) / span;
        // Height is width divided by the ratio, then truncated: a 280-pixel width with a ratio of
        // 1.25 gives 224, so ratios above 1 make tiles wider than they are tall.
        height = (int) (width / WIDTH_PERCENTAGE);
    }

    public void setImageMax(int size){
        MAX_SELECT_PIC_NUM = size;
    }

    public void setPercentage(double WIDTH_PERCENTAGE){
        Log.e("TAG_setPercentage","width="+width+"====="+WIDTH_PERCENTAGE);
        // Only recomputes the sizes; tiles already on screen keep their old layout params until
        // the grid rebinds them.
        initMeasure(mContext, 3, WIDTH_PERCENTAGE);
    }

    @Override
    public int getCount() {
        int a = 1;
        if (mList != null)
            a += mList.size();
        // With the default cap of 3, a null or empty list gives one cell, the add tile. Two photos
        // give three cells, and three photos also give three, with the add tile gone.
        return a>MAX_SELECT_PIC_NUM?mList.size():a;
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        View view=null;
        // Stored views are never null, so the else branch runs on every call and replaces the
        // cached view for this position.
        if(viewMap.containsKey(position)&&viewMap.get(position)==null){
            view = viewMap.get(position);
            holder = (ViewHolder) view.getTag();
        }else{
            holder = new ViewHolder();
            view= inflater.inflate(R.layout.item_add_image, parent, false);
            holder.flImage = view.findViewById(R.id.fl_image);
            holder.iv = view.findViewById(R.id.iv_gragview);
            holder.btn_delete= view.findViewById(R.id.btn_delete);
            view.setTag(holder);
            viewMap.put(position,view);
        }

        // Positions inside the list show a photo loaded from its path with 30-pixel rounded
        // corners; the position just past the end is the add tile.
        if (mList != null && position < mList.size()) {
            holder.flImage.setLayoutParams(new FrameLayout.LayoutParams(width, height));
            holder.iv.setLayoutParams(new FrameLayout.LayoutParams(width - 4, height - 4));
            String path = mList.get(position).path;
            Glide.with(mContext).load(path).apply(RequestOptions.bitmapTransform(new RoundedCorners(30))).into(holder.iv);
            holder.iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            holder.btn_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the position fixed at bind time, so the refresh that follows is needed
                    // to rebind the shifted tiles with their new positions.
                    mList.remove(position);
                    notifyDataSetChanged();
                }
            });
        } else {
            holder.flImage.setLayoutParams(new FrameLayout.LayoutParams(width, width));
            holder.iv.setLayoutParams(new FrameLayout.LayoutParams(width - 4, width - 4));
            holder.iv.setImageResource(R.mipmap.add_image);
            holder.btn_delete.setVisibility(View.GONE);
            // The constructor's context must be a FeedBackUI, because this click casts it before
            // calling selectImage.
            holder.iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((FeedBackUI)mContext).selectImage();
                }
            });
        }
        return view;
    }

    public static int convertDipOrPx(Context context, int dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adds 0.5 before truncating to round to the nearest pixel: 15 dp at density 2.75 gives
        // 41.25, stored as 41.
        return (int) (dipValue * scale + ((dipValue >= 0) ? 0.5f : (-0.5f)));
    }

    private class ViewHolder {
        FrameLayout flImage;
        ImageView iv;
        ImageView btn_delete;
    }
}
