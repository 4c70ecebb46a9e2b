package com.galmetra.android.defaults.app.business.base;

import androidx.fragment.app.Fragment;

/**
 * 应用内所有Fragment的基类
 */
public class BaseAppFragment extends Fragment {
}
