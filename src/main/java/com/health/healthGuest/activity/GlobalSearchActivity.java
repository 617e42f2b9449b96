package com.health.healthGuest.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Global search: the screen comes with its issue. */
public class GlobalSearchActivity extends AppCompatActivity {
}
