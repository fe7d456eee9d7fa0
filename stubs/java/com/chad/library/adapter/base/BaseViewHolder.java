// Stand-in for the quick adapter's view holder: finds a view of the row, typed by the caller.
package com.chad.library.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View view) {
        super(view);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        // Looks the view up on every call, where the library's holder caches found views.
        return (T) itemView.findViewById(viewId);
    }
}
