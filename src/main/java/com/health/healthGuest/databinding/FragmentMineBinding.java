/*
 * Binds the fragment_mine layout. It is made of an included base info block, three rows sharing
 * the MineListItemLayoutBinding type, an included top toolbar and a plain top view. Either inflate
 * overload builds the tree and passes its root to bind, which visits six required children in
 * declaration order and throws on the first one missing. Each include is wrapped in its own nested
 * binding. The three rows get separate binding instances bound to separate roots, so none of them
 * shares views with another.
 */
package com.health.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.healthGuest.R;

/**
 * 我的
 *
 */

public final class FragmentMineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MineBaseInfoLayoutBinding mineBaseInfo;

    /**
     * mineCourse, mineOrder and setting share one binding type, so each is told apart only by the
     * include id it was found under.
     */
    @NonNull
    public final MineListItemLayoutBinding mineCourse;

    @NonNull
    public final MineListItemLayoutBinding mineOrder;

    @NonNull
    public final MineListItemLayoutBinding setting;

    @NonNull
    public final TopToolbarLayoutBinding toolBar;

    @NonNull
    public final View topEmptyView;

    private FragmentMineBinding(@NonNull LinearLayout rootView,
            @NonNull MineBaseInfoLayoutBinding mineBaseInfo,
            @NonNull MineListItemLayoutBinding mineCourse,
            @NonNull MineListItemLayoutBinding mineOrder,
            @NonNull MineListItemLayoutBinding setting, @NonNull TopToolbarLayoutBinding toolBar,
            @NonNull View topEmptyView) {
        this.rootView = rootView;
        this.mineBaseInfo = mineBaseInfo;
        this.mineCourse = mineCourse;
        this.mineOrder = mineOrder;
        this.setting = setting;
        this.toolBar = toolBar;
        this.topEmptyView = topEmptyView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done here and not by the inflater, so bind receives this layout's root.
        // With attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMineBinding bind(@NonNull View rootView) {
        // Field name of the view being looked up, reported if it is missing
        String missingId;
        // Any break skips the return. For instance, if the first three includes resolve but
        // setting does not, the message ends with setting.
        missingId: {
            missingId = "mineBaseInfo";
            View mineBaseInfo = rootView.findViewById(R.id.mine_base_info);
            if (mineBaseInfo == null) {
                break missingId;
            }
            MineBaseInfoLayoutBinding binding_mineBaseInfo = MineBaseInfoLayoutBinding.bind(mineBaseInfo);

            missingId = "mineCourse";
            View mineCourse = rootView.findViewById(R.id.mine_course);
            if (mineCourse == null) {
                break missingId;
            }
            // Bound to the view found under mine_course, so this row's children are searched only
            // inside that include and not in the other two rows.
            MineListItemLayoutBinding binding_mineCourse = MineListItemLayoutBinding.bind(mineCourse);

            missingId = "mineOrder";
            View mineOrder = rootView.findViewById(R.id.mine_order);
            if (mineOrder == null) {
                break missingId;
            }
            MineListItemLayoutBinding binding_mineOrder = MineListItemLayoutBinding.bind(mineOrder);

            missingId = "setting";
            View setting = rootView.findViewById(R.id.setting);
            if (setting == null) {
                break missingId;
            }
            MineListItemLayoutBinding binding_setting = MineListItemLayoutBinding.bind(setting);

            missingId = "toolBar";
            // This id is written in camel case, unlike the other ids looked up in this layout.
            View toolBar = rootView.findViewById(R.id.toolBar);
            if (toolBar == null) {
                break missingId;
            }
            TopToolbarLayoutBinding binding_toolBar = TopToolbarLayoutBinding.bind(toolBar);

            missingId = "topEmptyView";
            View topEmptyView = rootView.findViewById(R.id.top_empty_view);
            if (topEmptyView == null) {
                break missingId;
            }

            // Requires a LinearLayout root; the six children are passed in declaration order.
            return new FragmentMineBinding((LinearLayout) rootView, binding_mineBaseInfo,
                    binding_mineCourse, binding_mineOrder, binding_setting, binding_toolBar,
                    topEmptyView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
