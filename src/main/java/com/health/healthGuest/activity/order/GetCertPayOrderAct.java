package com.health.healthGuest.activity.order;

import androidx.appcompat.app.AppCompatActivity;

/** Certificate order: the screen comes with its issue. */
public class GetCertPayOrderAct extends AppCompatActivity {
}
