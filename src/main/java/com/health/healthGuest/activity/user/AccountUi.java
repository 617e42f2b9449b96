/*
 * Static helpers shared by the account screens. login parses the saved login JSON from shared
 * preferences with fastjson. show builds a title-less dialog around any view, and pickSex and
 * pickRegion each build one from a binding. Both pickers close their dialog before handing the
 * choice to the callback.
 */
package com.health.healthGuest.activity.user;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.util.Consumer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.app.baseui.adapter.MultiTypeViewBinder;
import com.app.baseui.adapter.ViewHolder;
import com.app.baseui.utils.SharedPreferencesUtils;
import com.health.healthGuest.databinding.PopupwindowRecyclerViewBinding;
import com.health.healthGuest.databinding.SelectGenderDialogLayoutBinding;
import com.health.healthGuest.entity.AArea;
import com.health.healthGuest.entity.LoginBean;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * What the account screens share: the saved login and the member-data dialogs.
 */
final class AccountUi {

    /**
     * There are only static members, so no instance is ever made.
     */
    private AccountUi() {
    }

    /** The saved login, or null when nobody is logged in. */
    static LoginBean login(Context context) {
        String json = SharedPreferencesUtils.getStringValue(context, "userLoginBean", "");
        // A missing or empty stored string gives null instead of parsing.
        return TextUtils.isEmpty(json) ? null : JSON.parseObject(json, LoginBean.class);
    }

    /** Shows view in a dialog, full width at the bottom or centred. */
    static Dialog show(Context context, View view, boolean bottom) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // The window is adjusted only after show, and only for bottom dialogs; centred dialogs
        // keep the default size and placement.
        dialog.show();
        Window window = dialog.getWindow();
        if (bottom && window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    /** Sex as the server keeps it: 1 男, 2 女, 0 not set. */
    static String sexName(int sex) {
        // Any other value, 0 included, gives an empty string.
        return sex == 1 ? "男" : sex == 2 ? "女" : "";
    }

    static void pickSex(Context context, Consumer<Integer> picked) {
        SelectGenderDialogLayoutBinding binding = SelectGenderDialogLayoutBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = show(context, binding.getRoot(), false);
        binding.tvMan.setOnClickListener(v -> {
            // The dialog closes before the callback runs, so anything the callback opens does not
            // sit under this dialog.
            dialog.dismiss();
            picked.accept(1);
        });
        binding.tvWoman.setOnClickListener(v -> {
            dialog.dismiss();
            picked.accept(2);
        });
    }

    /** One level of the region lists (province, city or area); picked gets the tapped one. */
    static void pickRegion(Context context, List<? extends AArea> list, Consumer<AArea> picked) {
        PopupwindowRecyclerViewBinding binding = PopupwindowRecyclerViewBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = show(context, binding.getRoot(), true);
        // The list is wrapped in new Items for the adapter, and the single binder registered for
        // AArea renders each element of whichever region list is passed in.
        MultiTypeAdapter adapter = new MultiTypeAdapter(new Items(list));
        adapter.register(AArea.class, new MultiTypeViewBinder<AArea>(context, android.R.layout.simple_list_item_1) {
            @Override
            protected void convert(ViewHolder holder, AArea area, int position) {
                // simple_list_item_1 has one TextView, android.R.id.text1, which gets the region
                // name.
                holder.setText(android.R.id.text1, area.getName());
                holder.getConvertView().setOnClickListener(v -> {
                    dialog.dismiss();
                    picked.accept(area);
                });
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
    }
}
