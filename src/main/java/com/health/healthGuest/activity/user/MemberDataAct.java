package com.health.healthGuest.activity.user;

import androidx.appcompat.app.AppCompatActivity;

/** Member data: the screen comes with its issue. */
public class MemberDataAct extends AppCompatActivity {
}
