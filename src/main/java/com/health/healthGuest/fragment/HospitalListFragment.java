package com.health.healthGuest.fragment;

import androidx.fragment.app.Fragment;

/** Hospital list: the screen comes with its issue. */
public class HospitalListFragment extends Fragment {

    public HospitalListFragment() {
    }

    public HospitalListFragment(int type) {
    }
}
