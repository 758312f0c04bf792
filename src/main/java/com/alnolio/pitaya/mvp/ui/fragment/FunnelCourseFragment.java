package com.alnolio.pitaya.mvp.ui.fragment;

import android.os.Bundle;

/**
 * The route courses tab (by position group) and the position courses tab (by position) of the
 * course page: the route course list, made for one of the two.
 */
public class FunnelCourseFragment extends FunnelCourse2Fragment {

    public static FunnelCourseFragment newInstance(String groupId, String positionId) {
        FunnelCourseFragment fragment = new FunnelCourseFragment();
        Bundle bundle = new Bundle();
        bundle.putString("groupId", groupId);
        bundle.putString("positionId", positionId);
        fragment.setArguments(bundle);
        return fragment;
    }
}
