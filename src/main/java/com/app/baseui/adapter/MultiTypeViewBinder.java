package com.app.baseui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import me.drakeet.multitype.ItemViewBinder;

/**
 * MultiType binder for one layout: inflates it and calls convert with the adapter position.
 */
public abstract class MultiTypeViewBinder<T> extends ItemViewBinder<T, ViewHolder> {

    private final int layoutId;

    /** The context is not needed: the adapter's inflater (parent's theme) is used. */
    public MultiTypeViewBinder(Context context, @LayoutRes int layoutId) {
        this.layoutId = layoutId;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(layoutId, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull T item) {
        convert(holder, item, getPosition(holder));
    }

    protected abstract void convert(ViewHolder holder, T item, int position);
}
