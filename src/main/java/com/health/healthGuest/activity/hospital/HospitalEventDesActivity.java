package com.health.healthGuest.activity.hospital;

import androidx.appcompat.app.AppCompatActivity;

/** Event detail (extra "id", the article id): the screen comes with its issue. */
public class HospitalEventDesActivity extends AppCompatActivity {
}
