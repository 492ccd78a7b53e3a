package com.brightcove.player.appcompat;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brightcove.player.event.Default;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.EventLogger;
import com.brightcove.player.util.LifecycleUtil;
import com.brightcove.player.view.BaseVideoView;

/**
 * This class handles the lifecycle events needed to manage a <code>BaseVideoView</code> object during typical Fragment
 * lifecycle events. You can extend this class in your project for a layout that does not need any additional
 * customization.
 * <p>
 * If you wish to use the Brightcove Player in a Fragment, inflate the layout with a <code>BaseVideoView</code> and
 * assign <code>baseVideoView</code> in the fragment's <code>onCreateView()</code> method before calling
 * <code>super.onCreateView()</code>. The <code>BrightcovePlayerFragment</code> then configures a
 * <code>LifecycleUtil</code> to manage the fragment lifecycle events.
 * </p>
 * <pre>
 * &#064;Override
 * public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
 *      View view = inflater.inflate(R.layout.activity_main, container, false);
 *      // find the views you need using view.findViewById()
 *      this.baseVideoView = view.findViewById(R.id.video_view);
 *      // Additional customizations
 *      super.onCreateView(inflater, container, savedInstanceState);
 *      return view;
 * }
 * </pre>
 */
public class BrightcovePlayerFragment extends Fragment
{
    /**
     * Tag for logging.
     */
    public static final String TAG = BrightcovePlayerFragment.class.getSimpleName();

    /**
     * Wires up events that signal Fragment lifecycle changes to the video view.
     */
    private LifecycleUtil lifecycleUtil;

    /**
     * Logger for viewing internal events and errors.
     */
    private EventLogger eventLogger;

    /**
     * View that handles decoding, displaying, and managing playback of video content.
     */
    protected BaseVideoView baseVideoView;

    /**
     * Returns the video view managed by this fragment.
     *
     * @return <code>baseVideoView</code> object.
     */
    public BaseVideoView getBaseVideoView()
    {
        return this.baseVideoView;
    }

    /**
     * Manually request playback display in full screen.
     */
    public void enterFullScreen()
    {
        this.baseVideoView.getEventEmitter().emit("enterFullScreen");
    }

    /**
     * Manually request playback display NOT in full screen.
     */
    public void exitFullScreen()
    {
        this.baseVideoView.getEventEmitter().emit("exitFullScreen");
    }

    /**
     * Get a reference to the event logger used by this fragment.
     *
     * @return An instance of <code>EventLogger</code>
     */
    public EventLogger getEventLogger()
    {
        return eventLogger;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        Log.v(TAG, "onActivityCreated");
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated follows onCreateView, so lifecycleUtil is already set here. Every
        // forwarder in this class relies on that and runs after the superclass callback.
        lifecycleUtil.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState)
    {
        Log.v(TAG, "onCreateView: container = " + container);
        // For a plain Fragment this is null unless a layout id was passed to the Fragment
        // constructor. Subclasses that inflate their own layout return that view instead, as in
        // the class example.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Subclasses must assign baseVideoView before calling super.onCreateView(). The check is
        // on the field, not on the returned view.
        if (baseVideoView == null)
        {
            throw new IllegalStateException("baseVideoView must be assigned before calling onCreateView().");
        }

        // A new LifecycleUtil and EventLogger are built on every onCreateView, so a recreated view
        // binds to whichever video view was assigned that time.
        lifecycleUtil = new LifecycleUtil(baseVideoView);
        lifecycleUtil.onCreateView(savedInstanceState, this);
        eventLogger = new EventLogger(baseVideoView.getEventEmitter(), true,
                this.getClass().getSimpleName());
        return view;
    }

    @Override
    public void onStart()
    {
        Log.v(TAG, "onStart");
        super.onStart();
        lifecycleUtil.fragmentOnStart();
    }

    @Override
    public void onPause()
    {
        Log.v(TAG, "onPause");
        super.onPause();
        lifecycleUtil.fragmentOnPause();
    }

    @Override
    public void onResume()
    {
        Log.v(TAG, "onResume");
        super.onResume();
        lifecycleUtil.fragmentOnResume();
    }

    @Override
    public void onDestroy()
    {
        Log.v(TAG, "onDestroy");
        super.onDestroy();
        lifecycleUtil.fragmentOnDestroy();
    }

    @Override
    public void onDestroyView()
    {
        Log.v(TAG, "onDestroyView");
        super.onDestroyView();
        // This listener is registered before lifecycleUtil.onDestroyView() so it is in place when
        // that runs. The emitter's off() is called only when "fragmentDestroyedView" is processed.
        baseVideoView.getEventEmitter().on("fragmentDestroyedView", new EventListener()
        {
            @Override
            @Default
            public void processEvent(Event event)
            {
                BrightcovePlayerFragment.this.baseVideoView.getEventEmitter().off();
            }
        });
        lifecycleUtil.onDestroyView();
    }

    @Override
    public void onDetach()
    {
        Log.v(TAG, "onDetach");
        super.onDetach();
        lifecycleUtil.onDetach();
    }

    @Override
    public void onStop()
    {
        Log.v(TAG, "onStop");
        super.onStop();
        lifecycleUtil.fragmentOnStop();
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState)
    {
        Log.v(TAG, "onSaveInstanceState");
        // As in the activity, the superclass save is deferred to a listener on
        // "fragmentSaveInstanceState". Without that event, outState receives no superclass state.
        baseVideoView.getEventEmitter().on("fragmentSaveInstanceState", new EventListener()
        {
            @Override
            @Default
            public void processEvent(Event e)
            {
                BrightcovePlayerFragment.super.onSaveInstanceState(outState);
            }
        });
        lifecycleUtil.fragmentOnSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState)
    {
        Log.v(TAG, "onViewStateRestored");
        super.onViewStateRestored(savedInstanceState);
        lifecycleUtil.onViewStateRestored(savedInstanceState);
    }
}
