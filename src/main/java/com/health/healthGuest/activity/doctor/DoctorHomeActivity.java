package com.health.healthGuest.activity.doctor;

import androidx.appcompat.app.AppCompatActivity;

/** Doctor home (extra "id", the doctor id): the screen comes with its issue. */
public class DoctorHomeActivity extends AppCompatActivity {
}
