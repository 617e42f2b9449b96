package com.health.healthGuest.activity.user;

import androidx.appcompat.app.AppCompatActivity;

/** Improve personal data: the screen comes with its issue. */
public class ImprovePersonalDataActivity extends AppCompatActivity {
}
