package com.health.healthGuest.activity.user;

import androidx.appcompat.app.AppCompatActivity;

/** My orders: the screen comes with its issue. */
public class MyOrderActivity extends AppCompatActivity {
}
