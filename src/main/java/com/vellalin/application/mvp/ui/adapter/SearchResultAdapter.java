/*
 * Fills a ListView with garbage search rows, one per SearchBean.DataBean, all inflated from the
 * item_search layout. Each bean's type string picks one of five view types: the first four show a
 * category logo and a bracketed category label, and any other type string hides both and shows
 * only the name. Callers set the keyword and the wet and dry labels on the adapter, and getView
 * reads these fields on every bind. It highlights the first match of the keyword in the name, and
 * it uses the labels in place of the built-in names for dry and wet rows.
 */
package com.vellalin.application.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellalin.application.R;
import com.vellalin.application.mvp.model.entity.SearchBean;

import java.util.List;

/**
 * 主界面模糊查询结果页适配器
 */
public class SearchResultAdapter extends BaseAdapter {

    /**
     * Used only to inflate row views.
     */
    Context context;
    /**
     * Held by reference, not copied, so an owner that edits this same list and then calls
     * notifyDataSetChanged changes what the rows show.
     */
    List<SearchBean.DataBean> data;
    /**
     * Replacement text for the wet and dry category names; a null or empty value falls back to the
     * built-in name.
     */
    String wetLabel;
    String dryLabel;
    /**
     * Text to highlight in each name; null or empty turns highlighting off.
     */
    String keyword;

    public SearchResultAdapter(Context context, List<SearchBean.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list; getItem and getView both
     * go through here.
     */
    public SearchBean.DataBean getBean(int position) {
        return data.get(position);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLabels(String wetLabel, String dryLabel) {
        this.wetLabel = wetLabel;
        this.dryLabel = dryLabel;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return getBean(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id points at a different item after the list
        // changes.
        return position;
    }

    // 返回表示特定位置某种类型的数字
    @Override
    public int getItemViewType(int position) {
        // Maps the type string to a view type index from 0 to 4, using case-sensitive String
        // equality. For example "DRY" gives 2, while "dry" or any unknown string falls to 4.
        // ListView only recycles a row into rows with the same index.
        switch (data.get(position).getType()) {
            case "RECYCLABLE":
                return 0;
            case "HARMFUL":
                return 1;
            case "DRY":
                return 2;
            case "WET":
                return 3;
            default:
                return 4;
        }
    }

    // 返回item类型的数量
    @Override
    public int getViewTypeCount() {
        // Must stay one above the largest index getItemViewType returns, which is 4; a smaller
        // count breaks the ListView's recycle bins.
        return 5;
    }

    /**
     * Caches a row's three child views so recycled rows skip findViewById; it travels with the row
     * as its tag.
     */
    class ViewHolder {
        ImageView logoView;
        TextView sortView;
        TextView nameView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        // Because convertView only ever comes from a row of the same type, each branch can trust
        // the holder in its tag. For the same reason, the logo and label hidden by type 4 never
        // show up hidden in the other branches.
        int type = getItemViewType(position);
        int searchStart;
        SpannableString sp;
        ForegroundColorSpan foregroundColorSpan1;
        final SearchBean.DataBean bean = getBean(position);

        switch (type) {
            case 0:
                // A null convertView means no recycled row exists, so the layout is inflated and
                // its holder stored as the tag; otherwise the holder from that earlier inflate is
                // reused.
                if (convertView == null) {
                    holder = new ViewHolder();
                    convertView = View.inflate(context, R.layout.item_search, null);
                    holder.logoView = (ImageView) convertView.findViewById(R.id.module_item_img_garbage_logo);
                    holder.sortView = (TextView) convertView.findViewById(R.id.module_item_text_garbage_sort);
                    holder.nameView = (TextView) convertView.findViewById(R.id.module_item_text_garbage_name);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }

                // Logo and label are set on every bind, since a recycled row still shows the
                // values of the item it held before.
                holder.logoView.setImageResource(R.drawable.garbage_logo_recyclable);
                holder.sortView.setText("【可回收物】");

                // For example, name "旧报纸" with keyword "报纸" gives searchStart 1, and the span
                // covers characters 1 to 3. A name without the keyword stays unhighlighted.
                if (!TextUtils.isEmpty(keyword)) {
                    searchStart = bean.getName().indexOf(keyword);
                    sp = new SpannableString(bean.getName());
                    foregroundColorSpan1 = new
                            ForegroundColorSpan(Color.parseColor("#56df32"));
                    // A negative index means no match, and setSpan would throw on it, so the name
                    // is then shown without a span.
                    if (searchStart >= 0)
                        sp.setSpan(foregroundColorSpan1, searchStart, searchStart + keyword.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    holder.nameView.setText(sp);
                } else {
                    holder.nameView.setText(bean.getName());
                }
                break;

            case 1:
                if (convertView == null) {
                    holder = new ViewHolder();
                    convertView = View.inflate(context, R.layout.item_search, null);
                    holder.logoView = (ImageView) convertView.findViewById(R.id.module_item_img_garbage_logo);
                    holder.sortView = (TextView) convertView.findViewById(R.id.module_item_text_garbage_sort);
                    holder.nameView = (TextView) convertView.findViewById(R.id.module_item_text_garbage_name);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }

                holder.logoView.setImageResource(R.drawable.garbage_logo_harmful);
                holder.sortView.setText("【有害垃圾】");

                if (!TextUtils.isEmpty(keyword)) {
                    searchStart = bean.getName().indexOf(keyword);
                    sp = new SpannableString(bean.getName());
                    foregroundColorSpan1 = new
                            ForegroundColorSpan(Color.parseColor("#56df32"));
                    if (searchStart >= 0)
                        sp.setSpan(foregroundColorSpan1, searchStart, searchStart + keyword.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    holder.nameView.setText(sp);
                } else {
                    holder.nameView.setText(bean.getName());
                }
                break;

            case 2:
                if (convertView == null) {
                    holder = new ViewHolder();
                    convertView = View.inflate(context, R.layout.item_search, null);
                    holder.logoView = (ImageView) convertView.findViewById(R.id.module_item_img_garbage_logo);
                    holder.sortView = (TextView) convertView.findViewById(R.id.module_item_text_garbage_sort);
                    holder.nameView = (TextView) convertView.findViewById(R.id.module_item_text_garbage_name);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }

                holder.logoView.setImageResource(R.drawable.garbage_logo_dry);
                // A null or empty dryLabel keeps the built-in label; any other value is wrapped in
                // the same brackets, so "X" shows as 【X】.
                if (!TextUtils.isEmpty(dryLabel)) {
                    holder.sortView.setText("【" + dryLabel + "】");
                } else {
                    holder.sortView.setText("【干垃圾】");
                }

                if (!TextUtils.isEmpty(keyword)) {
                    searchStart = bean.getName().indexOf(keyword);
                    sp = new SpannableString(bean.getName());
                    foregroundColorSpan1 = new
                            ForegroundColorSpan(Color.parseColor("#56df32"));
                    if (searchStart >= 0)
                        sp.setSpan(foregroundColorSpan1, searchStart, searchStart + keyword.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    holder.nameView.setText(sp);
                } else {
                    holder.nameView.setText(bean.getName());
                }
                break;

            case 3:
                if (convertView == null) {
                    holder = new ViewHolder();
                    convertView = View.inflate(context, R.layout.item_search, null);
                    holder.logoView = (ImageView) convertView.findViewById(R.id.module_item_img_garbage_logo);
                    holder.sortView = (TextView) convertView.findViewById(R.id.module_item_text_garbage_sort);
                    holder.nameView = (TextView) convertView.findViewById(R.id.module_item_text_garbage_name);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }

                holder.logoView.setImageResource(R.drawable.garbage_logo_wet);

                Log.e("getView", "getView: "+this.wetLabel );
                // Same fallback rule as the dry branch, reading wetLabel instead.
                if (!TextUtils.isEmpty(this.wetLabel)) {
                    holder.sortView.setText("【" + wetLabel + "】");
                } else {
                    holder.sortView.setText("【湿垃圾】");
                }

                if (!TextUtils.isEmpty(keyword)) {
                    searchStart = bean.getName().indexOf(keyword);
                    sp = new SpannableString(bean.getName());
                    foregroundColorSpan1 = new ForegroundColorSpan(Color.parseColor("#56df32"));
                    if (searchStart >= 0)
                        sp.setSpan(foregroundColorSpan1, searchStart, searchStart + keyword.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    holder.nameView.setText(sp);
                } else {
                    holder.nameView.setText(bean.getName());
                }
                break;

            // Rows of any other type show only the name. The logo and label are set to GONE, and
            // the name is never highlighted, even when a keyword is set.
            case 4:
            case 5:
                if (convertView == null) {
                    holder = new ViewHolder();
                    convertView = View.inflate(context, R.layout.item_search, null);
                    holder.logoView = (ImageView) convertView.findViewById(R.id.module_item_img_garbage_logo);
                    holder.sortView = (TextView) convertView.findViewById(R.id.module_item_text_garbage_sort);
                    holder.nameView = (TextView) convertView.findViewById(R.id.module_item_text_garbage_name);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }

                holder.logoView.setVisibility(View.GONE);
                holder.sortView.setVisibility(View.GONE);

                holder.nameView.setText(bean.getName());
                break;

            default:
        }
        // Returns the inflated or recycled row after binding it to this position's bean.
        return convertView;
    }
}
