/*
 * Feeds AppModule entries to an AdapterView as inflated cells, each with a label and an icon. The
 * list starts empty; add appends to it and newInsance replaces its contents, and both redraw the
 * view. getView reuses recycled cells through a ViewHolder kept in the view tag, then picks either
 * a string resource or a plain name for the label, and either the module icon or the launcher
 * icon.
 */
package com.torsarex.mc.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torsarex.mc.R;
import com.torsarex.mc.presenter.AppModule;

import java.util.ArrayList;
import java.util.List;

public class AppModuleAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<AppModule> data;
    private Activity mContext;

    private int un_approve_lea;// 待审批请假
    private int un_approve_car;// 待审批出差
    private int un_approve_ot;// 待审批加班
    private int mWorkFlowNum;//工作流总条数
    private int mBgRadius;//圆角的弧度
    private int mFlowNum;//工作流待审批数量

    //屏幕宽度/列数=条目宽度
    private int mWh;

    public AppModuleAdapter(final Activity context, int span) {

        data = new ArrayList<>();
        mContext = context;
        inflater = LayoutInflater.from(context);
        // Cell width in pixels, so span must be non-zero; for example, a 1080-pixel-wide screen
        // with span 4 gives 270.
        mWh = context.getResources().getDisplayMetrics().widthPixels / span;

    }

    public void add(List<AppModule> items) {
        Log.e("TAG_adapter", "数据=" + data.size());
        data.addAll(items);
        notifyDataSetChanged();
    }

    public void newInsance(List<AppModule> items) {
        data.clear();
        data.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public AppModule getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        // Only new cells inflate the layout and look up child views; recycled cells take their
        // holder back from the tag.
        if (convertView == null) {
            holder = new ViewHolder();

            convertView = inflater.inflate(R.layout.work_main_fragment_gridview_item, null);
            holder.itemText = (TextView) convertView.findViewById(R.id.work_item_txt);
            holder.itemIcon = (ImageView) convertView.findViewById(R.id.work_item_icon);

            holder.itemNum = convertView.findViewById(R.id.work_item_num);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        AppModule m = data.get(position);

        // A resName of zero means no string resource was given, so the raw name text is shown
        // instead.
        holder.itemText.setText(m.resName == 0 ? m.name : mContext.getString(m.resName));

        holder.itemIcon.setImageResource(m.resIcon == 0 ? R.mipmap.ic_launcher : m.resIcon);

        return convertView;
    }

    class ViewHolder {
        public TextView itemText;
        public ImageView itemIcon;
        public TextView itemNum;
    }
}
