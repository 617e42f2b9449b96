package com.health.healthGuest.activity.hospital;

import androidx.appcompat.app.AppCompatActivity;

/** Hospital home (extra "id", the hospital id): the screen comes with its issue. */
public class HospitalHomeActivity extends AppCompatActivity {
}
