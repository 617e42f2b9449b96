package com.health.healthGuest.activity.edu;

import androidx.appcompat.app.AppCompatActivity;

/** Course introduction: the screen comes with its issue. */
public class CourseIntroductionActivity extends AppCompatActivity {
}
