/*
 * Binds the home_edu_train_list_item_layout: an ImageView and three TextViews under a LinearLayout
 * root. Either inflate overload builds the tree and hands its root to bind, which looks up the
 * four children in order and throws on the first one missing. All views are final fields set once
 * by the private constructor, so a binding always holds every view.
 */
package com.health.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.healthGuest.R;

/**
 * 主页教育培训
 *
 */

public final class HomeEduTrainListItemLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvCourseTitle;

    @NonNull
    public final TextView tvCredits;

    @NonNull
    public final TextView tvNumberOfLearning;

    private HomeEduTrainListItemLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivImage, @NonNull TextView tvCourseTitle,
            @NonNull TextView tvCredits, @NonNull TextView tvNumberOfLearning) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.tvCourseTitle = tvCourseTitle;
        this.tvCredits = tvCredits;
        this.tvNumberOfLearning = tvNumberOfLearning;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeEduTrainListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater has no ViewGroup to build layout params from, so the
        // root's layout_ attributes from the XML are not turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeEduTrainListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is kept out of the inflater call so bind gets this layout's own root. With
        // attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.home_edu_train_list_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeEduTrainListItemLayoutBinding bind(@NonNull View rootView) {
        // Field name of the view being looked up, reported if it is missing
        String missingId;
        // A break skips the return. If iv_image and tv_course_title resolve but tv_credits does
        // not, the message ends with tvCredits.
        missingId: {
            missingId = "ivImage";
            ImageView ivImage = rootView.findViewById(R.id.iv_image);
            if (ivImage == null) {
                break missingId;
            }

            missingId = "tvCourseTitle";
            TextView tvCourseTitle = rootView.findViewById(R.id.tv_course_title);
            if (tvCourseTitle == null) {
                break missingId;
            }

            missingId = "tvCredits";
            TextView tvCredits = rootView.findViewById(R.id.tv_credits);
            if (tvCredits == null) {
                break missingId;
            }

            missingId = "tvNumberOfLearning";
            TextView tvNumberOfLearning = rootView.findViewById(R.id.tv_number_of_learning);
            if (tvNumberOfLearning == null) {
                break missingId;
            }

            // Requires a LinearLayout root; otherwise this cast throws ClassCastException.
            return new HomeEduTrainListItemLayoutBinding((LinearLayout) rootView, ivImage,
                    tvCourseTitle, tvCredits, tvNumberOfLearning);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
