/*
 * Shows a drop-down list of strings under the anchor and reports which row was tapped. Each call
 * inflates a new layout and wraps the names in a MultiTypeAdapter whose binder sets the row text
 * and its click handler. It then shows the PopupWindow at full width and content height. The popup
 * is focusable and touchable outside, so touching outside closes it without calling onPick.
 */
package com.health.healthGuest.utils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.baseui.adapter.MultiTypeViewBinder;
import com.app.baseui.adapter.ViewHolder;
import com.health.healthGuest.R;
import com.health.healthGuest.databinding.PopupwindowRecyclerViewBinding;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * A drop-down list under its anchor (hospital levels, departments); a tap closes it and reports
 * the row's position.
 */
public class ListPopup {

    public interface OnPick {
        /**
         * position is the index into names.
         */
        void onPick(int position);
    }

    public static void show(View anchor, List<String> names, OnPick onPick) {
        PopupwindowRecyclerViewBinding binding = PopupwindowRecyclerViewBinding.inflate(LayoutInflater.from(anchor.getContext()));
        PopupWindow popup = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        MultiTypeAdapter adapter = new MultiTypeAdapter(new Items(names));
        adapter.register(String.class, new MultiTypeViewBinder<String>(anchor.getContext(), R.layout.popup_list_item_layout) {
            @Override
            protected void convert(ViewHolder holder, String name, int position) {
                holder.setText(R.id.tv_name, name);
                // The listener is set on every bind, so a recycled row reports the position it was
                // last bound to.
                holder.getConvertView().setOnClickListener(v -> {
                    popup.dismiss();
                    onPick.onPick(position);
                });
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(anchor.getContext()));
        binding.recyclerView.setAdapter(adapter);
        popup.setOutsideTouchable(true);
        popup.showAsDropDown(anchor);
    }
}
