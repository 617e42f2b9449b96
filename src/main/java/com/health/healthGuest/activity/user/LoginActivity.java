package com.health.healthGuest.activity.user;

import androidx.appcompat.app.AppCompatActivity;

/** Log in: the screen comes with its issue. */
public class LoginActivity extends AppCompatActivity {
}
