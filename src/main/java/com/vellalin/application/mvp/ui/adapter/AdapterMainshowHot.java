/*
 * Binds each hot search word, cast from the raw item to String, into a text view and reports taps
 * by adapter position to one optional listener. The click handler reads the listener field when
 * tapped, so a listener set after binding still receives clicks.
 */
package com.vellalin.application.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellalin.application.R;

import java.util.List;

/**
 * Description：搜索热词适配器
 */
public class AdapterMainshowHot extends BaseQuickAdapter {
    /**
     * Null until setHotClickListener is called; taps are ignored while it stays null.
     */
    OnHotItemClickListener hotClickListener;

    public AdapterMainshowHot(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    protected void bindHotText(@NonNull final BaseViewHolder holder, String text) {
        TextView viewById = holder.getView(R.id.module_item_text_hot);
        viewById.setText(text);
        viewById.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (hotClickListener != null) {
                    // The position is read when the tap happens rather than captured at bind time.
                    hotClickListener.onItemClick(holder.getPosition());
                }
            }
        });
    }

    public void setHotClickListener(OnHotItemClickListener listener) {
        this.hotClickListener = listener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        bindHotText(helper, (String) item);
    }

    public interface OnHotItemClickListener {
        void onItemClick(int position);
    }
}
