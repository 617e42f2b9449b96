package com.health.healthGuest.activity.org;

import androidx.appcompat.app.AppCompatActivity;

/** Institute home (extra "id", the institute id): the screen comes with its issue. */
public class InstituteHomeActivity extends AppCompatActivity {
}
