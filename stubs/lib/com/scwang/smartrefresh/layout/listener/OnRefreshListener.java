package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Stand-in for SmartRefreshLayout 1.x, which no registry serves: called when the user pulls the
 * list down at its top.
 */
public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
