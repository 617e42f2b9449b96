package com.health.healthGuest.activity.edu;

import androidx.appcompat.app.AppCompatActivity;

/** Course exam: the screen comes with its issue. */
public class CourseExamActivity extends AppCompatActivity {
}
