package com.brightcove.player.appcompat;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.brightcove.player.event.Default;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.EventLogger;
import com.brightcove.player.util.LifecycleUtil;
import com.brightcove.player.view.BaseVideoView;

/**
 * This class handles the lifecycle events needed to manage a <code>BaseVideoView</code> during typical Activity
 * lifecycle events. You can extend this class in your project or attach a <code>LifecycleUtil</code> to set up a
 * layout that does not need any additional customization.
 * <p>
 * If you wish to use the Brightcove Player in an Activity, you can simply set the layout with a
 * <code>BaseVideoView</code> in the Activity's <code>setContentView()</code> method. The
 * <code>BrightcovePlayerActivity</code> locates the <code>BaseVideoView</code> and configures a
 * <code>LifecycleUtil</code> to manage the activity lifecycle events.
 * </p>
 * <pre>
 * setContentView(R.layout.activity_brightcove_player);
 * BaseVideoView baseVideoView = findViewById(R.id.video_view);
 * </pre>
 * <p>If you set the layout with a <code>BaseVideoView</code> in the Activity's <code>onCreate()</code> method, make
 * sure to make <code>super.onCreate()</code> the last method called in <code>onCreate()</code>. This ensures that the
 * member variables such as <code>baseVideoView</code> are assigned before calling
 * <code>lifecycleUtil.onCreate()</code>.
 * </p>
 * <pre>
 * &#064;Override
 * protected void onCreate(Bundle savedInstanceState) {
 *     ...
 *     setContentView(R.layout.activity_brightcove_player);
 *     BaseVideoView baseVideoView = findViewById(R.id.video_view);
 *     ...
 *     super.onCreate(savedInstanceState);
 * }
 * </pre>
 * <p>If you wish to customize the Brightcove Player, pass the <code>BaseVideoView</code> object to a
 * <code>LifecycleUtil</code> object.
 * </p>
 * <pre>
 * &#064;Override
 * protected void onCreate(Bundle savedInstanceState) {
 *     setContentView(R.layout.activity_brightcove_player);
 *     mBaseVideoView = (BaseVideoView) findViewById(R.id.video_view);
 *     mLifecycleUtil = new LifecycleUtil(mBaseVideoView);
 *     mLifecycleUtil.onCreate(savedInstanceState, this);
 *     ...
 * }
 * </pre>
 */
public class BrightcovePlayerActivity extends AppCompatActivity
{
    /**
     * Tag for logging.
     */
    public static final String TAG = BrightcovePlayerActivity.class.getSimpleName();

    /**
     * Restored state from downstream activity's onSaveInstanceState(Bundle).
     */
    private Bundle savedInstanceState;

    /**
     * Wires up events that signal activity lifecycle changes to the video view.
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
     * Returns the video view managed by this activity.
     *
     * @return <code>baseVideoView</code> object.
     */
    public BaseVideoView getBaseVideoView()
    {
        return baseVideoView;
    }

    /**
     * Shows the dialog presented on the video surface that allows viewers to enable/disable captions.
     */
    public void showClosedCaptioningDialog()
    {
        this.baseVideoView.getClosedCaptioningController().showCaptionsDialog();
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
     * Get a reference to the event logger used by this activity.
     *
     * @return An instance of <code>EventLogger</code>
     */
    public EventLogger getEventLogger()
    {
        return eventLogger;
    }

    /**
     * Subclasses may assign baseVideoView, or call setContentView, before calling
     * super.onCreate(). The player is wired here only when a view is already present and not yet
     * bound. Otherwise the bundle is kept for a later setContentView call.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The identity check stops a second LifecycleUtil and EventLogger from being built when
        // setContentView already wired this same view before super.onCreate() ran.
        if (baseVideoView != null && (lifecycleUtil == null || lifecycleUtil.baseVideoView != baseVideoView))
        {
            lifecycleUtil = new LifecycleUtil(baseVideoView);
            lifecycleUtil.onCreate(savedInstanceState, this);
            eventLogger = new EventLogger(baseVideoView.getEventEmitter(), true,
                    getClass().getSimpleName());
        }
        else
        {
            // There is no video view yet, so initializeLifecycleUtil picks this bundle up once a
            // layout is set.
            this.savedInstanceState = savedInstanceState;
        }
    }

    /**
     *  Once a layout is set/inflated, initialize the lifecycle helper.
     *
     *  @param view The view provided to setContentView().
     */
    private void initializeLifecycleUtil(View view)
    {
        // A view already assigned by a subclass is left as is; its wiring happens in onCreate
        // instead.
        if (baseVideoView == null)
        {
            if (view instanceof BaseVideoView)
            {
                baseVideoView = (BaseVideoView) view;
            }
            else
            {
                findBaseVideoView(view);
            }
            if (baseVideoView != null)
            {
                lifecycleUtil = new LifecycleUtil(baseVideoView);
                lifecycleUtil.onCreate(savedInstanceState, this);
                eventLogger = new EventLogger(baseVideoView.getEventEmitter(), true,
                        getClass().getSimpleName());
            }
            else
            {
                // Every content layout must contain a BaseVideoView, because the lifecycle
                // forwarders below need lifecycleUtil to be set.
                throw new IllegalStateException("A BaseVideoView must be wired up to the layout.");
            }
        }
        // The stored bundle is handed to LifecycleUtil at most once.
        savedInstanceState = null;
    }

    /**
     * Navigate the view hierarchy to find the <code>BaseVideoView</code> object.
     *
     * @param view The root of the view hierarchy to search.
     */
    private void findBaseVideoView(View view)
    {
        Log.v(TAG, "findBaseVideoView: view = " + view.getClass().getName());

        // This is a depth-first search over descendants only. The given view itself is never
        // tested, and a view that is not a ViewGroup has nothing to search.
        if (view instanceof ViewGroup)
        {
            ViewGroup viewGroup = (ViewGroup) view;
            final int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++)
            {
                View childView = viewGroup.getChildAt(i);
                if (childView instanceof BaseVideoView)
                {
                    baseVideoView = (BaseVideoView) childView;
                    break;
                }
                else
                {
                    findBaseVideoView(childView);
                }
            }
        }
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        initializeLifecycleUtil(view);
    }

    @Override
    public void setContentView(int layoutResourceID)
    {
        super.setContentView(layoutResourceID);
        // A resource id gives no View reference, so the search starts from the window's content
        // container.
        initializeLifecycleUtil(findViewById(android.R.id.content));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams)
    {
        super.setContentView(view, layoutParams);
        initializeLifecycleUtil(view);
    }

    @Override
    protected void onStart()
    {
        Log.v(TAG, "onStart");
        super.onStart();
        // Each forwarder runs after the superclass callback and needs lifecycleUtil. That field
        // exists only once a BaseVideoView was found or assigned; otherwise this throws a
        // NullPointerException.
        lifecycleUtil.activityOnStart();
    }

    @Override
    protected void onPause()
    {
        Log.v(TAG, "onPause");
        super.onPause();
        lifecycleUtil.activityOnPause();
    }

    @Override
    protected void onResume()
    {
        Log.v(TAG, "onResume");
        super.onResume();
        lifecycleUtil.activityOnResume();
    }

    @Override
    protected void onRestart()
    {
        Log.v(TAG, "onRestart");
        super.onRestart();
        lifecycleUtil.onRestart();
    }

    @Override
    protected void onDestroy()
    {
        Log.v(TAG,"onDestroy");
        super.onDestroy();
        lifecycleUtil.activityOnDestroy();
    }

    @Override
    protected void onStop()
    {
        Log.v(TAG, "onStop");
        super.onStop();
        lifecycleUtil.activityOnStop();
    }

    @Override
    protected void onSaveInstanceState(@NonNull final Bundle outState)
    {
        // The superclass save is not called directly but deferred to a listener on
        // "activitySaveInstanceState". If that event is never emitted, outState receives no
        // superclass state. The listener is registered before the call below so it is already in
        // place when that call runs.
        baseVideoView.getEventEmitter().once("activitySaveInstanceState", new EventListener()
        {
            @Override
            @Default
            public void processEvent(Event e)
            {
                BrightcovePlayerActivity.super.onSaveInstanceState(outState);
            }
        });
        lifecycleUtil.activityOnSaveInstanceState(outState);
    }
}
