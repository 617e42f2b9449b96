/*
 * Runs one course exam. init reads the sign-up id, registers a row binder that draws each question
 * with lettered options, and asks the presenter for the questions, which getCourseExamListSuccess
 * puts into the shared items list. Option taps go through choose, which edits the answers map and
 * redraws every row so the option colours follow the map. Commit walks items in list order, joins
 * the answered questions into id:letters pairs and submits them. submitExamSuccess opens
 * ExamResultActivity with the returned bean and closes this screen; load and submit errors change
 * nothing.
 */
package com.health.healthGuest.activity.edu;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.app.baseui.adapter.MultiTypeViewBinder;
import com.app.baseui.adapter.ViewHolder;
import com.app.baseui.base.BaseActivity;
import com.app.baseui.decoration.LinearLayoutManagerSpace;
import com.app.baseui.utils.StringUtils;
import com.health.healthGuest.R;
import com.health.healthGuest.contract.edu.CourseExamContract;
import com.health.healthGuest.databinding.ActivityCourseExamBinding;
import com.health.healthGuest.entity.ExamQuestionBean;
import com.health.healthGuest.entity.ExamResultBean;
import com.health.healthGuest.presenter.edu.CourseExamPresenter;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 考试: the questions of the sign-up "id"; the chosen option letters (A = first option) go up as
 * "questionId:letters" pairs, and the result opens ExamResultActivity.
 */
public class CourseExamActivity extends BaseActivity<CourseExamContract.View, CourseExamContract.Presenter>
        implements CourseExamContract.View {

    private ActivityCourseExamBinding binding;
    private int signupId;
    private final Items items = new Items();
    private MultiTypeAdapter adapter;
    // question id -> chosen letters, e.g. "B" (type 2 questions allow several, e.g. "AC")
    private final Map<String, String> answers = new HashMap<>();

    @Override
    public ViewBinding getViewBinding() {
        return binding = ActivityCourseExamBinding.inflate(getLayoutInflater());
    }

    @Override
    public CourseExamContract.Presenter createPresenter() {
        return new CourseExamPresenter(this);
    }

    @Override
    public CourseExamContract.View createView() {
        return this;
    }

    @Override
    public void init() {
        // A missing extra gives 0, and that 0 is still passed to the presenter for loading and
        // submitting.
        signupId = getIntent().getIntExtra("id", 0);
        binding.topBar.tvTitle.setText("考试");
        binding.topBar.tvBack.setOnClickListener(this::onClick);
        binding.tvCommit.setOnClickListener(this::onClick);

        adapter = new MultiTypeAdapter(items);
        adapter.register(ExamQuestionBean.class, new MultiTypeViewBinder<ExamQuestionBean>(this, R.layout.course_exam_question_list_item_layout) {
            @Override
            protected void convert(ViewHolder holder, ExamQuestionBean bean, int position) {
                holder.setText(R.id.tv_question_title, (position + 1) + "、" + StringUtils.isEmptyToNull(bean.getTitle()));
                LinearLayout options = (LinearLayout) holder.getView(R.id.ll_options);
                options.removeAllViews();
                List<String> list = bean.getOptions();
                for (int i = 0; list != null && i < list.size(); i++) {
                    // The letter comes from the option index: i = 0 gives "A", i = 2 gives "C".
                    String letter = String.valueOf((char) ('A' + i));
                    String chosen = answers.get(bean.getId());
                    TextView option = new TextView(CourseExamActivity.this);
                    option.setText(letter + ". " + list.get(i));
                    option.setTextSize(14);
                    option.setPadding(0, 6, 0, 0);
                    // contains is used because a multi-choice answer holds several letters: with
                    // "AC" stored, both A and C turn green.
                    option.setTextColor(getColor(chosen != null && chosen.contains(letter) ? R.color.color_52AF69 : R.color.color_333333));
                    // The lambda captures this row's bean and letter, so the tap updates the right
                    // question even after the row is rebound.
                    option.setOnClickListener(v -> choose(bean, letter));
                    options.addView(option);
                }
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new LinearLayoutManagerSpace(1));
        binding.recyclerView.setAdapter(adapter);

        getPresenter().getCourseExamList(signupId);
    }

    private void choose(ExamQuestionBean bean, String letter) {
        String chosen = answers.get(bean.getId());
        // Any type other than 2, and the first pick of a type 2 question, replace the stored
        // answer with the tapped letter. Type 2 then toggles letters: "A", tap C gives "AC", tap A
        // gives "C", tap C gives "", and that empty string stays in the map.
        if (bean.getType() != 2 || chosen == null) {
            chosen = letter;
        } else if (chosen.contains(letter)) {
            chosen = chosen.replace(letter, "");
        } else {
            chosen = chosen + letter;
        }
        answers.put(bean.getId(), chosen);
        // The option views are rebuilt in convert, so a full redraw is what recolours the tapped
        // option.
        adapter.notifyDataSetChanged();
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Requests bound through this transformer are dropped at onStop, so late replies never
        // reach this view.
        return bindUntilEvent(ActivityEvent.STOP);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_back) {
            finish();
        } else if (v.getId() == R.id.tv_commit) {
            // With answers {12:"B", 15:"AC"} the result is "12:B,15:AC". Unanswered or emptied
            // questions are left out, and with no answers at all an empty string is submitted.
            StringBuilder options = new StringBuilder();
            for (Object item : items) {
                // The cast holds because getCourseExamListSuccess is the only code that adds to
                // items, and it adds only ExamQuestionBean.
                String chosen = answers.get(((ExamQuestionBean) item).getId());
                if (chosen != null && !chosen.isEmpty()) {
                    options.append(options.length() > 0 ? "," : "").append(((ExamQuestionBean) item).getId()).append(':').append(chosen);
                }
            }
            getPresenter().submitExam(signupId, options.toString());
        }
    }

    @Override
    public void getCourseExamListSuccess(List<ExamQuestionBean> questionBeanList) {
        // Only the list is replaced; the answers map is kept, so answers stay matched by question
        // id across a reload.
        items.clear();
        items.addAll(questionBeanList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getCourseExamListError(String error) {
    }

    @Override
    public void submitExamSuccess(ExamResultBean examResultBean) {
        Intent intent = new Intent(this, ExamResultActivity.class);
        intent.putExtra("bean", examResultBean);
        startActivity(intent);
        finish();
    }

    @Override
    public void submitExamError(String error) {
    }
}
