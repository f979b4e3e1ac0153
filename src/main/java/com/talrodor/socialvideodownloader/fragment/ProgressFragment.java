/*
 * Gives a screen where the user pastes a media link and taps a button to start downloading it. The
 * tap handler rejects an empty field, saves the text through AppPreference, and hands it to
 * BackgroundRunningService. While the fragment is started it is registered on the default EventBus
 * and receives sticky SimpleEvent objects, whose id picks the button's background colour. Stopping
 * unregisters it and discards any sticky MessageEvent so that it is not replayed later.
 */
package com.talrodor.socialvideodownloader.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrodor.socialvideodownloader.R;
import com.talrodor.socialvideodownloader.gallery.AppPreference;
import com.talrodor.socialvideodownloader.helper.SimpleEvent;
import com.talrodor.socialvideodownloader.instagram.MessageEvent;
import com.talrodor.socialvideodownloader.services.BackgroundRunningService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Inflates its own layout and relies on BaseFragment for showMessage and the progress dialog
 * helpers.
 */
public class ProgressFragment extends BaseFragment {

    private Button go;
    private EditText editTexturl;
    private AppPreference preference;
    private TextView hint;
    private LinearLayout adsbanner;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so layout parameters on the root of the layout are not
        // applied against the container.
        View rootView = inflater.inflate(R.layout.manual_download_list_new, null);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Preferences are bound to the host activity, so this must run after attachment, which
        // onViewCreated guarantees.
        preference = new AppPreference(getActivity());

        editTexturl = view.findViewById(R.id.pasteText);
        go = view.findViewById(R.id.go);


        go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Only a completely empty field is rejected; whitespace or any other text goes on
                // to the service unchecked.
                if (editTexturl.getText().toString().isEmpty()) {
                    ProgressFragment.super.showMessage("Empty URL");

                } else {

                    // Stores the submitted link before the download starts, so other code can read
                    // it back with getCopyLinkText.
                    preference.setCopyLinkText(editTexturl.getText().toString());
                    // The dialog is hidden straight after startDownloadingLink returns, so it
                    // stays up only for the duration of that call.
                    ProgressFragment.super.showProgressDialog();
                    BackgroundRunningService.startDownloadingLink(view.getContext(), editTexturl.getText().toString(), true);
                    ProgressFragment.super.hideProgressDialog();
                }


            }
        });


    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart means any sticky SimpleEvent already posted is delivered now, on
        // the main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        // Clears a leftover sticky MessageEvent so the next registration does not receive a stale
        // one.
        MessageEvent stickyEvent = EventBus.getDefault().getStickyEvent(MessageEvent.class);
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }
    }

    /**
     * MAIN_ORDERED queues delivery on the main thread even when the event is posted from there, so
     * touching the button view is allowed.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN_ORDERED)
    public void onEvent(SimpleEvent event) {

        System.out.println("gasDJas eceedvwdbsv hfGKAHJFS " + event.getId());
        // Ids map to colours as 1 to das_two, 2 to das_three, 3 to das_four, 4 to das_five and 5
        // to das_six; any other id leaves the button unchanged.
        if (event.getId() == 1) {
            try {
                // If getActivity() returns null or the colour lookup throws, the catch applies the
                // same colour as a background resource instead.
                go.setBackgroundColor(getActivity().getResources().getColor(R.color.das_two));
            } catch (Exception e) {
                go.setBackgroundResource(R.color.das_two);

            }
        }
        if (event.getId() == 2) {
            try {
                go.setBackgroundColor(getActivity().getResources().getColor(R.color.das_three));
            } catch (Exception e) {
                go.setBackgroundResource(R.color.das_three);

            }
        }
        if (event.getId() == 3) {
            try {
                go.setBackgroundColor(getActivity().getResources().getColor(R.color.das_four));
            } catch (Exception e) {
                go.setBackgroundResource(R.color.das_four);

            }
        }

        if (event.getId() == 4) {
            try {
                go.setBackgroundColor(getActivity().getResources().getColor(R.color.das_five));
            } catch (Exception e) {
                go.setBackgroundResource(R.color.das_five);

            }
        }

        if (event.getId() == 5) {
            try {
                go.setBackgroundColor(getActivity().getResources().getColor(R.color.das_six));
            } catch (Exception e) {
                go.setBackgroundResource(R.color.das_six);

            }
        }


    }
}
