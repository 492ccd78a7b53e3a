package uk.brinerix.template.mvp.liveplayer.buttons;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import io.reactivex.disposables.Disposable;

import uk.brinerix.template.R;
import uk.brinerix.template.databinding.DialogFragmentLivePlayerSettingsBinding;
import uk.brinerix.template.mvp.liveplayer.LivePlayerFragment;
import uk.brinerix.template.utils.TimeUtils;

/**
 * Full-screen dialog with a header clock and back button. Subclasses read their own arguments and
 * supply the main child fragment that the back logic returns to.
 */
public abstract class BaseClockInHeaderDialogFragment extends DialogFragment {
    public static final String ARG_CHANNELS = "ARG_CHANNELS";
    public static final String ARG_SELECTED_CHANNEL_POSITION = "ARG_SELECTED_CHANNEL_POSITION";
    public static final String ARG_LAYOUT = "ARG_LAYOUT";

    protected Disposable timeUpdaterDisposable;
    protected DialogFragmentLivePlayerSettingsBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Full screen is applied on create and again on dismiss, so the activity is back in full
        // screen once the dialog closes.
        LivePlayerFragment.goFullScreen(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogFragmentLivePlayerSettingsBinding.inflate(inflater, container, false);

        getDialog().getWindow().setBackgroundDrawableResource(R.color.black_overlay_40);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        setCancelable(false);
        getDialog().setCanceledOnTouchOutside(true);

        // Arguments are optional. Subclasses are only asked to read them when a bundle was set.
        if (getArguments() != null) {
            extractFromArguments(getArguments());
        }

        binding.backButton.setOnClickListener(view -> onBackButtonPressed());
        // The clock is filled in right away. The per-minute updater only starts in onStart.
        binding.timeTv.setText(TimeUtils.formatDateAndTimeNow());

        // The main fragment is shown first. navigateTo keeps it off the back stack, so an empty
        // stack means it is on screen.
        navigateTo(getMainFragment());
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        // The full-screen size is applied again on every start, not only when the view is created.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // The null check stops a second minute subscription. onStop disposes and nulls it, so the
        // next start subscribes afresh.
        if (timeUpdaterDisposable == null) {
            timeUpdaterDisposable = TimeUtils.onEachMinuteChanged(item -> binding.timeTv.setText(TimeUtils.formatDateAndTimeNow()));
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        if (timeUpdaterDisposable != null && !timeUpdaterDisposable.isDisposed()) {
            timeUpdaterDisposable.dispose();
            timeUpdaterDisposable = null;
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);

        LivePlayerFragment.goFullScreen(getActivity());
    }

    /**
     * When the header's back button is clicked, check if there's a back stack, then pop it out and show the
     * Main Fragment. Otherwise exit from Modal.
     */
    public void onBackButtonPressed() {
        // Pops every entry and then shows the main fragment again. With an empty stack the main
        // fragment is already showing, so back closes the dialog.
        if (getChildFragmentManager().getBackStackEntryCount() > 0) {
            getChildFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            navigateTo(getMainFragment());
        } else {
            dismiss();
        }
    }

    /**
     * When a new Child Fragment should be loaded on the screen, then replace the current one. Except
     * when it's the MAIN Fragment, include it into the Fragment Stack;
     *
     * @param fragment New Fragment to replace with current one.
     */
    public void navigateTo(Fragment fragment) {
        FragmentTransaction fs = getChildFragmentManager().beginTransaction();

        fs.replace(R.id.fragment_container, fragment);

        // Fragments are compared by class. Any fragment of the main fragment's class replaces the
        // current one without a back stack entry.
        if (!fragment.getClass().equals(getMainFragment().getClass())) {
            fs.addToBackStack(fragment.getClass().getName());
        }

        fs.commit();
    }

    /**
     * Override this method to obtain Bundle entries from arguments;
     *
     * @param arguments Bundle containing Fragment arguments;
     */
    abstract protected void extractFromArguments(Bundle arguments);

    /**
     * When no Fragment is currently displayed in the Modal, then return this Fragment as the Main Fragment.
     * Essential to move through the "back" functionalities.
     *
     * @return Main Fragment of the implementation.
     */
    abstract protected Fragment getMainFragment();
}
