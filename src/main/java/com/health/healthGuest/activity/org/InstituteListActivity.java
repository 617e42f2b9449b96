package com.health.healthGuest.activity.org;

import androidx.appcompat.app.AppCompatActivity;

/** Institute list: the screen comes with its issue. */
public class InstituteListActivity extends AppCompatActivity {
}
