/*
 * Row holder whose setters all go through getView, so each child id is searched in the row's view
 * tree once and then served from the cache on later binds of this recycled row.
 */
package com.app.baseui.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView holder with cached child lookups, used by MultiTypeViewBinder.
 */
public class ViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public ViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * On a cache miss this runs findViewById. An id that is absent from the row stores null, so it
     * is searched for again on every call.
     */
    public View getView(@IdRes int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return view;
    }

    public View getConvertView() {
        return itemView;
    }

    /**
     * The view under id must be a TextView, or the cast throws ClassCastException.
     */
    public void setText(@IdRes int id, CharSequence text) {
        ((TextView) getView(id)).setText(text);
    }

    public void setTextColor(@IdRes int id, @ColorInt int color) {
        ((TextView) getView(id)).setTextColor(color);
    }

    /** VISIBLE or GONE. */
    public void setVisible(@IdRes int id, boolean visible) {
        getView(id).setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
