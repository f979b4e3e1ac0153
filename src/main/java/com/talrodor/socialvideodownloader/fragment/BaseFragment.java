package com.talrodor.socialvideodownloader.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.talrodor.socialvideodownloader.BaseActivity;

/**
 * Base class for fragments hosted in a BaseActivity.
 */

public abstract class BaseFragment extends Fragment {

    /**
     * Hook for subclasses; does nothing by default.
     */
    protected void initViews(View view) {
        //implement in child class to initialize all views
    }

    //show message using message resource id
    protected void showMessage(int message) {
        // getActivity() returns null once the fragment is detached, and the message is then
        // dropped.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ((BaseActivity) activity).showMessage(message);
        }
    }

    //show message using message string
    protected void showMessage(String message) {
        // Null messages are ignored, and any failure reaching the host activity is swallowed, so
        // nothing is shown.
        if (message != null) {
            try {
                ((BaseActivity) getActivity()).showMessage(message);
            } catch (Exception e) {
            }
        }
    }

    //set views data
    protected void setViewData() {
        //implement in child class to set data to all views
    }

    //show progress dialog
    protected void showProgressDialog() {
        ((BaseActivity) getActivity()).showProgressDialog();
    }

    //hide progressdialog
    protected void hideProgressDialog() {
        ((BaseActivity) getActivity()).hideProgressDialog();
    }

    //hide virtual keyboard
    protected void hideKeyBoard() {
        ((BaseActivity) getActivity()).hideKeyBoard();
    }
}
