package com.health.healthGuest.activity.user;

import androidx.appcompat.app.AppCompatActivity;

/** My courses: the screen comes with its issue. */
public class MyCourseActivity extends AppCompatActivity {
}
